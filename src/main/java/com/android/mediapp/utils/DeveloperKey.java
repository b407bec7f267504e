package com.android.mediapp.utils;

/**
 * Holds the key passed to Google services.
 */
public class DeveloperKey {
    /**
     * API key for Google services.
     */
    public static final String DEVELOPER_KEY = "YOUR_API_KEY";

}
