/*
 * Collects promotion entries from a SAX stream into a static list of Specials. A PROMOTIONS
 * element creates the list, each opening PROMOTION starts a new Specials, and the field elements
 * fill it from buffered text. The closing PROMOTION appends the entry, and
 * getSpecialDetailsResponse returns the list shared by all instances.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.Specials;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class SpecialHandler extends DefaultHandler {
    
    /**
     * Turned on by PROMOTIONS and off only at endDocument; while it is false, endElement does not
     * refresh responseValue from the buffer.
     */
    boolean isContent;
    private StringBuffer responseBuffer;
    private String responseValue;
    private String EMPTY_STRING = "";
    
    private static ArrayList<Specials> specialsDetails;
    
    /**
     * Null until a parse meets PROMOTIONS; a later parse replaces the list instead of extending
     * it.
     */
    public static ArrayList<Specials> getSpecialDetailsResponse(){
        return specialsDetails;
    }
    
    /**
     * The entry being filled; a field element that closes before any PROMOTION has opened finds it
     * null.
     */
    public Specials special;
    
    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
    }
    
    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
        isContent = false;
    }
    
    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (localName == null)
           localName = qName;
        responseBuffer = new StringBuffer();
        
        // PROMOTIONS matches case-sensitively and the opening PROMOTION ignores case, but the
        // closing check in endElement is exact. So "<promotion>" starts an entry that is never
        // added.
        if(localName.equals("PROMOTIONS")){
            specialsDetails = new ArrayList<Specials>();
            isContent = true;
        }
        else if(localName.equalsIgnoreCase("PROMOTION")) {
            special = new Specials();
        }
    }
    
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        super.endElement(uri, localName, qName);
        
        // As in the other handlers, a parent closing after a child sees a null buffer and reuses
        // the child's text, and an empty element stores "".
        if (responseBuffer != null){   
            if(isContent){
                responseValue = responseBuffer.toString();               
            }
        }
        
        if(localName.equals("ID")){         
            special.setId((responseValue != null ) ? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("TITLE")){
            special.setTitle((responseValue!= null)? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("DESCRIPTION")){
            special.setDesc((responseValue != null) ? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("LINK")){
            special.setLink((responseValue != null) ? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("THUMB")){
            special.setThumb((responseValue != null) ? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("IMAGE")){
            special.setImage((responseValue != null) ? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("CATEGORY")){
            special.setCategory((responseValue != null) ? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("DATE")){
            special.setDate((responseValue != null) ? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("TYPE")){
            special.setType((responseValue != null) ? responseValue : EMPTY_STRING);
        }
        else if(localName.equals("PROMOTION")){
            // Each opening PROMOTION makes a new object, so every list slot holds a distinct
            // Specials.
            specialsDetails.add(special);
        }
        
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
