package at.melnoren.c;

import at.melnoren.api.NativeRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds a native handle. It allows to track handles.
 * 
 * @param <T> the type of the native handle
 */
public class BaseHolder<T> implements Holder<T>
{

	/** The native handle */
	protected final T value;

	/** Collects all handles for this object */
	private final List<NativeHandle> handles = new ArrayList<>(100);

	/**
	 * The value is stored as given; a null value is not rejected.
	 */
	public BaseHolder(T value)
	{
		this.value = value;
	}

	@Override
	public T get()
	{
		return value;
	}

	/**
	 * Tracks a handle locally and in the global registry.
	 * 
	 * @param handle the handle to track
	 */
	protected void track(NativeHandle handle)
	{
		// Null handles are rejected so neither the local list nor the global registry ever holds
		// null.
		Objects.requireNonNull(handle);
		// Local tracking keeps this holder's handles together, in addition to the global registry.
		handles.add(handle); // local tracking
		NativeRegistry.register(handle); // global tracking
	}
}
