/*
 * Represents a native XML tree walker without mapping its layout. The single dummy byte satisfies
 * JNA's requirement that each Structure has a field.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsXmlTreeWalker extends Structure {

    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsXmlTreeWalker implements Structure.ByReference {
    }

    public static class ByValue extends YrsXmlTreeWalker implements Structure.ByValue {
    }
}
