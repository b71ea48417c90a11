/*
 * Maps a native struct of a one-byte tag, an int length and a YrsOutputContent union. The field
 * uses the plain union type, so JNA embeds the union inline rather than storing a pointer to it.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class YrsOutput extends Structure {
    public byte tag;
    public int len;
    public YrsOutputContent value;

    public YrsOutput() {
        super();
    }

    protected List<String> getFieldOrder() {
        return Arrays.asList("tag", "len", "value");
    }

    public YrsOutput(byte tag, int len, YrsOutputContent value) {
        super();
        this.tag = tag;
        this.len = len;
        this.value = value;
    }

    public static class ByReference extends YrsOutput implements Structure.ByReference {

    }

    public static class ByValue extends YrsOutput implements Structure.ByValue {

    }
}
