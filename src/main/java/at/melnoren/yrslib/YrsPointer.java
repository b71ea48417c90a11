/*
 * Typed wrapper for a raw native address; the no-argument form wraps a null pointer.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

public class YrsPointer extends PointerType {
    public YrsPointer() {
    }

    public YrsPointer(Pointer p){
        super(p);
    }

}
