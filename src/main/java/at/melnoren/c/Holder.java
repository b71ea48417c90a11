package at.melnoren.c;

/**
 * A holder class that holds a native resource
 * 
 * @param <T> the type the getter returns
 */
public interface Holder<T>
{

	/** @return returns the handle to the native resource */
	T get();
}
