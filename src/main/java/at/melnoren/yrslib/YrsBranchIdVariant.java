/*
 * Maps a native union holding either an int clock or a char pointer name in shared memory; each
 * constructor sets one field and calls setType so JNA writes that member.
 */
package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Union;

public class YrsBranchIdVariant extends Union
{
	public int clock;
	public Pointer name; // char*

	public YrsBranchIdVariant()
	{
		super();
	}

	public YrsBranchIdVariant(Pointer name)
	{
		super();
		this.name = name;
		setType(Pointer.class); // char*
	}

	public YrsBranchIdVariant(int clock)
	{
		super();
		this.clock = clock;
		setType(int.class);
	}

	public static class ByReference extends YrsBranchIdVariant implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsBranchIdVariant implements Structure.ByValue
	{
	}
}
