/*
 * Stands for a native map iterator whose layout is not mapped here; the single byte exists because
 * JNA rejects a Structure with no fields.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsMapIter extends Structure {

    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsMapIter implements Structure.ByReference {
    }

    public static class ByValue extends YrsMapIter implements Structure.ByValue {
    }
}
