/*
 * Wraps a named text of a document and forwards length, read, insert and remove calls to the
 * native library, each running under a transaction the caller supplies.
 */
package at.melnoren.c.a;

import at.melnoren.api.NativeRegistry;
import at.melnoren.b.NativeStrings;
import at.melnoren.c.BaseHolder;
import at.melnoren.c.b.Doc;
import at.melnoren.c.b.Text;
import at.melnoren.c.b.Transaction;
import at.melnoren.yrslib.YrsBranch;
import at.melnoren.yrslib.YrsInput;

public class TextImpl extends BaseHolder<YrsBranch> implements Text
{

	public TextImpl(Doc doc, String name)
	{
		super(NativeRegistry.lib.ytext(doc.get(), name));
	}

	@Override
	public int length(Transaction txn)
	{
		return NativeRegistry.lib.ytext_len(value, txn.get());
	}

	@Override
	public String string(Transaction txn)
	{
		// The native string is copied into Java and then freed, so each call allocates and
		// releases one native buffer.
		return NativeStrings.readAndFree(NativeRegistry.lib.ytext_string(value, txn.get()));
	}

	@Override
	public void insert(Transaction txn, int position, String text, YrsInput attrs)
	{
		NativeRegistry.lib.ytext_insert(value, txn.get(), position, text, attrs);
	}

	@Override
	public void remove(Transaction txn, int pos, int len)
	{
		NativeRegistry.lib.ytext_remove_range(value, txn.get(), pos, len);
	}

}
