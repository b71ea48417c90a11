/*
 * Maps a native struct holding an int count and a pointer to YrsIdRange entries, with ByReference
 * and ByValue subclasses for passing it by pointer or by value.
 */
package at.melnoren.yrslib;

import java.util.Arrays;
import java.util.List;

public class YrsIdRangeSeq extends com.sun.jna.Structure {

    public int len;
    public YrsIdRange.ByReference seq;

    public YrsIdRangeSeq() {
        super();
    }

    /**
     * JNA lays out the fields in this order, so it must match the native struct.
     */
    protected List<String> getFieldOrder() {
        return Arrays.asList("len", "seq");
    }

    public YrsIdRangeSeq(int len, YrsIdRange.ByReference seq) {
        super();
        this.len = len;
        this.seq = seq;
    }

    public static class ByReference extends YrsIdRangeSeq implements com.sun.jna.Structure.ByReference {

    }

    public static class ByValue extends YrsIdRangeSeq implements com.sun.jna.Structure.ByValue {

    }
}
