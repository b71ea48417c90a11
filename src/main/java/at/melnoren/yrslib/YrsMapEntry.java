package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * An entry single key-value pair used by maps.
 */
public class YrsMapEntry extends Structure
{
	/**
	 * <p>
	 * A null-terminated UTF-8 encoded string representing key of this entry.
	 * </p>
	 * <p>
	 * This string must be released by caller with {@code ystring_destroy}.
	 * </p>
	 */
	public String key; // char*
	/**
	 * Value of this entry.
	 */
	public YrsOutput value;

	public YrsMapEntry()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Key comes before value in the native layout.
		return Arrays.asList("key", "value");
	}

	/**
	 * @param key NOTE: This represents a String this ptr is *<code>char</code><br>
	 */
	public YrsMapEntry(String key, YrsOutput value)
	{
		super();
		// JNA converts this Java string to a native char pointer when the struct is written.
		this.key = key;
		this.value = value;
	}

	public static class ByReference extends YrsMapEntry implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsMapEntry implements Structure.ByValue
	{
	}
}
