/*
 * Maps a native XML text event of a raw inner pointer and a pointer to a YrsTransactionMut handle.
 * Declaring txn as a ByReference type makes JNA keep only the address in this struct.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class YrsXmlTextEvent extends Structure {

    public Pointer inner;

    public YrsTransactionMut.ByReference txn;

    public YrsXmlTextEvent() {
        super();
    }

    protected List<String> getFieldOrder() {
        return Arrays.asList("inner", "txn");
    }

    public YrsXmlTextEvent(Pointer inner, YrsTransactionMut.ByReference txn) {
        super();
        this.inner = inner;
        this.txn = txn;
    }

    public static class ByReference extends YrsXmlTextEvent implements Structure.ByReference {
    }

    public static class ByValue extends YrsXmlTextEvent implements Structure.ByValue {
    }
}
