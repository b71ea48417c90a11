/*
 * Maps a native struct of a one-byte kind, an origin pointer with its int length, and a meta
 * pointer. The field order list fixes this layout.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class YrsUndoEvent extends Structure {
    public byte kind;
    public Pointer origin;
    /**
     * Size that goes with origin, because the pointer alone carries no length.
     */
    public int origin_len;
    public Pointer meta;

    public YrsUndoEvent() {
        super();
    }

    protected List<String> getFieldOrder() {
        return Arrays.asList("kind", "origin", "origin_len", "meta");
    }

    public YrsUndoEvent(byte kind, Pointer origin, int origin_len, Pointer meta) {
        super();
        this.kind = kind;
        this.origin = origin;
        this.origin_len = origin_len;
        this.meta = meta;
    }

    public static class ByReference extends YrsUndoEvent implements Structure.ByReference {

    }

    public static class ByValue extends YrsUndoEvent implements Structure.ByValue {

    }

}
