/*
 * Static slots holding one listener of each callback type, so separate components can reach each
 * other's handlers. Every slot starts null, so a caller must check before invoking it.
 */
package com.android.mediapp.helpers;

import com.android.mediapp.interfaces.ChangeTitle;
import com.android.mediapp.interfaces.CloseMenu;
import com.android.mediapp.interfaces.MenuItemClicked;
import com.visibleapps.mediapp.ui193401.pad.MessageFromChildFragments;

public class InterfaceHelper {

	public static CloseMenu closemenu = null;
	public static ChangeTitle changeTitle = null;
	public static MenuItemClicked menuclicked = null;
	public static MessageFromChildFragments mfcf = null;
}
