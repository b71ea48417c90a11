/*
 * Maps a native link source as a JNA structure with no readable fields, usable as the weak member
 * of an input union through its ByReference form.
 */
package at.melnoren.yrslib;

import com.sun.jna.Structure;

import java.util.Collections;
import java.util.List;

public class YrsLinkSource extends Structure
{
	public byte dummy; // Added because JNA does not support empty structs

	public YrsLinkSource()
	{
		super();
	}

	@Override
	protected List<String> getFieldOrder()
	{
		return Collections.singletonList("dummy");
	}

	public static class ByReference extends YrsLinkSource implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsLinkSource implements Structure.ByValue
	{
	}
}
