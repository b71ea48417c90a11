package at.melnoren.c.b;

import at.melnoren.c.Holder;
import at.melnoren.yrslib.YrsTransactionMut;

/**
 * Yrs native resource holder interface.
 * 
 * A transaction handle that allows read and write operations on the Doc instance it was spawned from.
 */
public interface Transaction extends Holder<YrsTransactionMut>
{

	/**
	 * Commits a transaction. Associated transaction will be freed from memory following this call.
	 */
	void commit();

	/**
	 * Returns a state vector describing the Ydoc the current transaction belong to, encoded using lib0 v1 encoding. Its
	 * main purpose is to send it over the replica to another replica which will respond with a differential update
	 * which delta corresponds to change between this state vector and the state known by that replica.
	 * 
	 * @return the state vector encoded using v1 encoding
	 */
	byte[] stateVector();

	/**
	 * Encodes a difference between data stored by transaction's document owner and the state described by the passed
	 * {@code remoteStateVector} (encoded in lib0 v1 encoding).
	 * 
	 * @param remoteStateVector the vector encoded using v1 encoding of the the remote document
	 * 
	 * @return differences encoded in a binary form - it can be incorporated back to the document owner via
	 *         {@link #applyUpdate(byte[])} on another peer.
	 */
	byte[] encodeDiff(byte[] remoteStateVector);

	/**
	 * Apply the incremental update to this doc handle that is associated with the transaction
	 * 
	 * @param update the bytes of the update to apply
	 * @return the result code of the native call
	 */
	byte applyUpdate(byte[] update);
}
