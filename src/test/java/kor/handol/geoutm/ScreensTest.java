/*
 * Drives the app through Robolectric: converter() builds the GeoUTM menu, selects an earth model
 * by spinner position (the ellipsoid table's order, where 23 is WGS-84 and 3 is Bessel 1841) and
 * taps a button. next() builds whatever screen that tap's intent started, and enter() types into
 * fields and taps the screen's button. The expected figures match what UtmConverterTest gets from
 * the same inputs, so the screens are checked against the converter. A refused input starts
 * nothing, so enter() returns null and the toast holds the message.
 */
package kor.handol.geoutm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each job started from the main menu, as a user does: taps and typed text. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Set by converter(). outOfRangeInputShowsItsMessage reads strings through it only after
	 * converter() has run, which Java's left-to-right argument order ensures.
	 */
	private Activity main;

	/** Opens the main menu, picks the earth model and taps the converter button. */
	private Activity converter(int earth, int button) throws Exception {
		main = Robolectric.buildActivity(GeoUTM.class).setup().get();
		((Spinner) main.findViewById(R.id.earth)).setSelection(earth);
		// Lets the spinner's pending selection callbacks run before the tap.
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(button).performClick();
		return next(main);
	}

	/** Builds the screen that the last tap started, or null when none was. */
	@SuppressWarnings("unchecked")
	private static Activity next(Activity from) throws ClassNotFoundException {
		// Removes the intent from the shadow's queue, so the next call sees only later starts.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null)
			return null;
		Class<? extends Activity> screen =
				(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// Built from the intent so that whatever it carries reaches the screen.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Types each value into the field with the given id, then taps the button. */
	private static Activity enter(Activity screen, int button, Object... idsAndTexts) throws Exception {
		// Arguments come in id, text pairs; an odd count throws, and fields not named keep their
		// layout text.
		for (int i = 0; i < idsAndTexts.length; i += 2)
			((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
		screen.findViewById(button).performClick();
		return next(screen);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static double number(Activity screen, int id) {
		return Double.parseDouble(text(screen, id));
	}

	@Test
	public void mainMenuPicksModelAndOpensEachConverter() throws Exception {
		main = Robolectric.buildActivity(GeoUTM.class).setup().get();
		Spinner earth = (Spinner) main.findViewById(R.id.earth);
		// One entry per row of UtmConverter's ellipsoid table.
		assertEquals(24, earth.getCount());
		assertEquals("WGS-84", earth.getSelectedItem());

		int[] buttons = {R.id.deg2UTM, R.id.dms2UTM, R.id.UTM2geo, R.id.MGRS};
		Class<?>[] screens = {Deg2UTM.class, Dms2UTM.class, Utm2Geo.class, MGRS.class};
		// The same menu serves each tap because next() drains each started intent.
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(screens[i], next(main).getClass());
		}

		Activity result = enter(converter(3, R.id.deg2UTM), R.id.deg_ok,
				R.id.deg_lat, "37.5665", R.id.deg_long, "126.978");
		assertEquals("Bessel 1841", text(result, R.id.earth));
		// This is the same point as the WGS-84 case, but the row letter is S instead of G and the
		// digits shift, as Bessel's ellipsoid and letter scheme differ.
		assertEquals("52SCS2144559225", text(result, R.id.viewmgrs));
	}

	@Test
	public void deg2UTMShowsDmsUtmAndMgrs() throws Exception {
		Activity result = enter(converter(23, R.id.deg2UTM), R.id.deg_ok,
				R.id.deg_lat, "37.5665", R.id.deg_long, "126.978");
		assertEquals("WGS-84", text(result, R.id.earth));
		// 0.5665*60 = 33.99 minutes and 0.99*60 = 59.4 seconds, shown as 59.3999 from
		// floating-point rounding.
		assertEquals("37\u00b033'59.3999\"", text(result, R.id.dms_latitude));
		assertEquals("52S", text(result, R.id.utm_zone));
		assertEquals(321424.29, number(result, R.id.xutm), 0.01);
		assertEquals(4159640.64, number(result, R.id.yutm), 0.01);
		assertEquals("52SCG2142459640", text(result, R.id.viewmgrs));

		// Between -1 and 0 the sign goes on the minutes, as deg is 0.
		result = enter(converter(23, R.id.deg2UTM), R.id.deg_ok, R.id.deg_lat, "-0.5");
		assertEquals("0\u00b0-30'0.0\"", text(result, R.id.dms_latitude));
	}

	@Test
	public void dms2UTMShowsUtmAndMgrs() throws Exception {
		Activity result = enter(converter(23, R.id.dms2UTM), R.id.dms_ok,
				R.id.dms_lat_deg, "-33", R.id.dms_lat_min, "52", R.id.dms_lat_sec, "7.68",
				R.id.dms_lon_deg, "151", R.id.dms_lon_min, "12", R.id.dms_lon_sec, "33.48");
		// -33 - 52/60 - 7.68/3600 = -33.8688: the sign applies to the whole value.
		assertEquals(-33.8688, number(result, R.id.deg_latitude), 1e-6);
		assertEquals("56H", text(result, R.id.utm_zone));
		assertEquals(334368.63, number(result, R.id.xutm), 0.01);
		assertEquals(6250948.35, number(result, R.id.yutm), 0.01);
		assertEquals("56HLH3436850948", text(result, R.id.viewmgrs));

		result = enter(converter(23, R.id.dms2UTM), R.id.dms_ok,
				R.id.dms_lat_deg, "-0", R.id.dms_lat_min, "30", R.id.dms_lon_deg, "10");
		// The minus on "-0" is kept although the degree value is zero.
		assertEquals(-0.5, number(result, R.id.deg_latitude), 1e-9);
		assertEquals("0\u00b0-30'0.0\"", text(result, R.id.dms_latitude));
	}

	@Test
	public void utm2GeoShowsLatLongAndMgrs() throws Exception {
		// This screen's button shares the deg_ok id.
		Activity result = enter(converter(23, R.id.UTM2geo), R.id.deg_ok,
				R.id.xutm, "321424.29", R.id.yutm, "4159640.64", R.id.zone, "52S");
		assertEquals(37.5665, number(result, R.id.deg_latitude), 1e-6);
		assertEquals(126.978, number(result, R.id.deg_longitude), 1e-6);
		assertEquals("52SCG2142459640", text(result, R.id.viewmgrs));
	}

	@Test
	public void mgrsShowsUtmAndLatLong() throws Exception {
		Activity result = enter(converter(23, R.id.MGRS), R.id.buttonMGRS, R.id.editMgrs, "56HLH3436850948");
		assertEquals("56H", text(result, R.id.utm_zone));
		// MGRS digits give whole metres, hence the .0.
		assertEquals("334368.0", text(result, R.id.xutm));
		assertEquals("6250948.0", text(result, R.id.yutm));
		assertEquals(-33.8688, number(result, R.id.deg_latitude), 1e-4);
		assertEquals("56HLH3436850948", text(result, R.id.viewmgrs));
	}

	/** Out-of-range or unreadable input shows its message and opens no result screen. */
	private static void assertRefused(Activity screen, int button, String message, Object... idsAndTexts)
			throws Exception {
		assertNull(enter(screen, button, idsAndTexts));
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void outOfRangeInputShowsItsMessage() throws Exception {
		assertRefused(converter(23, R.id.deg2UTM), R.id.deg_ok, main.getString(R.string.deg_lat_range),
				R.id.deg_lat, "90.5");
		assertRefused(converter(23, R.id.deg2UTM), R.id.deg_ok, main.getString(R.string.deg_lon_range),
				R.id.deg_long, "-180.5");
		assertRefused(converter(23, R.id.dms2UTM), R.id.dms_ok, main.getString(R.string.deg_lat_range),
				R.id.dms_lat_deg, "91");
		assertRefused(converter(23, R.id.dms2UTM), R.id.dms_ok, main.getString(R.string.deg_lon_range),
				R.id.dms_lon_deg, "-181");
		assertRefused(converter(23, R.id.dms2UTM), R.id.dms_ok, main.getString(R.string.min_range),
				R.id.dms_lat_min, "60");
		assertRefused(converter(23, R.id.dms2UTM), R.id.dms_ok, main.getString(R.string.sec_range),
				R.id.dms_lon_sec, "60");
		assertRefused(converter(23, R.id.UTM2geo), R.id.deg_ok, main.getString(R.string.zone_range),
				R.id.zone, "61S");
		assertRefused(converter(23, R.id.UTM2geo), R.id.deg_ok, "Number Error", R.id.xutm, "-");
		assertRefused(converter(23, R.id.deg2UTM), R.id.deg_ok, "Number Error", R.id.deg_lat, ".");
		assertRefused(converter(23, R.id.dms2UTM), R.id.dms_ok, "Number Error", R.id.dms_lat_min, "30.5");
		// The messages expected for MGRStoUTM codes 1, 2 and 4 are Zone Number Error, Range Error
		// and MGRS String Error; "52SCG214" has an odd digit count.
		assertRefused(converter(23, R.id.MGRS), R.id.buttonMGRS, "Zone Number Error", R.id.editMgrs, "S");
		assertRefused(converter(23, R.id.MGRS), R.id.buttonMGRS, "Range Error", R.id.editMgrs, "52SJG2142459640");
		assertRefused(converter(23, R.id.MGRS), R.id.buttonMGRS, "MGRS String Error", R.id.editMgrs, "52SCG214");
	}

	@Test
	public void polesReachTheResultScreen() throws Exception {
		// Latitude 90 is past band X, so the band is Z, and longitude 0 gives zone 31.
		Activity result = enter(converter(23, R.id.deg2UTM), R.id.deg_ok, R.id.deg_lat, "90", R.id.deg_long, "0");
		assertEquals("31Z", text(result, R.id.utm_zone));
		result = enter(converter(23, R.id.dms2UTM), R.id.dms_ok, R.id.dms_lat_deg, "-90");
		assertEquals(-90.0, number(result, R.id.deg_latitude), 1e-6);
	}
}
