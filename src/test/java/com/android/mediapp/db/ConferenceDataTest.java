/*
 * Runs each local data source under Robolectric and checks that stored records come back field for
 * field and in the expected order, and that storing a record again with a known key replaces its
 * row instead of adding one. Two reflection helpers spare the tests per-field setup: model fills
 * every String field with a predictable value, and assertSameFields compares every declared field.
 * The last two tests check that both database helpers still accept writes after onUpgrade, and
 * that the journal DAO session keeps loaded entities cached until clear is called.
 */
package com.android.mediapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.mediapp.datasources.ProfileDataSource;
import com.android.mediapp.model.Event;
import com.android.mediapp.model.Exhibitor;
import com.android.mediapp.model.POI;
import com.android.mediapp.model.Profile;
import com.android.mediapp.model.Speaker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class ConferenceDataTest {

	/**
	 * The Robolectric application context; each test opens its own data source on it and closes it
	 * at the end.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/** Every field of the model read back equals the one stored. */
	public static void assertSameFields(Object expected, Object actual) throws Exception {
		// Only fields declared on the expected object's own class are compared, not inherited
		// ones, and setAccessible lets private fields be read. The field name is the assertion
		// message, so a failure names the field that differs.
		for (Field field : expected.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			assertEquals(field.getName(), field.get(expected), field.get(actual));
		}
	}

	/** Fills each String field with its name and the tag, e.g. "city-2". */
	public static <T> T model(Class<T> type, String tag) throws Exception {
		// The type needs a no-argument constructor, or newInstance throws.
		T model = type.getDeclaredConstructor().newInstance();
		for (Field field : type.getDeclaredFields()) {
			field.setAccessible(true);
			// Only String fields are set; numeric and other fields keep their defaults. Two models
			// built with the same tag hold equal strings, which the tests use to build a second
			// record matching a stored one.
			if (field.getType() == String.class)
				field.set(model, field.getName() + "-" + tag);
		}
		return model;
	}

	/**
	 * The other String fields carry the session id as tag; the session id, track and date are then
	 * set to the values the schedule queries filter and sort on.
	 */
	static Event event(String session, String track, String date) throws Exception {
		Event event = model(Event.class, session);
		event.setSession_id(session);
		event.setTrack(track);
		event.setDate(date);
		return event;
	}

	@Test
	public void eventSchedule() throws Exception {
		EventDataSource source = new EventDataSource(context);
		source.open();
		Event keynote = event("s1", "Java", "2026-12-02");
		source.insertEvent(new ArrayList<Event>(Arrays.asList(keynote,
				event("s2", "Web", "2026-12-01"), event("s3", "Java", "2026-12-01"))));

		List<Event> events = source.getEvents();
		assertEquals(3, events.size());
		// The two 2026-12-01 events come first and the 2026-12-02 keynote last, so getEvents is
		// expected to order by date; the order of s2 and s3 within the same day is not checked.
		assertEquals("2026-12-01", events.get(0).getDate());
		assertEquals("2026-12-01", events.get(1).getDate());
		assertSameFields(keynote, events.get(2));
		// Compared as sets, so only which distinct dates and tracks appear is checked, not their
		// order.
		assertEquals(new HashSet<String>(Arrays.asList("2026-12-01", "2026-12-02")),
				new HashSet<String>(source.getDateCollection()));
		assertEquals(new HashSet<String>(Arrays.asList("Java", "Web")),
				new HashSet<String>(source.getTrackCollection()));
		List<Event> firstDay = source.getDataForDate("2026-12-01");
		// The first-day results are compared as a set because their order within the day is not
		// asserted; get(1) also requires at least two results.
		assertEquals(new HashSet<String>(Arrays.asList("s2", "s3")), new HashSet<String>(
				Arrays.asList(firstDay.get(0).getSession_id(), firstDay.get(1).getSession_id())));
		List<Event> java = source.getDataForTrack("Java");
		assertEquals(2, java.size());
		// Within the Java track s3 (2026-12-01) comes before s1 (2026-12-02), so track results are
		// expected in date order as well.
		assertEquals("s3", java.get(0).getSession_id());
		assertEquals("s1", java.get(1).getSession_id());

		// a session stored already is updated, not added
		Event moved = event("s1", "Web", "2026-12-03");
		// s1 comes back with a new track and date; the count stays at three and the moved event,
		// now on 2026-12-03, sorts last.
		source.insertEvent(new ArrayList<Event>(Arrays.asList(moved)));
		events = source.getEvents();
		assertEquals(3, events.size());
		assertSameFields(moved, events.get(2));
		source.close();
	}

	@Test
	public void speakersComeBackByNameWithTheirOrganizations() throws Exception {
		SpeakerDataSource source = new SpeakerDataSource(context);
		source.open();
		// Zoe is stored before Adam yet Adam is expected first, so getSpeakers is expected to sort
		// by name.
		Speaker zoe = model(Speaker.class, "1");
		zoe.setName("Zoe");
		Speaker adam = model(Speaker.class, "2");
		adam.setName("Adam");
		source.insertSpeakers(new ArrayList<Speaker>(Arrays.asList(zoe, adam)));

		List<Speaker> speakers = source.getSpeakers();
		assertEquals(2, speakers.size());
		assertSameFields(adam, speakers.get(0));
		assertSameFields(zoe, speakers.get(1));

		// Built with tag 2 like adam, so every String field except the name repeats adam's; the
		// count staying at two shows the source matched it to adam's row by some field other than
		// the name.
		Speaker renamed = model(Speaker.class, "2");
		renamed.setName("Bea");
		source.insertSpeakers(new ArrayList<Speaker>(Arrays.asList(renamed)));
		speakers = source.getSpeakers();
		assertEquals(2, speakers.size());
		// Bea sorts before Zoe, so the replaced row comes first.
		assertSameFields(renamed, speakers.get(0));
		source.close();
		// every lookup cursor was closed
		assertEquals(new ArrayList<Throwable>(), ShadowCloseGuard.getErrors());
	}

	@Test
	public void exhibitors() throws Exception {
		ExhibitorDataSource source = new ExhibitorDataSource(context);
		source.open();
		Exhibitor first = model(Exhibitor.class, "1");
		Exhibitor second = model(Exhibitor.class, "2");
		Exhibitor third = model(Exhibitor.class, "3");
		// third shares first's organization id, yet all three are kept as separate rows.
		third.setOrganization_id(first.getOrganization_id());
		source.insertExhibitor(new ArrayList<Exhibitor>(Arrays.asList(first, second, third)));

		List<Exhibitor> exhibitors = source.getExhibitor();
		assertEquals(3, exhibitors.size());
		// The lists come back as first, second, third both times, even after the update gives
		// "Renamed" and "ORG9", which would sort before the lowercase tag-derived strings in a
		// case-sensitive comparison, so the order is neither by name nor by organization.
		assertSameFields(first, exhibitors.get(0));
		assertSameFields(second, exhibitors.get(1));
		assertSameFields(third, exhibitors.get(2));

		// renamed repeats third's tag and organization with a new name, moved repeats second's tag
		// with a new organization; both replace their rows, as the count of three shows, so
		// identity rests on neither the name nor the organization alone.
		Exhibitor renamed = model(Exhibitor.class, "3");
		renamed.setOrganization_id(first.getOrganization_id());
		renamed.setName("Renamed");
		Exhibitor moved = model(Exhibitor.class, "2");
		moved.setOrganization_id("ORG9");
		source.insertExhibitor(new ArrayList<Exhibitor>(Arrays.asList(renamed, moved)));
		exhibitors = source.getExhibitor();
		assertEquals(3, exhibitors.size());
		assertSameFields(first, exhibitors.get(0));
		assertSameFields(moved, exhibitors.get(1));
		assertSameFields(renamed, exhibitors.get(2));
		source.close();
	}

	@Test
	public void pointsOfInterestComeBackByCategoryDescending() throws Exception {
		POIDataSource source = new POIDataSource(context);
		source.open();
		// Stored as art, parks, food and expected back as parks, food, art, which is descending by
		// category.
		POI museum = model(POI.class, "1");
		museum.setCategory("art");
		POI park = model(POI.class, "2");
		park.setCategory("parks");
		POI cafe = model(POI.class, "3");
		cafe.setCategory("food");
		source.insertPOI(new ArrayList<POI>(Arrays.asList(museum, park, cafe)));

		List<POI> pois = source.getPOI();
		assertEquals(3, pois.size());
		assertSameFields(park, pois.get(0));
		assertSameFields(cafe, pois.get(1));
		assertSameFields(museum, pois.get(2));

		// Same tag and category as cafe but a new status; it replaces cafe in place at index 1 and
		// the count stays at three.
		POI closed = model(POI.class, "3");
		closed.setCategory("food");
		closed.setStatus("closed");
		source.insertPOI(new ArrayList<POI>(Arrays.asList(closed)));
		pois = source.getPOI();
		assertEquals(3, pois.size());
		assertSameFields(closed, pois.get(1));
		source.close();
		// every lookup cursor was closed
		assertEquals(new ArrayList<Throwable>(), ShadowCloseGuard.getErrors());
	}

	@Test
	public void bothHelpersStillStoreAfterAnUpgrade() throws Exception {
		DatabaseHelper conference = new DatabaseHelper(context);
		// onUpgrade is called directly from version 1 to 2 on the writable database, and the
		// helper is closed before a data source reopens the database and stores into it.
		conference.onUpgrade(conference.getWritableDatabase(), 1, 2);
		conference.close();
		EventDataSource events = new EventDataSource(context);
		events.open();
		events.insertEvent(new ArrayList<Event>(Arrays.asList(event("s1", "Java", "2026-12-01"))));
		assertEquals(1, events.getEvents().size());
		events.close();

		// The same upgrade-then-store check for the caching helper, using the profile data source.
		CachingHelper cache = new CachingHelper(context);
		cache.onUpgrade(cache.getWritableDatabase(), 1, 2);
		cache.close();
		ProfileDataSource profiles = new ProfileDataSource(context);
		profiles.open();
		Profile profile = model(Profile.class, "1");
		profiles.createProfile(profile);
		// getProfile takes no key, so it is expected to return the one profile just created.
		assertSameFields(profile, profiles.getProfile());
		profiles.close();
	}

	@Test
	public void journalDaoSession() throws Exception {
		// A database file of its own, opened with mode 0, the private mode, and created if absent.
		SQLiteDatabase db = context.openOrCreateDatabase("journal-dao.db", 0, null);
		DaoMaster.createAllTables(db, true);
		DaoSession session = new DaoMaster(db).newSession();
		JournalTableDao journals = session.getJournalTableDao();
		EntryTableDao entries = session.getEntryTableDao();

		// A null id lets insert assign one; the returned row id is used as the entries' journal id
		// and as the key for load.
		JournalTable trip = new JournalTable(null, "Trip");
		long tripId = journals.insert(trip);
		EntryTable day1 = new EntryTable(null, tripId, "Day 1");
		EntryTable day2 = new EntryTable(null, tripId, "Day 2");
		entries.insert(day1);
		entries.insert(day2);
		assertEquals(2, entries.loadAll().size());
		// assertSame means load returns the very instance inserted, so the session keeps loaded
		// entities by identity.
		assertSame(trip, journals.load(tripId));

		day2.setText("Day 2, rain");
		entries.update(day2);
		entries.delete(day1);
		// day1's id was filled in by insert, since it is read back here; after delete, loading
		// that id gives null.
		assertNull(entries.load(day1.getId()));

		// after clear() a load reads the database again instead of the cached entity
		db.execSQL("UPDATE JOURNAL_TABLE SET TITLE = ?", new Object[] { "Holiday" });
		// The raw UPDATE bypasses the DAO, so the cached trip still shows the old title until the
		// session is cleared.
		assertEquals("Trip", journals.load(tripId).getTitle());
		session.clear();
		assertEquals("Holiday", journals.load(tripId).getTitle());
		EntryTable loaded = entries.load(day2.getId());
		// After clear a new instance is built from the row, and it carries the text set through
		// update and the journal id stored at insert.
		assertNotSame(day2, loaded);
		assertEquals("Day 2, rain", loaded.getText());
		assertEquals(Long.valueOf(tripId), loaded.getJournalId());
		// deleteAll followed by count shows an empty journal table; the entry table is not
		// checked.
		journals.deleteAll();
		assertEquals(0, journals.count());
		db.close();
	}
}
