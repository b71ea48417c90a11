package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

/**
 * Opaque iterator handle. The dummy byte only exists because JNA forbids field-less structures.
 */
public class YrsWeakIter extends Structure {

    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        // Placeholder layout for the native iterator.
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsWeakIter implements Structure.ByReference {
    }

    public static class ByValue extends YrsWeakIter implements Structure.ByValue {
    }
}
