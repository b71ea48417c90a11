package at.melnoren.c.b;

import at.melnoren.c.Holder;
import at.melnoren.c.a.OptionsImpl;
import at.melnoren.yrslib.YrsOptions;

/**
 * Yrs native resource holder interface.
 */
public interface Options extends Holder<YrsOptions>
{

	/**
	 * Sets the encoding method for Editable String offset and length
	 * 
	 * @param kind the kind of encoding
	 */
	void setEncoding(OffsetKind kind);

	/**
	 * Each call makes new native default options; set the encoding before passing them to
	 * Doc.create.
	 */
	static Options create()
	{
		return new OptionsImpl();
	}

}
