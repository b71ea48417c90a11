/*
 * Stands for a native object whose layout is not mapped here. The byte field only meets JNA's need
 * for at least one field.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsUnquote extends Structure {
    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsUnquote implements Structure.ByReference {
    }

    public static class ByValue extends YrsUnquote implements Structure.ByValue {
    }
}
