/*
 * Callback pair for updating a displayed title: one method sets it, the other sets it temporarily.
 */
package com.android.mediapp.interfaces;

public interface ChangeTitle {
	public void changeTitle(String title);
	public void changeTitleTemp(String title);

}
