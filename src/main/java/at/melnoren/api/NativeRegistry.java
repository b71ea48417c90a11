package at.melnoren.api;

import at.melnoren.c.NativeHandle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * This class keeps track of all native handles that were created by Yrs.
 */
public class NativeRegistry
{

	/** Global access to the native library */
	public static YrsLibNativeInterface lib;

	/** All native handles that where allocated until now and are still in use. */
	private static final Set<NativeHandle> handles = Collections.newSetFromMap(new WeakHashMap<>(512));

	private NativeRegistry()
	{
	}

	/**
	 * Allows the customization of the library loading process.
	 * 
	 * @param provider the native provider to load the library
	 */
	public static void init(NativeProvider provider)
	{
		// Replaces the global library each call; callers read it from here on each native call.
		lib = provider.nativeInterface();
	}

	/**
	 * Registers a handle in the registry of tracked handles.
	 * 
	 * @param handle the handle to register
	 */
	public static void register(NativeHandle handle)
	{
		// Handles are held weakly, so a handle that is no longer used elsewhere can still be collected.
		handles.add(handle);
	}
}
