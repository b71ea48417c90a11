package at.melnoren.yrslib;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Union;

/**
 * Wrapper for {@link YrsInput} described by {@code tag}.
 */
public class YrsInputContent extends Union
{
	/**
	 * Flag used by {@link YrsInput}.
	 */
	public byte flag;
	/**
	 * Contains data for input's float value.
	 */
	public double num;
	/**
	 * Contains data for input's signed integer value.
	 */
	public long integer;
	/**
	 * Contains a pointer to a null-terminated string, which lifetime must be determined by a caller.
	 */
	// char* str
	public Pointer str;
	/**
	 * Contains data for input's buffer value.
	 */
	// char* buf
	public Pointer buf;
	/**
	 * <ol>
	 * <li>Contains data for input's nested members array. Data it points to must be deallocated manually by caller.
	 * <li>Contains nested insert arguments for an XML element. First input in a array is treated as tag name.
	 * </ol>
	 */
	// Yinput* values
	public YrsInput.ByReference values;
	/**
	 * Contains nested insert arguments for a map input.
	 */
	public YrsMapInputData map;
	/**
	 * Contains document struct used as sub-document input.
	 */
	// YrsDoc*
	public YrsDoc.ByReference doc;
	/**
	 * Contains definition necessary to insert a weak link shared type.
	 */
	// Yweak_link* weak
	public YrsLinkSource.ByReference weak;

	public YrsInputContent()
	{
		super();
	}

	public YrsInputContent(YrsMapInputData map)
	{
		super();
		this.map = map;
		setType(YrsMapInputData.class);
	}

	public YrsInputContent(byte flag)
	{
		super();
		this.flag = flag;
		// Marks the flag byte as the active member.
		setType(byte.class);
	}

	public YrsInputContent(double num)
	{
		super();
		this.num = num;
		// Marks the double as active; JNA writes only the active member.
		setType(double.class);
	}

	public YrsInputContent(YrsInput.ByReference values)
	{
		super();
		this.values = values;
		// Marks the nested input pointer as active.
		setType(YrsInput.ByReference.class);
	}

	public YrsInputContent(YrsLinkSource.ByReference weak)
	{
		super();
		this.weak = weak;
		setType(YrsLinkSource.ByReference.class);
	}

	/**
	 * One pointer fills both str and buf, since they share the same memory.
	 */
	public YrsInputContent(Pointer str)
	{
		super();
		this.str = str;
		this.buf = str;
		// Pointer type is active, which covers both the string and the buffer meaning.
		setType(Pointer.class);
		
	}

	public YrsInputContent(YrsDoc.ByReference doc)
	{
		super();
		this.doc = doc;
		// Marks the document pointer as active for sub-document input.
		setType(YrsDoc.ByReference.class);
	}

	public YrsInputContent(long integer)
	{
		super();
		this.integer = integer;
		// Marks the signed integer as active.
		setType(long.class);
	}

	public static class ByReference extends YrsInputContent implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsInputContent implements Structure.ByValue
	{
	}
}
