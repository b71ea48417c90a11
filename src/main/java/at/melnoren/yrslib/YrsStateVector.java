package at.melnoren.yrslib;

import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import java.util.Arrays;
import java.util.List;

/** A state vector: for each client, the clock up to which its blocks are known. */
public class YrsStateVector extends Structure
{
	/**
	 * Number of entries in both client_ids and clocks; the two arrays have this same length.
	 */
	public int entries_count;
	/**
	 * Pointer to an array of client identifiers, such that a clocks[i] belongs to a client_ids[i]-th client.
	 */
	public LongByReference client_ids;
	/**
	 * Pointer to an array of clocks, aligned with client_ids by their indexes.
	 */
	public IntByReference clocks;

	public YrsStateVector()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Order must stay count, ids, clocks to match the native layout.
		return Arrays.asList("entries_count", "client_ids", "clocks");
	}

	/**
	 * @param client_ids Pointer to an array of client identifiers.<br>
	 *            <i>native uint64_t[]</i><br>
	 * @param clocks Pointer to an array of clocks, aligned with client_ids.<br>
	 *            <i>native uint32_t[]</i>
	 */
	public YrsStateVector(int entries_count, LongByReference client_ids, IntByReference clocks)
	{
		// With entries_count 2, client_ids {7, 9} and clocks {3, 0}, client 7 is known up to clock
		// 3 and client 9 up to clock 0.
		super();
		// The count must equal the length of both arrays, or reads run past either of them.
		this.entries_count = entries_count;
		// Each id is a 64-bit value and each clock a 32-bit value, matching uint64_t and uint32_t.
		this.client_ids = client_ids;
		this.clocks = clocks;
	}

	/**
	 * Passed as a pointer to the state vector.
	 */
	public static class ByReference extends YrsStateVector implements Structure.ByReference
	{
	}

	/**
	 * Passed as a copy of the state vector.
	 */
	public static class ByValue extends YrsStateVector implements Structure.ByValue
	{
	}
}
