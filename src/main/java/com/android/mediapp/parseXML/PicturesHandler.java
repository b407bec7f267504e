/*
 * SAX handler that turns Photo elements into Pictures objects in a static list returned by
 * getPictures. Each start tag clears _curentValue and characters appends to it; ID, THUMB and
 * IMAGE end tags store that text in the current Pictures, and a closing PHOTO tag, matched without
 * regard to case, adds it to the list.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.Pictures;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PicturesHandler extends DefaultHandler {

	/**
	 * Static, so all instances share it; startDocument replaces it with an empty list at the start
	 * of each parse.
	 */
	private static ArrayList<Pictures> _arrPictureItems;
	private Pictures _objPicturesItems;
	private String _curentValue;
	private String _builder = null;

	public static ArrayList<Pictures> getPictures() {
		return _arrPictureItems;
	}

	@Override
	public void startDocument() throws SAXException {
		_arrPictureItems = new ArrayList<Pictures>();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		_curentValue = "";

		if (localName.equalsIgnoreCase("Photo")) {
			_objPicturesItems = new Pictures();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("ID")) {
			_objPicturesItems.setPicId(_curentValue);

		} else if (localName.equalsIgnoreCase("THUMB")) {
			_objPicturesItems.setThumb(_curentValue);

		} else if (localName.equalsIgnoreCase("IMAGE")) {
			_objPicturesItems.setLink(_curentValue);

		} else if (localName.equalsIgnoreCase("PHOTO")) {
			_arrPictureItems.add(_objPicturesItems);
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
