/*
 * SAX callback handler that turns a feed of CONTENT records into General objects collected in a
 * GeneralDetails. startDocument creates the GeneralDetails, each startElement opens a fresh text
 * buffer, characters fills it, and endElement copies the buffered text into the General field
 * named by the closing tag before discarding the buffer. A closing CONTENT tag appends the
 * finished General to the details and ends the record, so getGeneralDetailsResponse is meant to be
 * read after the parse returns.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.General;
import com.android.mediapp.model.GeneralDetails;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class GeneralHandler extends DefaultHandler {

	/**
	 * Replaced in startDocument, so each parse fills its own instance rather than adding to the
	 * one built by a previous parse.
	 */
	private GeneralDetails generalDetails;
	public General general;
	/**
	 * Text of the last element closed inside a CONTENT record; it is only refreshed while
	 * isContent is true.
	 */
	private String responseValue;
	private StringBuffer responseBuffer;
	boolean isContent;
	private String EMPTY_STRING = "";

	public GeneralDetails getGeneralDetailsResponse() {
		return generalDetails;
	}

	public GeneralHandler() {
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		generalDetails = new GeneralDetails();
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		// Falls back to the qualified name when the parser passes a null local name.
		String name = localName == null ? qName : localName;
		responseBuffer = new StringBuffer();
		if (name.equals("CONTENT")) {
			general = new General();
			this.isContent = true;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		// Copies the buffer only inside a CONTENT record; the null check covers an end tag that
		// directly follows another end tag, whose buffer was already cleared.
		if (responseBuffer != null && isContent == true) {
			responseValue = responseBuffer.toString();

		}

		if (localName.equals("ID")) {
			general.setId(responseValue != null ? responseValue : EMPTY_STRING);

		} else if (localName.equals("MENU_ITEMS_ID")) {
			general.setMenuItemId(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("PARENT_ID")) {
			general.setParentId(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("INDEX")) {
			general.setIndex(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("TITLE")) {
			general.setTitle(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("PHOTO")) {
			general.setPhotoUrl(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("THUMB")) {
			general.setThumbUrl(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("DESCRIPTION")) {
			general.setDescription(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("SUBTYPE")) {
			general.setSubtype(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("URL")) {
			general.setUrl(responseValue != null ? responseValue : EMPTY_STRING);

		} else if (localName.equals("NAVON")) {
			general.setNavon(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("CONTENT")) {
			generalDetails.setGeneralList(general);
			this.isContent = false;

		} else if (localName.equals("FULLSCREEN")) {
			// Reads the buffer directly and trims it, so " 1 " sets fullscreen to true while "0",
			// "true" or an empty element set it to false.
			if (responseBuffer.toString().trim().equals("1"))
				general.setFullscreen(true);
			else
				general.setFullscreen(false);
		}

		responseBuffer = null;

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// SAX may split one text node over several calls, so chunks are appended rather than
		// assigned; text between elements arrives after the buffer was cleared.
		if (responseBuffer != null)
			responseBuffer.append(new String(ch, start, length));
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		super.error(e);
	}

}
