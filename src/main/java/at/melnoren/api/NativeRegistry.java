package at.melnoren.api;

import at.melnoren.c.NativeHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * This class keeps track of all native handles that were created by Yrs.
 */
public class NativeRegistry
{

	/** Global access to the native library */
	public static YrsLibNativeInterface lib;

	/**
	 * Only used to hand the loaded interface to the static field in init.
	 */
	private final YrsLibNativeInterface nativeInterface;

	/** The list of all native handles that where allocated until now. */
	private static final List<NativeHandle> handles = new ArrayList<>(512);

	private NativeRegistry(YrsLibNativeInterface nativeInterface)
	{
		this.nativeInterface = nativeInterface;
	}

	/**
	 * Allows the customization of the library loading process.
	 * 
	 * @param provider the native provider to load the library
	 */
	public static void init(NativeProvider provider)
	{
		// Replaces the global library each call; code that captured the old value keeps it, as
		// StickyIndexApi does in its static field.
		lib = new NativeRegistry(provider.nativeInterface()).nativeInterface;
	}

	/**
	 * Registers a handle in the registry of tracked handles.
	 * 
	 * @param handle the handle to register
	 */
	public static void register(NativeHandle handle)
	{
		// Handles are only added, never removed, so the list holds every registered handle for the
		// life of the class.
		handles.add(handle);
	}
}
