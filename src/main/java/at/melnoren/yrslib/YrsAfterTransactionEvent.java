package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Event data describing the state before and after a transaction together with the deletions it performed.
 */
public class YrsAfterTransactionEvent extends Structure
{
	/**
	 * State vector state at the beginning of the current transaction. This parameter can be later translated using
	 * 
	 * state_vector_diff to calculate the update itself.
	 */
	public YrsStateVector before_state;
	/**
	 * State vector state at the end of the current transaction.
	 */
	public YrsStateVector after_state;
	/**
	 * Delete set containing all of the ID ranges covered by deletions that have been performed within the current
	 * transaction.
	 */
	public YrsDeleteSet delete_set;

	/**
	 * Empty event; the fields are filled when JNA reads native memory.
	 */
	public YrsAfterTransactionEvent()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Field order must match the native struct layout exactly, or every field after a mismatch
		// is read from the wrong offset.
		return Arrays.asList("before_state", "after_state", "delete_set");
	}

	/**
	 * @param before_state State vector state at the beginning of the current transaction. This parameter can be later
	 *            translated using<br>
	 *            state_vector_diff to calculate the update itself.<br>
	 * @param after_state State vector state at the end of the current transaction.<br>
	 * @param delete_set Delete set containing all of the ID ranges covered by deletions that have been performed
	 *            within the current<br>
	 *            transaction.
	 */
	public YrsAfterTransactionEvent(YrsStateVector before_state, YrsStateVector after_state, YrsDeleteSet delete_set)
	{
		super();
		this.before_state = before_state;
		this.after_state = after_state;
		this.delete_set = delete_set;
	}

	public static class ByReference extends YrsAfterTransactionEvent implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsAfterTransactionEvent implements Structure.ByValue
	{
	}
}
