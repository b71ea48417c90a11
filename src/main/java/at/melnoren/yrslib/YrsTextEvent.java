/*
 * Maps a native event struct made of a raw inner pointer followed by a pointer to a
 * YrsTransactionMut handle. The ByReference field type makes JNA store an address there rather
 * than embedding the struct.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class YrsTextEvent extends Structure {
    public Pointer inner;
    public YrsTransactionMut.ByReference txn;

    public YrsTextEvent() {
        super();
    }

    protected List<String> getFieldOrder() {
        return Arrays.asList("inner", "txn");
    }

    public YrsTextEvent(Pointer inner, YrsTransactionMut.ByReference txn) {
        super();
        this.inner = inner;
        this.txn = txn;
    }

    public static class ByReference extends YrsTextEvent implements Structure.ByReference {

    }

    public static class ByValue extends YrsTextEvent implements Structure.ByValue {

    }
}
