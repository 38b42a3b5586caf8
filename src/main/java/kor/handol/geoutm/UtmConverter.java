/*
 * Converts latitude/longitude to UTM by the transverse Mercator series, UTM back to
 * latitude/longitude through the footpoint latitude, and UTM to and from MGRS with the letter
 * start and false northing that GridValue gives for a model and zone. The earth argument indexes
 * the ellipsoid table (0..23, where 23 is WGS-84). Results go into the shared static fields, so
 * each call overwrites the last one and its caller must read them before converting again.
 */
package kor.handol.geoutm;

/**
 * Converts between latitude/longitude, UTM and MGRS on the earth model picked on the main menu.
 * Results are left in the static fields, which the caller reads right after each call.
 */
public class UtmConverter {

	/**
	 * toUTM and MGRStoUTM set dNorthing, dEasting and sZone (zone number plus band letter); toLL
	 * sets dLat and dLong in degrees.
	 */
	public static double dNorthing;
	public static double dEasting;
	public static double dLat;
	public static double dLong;
	public static String sZone;

	// Equatorial radius (m) and eccentricity squared, indexed as earth_array.
	private static final double[][] ellipsoid = {
		{6378140, 0.006694385},	// IAG 1975
		{6377563, 0.00667054},	// Airy
		{6378160, 0.006694542},	// Australian National
		{6377397, 0.006674372},	// Bessel 1841
		{6377484, 0.006674372},	// Bessel 1841 (Namibia)
		{6378206, 0.006768658},	// Clarke 1866
		{6378249, 0.006803511},	// Clarke 1880
		{6377276, 0.006637847},	// Everest
		{6378166, 0.006693422},	// Fischer 1960 (Mercury)
		{6378150, 0.006693422},	// Fischer 1968
		{6378160, 0.006694605},	// GRS 1967
		{6378137, 0.00669438},	// GRS 1980
		{6378200, 0.006693422},	// Helmert 1906
		{6378270, 0.00672267},	// Hough
		{6378388, 0.00672267},	// International
		{6378245, 0.006693422},	// Krassovsky
		{6377340, 0.00667054},	// Modified Airy
		{6377304, 0.006637847},	// Modified Everest
		{6378155, 0.006693422},	// Modified Fischer 1960
		{6378160, 0.006694542},	// South American 1969
		{6378165, 0.006693422},	// WGS 60
		{6378145, 0.006694542},	// WGS 66
		{6378135, 0.006694318},	// WGS-72
		{6378137, 0.00669438}	// WGS-84
	};

	private static final double k0 = 0.9996;
	private static final String bands = "CDEFGHJKLMNPQRSTUVWX";
	private static final String rows = "ABCDEFGHJKLMNPQRSTUV";
	private static final String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ";

	/** Meridian distance from the equator to phi (radians). */
	private static double arc(double a, double e2, double phi)
	{
		// Its first coefficient reappears in toLL's mu, which inverts this leading term, so both
		// must change together.
		return a * ((1 - e2/4 - 3*e2*e2/64 - 5*e2*e2*e2/256) * phi
				- (3*e2/8 + 3*e2*e2/32 + 45*e2*e2*e2/1024) * Math.sin(2*phi)
				+ (15*e2*e2/256 + 45*e2*e2*e2/1024) * Math.sin(4*phi)
				- (35*e2*e2*e2/3072) * Math.sin(6*phi));
	}

	/** Latitude band letter; outside -80..84 no band applies and Z is given. */
	private static char bandLetter(double lat)
	{
		if ((lat < -80) | (lat > 84))
			return 'Z';
		// Lat 37.5665 gives 117.5665/8 = 14, which is S; at 84 the quotient 20 is clamped to 19,
		// which is X.
		return bands.charAt(Math.min((int)((lat + 80) / 8), 19));
	}

