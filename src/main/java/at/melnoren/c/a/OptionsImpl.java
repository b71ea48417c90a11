/*
 * Wraps the native options struct so callers can choose how text offsets are counted.
 */
package at.melnoren.c.a;

import at.melnoren.api.NativeRegistry;
import at.melnoren.c.BaseHolder;
import at.melnoren.c.b.Options;
import at.melnoren.c.b.OffsetKind;
import at.melnoren.yrslib.YrsOptions;

public class OptionsImpl extends BaseHolder<YrsOptions> implements Options
{

	public OptionsImpl()
	{
		super(NativeRegistry.lib.yoptions());
	}

	@Override
	public void setEncoding(OffsetKind kind)
	{
		value.encoding = kind.getValue();
		// Copies the Java field into native memory so native calls see the new encoding.
		value.write();
	}

}
