/*
 * SAX handler that fills one Registration from CONNECT markup, matching tag names without regard
 * to case. Each start tag clears _curentValue, characters appends text to it, and each recognised
 * end tag stores the collected text through the matching Registration setter. The result lives in
 * a static field, so getRegistration returns whatever the most recent parse by any instance
 * produced.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.Registration;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetRegHandler extends DefaultHandler {

	private String _curentValue;
	/**
	 * Static and shared by all instances; startDocument and every CONNECT start replace it, so
	 * only the last CONNECT block's values remain.
	 */
	private static Registration _objRegItems;
	private String _builder = null;

	public static Registration getRegistration() {
		return _objRegItems;
	}

	@Override
	public void startDocument() throws SAXException {
		_objRegItems = new Registration();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		// Reset at each start tag so an end tag sees only the text since the latest opening tag,
		// e.g. <ZIP>12345</ZIP> yields 12345.
		_curentValue = "";

		if (localName.equalsIgnoreCase("CONNECT")) {
			_objRegItems = new Registration();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("ID")) {
			_objRegItems.setId(_curentValue);
		} else if (localName.equalsIgnoreCase("UID")) {
			_objRegItems.setUid(_curentValue);
		} else if (localName.equalsIgnoreCase("FIRSTNAME")) {
			_objRegItems.setFirstName(_curentValue);
		} else if (localName.equalsIgnoreCase("LASTNAME")) {
			_objRegItems.setLastName(_curentValue);
		} else if (localName.equalsIgnoreCase("PHONE")) {
			_objRegItems.setPhone(_curentValue);
		} else if (localName.equalsIgnoreCase("EMAIL")) {
			_objRegItems.setEmail(_curentValue);
		} else if (localName.equalsIgnoreCase("ZIP")) {
			_objRegItems.setZip(_curentValue);
		} else if (localName.equalsIgnoreCase("LOCALE")) {
			_objRegItems.setLocale(_curentValue);
		} else if (localName.equalsIgnoreCase("WEBSITE")) {
			_objRegItems.setWebsite(_curentValue);
		} else if (localName.equalsIgnoreCase("FACEBOOK")) {
			_objRegItems.setFacebook(_curentValue);
		} else if (localName.equalsIgnoreCase("TWITTER")) {
			_objRegItems.setTwitter(_curentValue);
		} else if (localName.equalsIgnoreCase("YOUTUBE")) {
			_objRegItems.setYoutube(_curentValue);
		} else if (localName.equalsIgnoreCase("SHOW_LOCALE_SELECTION")) {
			_objRegItems.setShowLocalSelection(_curentValue);
		}
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		try {
			_builder = new String(ch, start, length);
			_curentValue += _builder;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void endDocument() throws SAXException {
	}
}
