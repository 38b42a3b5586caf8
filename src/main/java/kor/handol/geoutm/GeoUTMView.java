/*
 * Shows one conversion result: the ellipsoid name, decimal degrees, degrees-minutes-seconds, the
 * UTM zone with easting and northing, and MGRS. The values live in static fields filled by the
 * setters, which the launching screen calls before this activity's onCreate runs. onCreate only
 * formats those values into text views. doubleToString cuts numbers to a fixed count of decimals:
 * 6 for degrees, 4 for seconds and 2 for metres.
 */
package kor.handol.geoutm;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class GeoUTMView extends Activity {

	/**
	 * Index into R.array.earth_array; it must lie inside that array, or the lookup in onCreate
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private static int m_nEarth;
	private static double m_dDeg_Lat;
	private static double m_dDeg_Lon;
	/**
	 * The Dms parts are copied into primitives by setDms, so later changes to the Dms objects do
	 * not affect what is shown.
	 */
	private static int m_nDmsLatDeg;
	private static int m_nDmsLatMin;
	private static int m_nDmsLonDeg;
	private static int m_nDmsLonMin;
	private static double m_dDmsLatSec;
	private static double m_dDmsLonSec;
	private static double m_dXutm;
	private static double m_dYutm;
	private static String m_sZone = "";
	private static String m_Mgrs;
	private final static char DEGREE_SIGN = '\u00b0';
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.geoutm);
		MobileAds.initialize(this.getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		Resources res = getResources();
        String[] earthModel = res.getStringArray(R.array.earth_array);
	    TextView Earth = (TextView)findViewById(R.id.earth);
	    Earth.setText(earthModel[m_nEarth]);
	    TextView Deg_Lat = (TextView)findViewById(R.id.deg_latitude);
	    // Double.toString drops trailing zeros, so -0.5 with 6 digits prints as "-0.5", not
	    // "-0.500000".
	    String str = doubleToString(m_dDeg_Lat,6);
	    Deg_Lat.setText(str);
	    TextView Deg_Lon = (TextView)findViewById(R.id.deg_longitude);
	    str = doubleToString(m_dDeg_Lon,6);
	    Deg_Lon.setText(str);
	    
	    TextView Dms_Lat = (TextView)findViewById(R.id.dms_latitude);
	    // The format is deg°min'sec", with the sign on the first part that is not 0, as Dms.toDms
	    // produces.
	    str = Integer.toString(m_nDmsLatDeg)+DEGREE_SIGN+Integer.toString(m_nDmsLatMin)+'\''+doubleToString(m_dDmsLatSec,4)+'\"';
	    Dms_Lat.setText(str);
	    
	    TextView Dms_Lon = (TextView)findViewById(R.id.dms_longitude);
	    // Because a sign can sit on the minutes, -0.5 degrees shows as 0°-30'0.0".
	    str = Integer.toString(m_nDmsLonDeg)+DEGREE_SIGN+Integer.toString(m_nDmsLonMin)+'\''+doubleToString(m_dDmsLonSec,4)+'\"';
	    Dms_Lon.setText(str);
	    
	    TextView utmZone = (TextView)findViewById(R.id.utm_zone);
	    utmZone.setText(m_sZone);
	    
	    TextView utmXutm = (TextView)findViewById(R.id.xutm);
	    // Two decimals keep the easting and northing to the centimetre, cut rather than rounded.
	    str = doubleToString(m_dXutm,2);
	    utmXutm.setText(str);

	    TextView utmYutm = (TextView)findViewById(R.id.yutm);
	    str = doubleToString(m_dYutm,2);
	    utmYutm.setText(str);
	    
	    TextView vMGRS = (TextView)findViewById(R.id.viewmgrs);
	    vMGRS.setText(m_Mgrs);
	    
	    Button b_viewOk =
        (Button)findViewById(R.id.geoUTMViewOK);
        b_viewOk.setOnClickListener(new View.OnClickListener() {
               public void onClick(View arg0) {
	    		// Closing here returns to the main screen, since the converter screen that
	    		// launched this one has already finished itself.
	    		finish();	    		
               }
        });
	}
	
	/**
	 * Each setter only stores its value. The values persist across launches until they are set
	 * again, so every launcher calls all five setters.
	 */
	public static void setEarth(int n)
	{
		 m_nEarth = n;
	}
	
	public static void setDeg(double lat, double lon)
	{
		m_dDeg_Lat = lat;
		m_dDeg_Lon = lon;
	}
	
	/**
	 * Both arguments must be non-null, since their fields are read directly.
	 */
	public static void setDms(Dms lat, Dms lon)
	{
		m_nDmsLatDeg = lat.deg;
		m_nDmsLatMin = lat.min;
		m_dDmsLatSec = lat.sec;
		m_nDmsLonDeg = lon.deg;
		m_nDmsLonMin = lon.min;
		m_dDmsLonSec = lon.sec;
	}
	
	public static void setUtm(double x, double y, String z)
	{
		m_dXutm = x;
		m_dYutm = y;
		m_sZone = z;
	}
	
	public static void setMgrs(String mgrs)
	{
		m_Mgrs = mgrs;
	}
	
	/**
	 * Truncates toward zero instead of rounding. Example: 37.1234567 with 6 digits gives 37.123456,
	 * and -1.23456789 gives -1.234567. The int cast caps d·10^digits at 2^31-1; a northing of
	 * 10,000,000 with 2 digits stays under it. Double.toString switches to exponent form below
	 * 0.001, so 0.0001 prints as 1.0E-4.
	 */
	public static String doubleToString(double d, int digits)
	{
		double x = (int)(d * Math.pow(10, digits)) / Math.pow(10, digits);
	    return Double.toString(x);
	}

}
