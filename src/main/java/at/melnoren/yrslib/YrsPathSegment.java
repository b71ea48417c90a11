/*
 * Maps a native struct that pairs a one-byte tag with an embedded YrsPathSegmentCase union, which
 * holds either a key pointer or an int index.
 */
package at.melnoren.yrslib;

import java.util.Arrays;
import java.util.List;

public class YrsPathSegment extends com.sun.jna.Structure {
    public byte tag;
    public YrsPathSegmentCase value;

    public YrsPathSegment() {
    }

    /**
     * The tag comes before the union in memory, and JNA takes offsets from this order.
     */
    protected  List<String> getFieldOrder(){
        return Arrays.asList("tag","value");
    }

    public YrsPathSegment(byte tag, YrsPathSegmentCase value) {
        super();
        this.tag = tag; this.value = value;
    }
    public static class ByReference extends YrsPathSegment implements com.sun.jna.Structure.ByReference {

    }
    public static class ByValue extends YrsPathSegment implements com.sun.jna.Structure.ByValue {

    }
}
