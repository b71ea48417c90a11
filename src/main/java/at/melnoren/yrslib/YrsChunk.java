package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * A chunk of text, which possibly carries inside text formatting attributes.
 */
public class YrsChunk extends Structure
{
	/**
	 * <p>
	 * String view containing a chunk of characters. It's not null-terminated. It's addressable range can be described
	 * by {len} field.
	 * </p>
	 * <p>
	 * This string may contain multiple UTF-8 chars.
	 * </p>
	 */
	public YrsOutput data;
	/**
	 * Number of formatting attributes assigned to the current chunk.
	 */
	public int fmt_len;
	/**
	 * Formatting attributes array assigned to the current chunk. If present, it should be released using
	 * ymap_entry_destroy.
	 */
	public YrsMapEntry.ByReference fmt;

	public YrsChunk()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Count comes before the array pointer, matching the native struct.
		return Arrays.asList("data", "fmt_len", "fmt");
	}

	public YrsChunk(YrsOutput data, int fmt_len, YrsMapEntry.ByReference fmt)
	{
		super();
		this.data = data;
		// fmt_len gives the number of entries fmt points to; zero means there are none to read.
		this.fmt_len = fmt_len;
		this.fmt = fmt;
	}

	public static class ByReference extends YrsChunk implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsChunk implements Structure.ByValue
	{
	}
}
