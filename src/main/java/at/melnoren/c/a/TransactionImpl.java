/*
 * Wraps a native transaction and exchanges state vectors and updates as byte arrays; binary
 * results arrive as a pointer plus a length, which readBinary copies into Java and then frees.
 */
package at.melnoren.c.a;

import at.melnoren.api.NativeRegistry;
import at.melnoren.c.BaseHolder;
import at.melnoren.c.b.Transaction;
import at.melnoren.yrslib.YrsTransactionMut;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

/**
 * Wrapper for a pointer to a native transaction object.
 *
 */
public class TransactionImpl extends BaseHolder<YrsTransactionMut> implements Transaction
{

	TransactionImpl(YrsTransactionMut yrsTransaction)
	{
		super(yrsTransaction);
	}

	@Override
	public void commit()
	{
		NativeRegistry.lib.ytransaction_commit(value);
	}

	@Override
	public byte[] stateVector()
	{
		// The native call writes the byte count of the returned buffer into len.
		IntByReference len = new IntByReference();
		Pointer pointer = NativeRegistry.lib.ytransaction_state_vector_v1(value, len);
		return readBinary(len, pointer);
	}

	@Override
	public byte[] encodeDiff(byte[] vector)
	{
		IntByReference len = new IntByReference();
		Pointer pointer = NativeRegistry.lib.ytransaction_state_diff_v1(value, vector, vector.length, len);
		return readBinary(len, pointer);
	}

	@Override
	public byte applyUpdate(byte[] update)
	{
		return NativeRegistry.lib.ytransaction_apply(value, update, update.length);
	}

	private byte[] readBinary(IntByReference len, Pointer pointer)
	{
		try
		{
			int length = len.getValue();
			byte[] result = new byte[length];
			pointer.read(0, result, 0, length);
			return result;
		}
		finally
		{
			// The finally block frees the buffer even if the copy throws; for a 10-byte result, 10
			// bytes are copied and the same length is passed to ybinary_destroy.
			NativeRegistry.lib.ybinary_destroy(pointer, len.getValue());
		}
	}
}
