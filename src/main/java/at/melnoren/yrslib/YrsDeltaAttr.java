/*
 * Maps one delta formatting attribute as a key pointer followed by an inline output value;
 * getFieldOrder fixes that order to match the native layout.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Info about key-value formatting attribute used by delta diffs.
 */
public class YrsDeltaAttr extends Structure
{

	/**
	 * Kept as a raw Pointer rather than a String, so JNA does no conversion on read.
	 */
	public Pointer key;
	/**
	 * Value of the current attribute.
	 */
	public YrsOutput value;

	public YrsDeltaAttr()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		return Arrays.asList("key", "value");
	}

	public YrsDeltaAttr(Pointer key, YrsOutput value)
	{
		super();
		this.key = key;
		this.value = value;
	}

	public static class ByReference extends YrsDeltaAttr implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsDeltaAttr implements Structure.ByValue
	{
	}
}
