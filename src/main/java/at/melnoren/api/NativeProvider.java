package at.melnoren.api;

/**
 * Allows the customized loading process of the native library
 */
public interface NativeProvider
{

	/** @return the interface to the native library */
	YrsLibNativeInterface nativeInterface();
}
