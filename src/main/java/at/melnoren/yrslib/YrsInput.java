package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Tagged input value, the counterpart of {@link YrsOutput}: tag selects which member of value is meaningful, and len
 * only applies to the kinds that carry one.
 */
public class YrsInput extends Structure
{
	public byte tag;
	public int len;
	public YrsInputContent value;

	public YrsInput()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// tag must come first, since native code reads it to decide how to interpret value.
		return Arrays.asList("tag", "len", "value");
	}

	/**
	 * tag must name the member that is set in value; len counts only for kinds that carry a
	 * length.
	 */
	public YrsInput(byte tag, int len, YrsInputContent value)
	{
		super();
		this.tag = tag;
		this.len = len;
		this.value = value;
	}

	/**
	 * Passed as a pointer to the input.
	 */
	public static class ByReference extends YrsInput implements Structure.ByReference
	{
	}

	/**
	 * Passed as a copy of the input.
	 */
	public static class ByValue extends YrsInput implements Structure.ByValue
	{
	}
}
