/*
 * Converts sticky indexes to and from JSON and resolves them to absolute positions in a document,
 * copying each native result into Java values before releasing the native memory.
 */
package at.melnoren.api;

import at.melnoren.b.NativeStrings;
import at.melnoren.c.b.Doc;
import at.melnoren.yrslib.YrsStickyIndex;

import com.sun.jna.Pointer;

public final class StickyIndexApi
{

	public static YrsStickyIndex fromJson(String json)
	{
		return NativeRegistry.lib.ysticky_index_from_json(json);
	}

	public static String toJson(YrsStickyIndex sticky)
	{
		Pointer pointer = NativeRegistry.lib.ysticky_index_to_json(sticky);
		// A null pointer from the native call becomes a null string instead of being read.
		if (pointer == null)
			return null;
		return NativeStrings.readAndFree(pointer);
	}

	public static AbsolutePosition absolutePosition(YrsStickyIndex index, Doc doc)
	{
		Pointer pointer = NativeRegistry.lib.y_absolute_from_sticky_index(index, doc.get());
		if (pointer == null)
			return null;
		// The int fills bytes 0 to 3, so the association byte sits at byte 4; both must be read
		// before the struct is destroyed.
		int offset = pointer.getInt(0);
		byte assoc = pointer.getByte(4);
		NativeRegistry.lib.y_absolute_position_destroy(pointer);
		return new AbsolutePosition(offset, assoc);
	}

	public static final class AbsolutePosition
	{
		AbsolutePosition(final int offset, final byte assoc)
		{
			this.offset = offset;
			this.assoc = assoc;
		}

		public final int offset;

		public final byte assoc;
	}
}
