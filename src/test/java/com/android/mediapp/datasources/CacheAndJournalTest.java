/*
 * Runs the cache and journal data sources against SQLite under Robolectric. Each test opens its
 * source, writes through it, reads back, and closes it. Cached profiles and locations are compared
 * field by field with assertSameFields. Journal text and picture rows are compared by their ids
 * and strings, which shows how creating the same key twice, editing by index, and deleting by row
 * or by path behave.
 */
package com.android.mediapp.datasources;

import static com.android.mediapp.db.ConferenceDataTest.assertSameFields;
import static com.android.mediapp.db.ConferenceDataTest.model;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;

import com.android.mediapp.db.CachingHelper;
import com.android.mediapp.model.JournalEntryImage;
import com.android.mediapp.model.JournalEntryText;
import com.android.mediapp.model.LocationDetails;
import com.android.mediapp.model.Locations;
import com.android.mediapp.model.Profile;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheAndJournalTest {

	/**
	 * The Robolectric application context, through which every data source and CachingHelper opens
	 * its database.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds a Profile from the tag with model, then sets the given latitude and a fixed longitude
	 * of -73.25, so two profiles differ in tag and latitude.
	 */
	static Profile profile(String tag, double latitude) throws Exception {
		Profile profile = model(Profile.class, tag);
		profile.setPROFILE_LATITUDE(latitude);
		profile.setPROFILE_LONGITUDE(-73.25);
		return profile;
	}

	@Test
	public void profileCacheHoldsOneProfile() throws Exception {
		ProfileDataSource source = new ProfileDataSource(context);
		source.open();
		Profile cafe = profile("1", 40.5);
		source.createProfile(cafe);
		assertSameFields(cafe, source.getProfile());

		Profile bistro = profile("2", 41.75);
		// Creating a second profile must replace the first, not add to it. getProfile now returns
		// bistro.
		source.createProfile(bistro);
		assertSameFields(bistro, source.getProfile());
		CachingHelper helper = new CachingHelper(context);
		// Counts the profile table rows directly. After two creates the count must still be 1.
		assertEquals(1, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(),
				CachingHelper.TABLE_PROFILE));
		// The helper opened its own database handle, so it is closed apart from the source.
		helper.close();
		source.close();
	}

	/**
	 * Builds a Locations from model and sets its id explicitly, because the second insert below
	 * relies on matching that id.
	 */
	static Locations location(String id, double latitude) throws Exception {
		Locations location = model(Locations.class, id);
		location.setId(id);
		location.setLatitude(latitude);
		location.setLogitude(-89.65);
		return location;
	}

	@Test
	public void locationsCacheUpdatesAStoredId() throws Exception {
		LocationDataSource source = new LocationDataSource(context);
		source.open();
		LocationDetails details = new LocationDetails();
		details.setLocationList(location("1", 39.78));
		details.setLocationList(location("2", 39.4));
		// Inserts ids 1 and 2 at latitudes 39.78 and 39.4. The reads below expect both back in
		// that order.
		source.insertLocations(details);

		List<Locations> stored = source.getLocations().getLocationList();
		assertEquals(2, stored.size());
		assertSameFields(details.getLocationList().get(0), stored.get(0));
		assertSameFields(details.getLocationList().get(1), stored.get(1));

		LocationDetails again = new LocationDetails();
		again.setLocationList(location("1", 40.1));
		again.getLocationList().get(0).setCity("Capital City");
		// The second batch holds only id 1, now at latitude 40.1 with city "Capital City". The
		// count stays 2, so id 1 is updated in place and id 2 is kept even though it is absent
		// from this batch.
		source.insertLocations(again);
		stored = source.getLocations().getLocationList();
		assertEquals(2, stored.size());
		assertSameFields(again.getLocationList().get(0), stored.get(0));
		source.close();
	}

	@Test
	public void journalText() throws Exception {
		JournalTextDataSource source = new JournalTextDataSource(context);
		source.open();
		// Creates entries 1 and 2 of journal 4. The numbers come back as Strings, for example
		// journalId "4" and entry id "2".
		JournalEntryText first = source.createText(4, 1, "first");
		JournalEntryText second = source.createText(4, 2, "second");
		assertEquals("4", first.getJournalId());
		assertEquals("2", second.getJournalEntryId());
		assertEquals("second", second.getJournalEntryText());

		// the entry index is shifted by one: index 0 is entry 1
		source.updateText(4, 0, "first, edited");
		// Reading back gives both rows in creation order, with only the first one's text changed.
		List<JournalEntryText> texts = source.getAllText();
		assertEquals(2, texts.size());
		assertEquals("first, edited", texts.get(0).getJournalEntryText());
		assertEquals("second", texts.get(1).getJournalEntryText());

		// Deleting one entry row leaves the other, which is identified by its id.
		source.deleteText(first);
		texts = source.getAllText();
		assertEquals(1, texts.size());
		assertEquals(second.getId(), texts.get(0).getId());
		source.close();
	}

	@Test
	public void journalPictures() throws Exception {
		JournalPicturePathDataSource source = new JournalPicturePathDataSource(context);
		source.open();
		JournalEntryImage beach = source.createImage(4, "/sdcard/beach.jpg");
		source.createImage(4, "/sdcard/hill.jpg");
		// Stores the same path again under journal 5, so hill.jpg now appears in two journals.
		source.createImage(5, "/sdcard/hill.jpg");
		// getJournalPicturePathId returns the journal number "4", not the row id.
		assertEquals("4", beach.getJournalPicturePathId());
		assertEquals("/sdcard/beach.jpg", beach.getJournalPicturePath());
		// Despite its name, getAllText on the picture source returns the three image rows.
		assertEquals(3, source.getAllText().size());

		// Deleting by path ignores the journal: both hill.jpg rows, from journals 4 and 5, go,
		// leaving only the beach row.
		source.deleteTextWithPath("/sdcard/hill.jpg");
		List<JournalEntryImage> pictures = source.getAllText();
		assertEquals(1, pictures.size());
		assertEquals(beach.getId(), pictures.get(0).getId());

		// Removing the last row by entity leaves the picture table empty.
		source.deleteText(beach);
		assertEquals(0, source.getAllText().size());
		source.close();
	}
}
