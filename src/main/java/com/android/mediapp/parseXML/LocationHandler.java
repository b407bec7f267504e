/*
 * SAX handler that builds a LocationDetails from LOCATION records, one Locations object per
 * record. Each start tag opens a fresh text buffer that characters fills; endElement turns the
 * buffered text into the Locations field named by the closing tag, parsing LATITUDE and LONGITUDE
 * as doubles, and then drops the buffer. Closing a LOCATION tag adds the record to the
 * LocationDetails created in startDocument, which getLocationDetailsResponse returns.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.LocationDetails;
import com.android.mediapp.model.Locations;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class LocationHandler extends DefaultHandler {

	private LocationDetails loacationDetails;
	/**
	 * The record being filled; replaced at each LOCATION start and handed to loacationDetails at
	 * its end.
	 */
	public Locations location;
	private String responseValue;
	private StringBuffer responseBuffer;
	boolean isLocation;
	/**
	 * Hold the last parsed coordinates; each LATITUDE or LONGITUDE end tag overwrites them before
	 * passing them to the current record.
	 */
	double latitude;
	double longitude;
	private String EMPTY_STRING = "";

	public LocationDetails getLocationDetailsResponse() {
		return loacationDetails;
	}

	public LocationHandler() {
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		loacationDetails = new LocationDetails();
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		String name = localName == null ? qName : localName;
		// A new buffer per start tag means the end tag sees only the text of the element just
		// closed, not that of earlier siblings.
		responseBuffer = new StringBuffer();
		if (name.equals("LOCATION")) {
			location = new Locations();
			this.isLocation = true;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		if (responseBuffer != null && isLocation == true) {
			responseValue = responseBuffer.toString();

		}

		if (localName.equals("ID")) {
			location.setId(responseValue != null ? responseValue : EMPTY_STRING);

		} else if (localName.equals("ADDRESS")) {
			location.setAddress(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("CITY")) {
			location.setCity(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("STATE")) {
			location.setState(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("PHONE")) {
			location.setPhone(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("COUNTRY")) {
			location.setCountry(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("ZIP")) {
			location.setZipcode(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("WEBSITE")) {
			location.setWebsite(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("EMAIL")) {
			location.setEmail(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("LATITUDE")) {
			// An absent value parses "0.0"; text that is not a number, e.g. "n/a", throws
			// NumberFormatException and also falls back to 0.0, while " 37.5 " parses to 37.5
			// since surrounding whitespace is ignored.
			try {
				this.latitude = Double
						.parseDouble(responseValue != null ? responseValue
								: "0.0");
			} catch (Exception e) {
				this.latitude = 0.0;
			}

			location.setLatitude(latitude);

		} else if (localName.equals("LONGITUDE")) {
			try {
				this.longitude = Double
						.parseDouble(responseValue != null ? responseValue
								: "0.0");
			} catch (Exception e) {
				this.longitude = 0.0;
			}

			location.setLogitude(longitude);

		} else if (localName.equals("DESCRIPTION")) {
			location.setDescription(responseValue != null ? responseValue
					: EMPTY_STRING);

		} else if (localName.equals("LOCATION")) {
			loacationDetails.setLocationList(location);
			this.isLocation = false;

		}

		// Cleared after every end tag so text appearing before the next start tag is not appended
		// to a finished element.
		responseBuffer = null;

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// text between elements arrives after the buffer was cleared
		if (responseBuffer != null)
			responseBuffer.append(new String(ch, start, length));
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		super.error(e);
	}

}
