package at.melnoren.yrslib;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Subdoc change lists: each *_len field gives the element count of the matching array field. Each array field
 * points to an array of native document pointers (YDoc**).
 */
public class YrsSubdocsEvent extends Structure {

    public int added_len;
    public int removed_len;
    public int loaded_len;
    public Pointer added;
    public Pointer removed;
    public Pointer loaded;

    public YrsSubdocsEvent() {
        super();
    }

    protected List<String> getFieldOrder() {
        // All counts come first, then the pointers to the three arrays. This must match the native layout.
        return Arrays.asList("added_len", "removed_len", "loaded_len", "added", "removed", "loaded");
    }

    public YrsSubdocsEvent(int added_len, int removed_len, int loaded_len, YrsDoc.ByReference[] added, YrsDoc.ByReference[] removed, YrsDoc.ByReference[] loaded) {
        super();
        // Each length must describe the array passed alongside it, or native readers will overrun
        // or truncate it.
        this.added_len = added_len;
        this.removed_len = removed_len;
        this.loaded_len = loaded_len;
        if (added.length != added_len) throw new IllegalArgumentException("Wrong array size !");
        this.added = pointers(added);
        if (removed.length != removed_len) throw new IllegalArgumentException("Wrong array size !");
        this.removed = pointers(removed);
        if (loaded.length != loaded_len) throw new IllegalArgumentException("Wrong array size !");
        this.loaded = pointers(loaded);
    }

    /**
     * Copies the documents' addresses into native memory, as the array that a YDoc** field points to.
     */
    private static Pointer pointers(YrsDoc.ByReference[] docs) {
        if (docs.length == 0) return null;
        Memory memory = new Memory((long) docs.length * Native.POINTER_SIZE);
        for (int i = 0; i < docs.length; i++) memory.setPointer((long) i * Native.POINTER_SIZE, docs[i].getPointer());
        return memory;
    }

    public static class ByReference extends YrsSubdocsEvent implements Structure.ByReference {

    }

    public static class ByValue extends YrsSubdocsEvent implements Structure.ByValue {

    }
}
