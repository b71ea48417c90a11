/*
 * Represents a native subscription handle without mapping its contents. The lone byte field
 * satisfies JNA's rule that a Structure declares a field.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsSubscription extends Structure {

    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsSubscription implements Structure.ByReference {
    }

    public static class ByValue extends YrsSubscription implements Structure.ByValue {
    }
}
