package at.melnoren.b;

import at.melnoren.api.NativeRegistry;

import com.sun.jna.Pointer;

public class NativeStrings
{

	/**
	 * Reads a pointer as null-terminated string. The pointer is destroyed via the {@code ystring_destroy} method.
	 * 
	 * @param pointer a pointer to a c string to free
	 * @return the string the pointer pointed to
	 */
	public static String readAndFree(Pointer pointer)
	{
		// The string is copied before the pointer is destroyed; a null pointer is not checked
		// here.
		String string = pointer.getString(0);
		NativeRegistry.lib.ystring_destroy(pointer);
		return string;
	}
}
