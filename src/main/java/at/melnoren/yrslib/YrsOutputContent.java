/*
 * Maps a native union whose members share one block of memory: a byte, a double, a 64-bit integer,
 * two raw pointers, or pointers to YrsOutput, YrsMapEntry, YrsBranch and YrsDoc structs. Each
 * one-argument constructor stores one member and calls setType, so JNA writes that member when the
 * union goes to native code. The no-argument constructor sets no type, so the caller must pick the
 * member with setType before reading or writing it.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

public class YrsOutputContent extends com.sun.jna.Union {
    public byte flag;
    public double num;
    public long integer;
    public Pointer str;
    public Pointer buf;
    public YrsOutput.ByReference array;
    public YrsMapEntry.ByReference map;
    public YrsBranch.ByReference y_type;
    public YrsDoc.ByReference y_doc;

    public YrsOutputContent() {
        super();
    }

    public YrsOutputContent(YrsBranch.ByReference y_type) {
        super();
        this.y_type = y_type;
        setType(YrsBranch.ByReference.class);
    }

    public YrsOutputContent(byte flag) {
        super();
        this.flag = flag;
        setType(Byte.TYPE);
    }

    public YrsOutputContent(double num) {
        super();
        this.num = num;
        setType(Double.TYPE);
    }

    public YrsOutputContent(YrsMapEntry.ByReference map) {
        super();
        this.map = map;
        setType(YrsMapEntry.ByReference.class);
    }

    public YrsOutputContent(Pointer str) {
        super();
        this.str = str;
        // str and buf share the Pointer type and the same offset, so both get the address, because
        // setType(Pointer.class) selects by type alone.
        this.buf = str;
        setType(Pointer.class);
    }

    public YrsOutputContent(YrsDoc.ByReference y_doc) {
        super();
        this.y_doc = y_doc;
        setType(YrsDoc.ByReference.class);
    }

    public YrsOutputContent(long integer) {
        super();
        this.integer = integer;
        setType(Long.TYPE);
    }

    public YrsOutputContent(YrsOutput.ByReference array) {
        super();
        this.array = array;
        setType(YrsOutput.ByReference.class);
    }

    public static class ByReference extends YrsOutputContent implements Structure.ByReference {

    }

    public static class ByValue extends YrsOutputContent implements Structure.ByValue {

    }
}
