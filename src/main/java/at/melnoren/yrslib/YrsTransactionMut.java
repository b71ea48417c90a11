/*
 * Handle type for a native mutable transaction, with its layout left unmapped. The dummy byte
 * exists only because JNA refuses field-less Structures.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsTransactionMut extends Structure {

    public byte dummy;

    @Override
    protected List<String> getFieldOrder() {
        return Collections.singletonList("dummy");
    }

    public static class ByReference extends YrsTransactionMut implements Structure.ByReference {
    }

    public static class ByValue extends YrsTransactionMut implements Structure.ByValue {
    }
}
