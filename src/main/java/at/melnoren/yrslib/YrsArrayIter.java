/*
 * Gives JNA a Java type for a native array iterator whose contents are not mapped, with
 * ByReference and ByValue subclasses for pointer or inline passing.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsArrayIter extends Structure
{
	public byte dummy; // Added because JNA does not support empty structs

	public YrsArrayIter()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		return Collections.singletonList("dummy");
	}

	public static class ByReference extends YrsArrayIter implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsArrayIter implements Structure.ByValue
	{
	}
}
