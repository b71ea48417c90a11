/*
 * Tests the Doc, Text and Transaction wrappers and StickyIndexApi against the native yrs library,
 * which is loaded once before all tests. Each helper opens its own transaction, uses it for one
 * step and commits it before returning. sync copies one document into another by encoding a diff
 * against the target's state vector and asserting that applying it returns 0. The tests cover
 * length units per offset kind, edits, convergence of concurrent edits, repeated and truncated
 * updates, and parsing and resolving sticky indexes.
 */
package at.melnoren.c.b;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import at.melnoren.api.NativeRegistry;
import at.melnoren.api.StickyIndexApi;
import at.melnoren.api.YrsLibNativeInterface;
import at.melnoren.c.a.DocImpl;
import at.melnoren.yrslib.YrsStickyIndex;

import com.sun.jna.Native;

import java.util.Arrays;
import java.util.function.BiConsumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DocTest
{

	@BeforeAll
	static void load()
	{
		NativeRegistry.init(() -> Native.load("yrs", YrsLibNativeInterface.class));
	}

	private static void write(Doc doc, BiConsumer<Text, Transaction> edit)
	{
		Transaction txn = doc.writeTransaction();
		edit.accept(Text.create(doc, "text"), txn);
		txn.commit();
	}

	private static String read(Doc doc)
	{
		Transaction txn = doc.readTransaction();
		String string = Text.create(doc, "text").string(txn);
		txn.commit();
		return string;
	}

	private static byte[] stateVector(Doc doc)
	{
		Transaction txn = doc.readTransaction();
		byte[] vector = txn.stateVector();
		txn.commit();
		return vector;
	}

	private static byte[] diff(Doc doc, byte[] vector)
	{
		Transaction txn = doc.readTransaction();
		byte[] update = txn.encodeDiff(vector);
		txn.commit();
		return update;
	}

	private static byte apply(Doc doc, byte[] update)
	{
		Transaction txn = doc.writeTransaction();
		byte code = txn.applyUpdate(update);
		txn.commit();
		return code;
	}

	private static void sync(Doc from, Doc to)
	{
		// The target's state vector is read first, so the source encodes only what the target
		// lacks; 0 from applyUpdate means success.
		assertEquals(0, apply(to, diff(from, stateVector(to))));
	}

	@Test
	void documentsCountLengthsInTheirOffsetKind()
	{
		Options utf16 = Options.create();
		utf16.setEncoding(OffsetKind.Y_OFFSET_UTF16);
		Doc[] docs = { new DocImpl(), Doc.create(Options.create()), Doc.create(utf16) };
		// 'a' is 1 byte or 1 UTF-16 unit, 'é' 2 bytes or 1 unit, and the emoji 4 bytes or 2 units,
		// so the first two documents count 7 and the UTF-16 one counts 4.
		int[] lengths = { 7, 7, 4 };
		for (int i = 0; i < docs.length; i++)
		{
			int length = lengths[i];
			write(docs[i], (text, txn) -> {
				text.insert(txn, 0, "aé😀", null);
				assertEquals(length, text.length(txn));
				// Inserting at the reported length appends, which checks that the length is a
				// valid end index in the same unit.
				text.insert(txn, length, "!", null);
			});
			assertEquals("aé😀!", read(docs[i]));
			docs[i].dispose();
			// A second dispose on the same document is expected not to fail.
			docs[i].dispose();
		}
	}

	@Test
	void editsTextInWriteTransaction()
	{
		Doc doc = Doc.create(Options.create());
		write(doc, (text, txn) -> {
			text.insert(txn, 0, "hello world", null);
			text.insert(txn, 5, ", dear", null);
			// ", dear" at 5 gives "hello, dear world"; removing 7 from 0 drops "hello, " and
			// leaves "dear world", 10 characters.
			text.remove(txn, 0, 7);
		});
		Transaction txn = doc.readTransaction();
		Text text = Text.create(doc, "text");
		assertEquals("dear world", text.string(txn));
		assertEquals(10, text.length(txn));
		txn.commit();
	}

	@Test
	void syncsTwoDocuments()
	{
		Doc a = Doc.create(Options.create());
		Doc b = Doc.create(Options.create());
		write(a, (text, txn) -> text.insert(txn, 0, "hello world", null));
		write(a, (text, txn) -> text.remove(txn, 0, 6));
		sync(a, b);
		assertEquals("world", read(b));
		// Equal state vectors show that b now knows every client's clock as far as a does.
		assertArrayEquals(stateVector(a), stateVector(b));
	}

	@Test
	void concurrentEditsConvergeBothWays()
	{
		Options optionsA = Options.create();
		Options optionsB = Options.create();
		Doc a = Doc.create(optionsA);
		Doc b = Doc.create(optionsB);
		write(a, (text, txn) -> text.insert(txn, 0, "ac", null));
		sync(a, b);
		write(a, (text, txn) -> text.insert(txn, 1, "1", null));
		// b inserts '2' after 'a' and removes the shared 'c', so after merging only the two
		// concurrent inserts after 'a' remain.
		write(b, (text, txn) -> {
			text.insert(txn, 1, "2", null);
			text.remove(txn, 2, 1);
		});
		sync(a, b);
		sync(b, a);
		// concurrent inserts at the same place are ordered by client id
		assertEquals(optionsA.get().id < optionsB.get().id ? "a12" : "a21", read(a));
		assertEquals(read(a), read(b));
	}

	@Test
	void updatesApplyOnceAndOnlyWhole()
	{
		Doc a = Doc.create(Options.create());
		Doc b = Doc.create(Options.create());
		Doc c = Doc.create(Options.create());
		write(a, (text, txn) -> text.insert(txn, 0, "hello", null));
		// An update encoded against an empty vector is applied by b from nothing, as the next
		// assert shows.
		byte[] update = diff(a, new byte[0]);
		assertEquals(0, apply(b, update));
		// Applying the same update again still returns 0 and leaves "hello" unchanged.
		assertEquals(0, apply(b, update));
		assertEquals("hello", read(b));

		byte[] empty = stateVector(c);
		// Without its last byte the update fails with a nonzero code, and c keeps its empty text
		// and unchanged state vector.
		assertNotEquals(0, apply(c, Arrays.copyOf(update, update.length - 1)));
		assertEquals("", read(c));
		assertArrayEquals(empty, stateVector(c));
	}

	@Test
	void stickyIndexFromJsonToJsonAndToAbsolutePosition()
	{
		Options options = Options.create();
		Doc doc = Doc.create(options);
		write(doc, (text, txn) -> text.insert(txn, 0, "abc", null));
		// Clock 1 names the second character typed, 'b', at offset 1; after "xy" goes in front it
		// moves to 3.
		String json = "{\"item\":{\"client\":" + options.get().id + ",\"clock\":1},\"assoc\":0}";
		YrsStickyIndex index = StickyIndexApi.fromJson(json);
		assertEquals(json, StickyIndexApi.toJson(index));
		assertEquals(1, StickyIndexApi.absolutePosition(index, doc).offset);
		write(doc, (text, txn) -> text.insert(txn, 0, "xy", null));
		StickyIndexApi.AbsolutePosition position = StickyIndexApi.absolutePosition(index, doc);
		assertEquals(3, position.offset);
		assertEquals(0, position.assoc);
	}

	@Test
	void stickyIndexWithoutCharacterGivesNull()
	{
		// A JSON item without a clock, or text that is not JSON, gives null, and toJson of that
		// null also gives null.
		assertNull(StickyIndexApi.fromJson("{\"item\":{\"client\":1}}"));
		assertNull(StickyIndexApi.toJson(StickyIndexApi.fromJson("not json")));
		Doc doc = Doc.create(Options.create());
		// Clock 0 of client 1 names a character this empty document never had, so resolving it
		// gives null.
		YrsStickyIndex missing = StickyIndexApi.fromJson("{\"item\":{\"client\":1,\"clock\":0},\"assoc\":0}");
		assertNull(StickyIndexApi.absolutePosition(missing, doc));
	}
}
