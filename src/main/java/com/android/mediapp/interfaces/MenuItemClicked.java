/*
 * Callback reporting a menu selection by its integer tag.
 */
package com.android.mediapp.interfaces;

public interface MenuItemClicked {
	public void onMenuItemClicked(int mTag);

}
