/*
 * Single-method callback that an implementer receives, with no arguments, on a home click.
 */
package com.android.mediapp.policy;

public interface HomeClickListener {
	public void onHomeClicked();
}
