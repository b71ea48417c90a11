/*
 * Maps a native XML event as a raw inner pointer followed by a pointer to a YrsTransactionMut
 * handle. The ByReference type on txn makes JNA store an address rather than an inline struct.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class YrsXmlEvent extends Structure {

    public Pointer inner;
    public YrsTransactionMut.ByReference txn;

    public YrsXmlEvent() {
        super();
    }

    protected List<String> getFieldOrder() {
        return Arrays.asList("inner", "txn");
    }

    public YrsXmlEvent(Pointer inner, YrsTransactionMut.ByReference txn) {
        super();
        this.inner = inner;
        this.txn = txn;
    }

    public static class ByReference extends YrsXmlEvent implements Structure.ByReference {

    }

    public static class ByValue extends YrsXmlEvent implements Structure.ByValue {

    }
}
