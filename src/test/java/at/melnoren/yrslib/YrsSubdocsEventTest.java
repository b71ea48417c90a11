/*
 * Checks that a YrsSubdocsEvent written to native memory reads back through its address with the
 * added document array intact and null for the empty arrays. It also checks that the constructor
 * rejects a count that disagrees with its array.
 */
package at.melnoren.yrslib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.jna.Structure;

import org.junit.jupiter.api.Test;

class YrsSubdocsEventTest
{

	@Test
	void eventIsReadFromNativeMemoryWithItsDocumentArrays()
	{
		YrsDoc.ByReference doc = new YrsDoc.ByReference();
		YrsDoc.ByReference[] none = {};
		YrsSubdocsEvent event = new YrsSubdocsEvent(1, 0, 0, new YrsDoc.ByReference[] { doc }, none, none);
		event.write();
		// a native callback hands the event in by address
		YrsSubdocsEvent read = Structure.newInstance(YrsSubdocsEvent.class, event.getPointer());
		read.read();
		assertEquals(1, read.added_len);
		assertEquals(doc.getPointer(), read.added.getPointer(0));
		assertNull(read.removed);
		// An added count of 2 with only one document is rejected.
		assertThrows(IllegalArgumentException.class, () -> new YrsSubdocsEvent(2, 0, 0, new YrsDoc.ByReference[] { doc }, none, none));
	}
}
