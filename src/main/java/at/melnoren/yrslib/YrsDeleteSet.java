package at.melnoren.yrslib;

import com.sun.jna.Structure;
import com.sun.jna.ptr.LongByReference;

import java.util.Arrays;
import java.util.List;

/** A fast-access mapping between client identifiers and corresponding block clock sequence ranges. */
public class YrsDeleteSet extends Structure
{
	/**
	 * Number of entries in both client_ids and ranges; the two arrays have this same length.
	 */
	public int entries_count;
	/**
	 * <p>
	 * Pointer to an array of client identifiers corresponding to entries in a {@code ranges} field, such that
	 * a ranges[i] belongs to a client_ids[i]-th client.
	 * </p>
	 * <p>
	 * This means, that {@code client_ids} and {@code ranges} entries are aligned with each other by their respective
	 * indexes.
	 * </p>
	 */
	public LongByReference client_ids;

	/**
	 * <p>
	 * Pointer to an array of YrsIdRangeSeq structs that is aligned with a client_ids, such that a ranges[i] belongs to a
	 * client_ids[i]-th client.
	 * </p>
	 * <p>
	 * This means, that {@code client_ids} and {@code ranges} entries are aligned with each other by their respective
	 * indexes.
	 * </p>
	 */
	public YrsIdRangeSeq.ByReference ranges;

	public YrsDeleteSet()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// Order must stay count, ids, ranges to match the native layout.
		return Arrays.asList("entries_count", "client_ids", "ranges");
	}

	/**
	 * @param client_ids Pointer to an array of client identifiers corresponding to entries in a {@code ranges} field,
	 *            such<br>
	 *            that a ranges[i] belongs to a client_ids[i]-th client.<br>
	 *            This means, that {@code client_ids} and {@code ranges} entries are aligned with each other by their
	 *            respective<br>
	 *            indexes.<br>
	 *            <i>native long[]</i><br>
	 * @param ranges Pointer to an array of YrsIdRangeSeq structs, that is aligned with a client_ids, such that a ranges[i]
	 *            belongs<br>
	 *            to a client_ids[i]-th client.<br>
	 *            This means, that {@code client_ids} and {@code ranges} entries are aligned with each other by their
	 *            respective<br>
	 *            indexes.
	 */
	public YrsDeleteSet(int entries_count, LongByReference client_ids, YrsIdRangeSeq.ByReference ranges)
	{
		super();
		// The count must equal the length of both arrays, or reads run past either of them.
		this.entries_count = entries_count;
		this.client_ids = client_ids;
		this.ranges = ranges;
	}

	public static class ByReference extends YrsDeleteSet implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsDeleteSet implements Structure.ByValue
	{
	}
}
