package at.melnoren.c.b;

import at.melnoren.c.Holder;
import at.melnoren.c.a.TextImpl;
import at.melnoren.yrslib.YrsBranch;
import at.melnoren.yrslib.YrsInput;

/**
 * A collection used to store data in a sequential manner. This type is internally represented as a mutable
 * double-linked list of text chunks - inserting text in a middle of collection will split a single block into
 * three/four elements (left-block-right).
 */
public interface Text extends Holder<YrsBranch>
{

	/**
	 * Returns a number of characters visible in a current text data structure.
	 * 
	 * @param transaction the transaction
	 * @return - number of characters
	 */
	int length(Transaction transaction);

	/**
	 * Returns a string representation of a current text data structure.
	 * 
	 * @param transaction the transaction
	 * @return string
	 */
	String string(Transaction transaction);

	/**
	 * Inserts a {@code chunk} of text into a {@code position} in the current text data structure wrapped in the given
	 * {@code transaction}. {@code attrs} parameter can be provided to inject additional formatting over the range of
	 * inserted text.
	 * <p>
	 * If passed {@code attrs} are not null, they must be releases by the caller with {@code memory_free}.
	 * </p>
	 * 
	 * @param transaction the transaction
	 * @param index position at which the new text can be inserted, it's specified in UTF-8 bytes. If the document
	 *            was created with a different offset kind (see {@link Options#setEncoding(OffsetKind)}), it will be
	 *            recalculated to the objects offset kind.
	 * @param text the text that is to be inserted
	 * @param attrs optional formatting attributes to/for the inserted text. These attributes again be UTF-8 encoded
	 */
	void insert(Transaction transaction, int index, String text, YrsInput attrs);

	/**
	 * Removes a range of characters from a current text type.
	 * 
	 * @param txn the transaction
	 * @param pos position in the string at which the first character is removed
	 * @param len number of characters that are removed from the string
	 */
	void remove(Transaction txn, int pos, int len);

	/**
	 * Creates a new text instance with the given name that is associated with a given {@link Doc}.
	 * 
	 * @param doc the doc handle to create the text in
	 * @param name the name of the text
	 * @return the text handle
	 */
	static Text create(Doc doc, String name)
	{
		// The name selects the text branch inside the document; calling this again with the same
		// name uses that name once more.
		return new TextImpl(doc, name);
	}
}
