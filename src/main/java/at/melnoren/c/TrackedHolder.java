package at.melnoren.c;

/**
 * Keeps a handle to the Yrs library.
 * 
 * The holder registers itself as a tracked native handle when it is created.
 * 
 * @param <T> the type of the resource handle
 */
public abstract class TrackedHolder<T> extends BaseHolder<T> implements NativeHandle
{

	/** Whether the resource has been disposed */
	protected boolean disposed = false;

	public TrackedHolder(T value)
	{
		super(value);
		// Registering itself during construction means every subclass instance is tracked before
		// its own constructor body runs.
		track(this); // tracks itself
	}
}
