package at.melnoren.api;

import at.melnoren.yrslib.YrsBranch;
import at.melnoren.yrslib.YrsDoc;
import at.melnoren.yrslib.YrsInput;
import at.melnoren.yrslib.YrsOptions;
import at.melnoren.yrslib.YrsStickyIndex;
import at.melnoren.yrslib.YrsTransactionMut;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

/**
 * JNA interface of the native yrs library. It is handed to {@link NativeRegistry#init(NativeProvider)} by a
 * {@link NativeProvider}.
 */
public interface YrsLibNativeInterface extends Library
{

	/** @return a new document with default options */
	YrsDoc ydoc_new();

	/** @return a new document with the given options */
	YrsDoc ydoc_new_with_options(YrsOptions.ByValue options);

	/** Frees the document and its texts. */
	void ydoc_destroy(YrsDoc value);

	/** @return default options with a new random client id */
	YrsOptions.ByValue yoptions();

	/**
	 * Returns the same transaction type as ydoc_write_transaction.
	 */
	YrsTransactionMut ydoc_read_transaction(YrsDoc doc);

	YrsTransactionMut ydoc_write_transaction(YrsDoc doc, int origin_len, String origin);

	/** Commits the transaction and frees it. */
	void ytransaction_commit(YrsTransactionMut txn);

	/** @return the state vector, its byte length written into len; freed by ybinary_destroy */
	Pointer ytransaction_state_vector_v1(YrsTransactionMut txn, IntByReference len);

	/** @return the update against the given state vector, its byte length written into len; freed by ybinary_destroy */
	Pointer ytransaction_state_diff_v1(YrsTransactionMut txn, byte[] sv, int sv_len, IntByReference len);

	/** @return 0 on success, else an error code */
	byte ytransaction_apply(YrsTransactionMut txn, byte[] diff, int diff_len);

	/**
	 * Takes the pointer together with the len that was written out when it was returned.
	 */
	void ybinary_destroy(Pointer ptr, int len);

	/** @return the text of the given name in the document */
	YrsBranch ytext(YrsDoc doc, String name);

	/**
	 * Counts in the document's offset kind: "aé😀" is 7 by default (1 + 2 + 4 bytes) and 4 with
	 * Y_OFFSET_UTF16 (1 + 1 + 2 units).
	 */
	int ytext_len(YrsBranch txt, YrsTransactionMut txn);

	/** @return the text as string; freed by ystring_destroy */
	Pointer ytext_string(YrsBranch txt, YrsTransactionMut txn);

	/**
	 * index counts in the same offset kind as ytext_len; inserting at that length appends.
	 */
	void ytext_insert(YrsBranch txt, YrsTransactionMut txn, int index, String value, YrsInput attrs);

	/**
	 * index and length count in the document's offset kind.
	 */
	void ytext_remove_range(YrsBranch txt, YrsTransactionMut txn, int index, int length);

	/**
	 * Frees strings returned by ytext_string and ysticky_index_to_json.
	 */
	void ystring_destroy(Pointer str);

	YrsStickyIndex ysticky_index_from_json(String json);

	/** @return the JSON of the sticky index; freed by ystring_destroy */
	Pointer ysticky_index_to_json(YrsStickyIndex pos);

	/** @return the absolute position; freed by y_absolute_position_destroy */
	Pointer y_absolute_from_sticky_index(YrsStickyIndex pos, YrsDoc doc);

	/**
	 * Frees only the pointer returned by y_absolute_from_sticky_index.
	 */
	void y_absolute_position_destroy(Pointer val);
}
