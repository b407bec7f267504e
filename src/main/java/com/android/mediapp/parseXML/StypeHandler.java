/*
 * Fills one Stype with the text of a fixed set of elements from a SAX stream. startElement raises
 * the flag for a recognised tag and endElement lowers it. characters appends incoming text to the
 * Stype field of the first raised flag in its if chain. The Stype is replaced at each
 * startDocument and read back with getStype after parsing.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.Stype;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class StypeHandler extends DefaultHandler {
    
    /**
     * Each flag is a plain boolean, not a depth count, so nested elements with the same name lower
     * it at the inner close.
     */
    boolean isHome, isProduct, isHome_P1, isConnect_P1, isMap_P1, isHome_P2, isConnect_P2, isMap_P2, isIcon, isLogo;
    Stype mStype;
    
    public StypeHandler() {   
        
    }
    
    /**
     * Returns null before the first startDocument, otherwise the Stype of the latest document on
     * this instance.
     */
    public Stype getStype(){
       return mStype;  
    }
    
    @Override
    public void startDocument() throws SAXException {
        mStype = new Stype();

        super.startDocument();
    }
    
    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }
    
    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
       
        // Matching uses localName only, with no qName fallback, so tags are recognised only when
        // the parser fills in local names.
        if(localName.equals("HOME")){
            isHome = true;
        }
        else if(localName.equals("PRODUCT")){            
            isProduct = true;
        }
        else if(localName.equals("ANDROID_DEFAULT_BG")){            
            // ANDROID_DEFAULT_BG raises the flag whose text is stored in the HOME_IPAD1 field.
            isHome_P1 = true;
        }
        else if(localName.equals("CONNECT_IPAD1")){            
            isConnect_P1 = true;
        }
        else if(localName.equals("MAP_IPAD1")){            
            isMap_P1 = true;
        }
        else if(localName.equals("HOME_IPAD2")){            
            isHome_P2 = true;
        }
        else if(localName.equals("CONNECT_IPAD2")){            
            isConnect_P2 = true;
        }
        else if(localName.equals("MAP_IPAD2")){            
            isMap_P2 = true;
        }
        else if(localName.equals("ICON")){            
            isIcon = true;
        }
        else if(localName.equals("LOGO")){              
            isLogo = true;
        }
               
        super.startElement(uri, localName, qName, attributes);
        
                
    }
    
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        
        if(localName.equals("HOME")){            
            isHome = false;
        }
        else if(localName.equals("PRODUCT")){   
            isProduct = false;
        }
        else if(localName.equals("ANDROID_DEFAULT_BG")){            
            isHome_P1 = false;
        }
        else if(localName.equals("CONNECT_IPAD1")){            
            isConnect_P1 = false;
        }
        else if(localName.equals("MAP_IPAD1")){            
            isMap_P1 = false;
        }
        else if(localName.equals("HOME_IPAD2")){            
            isHome_P2 = false;
        }
        else if(localName.equals("CONNECT_IPAD2")){            
            isConnect_P2 = false;
        }
        else if(localName.equals("MAP_IPAD2")){            
            isMap_P2 = false;
        }
        else if(localName.equals("ICON")){            
            isIcon = false;
        }
        else if(localName.equals("LOGO")){             
            isLogo = false;
        }
        
        
       super.endElement(uri, localName, qName);
    }
    
    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
                    
        // The chain takes the first raised flag, so with nesting the outer element wins; for
        // example, text inside ICON inside HOME is appended to HOME. SAX may split one text node
        // over several calls, so each chunk is added with +=. Whitespace between child tags inside
        // an open element is appended as well.
        if(isHome){
            mStype.HOME += new String(ch, start, length);
        }
        else if(isHome_P1){
            mStype.HOME_IPAD1 += new String(ch, start, length);
        }
        else if(isHome_P2){
            mStype.HOME_IPAD2 += new String(ch, start, length);
        }
        else if(isConnect_P2){
            mStype.CONNECT_IPAD2 += new String(ch, start, length);
        }
        else if(isMap_P2){
            mStype.MAP_IPAD2 += new String(ch, start, length);
        }
        else if(isIcon){
            mStype.ICON += new String(ch, start, length);
        }
        else if(isLogo){
            mStype.LOGO += new String(ch, start, length);
        }
        
        
        
        
        super.characters(ch, start, length);
    }
    
    @Override
    public void error(SAXParseException e) throws SAXException {
        super.error(e);
    }
}
