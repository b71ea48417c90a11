package at.melnoren.yrslib;

import com.sun.jna.Structure;
import com.sun.jna.Union;

/**
 * Payload content of shared type events. It can be of different kinds: text, map, array, XML element, XML text or
 * weak link events.
 */
public class YrsEventContent extends Union
{
	/**
	 * Contains details about a collection event fired by a text.
	 */
	public YrsTextEvent text;
	/**
	 * Contains details about a collection event fired by a map.
	 */
	public YrsMapEvent map;
	/**
	 * Contains details about a collection event fired by an array.
	 */
	public YrsArrayEvent array;
	/**
	 * Contains details about a collection event fired by an XML element.
	 */
	public YrsXmlEvent xml_elem;
	/**
	 * Contains details about a collection event fired by an XML text.
	 */
	public YrsXmlTextEvent xml_text;
	/**
	 * Contains details about a collection event fired by a weak link.
	 */
	public YrsWeakLinkEvent weak;

	public YrsEventContent()
	{
		super();
	}

	public YrsEventContent(YrsTextEvent text)
	{
		super();
		this.text = text;
		// Each constructor sets the active member so JNA writes only that one.
		setType(YrsTextEvent.class);
	}

	public YrsEventContent(YrsMapEvent map)
	{
		super();
		this.map = map;
		setType(YrsMapEvent.class);
	}

	public YrsEventContent(YrsArrayEvent array)
	{
		super();
		this.array = array;
		setType(YrsArrayEvent.class);
	}

	public YrsEventContent(YrsXmlEvent xml_elem)
	{
		super();
		this.xml_elem = xml_elem;
		setType(YrsXmlEvent.class);
	}

	public YrsEventContent(YrsXmlTextEvent xml_text)
	{
		super();
		this.xml_text = xml_text;
		setType(YrsXmlTextEvent.class);
	}

	public YrsEventContent(YrsWeakLinkEvent weak)
	{
		super();
		this.weak = weak;
		setType(YrsWeakLinkEvent.class);
	}

	/**
	 * Only one member is valid, and which one depends on the kind of event.
	 */
	public static class ByReference extends YrsEventContent implements Structure.ByReference
	{
	}

	public static class ByValue extends YrsEventContent implements Structure.ByValue
	{
	}
}
