package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Info about changes that have occured to the entry identified by key for a map collection
 */
public class YrsEventKeyChange extends Structure
{

	/**
	 * Pointer to a null-terminated key string owned by native code.
	 */
	public Pointer key;
	/**
	 * One of <ul>
	 * <li>{@code Y_EVENT_CHANGE_ADD},</li>
	 * <li>{@code Y_EVENT_CHANGE_DELETE},</li>
	 * </ul>
	 * 
	 */
	public byte tag;
	/**
	 * Filled when an entry was updated or deleted.
	 */
	public YrsOutput.ByReference old_value;
	/**
	 * Filled when an entry was added or updated.
	 */
	public YrsOutput.ByReference new_value;

	public YrsEventKeyChange()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Order key, tag, old_value, new_value must match the native struct.
		return Arrays.asList("key", "tag", "old_value", "new_value");
	}

	/**
	 * @param key NOTE: This represents a String this ptr is *<code>char</code><br>
	 * @param old_value Used in case when current change is either Y_EVENT_KEY_CHANGE_UPDATE or
	 *            Y_EVENT_KEY_CHANGE_DELETE.<br>
	 *            New value replaced old one.<br>
	 * @param new_value Used in case when current change is either Y_EVENT_KEY_CHANGE_ADD or Y_EVENT_KEY_CHANGE_UPDATE.
	 */
	public YrsEventKeyChange(Pointer key, byte tag, YrsOutput.ByReference old_value, YrsOutput.ByReference new_value)
	{
		super();
		this.key = key;
		this.tag = tag;
		this.old_value = old_value;
		this.new_value = new_value;
	}

	public static class ByReference extends YrsEventKeyChange implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsEventKeyChange implements Structure.ByValue
	{
	}
}
