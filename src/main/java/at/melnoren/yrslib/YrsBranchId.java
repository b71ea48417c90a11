package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Unique identifier of a branch. It can be one of two kinds:
 * 
 * 1. Root-level branches, which can be then referred to by their root-level types (text, array, map, or XML
 *    fragment/element).
 * 2. Nested branches, which are referred to by block identifier.
 */
public class YrsBranchId extends Structure
{
	/**
	 * Its meaning depends on which branch kind the variant holds.
	 */
	public long client_or_len;
	/**
	 * The union must have its active type set before being written to native memory.
	 */
	public YrsBranchIdVariant variant; // union variant

	public YrsBranchId()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// The long comes first, matching the native layout.
		return Arrays.asList("client_or_len", "variant");
	}

	public YrsBranchId(long client_or_len, YrsBranchIdVariant variant)
	{
		super();
		this.client_or_len = client_or_len;
		this.variant = variant;
	}

	public static class ByReference extends YrsBranchId implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsBranchId implements Structure.ByValue
	{
	}
}
