package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

/**
 * Opaque native handle: the dummy byte only satisfies JNA's rule that a Structure needs at least
 * one field.
 */
public class YrsStickyIndex extends Structure {

    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        // Placeholder layout, since the native contents are never accessed from Java.
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsStickyIndex implements Structure.ByReference {
    }

    public static class ByValue extends YrsStickyIndex implements Structure.ByValue {
    }
}
