/*
 * Maps a native union that holds either a key pointer or an int index in the same memory. Each
 * one-argument constructor records its member with setType, so JNA writes the right one.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;

public class YrsPathSegmentCase extends com.sun.jna.Union {

    public Pointer key;
    public int index;

    public YrsPathSegmentCase() {
    }

    public YrsPathSegmentCase(Pointer key) {
        super();
        this.key = key;
        setType(Pointer.class);
    }

    public YrsPathSegmentCase(int index) {
        super();
        this.index = index;
        setType(Integer.TYPE);
    }

    public static class ByReference extends YrsPathSegmentCase implements com.sun.jna.Structure.ByReference {

    }

    public static class ByValue extends YrsPathSegmentCase implements com.sun.jna.Structure.ByValue {

    }
}
