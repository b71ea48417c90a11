/*
 * Stands in for a native document as a JNA structure with nothing mapped beyond a placeholder,
 * letting Java code pass documents around.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsDoc extends Structure
{
	public byte dummy; // Added because JNA does not support empty structs

	public YrsDoc()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		return Collections.singletonList("dummy");
	}

	public static class ByReference extends YrsDoc implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsDoc implements Structure.ByValue
	{
	}
}
