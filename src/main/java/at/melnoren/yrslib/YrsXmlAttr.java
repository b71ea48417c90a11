/*
 * Maps a native struct of two raw pointers, name then value. Only the addresses are held here, so
 * reading what they point to takes an explicit call on each Pointer.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class YrsXmlAttr extends Structure {

    public Pointer name;
    public Pointer value;

    public YrsXmlAttr() {
        super();
    }

    protected List<String> getFieldOrder() {
        return Arrays.asList("name", "value");
    }

    public YrsXmlAttr(Pointer name, Pointer value) {
        super();
        this.name = name;
        this.value = value;
    }

    public static class ByReference extends YrsXmlAttr implements Structure.ByReference {

    }

    public static class ByValue extends YrsXmlAttr implements Structure.ByValue {

    }
}