	static void toUTM(int earth, double lat, double lon)
	{
		double a = ellipsoid[earth][0];
		double e2 = ellipsoid[earth][1];
		double ep2 = e2 / (1 - e2);
		// -180..180, so 180 falls in zone 1
		double lonTemp = (lon + 180) - (int)((lon + 180) / 360) * 360 - 180;
		int zone = (int)((lonTemp + 180) / 6) + 1;

		// 60 N 5.5 E thus lands in 32, not 31.
		if ((lat >= 56.0) && (lat < 64.0) && (lonTemp >= 3.0) && (lonTemp < 12.0))
			zone = 32;
		// Svalbard
		if ((lat >= 72.0) && (lat < 84.0)) {
			if ((lonTemp >= 0.0) && (lonTemp < 9.0)) zone = 31;
			else if ((lonTemp >= 9.0) && (lonTemp < 21.0)) zone = 33;
			else if ((lonTemp >= 21.0) && (lonTemp < 33.0)) zone = 35;
			else if ((lonTemp >= 33.0) && (lonTemp < 42.0)) zone = 37;
		}
		// Zone 52 gives 51*6-180+3 = 129.
		double lonOrigin = (zone - 1) * 6 - 180 + 3;

		double phi = Math.toRadians(lat);
		double N = a / Math.sqrt(1 - e2 * Math.sin(phi) * Math.sin(phi));
		double T = Math.tan(phi) * Math.tan(phi);
		double C = ep2 * Math.cos(phi) * Math.cos(phi);
		// Negative west of the central meridian, which gives an easting under 500,000: 126.978 in
		// zone 52 yields about 321,424.
		double A = Math.cos(phi) * Math.toRadians(lonTemp - lonOrigin);

		dEasting = k0 * N * (A + (1 - T + C) * A*A*A / 6
				+ (5 - 18*T + T*T + 72*C - 58*ep2) * A*A*A*A*A / 120) + 500000.0;
		dNorthing = k0 * (arc(a, e2, phi) + N * Math.tan(phi) * (A*A / 2
				+ (5 - T + 9*C + 4*C*C) * A*A*A*A / 24
				+ (61 - 58*T + T*T + 600*C - 330*ep2) * A*A*A*A*A*A / 720));
		// Sydney's series value, about -3,749,051.65, becomes 6,250,948.35.
		if (lat < 0)
			dNorthing += 10000000.0;
		// The band comes from lat; beyond -80..84, as at the poles, it is Z.
		sZone = Integer.toString(zone) + bandLetter(lat);
	}

	static void toLL(int earth, double northing, double easting, String zone)
	{
		double a = ellipsoid[earth][0];
		double e2 = ellipsoid[earth][1];
		double ep2 = e2 / (1 - e2);
		double e1 = (1 - Math.sqrt(1 - e2)) / (1 + Math.sqrt(1 - e2));
		String z = zone.trim();
		// Only this letter sets the hemisphere; without one, as in "52", the digit 2 is read and
		// north is assumed. A blank zone makes charAt throw.
		char letter = Character.toUpperCase(z.charAt(z.length() - 1));

		double x = easting - 500000.0;
		double y = northing;
		// bands C to M lie south of the equator
		if ((letter >= 'C') && (letter < 'N'))
			y -= 10000000.0;
		double lonOrigin = (strtoul(z, 10) - 1) * 6 - 180 + 3;

		// Inverts arc's leading term to get the rectifying latitude, from which phi1 is the
		// footpoint latitude.
		double mu = y / k0 / (a * (1 - e2/4 - 3*e2*e2/64 - 5*e2*e2*e2/256));
		double phi1 = mu + (3*e1/2 - 27*e1*e1*e1/32) * Math.sin(2*mu)
				+ (21*e1*e1/16 - 55*e1*e1*e1*e1/32) * Math.sin(4*mu)
				+ (151*e1*e1*e1/96) * Math.sin(6*mu);
		double N1 = a / Math.sqrt(1 - e2 * Math.sin(phi1) * Math.sin(phi1));
		double T1 = Math.tan(phi1) * Math.tan(phi1);
		double C1 = ep2 * Math.cos(phi1) * Math.cos(phi1);
		double R1 = a * (1 - e2) / Math.pow(1 - e2 * Math.sin(phi1) * Math.sin(phi1), 1.5);
		double D = x / (N1 * k0);

		dLat = Math.toDegrees(phi1 - (N1 * Math.tan(phi1) / R1) * (D*D / 2
				- (5 + 3*T1 + 10*C1 - 4*C1*C1 - 9*ep2) * D*D*D*D / 24
				+ (61 + 90*T1 + 298*C1 + 45*T1*T1 - 252*ep2 - 3*C1*C1) * D*D*D*D*D*D / 720));
		dLong = lonOrigin + Math.toDegrees((D - (1 + 2*T1 + C1) * D*D*D / 6
				+ (5 - 2*C1 + 28*T1 - 3*C1*C1 + 8*ep2 + 24*T1*T1) * D*D*D*D*D / 120) / Math.cos(phi1));
	}

