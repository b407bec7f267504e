/*
 * Feeds each XML handler a small document shaped like the server's indented feeds and checks every
 * field the handler maps into its model. parse wraps the items in a root element, runs them
 * through a SAX parser and returns the handler, so a test can read results from it; item builds
 * one element with a child element per tag and value pair. Several handlers are read through
 * static getters after parsing, so their results sit in static state shared between parses, while
 * others are read through the returned instance. The last tests pin down the rules for enabled
 * menu items, fullscreen flags and coordinates that are not numbers.
 */
package com.android.mediapp.parseXML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.mediapp.model.General;
import com.android.mediapp.model.Info;
import com.android.mediapp.model.Locations;
import com.android.mediapp.model.Menu;
import com.android.mediapp.model.Pictures;
import com.android.mediapp.model.Profile;
import com.android.mediapp.model.Registration;
import com.android.mediapp.model.Specials;
import com.android.mediapp.model.Stype;
import com.android.mediapp.model.Video;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Each handler parses an indented feed as a server sends it. Android's own Xml.parse needs native
 * Expat, which Robolectric lacks, so a namespace-aware SAX parser stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedHandlersTest {

	static <T extends DefaultHandler> T parse(T handler, String root, String... items)
			throws Exception {
		// Every item starts with a newline and the root closes on its own line, so handlers see
		// the same whitespace-only text between elements that an indented feed contains.
		String xml = "<?xml version=\"1.0\"?>\n<" + root + ">" + String.join("", items)
				+ "\n</" + root + ">\n";
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// With namespace awareness on, the parser fills in the localName argument of the element
		// callbacks; without it that argument can be empty, which would break handlers that match
		// on it.
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
		return handler;
	}

	/** An indented element holding one child element per tag and value pair. */
	static String item(String tag, String... tagsAndValues) {
		// Tags and values alternate, so an odd count throws ArrayIndexOutOfBoundsException at the
		// last tag, and values go in unescaped, so they must not contain '<' or '&'. For example,
		// item("Photo", "ID", "1") gives a Photo element on its own indented line holding the
		// child element ID with text 1.
		StringBuilder xml = new StringBuilder("\n  <" + tag + ">");
		for (int i = 0; i < tagsAndValues.length; i += 2) {
			xml.append("\n    <" + tagsAndValues[i] + ">" + tagsAndValues[i + 1] + "</"
					+ tagsAndValues[i] + ">");
		}
		return xml.append("\n  </" + tag + ">").toString();
	}

	static String menuItem(String id, String enabled) {
		return item("MENU_ITEM", "ID", id, "TITLE", "Item " + id, "ENABLED", enabled, "INDEX",
				"i" + id, "TYPE", "3", "URL", "http://feeds/" + id, "IMAGE", "menu" + id + ".png");
	}

	@Test
	public void menuFeed() throws Exception {
		// Both items are enabled with "1", so both are kept.
		parse(new MenuHandler(), "MENU", menuItem("1", "1"), menuItem("2", "1"));

		List<Menu> menu = MenuHandler.getMenu();
		assertEquals(2, menu.size());
		for (int i = 0; i < 2; i++) {
			Menu m = menu.get(i);
			String n = String.valueOf(i + 1);
			// ID and TYPE come back as ints, while INDEX stays a string.
			assertEquals(i + 1, m.getId());
			assertEquals("Item " + n, m.getTitle());
			assertEquals(1, m.getEnabled());
			assertEquals("i" + n, m.getIndex());
			assertEquals(3, m.getType());
			assertEquals("http://feeds/" + n, m.getUrl());
			assertEquals("menu" + n + ".png", m.getImagePath());
		}
	}

	@Test
	public void contentFeed() throws Exception {
		// The second CONTENT lists only three fields, so a sparse item still becomes its own
		// entry.
		GeneralHandler handler = parse(new GeneralHandler(), "CONTENTS",
				item("CONTENT", "ID", "10", "MENU_ITEMS_ID", "2", "PARENT_ID", "0", "INDEX", "1",
						"TITLE", "About", "PHOTO", "p.jpg", "THUMB", "t.jpg", "DESCRIPTION",
						"All about us", "SUBTYPE", "page", "URL", "http://a", "NAVON", "1",
						"FULLSCREEN", "1"),
				item("CONTENT", "ID", "11", "TITLE", "News", "FULLSCREEN", "0"));

		List<General> list = handler.getGeneralDetailsResponse().getGeneralList();
		assertEquals(2, list.size());
		General g = list.get(0);
		// Every CONTENT value stays a string except FULLSCREEN, which becomes a boolean.
		assertEquals("10", g.getId());
		assertEquals("2", g.getMenuItemId());
		assertEquals("0", g.getParentId());
		assertEquals("1", g.getIndex());
		assertEquals("About", g.getTitle());
		assertEquals("p.jpg", g.getPhotoUrl());
		assertEquals("t.jpg", g.getThumbUrl());
		assertEquals("All about us", g.getDescription());
		assertEquals("page", g.getSubtype());
		assertEquals("http://a", g.getUrl());
		assertEquals("1", g.getNavon());
		assertTrue(g.isFullscreen());
		assertEquals("11", list.get(1).getId());
		assertEquals("News", list.get(1).getTitle());
		assertFalse(list.get(1).isFullscreen());
	}

	@Test
	public void registrationFeed() throws Exception {
		parse(new GetRegHandler(), "CONNECT", item("USER", "ID", "5", "UID", "u5", "FIRSTNAME",
				"Ada", "LASTNAME", "Byron", "PHONE", "555", "EMAIL", "ada@x", "ZIP", "10001",
				"LOCALE", "en", "WEBSITE", "w", "FACEBOOK", "f", "TWITTER", "t", "YOUTUBE", "y",
				"SHOW_LOCALE_SELECTION", "1"));

		// The static getter reflects the most recent parse; SHOW_LOCALE_SELECTION is read back
		// through getShowLocalSelection.
		Registration r = GetRegHandler.getRegistration();
		assertEquals("5", r.getId());
		assertEquals("u5", r.getUid());
		assertEquals("Ada", r.getFirstName());
		assertEquals("Byron", r.getLastName());
		assertEquals("555", r.getPhone());
		assertEquals("ada@x", r.getEmail());
		assertEquals("10001", r.getZip());
		assertEquals("en", r.getLocale());
		assertEquals("w", r.getWebsite());
		assertEquals("f", r.getFacebook());
		assertEquals("t", r.getTwitter());
		assertEquals("y", r.getYoutube());
		assertEquals("1", r.getShowLocalSelection());
	}

	@Test
	public void infoFeed() throws Exception {
		InfoHandler handler = parse(new InfoHandler(), "INFO", item("USER", "ID", "7", "UID",
				"u7", "FIRSTNAME", "Ada", "LASTNAME", "Byron", "PHONE", "555", "EMAIL", "ada@x",
				"FACEBOOK", "f", "TWITTER", "t", "YOUTUBE", "y", "TEXTUNREGISTERED", "Sign up",
				"WEBSITE", "w"));

		Info info = handler.getInfo();
		// The INFO feed also uses a USER element, and its values land in public fields named like
		// the tags.
		assertEquals("7", info.ID);
		assertEquals("u7", info.UID);
		assertEquals("Ada", info.FIRSTNAME);
		assertEquals("Byron", info.LASTNAME);
		assertEquals("555", info.PHONE);
		assertEquals("ada@x", info.EMAIL);
		assertEquals("f", info.FACEBOOK);
		assertEquals("t", info.TWITTER);
		assertEquals("y", info.YOUTUBE);
		assertEquals("Sign up", info.TEXTUNREGISTERED);
		assertEquals("w", info.WEBSITE);
	}

	@Test
	public void locationsFeed() throws Exception {
		LocationHandler handler = parse(new LocationHandler(), "LOCATIONS",
				item("LOCATION", "ID", "1", "ADDRESS", "1 Main St", "CITY", "Springfield",
						"STATE", "IL", "PHONE", "555", "COUNTRY", "US", "ZIP", "62701",
						"WEBSITE", "w", "EMAIL", "e", "LATITUDE", "39.78", "LONGITUDE",
						"-89.65", "DESCRIPTION", "Head office"),
				item("LOCATION", "ID", "2", "CITY", "Shelbyville", "LATITUDE", "39.4",
						"LONGITUDE", "-88.8"));

		// The second LOCATION sets only its id, city and coordinates.
		List<Locations> list = handler.getLocationDetailsResponse().getLocationList();
		assertEquals(2, list.size());
		Locations l = list.get(0);
		assertEquals("1", l.getId());
		assertEquals("1 Main St", l.getAddress());
		assertEquals("Springfield", l.getCity());
		assertEquals("IL", l.getState());
		assertEquals("555", l.getPhone());
		assertEquals("US", l.getCountry());
		assertEquals("62701", l.getZipcode());
		assertEquals("w", l.getWebsite());
		assertEquals("e", l.getEmail());
		// A delta of 0 demands exact equality with the double literal written in the feed.
		assertEquals(39.78, l.getLatitude(), 0);
		assertEquals(-89.65, l.getLogitude(), 0);
		assertEquals("Head office", l.getDescription());
		assertEquals("2", list.get(1).getId());
		assertEquals("Shelbyville", list.get(1).getCity());
		assertEquals(39.4, list.get(1).getLatitude(), 0);
		assertEquals(-88.8, list.get(1).getLogitude(), 0);
	}

	@Test
	public void picturesFeed() throws Exception {
		// The handler is expected to match the mixed-case Photo element name as written.
		parse(new PicturesHandler(), "PHOTOS",
				item("Photo", "ID", "1", "THUMB", "t1.jpg", "IMAGE", "i1.jpg"),
				item("Photo", "ID", "2", "THUMB", "t2.jpg", "IMAGE", "i2.jpg"));

		List<Pictures> pictures = PicturesHandler.getPictures();
		assertEquals(2, pictures.size());
		for (int i = 0; i < 2; i++) {
			assertEquals(String.valueOf(i + 1), pictures.get(i).getPicId());
			assertEquals("t" + (i + 1) + ".jpg", pictures.get(i).getThumb());
			assertEquals("i" + (i + 1) + ".jpg", pictures.get(i).getLink());
		}
	}

	/**
	 * A PROFILE with fixed values and the given coordinates, so the coordinate rule test can reuse
	 * it with input that is not a number.
	 */
	static String profile(String latitude, String longitude) {
		return item("PROFILE", "ID", "1", "NAME", "Cafe", "DESCRIPTION", "Coffee",
				"ADDRESS", "2 High St", "PHONE", "555", "EMAIL", "e", "LATITUDE", latitude,
				"LONGITUDE", longitude, "PICTURE", "p.jpg", "ABOUT_IMAGE", "a.jpg",
				"ABOUT_TEXT", "Since 1900", "ZIP", "10001", "CITY", "Town", "STATE", "NY",
				"COUNTRY", "US", "WEBSITE", "w", "REGISTRATION_TEXT", "Join us");
	}

	@Test
	public void profileFeedWithItsRegistrationText() throws Exception {
		parse(new ProfileHandler(), "RESPONSE", profile("40.5", "-73.25"));

		Profile p = ProfileHandler.getProfile();
		assertEquals("1", p.getPROFILE_ID());
		assertEquals("Cafe", p.getPROFILE_NAME());
		assertEquals("Coffee", p.getPROFILE_DESCRIPTION());
		assertEquals("2 High St", p.getPROFILE_ADDRESS());
		assertEquals("555", p.getPROFILE_PHONE());
		assertEquals("e", p.getPROFILE_EMAIL());
		assertEquals(40.5, p.getPROFILE_LATITUDE(), 0);
		assertEquals(-73.25, p.getPROFILE_LONGITUDE(), 0);
		assertEquals("p.jpg", p.getPROFILE_PICTURE());
		assertEquals("a.jpg", p.getPROFILE_ABOUT_IMAGE());
		assertEquals("Since 1900", p.getABOUT_TEXT());
		assertEquals("10001", p.getPROFILE_ZIP());
		assertEquals("Town", p.getPROFILE_CITY());
		assertEquals("NY", p.getPROFILE_STATE());
		assertEquals("US", p.getPROFILE_COUNTRY());
		assertEquals("w", p.getPROFILE_WEBSITE());
		// REGISTRATION_TEXT lands in the field read through getREGISTER_APP.
		assertEquals("Join us", p.getREGISTER_APP());
	}

	@Test
	public void promotionsFeed() throws Exception {
		// The second PROMOTION sets only ID and TITLE.
		parse(new SpecialHandler(), "PROMOTIONS",
				item("PROMOTION", "ID", "1", "TITLE", "Sale", "DESCRIPTION", "Half off",
						"LINK", "http://s", "THUMB", "t.jpg", "IMAGE", "i.jpg", "CATEGORY",
						"food", "DATE", "2026-12-01", "TYPE", "coupon"),
				item("PROMOTION", "ID", "2", "TITLE", "Gift"));

		List<Specials> list = SpecialHandler.getSpecialDetailsResponse();
		assertEquals(2, list.size());
		Specials s = list.get(0);
		assertEquals("1", s.getId());
		assertEquals("Sale", s.getTitle());
		// DESCRIPTION is read back through getDesc and LINK through getLink.
		assertEquals("Half off", s.getDesc());
		assertEquals("http://s", s.getLink());
		assertEquals("t.jpg", s.getThumb());
		assertEquals("i.jpg", s.getImage());
		assertEquals("food", s.getCategory());
		assertEquals("2026-12-01", s.getDate());
		assertEquals("coupon", s.getType());
		assertEquals("2", list.get(1).getId());
		assertEquals("Gift", list.get(1).getTitle());
	}

	@Test
	public void styleFeed() throws Exception {
		// ANDROID_DEFAULT_BG is expected in the HOME_IPAD1 field; it is the only tag here whose
		// field name differs from the tag.
		StypeHandler handler = parse(new StypeHandler(), "STYLE", item("THEME", "HOME",
				"home.png", "ANDROID_DEFAULT_BG", "bg.png", "HOME_IPAD2", "h2.png", "CONNECT_IPAD2",
				"c2.png", "MAP_IPAD2", "m2.png", "ICON", "icon.png", "LOGO", "logo.png"));

		Stype s = handler.getStype();
		assertEquals("home.png", s.HOME);
		assertEquals("bg.png", s.HOME_IPAD1);
		assertEquals("h2.png", s.HOME_IPAD2);
		assertEquals("c2.png", s.CONNECT_IPAD2);
		assertEquals("m2.png", s.MAP_IPAD2);
		assertEquals("icon.png", s.ICON);
		assertEquals("logo.png", s.LOGO);
	}

	@Test
	public void videosFeed() throws Exception {
		// URL is read back as the link and THUMB as the image.
		parse(new VideoHandler(), "VIDEOS",
				item("VIDEO", "ID", "1", "TITLE", "Intro", "URL", "http://v/1", "THUMB", "1.jpg"),
				item("VIDEO", "ID", "2", "TITLE", "Tour", "URL", "http://v/2", "THUMB", "2.jpg"));

		List<Video> videos = VideoHandler.getVideos();
		assertEquals(2, videos.size());
		assertEquals("1", videos.get(0).getVideo_id());
		assertEquals("Intro", videos.get(0).getVideo_title());
		assertEquals("http://v/1", videos.get(0).getLink());
		assertEquals("1.jpg", videos.get(0).getImage());
		assertEquals("2", videos.get(1).getVideo_id());
		assertEquals("Tour", videos.get(1).getVideo_title());
		assertEquals("http://v/2", videos.get(1).getLink());
		assertEquals("2.jpg", videos.get(1).getImage());
	}

	// The rules the feeds rest on.

	@Test
	public void menuKeepsOnlyItemsWhoseEnabledIsOne() throws Exception {
		// ENABLED values 0 and 2 both drop their items, so only "1" keeps one, not any non-zero
		// value; the item kept is id 2.
		parse(new MenuHandler(), "MENU", menuItem("1", "0"), menuItem("2", "1"),
				menuItem("3", "2"));

		assertEquals(1, MenuHandler.getMenu().size());
		assertEquals(2, MenuHandler.getMenu().get(0).getId());
	}

	@Test
	public void contentIsFullscreenOnlyForOne() throws Exception {
		// " 1 " still counts as fullscreen, so surrounding whitespace is ignored, while "true" and
		// an empty value do not.
		GeneralHandler handler = parse(new GeneralHandler(), "CONTENTS",
				item("CONTENT", "FULLSCREEN", " 1 "), item("CONTENT", "FULLSCREEN", "true"),
				item("CONTENT", "FULLSCREEN", ""));

		List<General> list = handler.getGeneralDetailsResponse().getGeneralList();
		assertTrue(list.get(0).isFullscreen());
		assertFalse(list.get(1).isFullscreen());
		assertFalse(list.get(2).isFullscreen());
	}

	@Test
	public void coordinatesThatAreNoNumbersBecomeZero() throws Exception {
		// A word and an empty string both give 0.0 rather than an exception that would end the
		// parse.
		LocationHandler handler = parse(new LocationHandler(), "LOCATIONS",
				item("LOCATION", "ID", "1", "LATITUDE", "north", "LONGITUDE", ""));
		Locations l = handler.getLocationDetailsResponse().getLocationList().get(0);
		assertEquals(0.0, l.getLatitude(), 0);
		assertEquals(0.0, l.getLogitude(), 0);

		// A decimal comma is not accepted either: "12,5" gives 0.0, not 12.5.
		parse(new ProfileHandler(), "RESPONSE", profile("12,5", "east"));
		assertEquals(0.0, ProfileHandler.getProfile().getPROFILE_LATITUDE(), 0);
		assertEquals(0.0, ProfileHandler.getProfile().getPROFILE_LONGITUDE(), 0);
	}
}
