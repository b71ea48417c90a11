package at.melnoren.c.b;

import at.melnoren.c.Holder;
import at.melnoren.c.NativeHandle;
import at.melnoren.c.a.DocImpl;
import at.melnoren.yrslib.YrsDoc;
import at.melnoren.yrslib.YrsOptions;

/**
 * <p>
 * A Ydoc instance handle.
 * </p>
 * 
 * <p>
 * It holds a memory references to the async environment storage required by Yrs runtime functionalities.
 * </p>
 * <p>
 * It should be deallocated only when all transactions associated with a corresponding Ydoc instance have been committed
 * or released, and all shared types associated with that Ydoc have been deallocated as well.
 * </p>
 */
public interface Doc extends NativeHandle, Holder<YrsDoc>
{

	/**
	 * Creates a new read-only transaction on a given {@code doc}. As long as a transaction lifetime lasts it's not
	 * possible to perform any write operation on any of the branches collections data associated with the given
	 * document.
	 *
	 * <p>
	 * All transactions must be committed to complete, otherwise the internal store will panic when trying to free the
	 * corresponding document in memory.
	 * </p>
	 * 
	 * @return the read-only transaction on a given document
	 */
	Transaction readTransaction();

	/**
	 * Creates a new write transaction on a given {@code doc}. As long as a write transaction lifetime lasts it's not
	 * possible to perform any other type of transactions (neither read-write nor read-only).
	 *
	 * <p>
	 * Transactions must be committed to complete. See {@link Transaction#commit()}.
	 * </p>
	 * 
	 * @return a single write transaction on the document
	 */
	Transaction writeTransaction();

	/**
	 * Deallocates the native document, see above. Neither it nor its texts may be used afterwards; later calls do
	 * nothing.
	 */
	void dispose();

	/**
	 * The cast only succeeds if the options holder wraps a YrsOptions.ByValue instance;
	 * OptionsImpl only guarantees a YrsOptions, so any other value throws ClassCastException.
	 */
	static Doc create(Options options)
	{
		// The options struct is passed by value, so changes made to it after this call do not
		// affect the document.
		return new DocImpl((YrsOptions.ByValue) options.get());
	}
}
