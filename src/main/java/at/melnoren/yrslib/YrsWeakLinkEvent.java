/*
 * Maps a native weak-link event as a raw inner pointer plus a pointer to a YrsTransactionMut
 * handle. Because the txn field is a ByReference type, JNA stores an address there instead of
 * embedding the struct.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class YrsWeakLinkEvent extends Structure {
    public Pointer inner;
    public YrsTransactionMut.ByReference txn;

    public YrsWeakLinkEvent() {
        super();
    }

    protected List<String> getFieldOrder() {
        return Arrays.asList("inner", "txn");
    }

    public YrsWeakLinkEvent(Pointer inner, YrsTransactionMut.ByReference txn) {
        super();
        this.inner = inner;
        this.txn = txn;
    }

    public static class ByReference extends YrsWeakLinkEvent implements Structure.ByReference {

    }

    public static class ByValue extends YrsWeakLinkEvent implements Structure.ByValue {

    }
}
