/*
 * SAX handler that collects enabled MENU_ITEM entries into a static list of Menu objects. Each
 * start tag clears _curentValue, characters appends text to it, and end tags copy it into the
 * current Menu, parsing ID, ENABLED and TYPE as integers. A closing MENU_ITEM keeps the item only
 * when ENABLED was 1.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.Menu;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MenuHandler extends DefaultHandler {

	private static ArrayList<Menu> _arrMenuItems;
	private Menu _objMenuItems;
	private String _curentValue;
	private String _builder = null;

	public static ArrayList<Menu> getMenu() {
		return _arrMenuItems;
	}

	@Override
	public void startDocument() throws SAXException {
		_arrMenuItems = new ArrayList<Menu>();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		_curentValue = "";

		if (localName.equalsIgnoreCase("MENU_ITEM")) {
			_objMenuItems = new Menu();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("ID")) {
			// Integer.parseInt accepts bare digits only, so "12" gives 12 while " 12" or an empty
			// element throws NumberFormatException out of the parse.
			_objMenuItems.setId(Integer.parseInt(_curentValue));
		} else if (localName.equalsIgnoreCase("TITLE")) {
			_objMenuItems.setTitle(_curentValue);
		} else if (localName.equalsIgnoreCase("ENABLED")) {
			_objMenuItems.setEnabled(Integer.parseInt(_curentValue));
		} else if (localName.equalsIgnoreCase("INDEX")) {
			_objMenuItems.setIndex(_curentValue);
		} else if (localName.equalsIgnoreCase("TYPE")) {
			_objMenuItems.setType(Integer.parseInt(_curentValue));
		} else if (localName.equalsIgnoreCase("URL")) {
			_objMenuItems.setUrl(_curentValue);
		} else if (localName.equalsIgnoreCase("IMAGE")) {
			_objMenuItems.setImagePath(_curentValue);
		} else if (localName.equalsIgnoreCase("MENU_ITEM")) {
			// An item whose ENABLED is 0, or any value other than 1, is logged by title and left
			// out of the list.
			if (_objMenuItems.getEnabled() == 1) {
				_arrMenuItems.add(_objMenuItems);
			} else {
				System.out.println("Rejected : " + _objMenuItems.getTitle());
			}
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
