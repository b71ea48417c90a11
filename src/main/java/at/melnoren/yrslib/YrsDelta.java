package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * A single diff change produced by shared collections.
 *
 * {@code tag} field informs about type of current change:
 * <ul>
 * <li>insert means that new data has been inserted. {@code len} field informs about number of inserted elements,
 * while {@code insert} field contains pointer to inserted elements themselves.</li>
 * <li>retain means that some of the existing elements were preserved. {@code len} field informs about number of
 * preserved elements.</li>
 * <li>delete means that some of the elements have been removed. Unlike other cases, a {@code len} field determines
 * offset of a next diff.</li>
 * </ul>
 */
public class YrsDelta extends Structure
{

	/**
	 * Selects whether this is an insert, retain or delete change, which decides how len and insert
	 * are read.
	 */
	public byte tag;
	/**
	 * Number of element affected by a current change. It can refer to number of inserted values (in case when
	 * Y_TEXT_INSERT is used as {@code tag}), number of retained values (for Y_TEXT_RETAIN), or a number of removed
	 * elements in case of Y_TEXT_DELETE.
	 */
	public int len;
	/**
	 * Only meaningful when the tag marks an insert.
	 */
	public YrsOutput.ByReference insert;
	/**
	 * Number of entries behind attributes; zero means none.
	 */
	public int attributes_len;
	public YrsDeltaAttr.ByReference attributes;

	public YrsDelta()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Declared order must match the native struct; tag is a single byte before len.
		return Arrays.asList("tag", "len", "insert", "attributes_len", "attributes");
	}

	public YrsDelta(byte tag, int len, YrsOutput.ByReference insert, int attributes_len,
			YrsDeltaAttr.ByReference attributes)
	{
		super();
		this.tag = tag;
		this.len = len;
		this.insert = insert;
		this.attributes_len = attributes_len;
		this.attributes = attributes;
	}

	public static class ByReference extends YrsDelta implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsDelta implements Structure.ByValue
	{
	}
}
