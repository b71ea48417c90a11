package at.melnoren.c.b;

/**
 * The byte values must match the native encoding flags the options struct expects.
 */
public enum OffsetKind
{
	/**
	 * Compute editable strings length and offset using UTF-8 byte count.
	 */
	Y_OFFSET_BYTES((byte) 0),
	/**
	 * Compute editable strings length and offset using UTF-16 chars count.
	 */
	Y_OFFSET_UTF16((byte) 1);

	private final byte value;

	OffsetKind(byte value)
	{
		this.value = value;
	}

	public byte getValue()
	{
		return value;
	}
}
