/*
 * Mirrors a native options struct with a 64-bit id, two raw native pointers and four one-byte
 * settings. The full constructor fills every field, so an instance can be built in one call and
 * passed by pointer or by value.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class YrsOptions extends com.sun.jna.Structure {
    public long id;
    public Pointer guid;
    public Pointer collection_id;
    /**
     * Each of these four settings is a Java byte, which keeps it one byte wide in the native
     * layout.
     */
    public byte encoding;
    public byte skip_gc;
    public byte auto_load;
    public byte should_load;

    public YrsOptions() {
    }

    /**
     * The order must follow the native declaration, because JNA computes offsets and alignment
     * from this list.
     */
    protected  List<String> getFieldOrder(){
        return Arrays.asList("id","guid","collection_id","encoding","skip_gc","auto_load","should_load");
    }

    public YrsOptions(long id, Pointer guid, Pointer collection_id, byte encoding, byte skip_gc, byte auto_load, byte should_load) {
        super();
        this.id = id; this.guid = guid; this.collection_id = collection_id; this.encoding = encoding; this.skip_gc = skip_gc; this.auto_load = auto_load; this.should_load = should_load;
    }
    public static class ByReference extends YrsOptions implements com.sun.jna.Structure.ByReference {

    }
    public static class ByValue extends YrsOptions implements com.sun.jna.Structure.ByValue {

    }
}
