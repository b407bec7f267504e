/*
 * Two values, BYDATE and BYTRACK, naming how a list is ordered or grouped.
 */
package com.android.mediapp.enums;

public enum ListState {
	BYDATE,BYTRACK

}
