/*
 * Builds one Profile from a SAX stream of flat XML elements and exposes it through a static field.
 * Each startElement opens a fresh text buffer and characters fills it. endElement turns the buffer
 * into responseValue and passes it to the Profile setter chosen by the closing tag name, then
 * drops the buffer. Because mProfile is static, every instance writes to the same object,
 * getProfile reads it, and the latest parse wins, even while it is only half done.
 */
package com.android.mediapp.parseXML;

import android.util.Log;

import com.android.mediapp.model.Profile;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ProfileHandler extends DefaultHandler {
    
    /**
     * Replaced at startDocument and again when PROFILE opens, so fields that close before PROFILE
     * land in an object that is then discarded.
     */
    static Profile mProfile = null;
    /**
     * Recreated at every element start, so it only ever holds text that arrived after the most
     * recent opening tag.
     */
    private StringBuffer responseBuffer;
    private static final String EMPTY_STRING = "";
    /**
     * Kept across elements: a tag that closes while the buffer is null, such as a parent closing
     * right after its last child, reuses the previous child's text.
     */
    private String responseValue;
    /**
     * Set when PROFILE opens and never cleared in this class, so once true it stays true for this
     * instance, across later documents too.
     */
    private boolean isProfile;
    boolean isID, isName, isDescrition, isAddress, isPhone, isEmail, isLAtitude, isLongitude, isPicture, isAboutImage, isAboutText, isZip,            isCity, isState, isCountry, isWebsite, isPlan;
        
    public ProfileHandler(){
    
    }   
    
    /**
     * Null until some handler starts a document; after that it is whatever the latest parse built,
     * even if that parse stopped partway.
     */
    public static Profile getProfile() {
        return mProfile;
    }
    
    @Override
    public void startDocument() throws SAXException {
        // Gives every document an empty Profile, so a document with no PROFILE element still
        // yields a non-null result.
        mProfile = new Profile();
        Log.d("XMLDEBUG1", "START DOCUMENT");
        super.startDocument();
    }
    
    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
        Log.d("XMLDEBUG1", "END DOCUMENT");
    }
    
    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        
        // Only a null local name falls back to the qualified name; an empty one is kept and
        // matches no tag.
        if (localName == null)
           localName = qName;
        
        responseBuffer = new StringBuffer();
        
        // Matching is case-sensitive, so "profile" would neither start a new Profile nor enable
        // value capture.
        if(localName.equals("PROFILE")){
            mProfile = new Profile();   
            isProfile = true;       
        }
        
        Log.d("XMLDEBUG1", "START ELEMENT : " + localName);
        
        if(localName.equals("ID")){
            
            
            isID = true;
        }
        else if(localName.equals("NAME")){
            isName = true;
            
            
        }
        else if(localName.equals("DESCRIPTION")){
            isDescrition = true;
            
            
        }
        else if(localName.equals("ADDRESS")){
            isAddress = true;
            
        }
        else if(localName.equals("PHONE")){
            isPhone = true;
            
            
        }
        else if(localName.equals("EMAIL")){
            isEmail = true;
            
            
        }
        else if(localName.equals("LATITUDE")){
            isLAtitude = true;
            
        }
        else if(localName.equals("LONGITUDE")){
            isLongitude = true;
            
            
        }
        else if(localName.equals("PICTURE")){
            isPicture = true;
            
            
        }
        else if(localName.equals("ABOUT_IMAGE")){
            isAboutImage = true;
            
        }
        else if(localName.equals("ABOUT_TEXT")){
            isAboutText = true;
            
            
        }
        else if(localName.equals("ZIP")){
            isZip = true;
            
            
        }
        else if(localName.equals("CITY")){
            isCity = true;
            
            
        }
        else if(localName.equals("STATE")){
            isState = true;
            
            
        }
        else if(localName.equals("COUNTRY")){
            isCountry = true;
            
            
        }
        else if(localName.equals("WEBSITE")){
            isWebsite = true;
            
            
        }
        
        
        
        super.startElement(uri, localName, qName, attributes);
        
        
    }
    
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        
        // Text is not trimmed and empty elements give an empty string. For example, "<CITY> Rome
        // </CITY>" stores " Rome " and "<CITY/>" stores "". The value is refreshed only after
        // PROFILE has opened.
        if (responseBuffer != null){   
            
            if(isProfile){
                responseValue = responseBuffer.toString();               
            }
        }
        
        // The null fallback to "" applies only before any PROFILE element has produced text,
        // because responseValue is never set back to null.
        if(localName.equals("ID")){         
           mProfile.setPROFILE_ID((responseValue != null ) ? responseValue : EMPTY_STRING);         
           
            
        }
        else if(localName.equals("NAME")){
            
            mProfile.setPROFILE_NAME((responseValue != null ) ? responseValue : EMPTY_STRING);
           
        }
        else if(localName.equals("DESCRIPTION")){
            
            mProfile.setPROFILE_DESCRIPTION((responseValue != null ) ? responseValue : EMPTY_STRING);
            
        }
        else if(localName.equals("ADDRESS")){
            
            mProfile.setPROFILE_ADDRESS((responseValue != null ) ? responseValue : EMPTY_STRING);
            
        }
        else if(localName.equals("PHONE")){
            
            mProfile.setPROFILE_PHONE((responseValue != null ) ? responseValue : EMPTY_STRING);
            
        }
        else if(localName.equals("EMAIL")){
            
            mProfile.setPROFILE_EMAIL((responseValue != null ) ? responseValue : EMPTY_STRING);            
        }
        else if(localName.equals("LATITUDE")){
            
            // Example trace: "12.5" gives 12.5, and null becomes "0.00", giving 0.0. Text such as
            // "abc" or "" throws NumberFormatException, which the empty catch swallows, so the
            // 0.00 default is stored and the parse goes on.
            double latitude = 0.00;
            
            try{
                latitude = Double.parseDouble((responseValue != null ) ? responseValue : "0.00");
            }
            catch(Exception e){
                
            }
            
            mProfile.setPROFILE_LATITUDE(latitude);
            
            Log.d("XMLDEBUG2", "latitude : " + latitude);
            
        }
        else if(localName.equals("LONGITUDE")){
            
            // Same parse and fallback as latitude: unparsable text stores 0.0 instead of failing
            // the document.
            double longitude = 0.00;
            
            try{
                longitude = Double.parseDouble((responseValue != null ) ? responseValue : "0.00");
            }
            catch(Exception e){
                
            }
            mProfile.setPROFILE_LONGITUDE(longitude);
            
            Log.d("XMLDEBUG2", "longitude : " + longitude);
            
        }
        else if(localName.equals("PICTURE")){
            
            mProfile.setPROFILE_PICTURE((responseValue != null ) ? responseValue : EMPTY_STRING);
            
        }
        else if(localName.equals("ABOUT_IMAGE")){
            
            mProfile.setPROFILE_ABOUT_IMAGE((responseValue != null ) ? responseValue : EMPTY_STRING);
            
        }
        else if(localName.equals("ABOUT_TEXT")){
            
            mProfile.setABOUT_TEXT((responseValue != null ) ? responseValue : EMPTY_STRING);
            
            
        }
        else if(localName.equals("ZIP")){
            
            mProfile.setPROFILE_ZIP((responseValue != null ) ? responseValue : EMPTY_STRING);
            
            
        }
        else if(localName.equals("CITY")){
            
            mProfile.setPROFILE_CITY((responseValue != null ) ? responseValue : EMPTY_STRING);
            
            
        }
        else if(localName.equals("STATE")){
            
            mProfile.setPROFILE_STATE((responseValue != null ) ? responseValue : EMPTY_STRING);
            
        }
        else if(localName.equals("COUNTRY")){
            
            mProfile.setPROFILE_COUNTRY((responseValue != null ) ? responseValue : EMPTY_STRING);
         
            
        }
        else if(localName.equals("WEBSITE")){
            
            mProfile.setPROFILE_WEBSITE((responseValue != null ) ? responseValue : EMPTY_STRING);
            
        }
        else if(localName.equals("REGISTRATION_TEXT")){
        	// Echoes the raw value to standard output, printing "null" when none was captured,
        	// before storing it with an empty-string fallback.
        	System.out.println(responseValue);
        	mProfile.setREGISTER_APP(responseValue != null ? responseValue : "");
        }
        // After this, characters has nowhere to write until the next startElement creates a new
        // buffer.
        responseBuffer = null;
        
       super.endElement(uri, localName, qName);
    }
    
    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // text between elements arrives after the buffer was cleared
        if (responseBuffer != null)
            responseBuffer.append(new String(ch, start, length));
        super.characters(ch, start, length);
    }
    
    @Override
    public void error(SAXParseException e) throws SAXException {
        // Recoverable errors are only printed and logged. DefaultHandler.error does nothing, so
        // parsing continues and the partial Profile stays in place.
        e.printStackTrace();
        Log.d("XMLDEBUG1", e.getLocalizedMessage());
        super.error(e);
    }
}
