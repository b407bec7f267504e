/*
 * Checks that PreferencesUtils reads back defaults before anything is saved and the saved values
 * afterward, with two keys kept apart.
 */
package com.android.mediapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilsTest {

	@Test
	public void defaultsBeforeAnySaveThenTheSavedValues() {
		Context context = RuntimeEnvironment.getApplication();
		// Before any save, an unsaved key reads as the empty string, the version as 1 and first
		// run as true.
		assertEquals("", PreferencesUtils.loadPreferences("menu", context));
		assertEquals(1, PreferencesUtils.getApplicationVersion(context));
		assertTrue(PreferencesUtils.loadFirstRunPreferences(context));

		PreferencesUtils.savePreferences("menu", "{\"items\":2}", context);
		// A second key is saved so the later reads show that it does not overwrite "menu".
		PreferencesUtils.savePreferences("info", "{}", context);
		PreferencesUtils.setApplicationVersion(context, 3);
		PreferencesUtils.saveFirstRunPreferences(false, context);

		assertEquals("{\"items\":2}", PreferencesUtils.loadPreferences("menu", context));
		assertEquals("{}", PreferencesUtils.loadPreferences("info", context));
		assertEquals(3, PreferencesUtils.getApplicationVersion(context));
		assertFalse(PreferencesUtils.loadFirstRunPreferences(context));
	}
}
