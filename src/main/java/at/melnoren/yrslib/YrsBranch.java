/*
 * Represents a native branch as a JNA structure with no mapped content, so Java code holds it
 * without touching its fields; the subclasses choose pointer or inline passing.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsBranch extends Structure
{
	public byte dummy; // Added because JNA does not support empty structs

	public YrsBranch()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		return Collections.singletonList("dummy");
	}

	public static class ByReference extends YrsBranch implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsBranch implements Structure.ByValue
	{
	}
}
