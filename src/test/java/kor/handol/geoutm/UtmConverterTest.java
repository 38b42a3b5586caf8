/*
 * Calls the static conversions directly and reads each result from UtmConverter's fields right
 * after the call, before the next call overwrites them.
 */
package kor.handol.geoutm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtmConverterTest {

	@Test
	public void wgs84PointGoesToUtmAndMgrsAndBack() {
		UtmConverter.toUTM(23, 37.5665, 126.9780);
		assertEquals("52S", UtmConverter.sZone);
		assertEquals(321424.29, UtmConverter.dEasting, 0.01);
		assertEquals(4159640.64, UtmConverter.dNorthing, 0.01);
		assertEquals("52SCG2142459640", UtmConverter.UTMtoMGRS(23, "52S", 321424.29, 4159640.64, 5, 37.5665));

		UtmConverter.toLL(23, 4159640.64, 321424.29, "52S");
		assertEquals(37.5665, UtmConverter.dLat, 1e-6);
		assertEquals(126.9780, UtmConverter.dLong, 1e-6);

		// Going back from MGRS truncates to whole metres, so easting and northing lose their .29
		// and .64.
		assertEquals(0, UtmConverter.MGRStoUTM("52SCG2142459640"));
		assertEquals("52S", UtmConverter.sZone);
		assertEquals(321424, UtmConverter.dEasting, 1e-6);
		assertEquals(4159640, UtmConverter.dNorthing, 1e-6);
	}

	@Test
	public void southernHemisphereUsesFalseNorthingAndBandLetters() {
		UtmConverter.toUTM(23, -33.8688, 151.2093);
		assertEquals("56H", UtmConverter.sZone);
		assertEquals(334368.63, UtmConverter.dEasting, 0.01);
		assertEquals(6250948.35, UtmConverter.dNorthing, 0.01);
		assertEquals("56HLH3436850948", UtmConverter.UTMtoMGRS(23, "56H", 334368.63, 6250948.35, 5, -33.8688));

		UtmConverter.toLL(23, 6250948.35, 334368.63, "56H");
		assertEquals(-33.8688, UtmConverter.dLat, 1e-6);

		assertEquals(0, UtmConverter.MGRStoUTM("56HLH3436850948"));
		assertEquals(6250948, UtmConverter.dNorthing, 1e-6);
	}

	@Test
	public void olderModelHasItsOwnEllipsoidAndLetterScheme() {
		// Bessel 1841 moves the same point about 21 m east and 415 m south of the WGS-84 result.
		UtmConverter.toUTM(3, 37.5665, 126.9780);
		assertEquals(321445.7, UtmConverter.dEasting, 1.0);
		assertEquals(4159225.4, UtmConverter.dNorthing, 1.0);
		assertEquals("52SCS2144559225",
				UtmConverter.UTMtoMGRS(3, "52S", UtmConverter.dEasting, UtmConverter.dNorthing, 5, 37.5665));
	}

	@Test
	public void norwayAndSvalbardZonesAndDateLine() {
		UtmConverter.toUTM(23, 60.0, 5.5);
		assertEquals("32VLM0483856575",
				UtmConverter.UTMtoMGRS(23, UtmConverter.sZone, UtmConverter.dEasting, UtmConverter.dNorthing, 5, 60.0));
		UtmConverter.toUTM(23, 78.0, 20.0);
		assertEquals("33X", UtmConverter.sZone);
		// 180 wraps to -180, the west edge of zone 1.
		UtmConverter.toUTM(23, 0.0, 180.0);
		assertEquals("1N", UtmConverter.sZone);
	}

	@Test
	public void mgrsErrorCodes() {
		assertEquals(1, UtmConverter.MGRStoUTM(""));
		// 61 exceeds the 60 zones; an empty string reads as zone 0.
		assertEquals(1, UtmConverter.MGRStoUTM("61SCG2142459640"));
		assertEquals(3, UtmConverter.MGRStoUTM("52ICG2142459640"));
		assertEquals(3, UtmConverter.MGRStoUTM("52SC"));
		// J is outside zone 52's column letters, and W has no row.
		assertEquals(2, UtmConverter.MGRStoUTM("52SJG2142459640"));
		assertEquals(2, UtmConverter.MGRStoUTM("52SCW2142459640"));
		// Nine digits cannot split evenly, and twelve exceed five per coordinate.
		assertEquals(4, UtmConverter.MGRStoUTM("52SCG214245964"));
		assertEquals(4, UtmConverter.MGRStoUTM("52SCG214245964012"));
	}

	@Test
	public void strtoulReadsTheLeadingNumber() {
		assertEquals(52, UtmConverter.strtoul("52S", 10));
		assertEquals(0, UtmConverter.strtoul("S52", 10));
	}
}
