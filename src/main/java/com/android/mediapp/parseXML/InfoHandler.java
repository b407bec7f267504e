/*
 * SAX handler that copies the text of a fixed set of profile tags into one Info object.
 * startElement raises the boolean flag for the tag being opened, endElement lowers it, and
 * characters appends each text chunk to the Info field whose flag is up, so text split across
 * several characters calls is joined. Tag names are matched case-sensitively; other tags, and text
 * outside the listed tags, are ignored. getInfo returns the object created by the latest
 * startDocument.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.Info;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class InfoHandler extends DefaultHandler {

	/**
	 * Created in startDocument; its fields are appended to rather than assigned, so each one
	 * collects every chunk of its element's text.
	 */
	Info mInfo;
	/**
	 * One flag per recognised tag; a flag is true only between that tag's start and end events.
	 */
	boolean isID;
	boolean isUID;
	boolean isFirstName;
	boolean isLastName;
	boolean isPhone;
	boolean isEmail;
	boolean isFacebook;
	boolean isTwitter;
	boolean isYoutube;
	boolean isTextunregistered;
	boolean isWebsite;

	public Info getInfo() {
		return mInfo;
	}

	@Override
	public void startDocument() throws SAXException {
		mInfo = new Info();
		super.startDocument();
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		if (localName.equals("ID")) {
			isID = true;
		} else if (localName.equals("UID")) {
			isUID = true;
		} else if (localName.equals("FIRSTNAME")) {
			isFirstName = true;
		} else if (localName.equals("LASTNAME")) {
			isLastName = true;
		} else if (localName.equals("PHONE")) {
			isPhone = true;
		} else if (localName.equals("EMAIL")) {
			isEmail = true;
		} else if (localName.equals("FACEBOOK")) {
			isFacebook = true;
		} else if (localName.equals("TWITTER")) {
			isTwitter = true;
		} else if (localName.equals("YOUTUBE")) {
			isYoutube = true;
		} else if (localName.equals("TEXTUNREGISTERED")) {
			isTextunregistered = true;
		} else if (localName.equals("WEBSITE")) {
			isWebsite = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// Clearing the flag on the end tag stops later text, such as whitespace between tags, from
		// being appended to the field.
		if (localName.equals("ID")) {
			isID = false;
		} else if (localName.equals("UID")) {
			isUID = false;
		} else if (localName.equals("FIRSTNAME")) {
			isFirstName = false;
		} else if (localName.equals("LASTNAME")) {
			isLastName = false;
		} else if (localName.equals("PHONE")) {
			isPhone = false;
		} else if (localName.equals("EMAIL")) {
			isEmail = false;
		} else if (localName.equals("FACEBOOK")) {
			isFacebook = false;
		} else if (localName.equals("TWITTER")) {
			isTwitter = false;
		} else if (localName.equals("YOUTUBE")) {
			isYoutube = false;
		} else if (localName.equals("TEXTUNREGISTERED")) {
			isTextunregistered = false;
		} else if (localName.equals("WEBSITE")) {
			isWebsite = false;
		}

		super.endElement(uri, localName, qName);
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		// Only the first raised flag in this order receives the text: with an ID element nested
		// inside FIRSTNAME, both flags are up and the inner text is appended to ID.
		if (isID) {
			mInfo.ID += new String(ch, start, length);
		} else if (isUID) {
			mInfo.UID += new String(ch, start, length);
		} else if (isFirstName) {
			mInfo.FIRSTNAME += new String(ch, start, length);
		} else if (isLastName) {
			mInfo.LASTNAME += new String(ch, start, length);
		} else if (isPhone) {
			mInfo.PHONE += new String(ch, start, length);
		} else if (isEmail) {
			mInfo.EMAIL += new String(ch, start, length);
		} else if (isFacebook) {
			mInfo.FACEBOOK += new String(ch, start, length);
		} else if (isTwitter) {
			mInfo.TWITTER += new String(ch, start, length);
		} else if (isYoutube) {
			mInfo.YOUTUBE += new String(ch, start, length);
		} else if (isTextunregistered) {
			mInfo.TEXTUNREGISTERED += new String(ch, start, length);
		} else if (isWebsite) {
			mInfo.WEBSITE += new String(ch, start, length);
		}

		super.characters(ch, start, length);
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		super.error(e);
	}
}
