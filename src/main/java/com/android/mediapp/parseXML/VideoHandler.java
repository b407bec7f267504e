/*
 * Builds a static list of Video items from a SAX stream. Each opening VIDEO creates an item,
 * closing ID, TITLE, URL and THUMB copy the collected text into it, and the closing VIDEO appends
 * it. All tag names match ignoring case.
 */
package com.android.mediapp.parseXML;

import com.android.mediapp.model.Video;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class VideoHandler extends DefaultHandler{
    
    
    /**
     * Recreated at each startDocument and shared by every instance through getVideos.
     */
    private static ArrayList<Video> _arrVideoItems;
    private Video _objVideoItems;   
    private String _builder = null;
    private String _curentValue ;
    
    public static ArrayList<Video> getVideos(){
        return _arrVideoItems;
    }
    
    public VideoHandler(){
        
    }
    
    public void startDocument() throws SAXException {                
        _arrVideoItems = new ArrayList<Video>();
    }
    
    public void endDocument() throws SAXException {
    }
    
    public void startElement(
            String uri, String localName, String qName, Attributes atts)
            throws SAXException {
        
        // Reset at every opening tag, so when a leaf closes this holds exactly that leaf's text.
        _curentValue = "";
        if (localName.equalsIgnoreCase("VIDEO")) {
            _objVideoItems = new Video();           
        }
    }
    
    public void endElement(String uri, String localName, String qName)                        
    throws SAXException {
        if (localName.equalsIgnoreCase("ID")) {                       
            _objVideoItems.setVideo_id(_curentValue);
        }
        else if (localName.equalsIgnoreCase("TITLE")) {         
            _objVideoItems.setVideo_title(_curentValue);
        }
        else if (localName.equalsIgnoreCase("URL")) {         
            _objVideoItems.setLink(_curentValue);
        }
        else if (localName.equalsIgnoreCase("THUMB")) {         
            _objVideoItems.setImage(_curentValue);
        }
        else if (localName.equalsIgnoreCase("VIDEO")) {         
            _arrVideoItems.add(_objVideoItems);
        }
    }
    
    public void characters(char[] ch, int start, int length)
    throws SAXException{ 
        try{
            _builder = new String(ch, start, length); 
            // Joins split chunks: "ab" delivered as "a" then "b" ends as "ab", while _builder
            // keeps only the last chunk.
            _curentValue += _builder; 
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
