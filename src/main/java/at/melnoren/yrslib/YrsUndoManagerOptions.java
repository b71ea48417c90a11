/*
 * Maps a one-field native struct that holds the capture timeout as an int. The constructor sets
 * the timeout directly for passing by pointer or by value.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.List;

public class YrsUndoManagerOptions extends Structure {
    public int capture_timeout_millis;

    public YrsUndoManagerOptions() {
        super();
    }

    protected List<String> getFieldOrder() {
        // Single-entry order list, so any new field must also be added here in native order.
        return List.of("capture_timeout_millis");
    }

    public YrsUndoManagerOptions(int capture_timeout_millis) {
        super();
        this.capture_timeout_millis = capture_timeout_millis;
    }

    public static class ByReference extends YrsUndoManagerOptions implements Structure.ByReference {

    }

    public static class ByValue extends YrsUndoManagerOptions implements Structure.ByValue {

    }
}
