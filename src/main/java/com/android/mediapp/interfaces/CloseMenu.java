/*
 * Single-method callback that an implementer uses to close a menu.
 */
package com.android.mediapp.interfaces;

public interface CloseMenu {
	public void CloseMenu();

}
