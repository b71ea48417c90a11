/*
 * Opaque handle for a native XML attribute iterator. The one byte field is a placeholder, because
 * JNA does not accept a Structure without fields.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsXmlAttrIter extends Structure {

    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsXmlAttrIter implements Structure.ByReference {
    }

    public static class ByValue extends YrsXmlAttrIter implements Structure.ByValue {
    }
}
