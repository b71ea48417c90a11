package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Subdoc change lists: each *_len field gives the element count of the matching array field.
 */
public class YrsSubdocsEvent extends Structure {

    public int added_len;
    public int removed_len;
    public int loaded_len;
    public YrsDoc.ByReference[] added;
    public YrsDoc.ByReference[] removed;
    public YrsDoc.ByReference[] loaded;

    public YrsSubdocsEvent() {
        super();
    }

    protected List<String> getFieldOrder() {
        // All counts come first, then the three arrays. This must match the native layout.
        return Arrays.asList("added_len", "removed_len", "loaded_len", "added", "removed", "loaded");
    }

    public YrsSubdocsEvent(int added_len, int removed_len, int loaded_len, YrsDoc.ByReference[] added, YrsDoc.ByReference[] removed, YrsDoc.ByReference[] loaded) {
        super();
        // Each length must describe the array passed alongside it, or native readers will overrun
        // or truncate it.
        this.added_len = added_len;
        this.removed_len = removed_len;
        this.loaded_len = loaded_len;
        if (added.length != this.added.length) throw new IllegalArgumentException("Wrong array size !");
        this.added = added;
        if (removed.length != this.removed.length) throw new IllegalArgumentException("Wrong array size !");
        this.removed = removed;
        if (loaded.length != this.loaded.length) throw new IllegalArgumentException("Wrong array size !");
        this.loaded = loaded;
    }

    public static class ByReference extends YrsSubdocsEvent implements Structure.ByReference {

    }

    ;

    public static class ByValue extends YrsSubdocsEvent implements Structure.ByValue {

    }

    ;
}
