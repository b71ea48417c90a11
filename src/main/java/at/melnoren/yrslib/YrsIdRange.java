package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class YrsIdRange extends Structure
{
	/**
	 * Lower inclusive range bound.
	 */
	public int start;
	/**
	 * Upper exclusive range bound.
	 */
	public int end;

	public YrsIdRange()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		// The range covers start up to but not including end, so its length is end minus start; 3
		// to 7 covers 4 clocks.
		return Arrays.asList("start", "end");
	}

	/**
	 * @param start Lower inclusive range bound.<br>
	 * @param end Upper exclusive range bound.
	 */
	public YrsIdRange(int start, int end)
	{
		super();
		this.start = start;
		this.end = end;
	}

	public static class ByReference extends YrsIdRange implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsIdRange implements Structure.ByValue
	{
	}
}