	/**
	 * Zone number, band letter, the two 100 km letters, then precision digits of easting and of
	 * northing, truncated.
	 */
	static String UTMtoMGRS(int earth, String zone, double easting, double northing, int precision, double lat)
	{
		int nZone = strtoul(zone, 10);
		// The GridValue fields read below are those this call leaves for this model and zone.
		GridValue.GetGridValues(earth, nZone);

		// The column letter counts up from ltr2_low_value with the 100 km easting digit; the set
		// from J skips O.
		char col = (char)(GridValue.ltr2_low_value + (int)Math.floor(easting / 100000) - 1);
		// Skips O: J plus 5 becomes P. With start A and easting 321,424, digit 3 gives A+3-1 = C.
		if ((GridValue.ltr2_low_value == 'J') && (col >= 'O'))
			col++;
		// floorMod keeps the index in 0..19 when false_northing exceeds the northing.
		long n = Math.floorMod((long)Math.floor(northing - GridValue.false_northing), 2000000L);
		char row = rows.charAt((int)(n / 100000));

		// Truncated, not rounded: precision 2 turns 21424 into 21. A precision outside 0..5 makes
		// substring throw.
		String x = String.format("%05d", Math.floorMod((long)Math.floor(easting), 100000L));
		String y = String.format("%05d", Math.floorMod((long)Math.floor(northing), 100000L));
		return Integer.toString(nZone) + bandLetter(lat) + col + row
				+ x.substring(0, precision) + y.substring(0, precision);
	}

	/**
	 * Reads back what UTMtoMGRS writes into sZone, dEasting and dNorthing. Returns 0, or 1 for a
	 * bad zone number, 2 for letters outside the zone's ranges, 3 for a malformed band or 100 km
	 * letter, 4 for a malformed digit part.
	 */
	static int MGRStoUTM(String mgrs)
	{
		String s = mgrs.trim().toUpperCase();
		// An empty string, or "S", gives 0 and code 1.
		int nZone = strtoul(s, 10);
		if ((nZone < 1) | (nZone > 60))
			return 1;

		int i = 0;
		while ((i < s.length()) && Character.isDigit(s.charAt(i)))
			i++;
		// Needs the band and both 100 km letters; "52SC" lacks one.
		if (s.length() < i + 3)
			return 3;
		int band = bands.indexOf(s.charAt(i));
		char col = s.charAt(i + 1);
		int row = rows.indexOf(s.charAt(i + 2));
		if ((band < 0) | (letters.indexOf(col) < 0) | (letters.indexOf(s.charAt(i + 2)) < 0))
			return 3;

		// Only the string is passed, so the letters are read with WGS-84's scheme.
		GridValue.GetGridValues(23, nZone);
		// W, X, Y and Z pass the letters check but have no row index, so they give -1 and code 2.
		if ((col < GridValue.ltr2_low_value) | (col > GridValue.ltr2_high_value) | (row < 0))
			return 2;

		String digits = s.substring(i + 3);
		int precision = digits.length() / 2;
		// Up to five digits each for easting and northing; no digits at all gives the square's
		// corner.
		if ((digits.length() % 2 != 0) | (precision > 5) | !digits.matches("[0-9]*"))
			return 4;
		double scale = Math.pow(10, 5 - precision);

		int colIndex = col - GridValue.ltr2_low_value + 1;
		// Undoes UTMtoMGRS's skip of O.
		if ((GridValue.ltr2_low_value == 'J') && (col > 'O'))
			colIndex--;
		// The "0" prefix parses an empty part as 0. Column C with start A gives 300,000 + 21,424 =
		// 321,424 m, in whole metres only.
		double easting = colIndex * 100000.0 + Integer.parseInt("0" + digits.substring(0, precision)) * scale;
		double northing = (row * 100000.0 + GridValue.false_northing) % 2000000.0
				+ Integer.parseInt("0" + digits.substring(precision)) * scale;

		// Lift the northing by 2,000,000 m cycles up to the band: its south edge on the central
		// meridian, less 100 km for the parallel's curve away from it.
		double bandLat = band * 8 - 80;
		// Always uses WGS-84's ellipsoid. Band S (32 degrees) gives about 3.44 million m, so
		// 159,640 rises to 4,159,640; band H (-40) gives about 5.47 million, so 250,948 rises to
		// 6,250,948.
		double bandNorthing = k0 * arc(ellipsoid[23][0], ellipsoid[23][1], Math.toRadians(bandLat))
				+ (bandLat < 0 ? 10000000.0 : 0.0) - 100000.0;
		while (northing < bandNorthing)
			northing += 2000000.0;

		// The band letter is kept as typed; toLL reads the hemisphere from it.
		sZone = Integer.toString(nZone) + s.charAt(i);
		dEasting = easting;
		dNorthing = northing;
		return 0;
	}

	/** The leading number of s in the given base, as C's strtoul: 0 when s starts with none. */
	static int strtoul(String s, int base)
	{
		// A run of digits beyond int's range wraps around without any error.
		String t = s.trim();
		int n = 0;
		for (int i = 0; (i < t.length()) && (Character.digit(t.charAt(i), base) >= 0); i++)
			n = n * base + Character.digit(t.charAt(i), base);
		return n;
	}
}
