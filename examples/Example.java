/*
 * Loads the native yrs library, types into a "notes" text in one document and copies that text
 * into a second document, then resolves a JSON sticky index against the second document. Each step
 * runs in its own transaction, and each transaction is committed once its step is done.
 */
import at.melnoren.api.NativeRegistry;
import at.melnoren.api.StickyIndexApi;
import at.melnoren.api.YrsLibNativeInterface;
import at.melnoren.c.b.Doc;
import at.melnoren.c.b.Options;
import at.melnoren.c.b.Text;
import at.melnoren.c.b.Transaction;

import com.sun.jna.Native;

/** Types into one document, syncs it into a second one and resolves a sticky index. */
public class Example
{

	public static void main(String[] args)
	{
		// Registers a provider that loads the library named yrs through JNA; it runs before the
		// first document is created.
		NativeRegistry.init(() -> Native.load("yrs", YrsLibNativeInterface.class));

		Options options = Options.create();
		Doc first = Doc.create(options);
		Doc second = Doc.create(Options.create());

		Transaction txn = first.writeTransaction();
		Text.create(first, "notes").insert(txn, 0, "Hello world", null);
		txn.commit();

		Transaction secondTxn = second.writeTransaction();
		Transaction firstTxn = first.readTransaction();
		// The second document's state vector tells the first which blocks it already has, so
		// encodeDiff yields only the blocks it lacks.
		secondTxn.applyUpdate(firstTxn.encodeDiff(secondTxn.stateVector()));
		firstTxn.commit();
		System.out.println("second document: " + Text.create(second, "notes").string(secondTxn));
		secondTxn.commit();

		// "w", the 7th character the first document's client typed (clock 6)
		String json = "{\"item\":{\"client\":" + options.get().id + ",\"clock\":6},\"assoc\":0}";
		// The sticky index names a character by client and clock, so it resolves in the second
		// document too, which holds the same blocks after the sync.
		StickyIndexApi.AbsolutePosition position = StickyIndexApi.absolutePosition(StickyIndexApi.fromJson(json), second);
		System.out.println("sticky index " + json + " stands at " + position.offset);
	}
}
