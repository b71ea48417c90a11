package at.melnoren.c.a;

import at.melnoren.api.NativeRegistry;
import at.melnoren.c.TrackedHolder;
import at.melnoren.c.b.Doc;
import at.melnoren.c.b.Transaction;
import at.melnoren.yrslib.YrsDoc;
import at.melnoren.yrslib.YrsOptions;

public class DocImpl extends TrackedHolder<YrsDoc> implements Doc
{

	public DocImpl()
	{
		// The native document is created before the holder registers itself in the global
		// registry.
		super(NativeRegistry.lib.ydoc_new());
	}

	public DocImpl(YrsOptions.ByValue options)
	{
		super(NativeRegistry.lib.ydoc_new_with_options(options));
	}

	@Override
	public Transaction readTransaction()
	{
		// Each call opens a new native transaction; the caller must commit it before the document
		// is released.
		return new TransactionImpl(NativeRegistry.lib.ydoc_read_transaction(value));
	}

	@Override
	public Transaction writeTransaction()
	{
		// Opens a write transaction without an origin: its length is zero and the origin null.
		return new TransactionImpl(NativeRegistry.lib.ydoc_write_transaction(value, 0, null));
	}

	@Override
	public void dispose()
	{
		// The flag keeps a second call from freeing the native document again.
		if (!disposed)
			NativeRegistry.lib.ydoc_destroy(value);
		disposed = true;
	}
}
