package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Info about struct update that has been executed as part of a transaction. It may contain number of new items
 * (inserted/updated elements) or number of items that were deleted.
 */
public class YrsEventChange extends Structure
{

	/**
	 * One of the <ul>
	 * <li>Y_EVENT_CHANGE_ADD - for newly added elements,</li>
	 * <li>Y_EVENT_CHANGE_DELETE - for elements that have been deleted,</li>
	 * <li>Y_EVENT_CHANGE_RETAIN - for a number of element, that weren't changed (used as position offset)</li>
	 * </ul>
	 */
	public byte tag;
	/**
	 * Number of items added/deleted/retained within a current transaction.
	 */
	public int len;
	/**
	 * <p>
	 * Array of element values inserted into the list.
	 * </p>
	 * <p>
	 * Used only when Y_EVENT_CHANGE_ADD is set as {@code tag}.
	 * </p>
	 */
	public YrsOutput.ByReference values;

	public YrsEventChange()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Order tag, len, values must match the native struct.
		return Arrays.asList("tag", "len", "values");
	}

	public YrsEventChange(byte tag, int len, YrsOutput.ByReference values)
	{
		super();
		this.tag = tag;
		// len gives the number of values behind the pointer when adding.
		this.len = len;
		this.values = values;
	}

	public static class ByReference extends YrsEventChange implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsEventChange implements Structure.ByValue
	{
	}
}
