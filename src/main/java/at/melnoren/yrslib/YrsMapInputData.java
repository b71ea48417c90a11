package at.melnoren.yrslib;

import com.sun.jna.Structure;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

/** Input data for a {@link YrsInput} collection of key-value pairs to initialize a map. */
public class YrsMapInputData extends Structure
{
	/**
	 * <p>
	 * An array of null terminated strings.
	 * </p>
	 * <p>
	 * This pointer must be deallocated manually by the caller.
	 * </p>
	 */
	public PointerByReference keys;
	/**
	 * An array of inlined {@link YrsInput} representing the content related with fields kept in a nested array.
	 */
	public YrsInput.ByReference values;

	public YrsMapInputData()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Order keys, values must match the native struct.
		return Arrays.asList("keys", "values");
	}

	/**
	 * @param keys array of strings<br>
	 *            <b>C type : </b>char**
	 */
	public YrsMapInputData(PointerByReference keys, YrsInput.ByReference values)
	{
		super();
		// keys and values are read pairwise by index, so they need the same number of entries.
		this.keys = keys;
		this.values = values;
	}

	public static class ByReference extends YrsMapInputData implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsMapInputData implements Structure.ByValue
	{
	}
}
