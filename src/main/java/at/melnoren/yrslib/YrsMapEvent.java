package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/** Event fired by a map containing the changes done within the current transaction. */
public class YrsMapEvent extends Structure
{
	/**
	 * Pointer to a shared collection which invoked this event.
	 */
	public Pointer inner;
	/**
	 * Valid only while the event callback runs.
	 */
	public YrsTransactionMut.ByReference txn;

	public YrsMapEvent()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Order inner, txn must match the native struct.
		return Arrays.asList("inner", "txn");
	}

	/**
	 * @param inner Pointer to a shared collection which invoked this event.<br>
	 * @param txn Inner transaction object. It's available only during event calling time. Attempting to interact with
	 *            it outside of context of event callback will cause memory errors.
	 */
	public YrsMapEvent(Pointer inner, YrsTransactionMut.ByReference txn)
	{
		super();
		this.inner = inner;
		this.txn = txn;
	}

	public static class ByReference extends YrsMapEvent implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsMapEvent implements Structure.ByValue
	{
	}
}
