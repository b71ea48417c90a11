package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/** Event fired by an array containing the changes done within the current transaction. */
public class YrsArrayEvent extends Structure
{
	/**
	 * Pointer to a shared collection which invoked this event.
	 */
	public Pointer inner;
	/**
	 * Valid only while the event callback runs.
	 */
	public YrsTransactionMut.ByReference txn;

	/**
	 * A no-argument constructor lets JNA build the event from a native address.
	 */
	public YrsArrayEvent()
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
	 * @param txn Inner transaction object. It's available only during event calling time.
	 */
	public YrsArrayEvent(Pointer inner, YrsTransactionMut.ByReference txn)
	{
		super();
		this.inner = inner;
		// txn points into native memory and must not be kept after the callback returns.
		this.txn = txn;
	}

	/**
	 * Passed to native code as a pointer to the struct.
	 */
	public static class ByReference extends YrsArrayEvent implements Structure.ByReference
	{
	}

	/**
	 * Passed to native code as a copy of the struct.
	 */
	public static class ByValue extends YrsArrayEvent implements Structure.ByValue
	{
	}
}
