/*
 * Opaque handle for a native undo manager. Its single byte is a placeholder, since JNA requires
 * every Structure to declare a field.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsUndoManager extends Structure {

    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsUndoManager implements Structure.ByReference {
    }

    public static class ByValue extends YrsUndoManager implements Structure.ByValue {
    }
}
