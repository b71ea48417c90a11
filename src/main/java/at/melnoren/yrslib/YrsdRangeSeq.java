package at.melnoren.yrslib;

import java.util.Arrays;
import java.util.List;

/**
 * Range sequence: seq points to the first of len consecutive id ranges. len is 0 when there are
 * none.
 */
public class YrsdRangeSeq extends com.sun.jna.Structure {

    public int len;
    public YrsIdRange.ByReference seq;

    public YrsdRangeSeq() {
        super();
    }

    protected List<String> getFieldOrder() {
        // len precedes the pointer, matching the native layout.
        return Arrays.asList("len", "seq");
    }

    public YrsdRangeSeq(int len, YrsIdRange.ByReference seq) {
        super();
        this.len = len;
        this.seq = seq;
    }

    public static class ByReference extends YrsdRangeSeq implements com.sun.jna.Structure.ByReference {

    }

    ;

    public static class ByValue extends YrsdRangeSeq implements com.sun.jna.Structure.ByValue {

    }

    ;
}
