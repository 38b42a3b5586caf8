/*
 * Reads latitude and longitude as separate degree, minute and second fields, checks each part and
 * then each whole angle, and on OK converts them to decimal degrees, UTM and MGRS for GeoUTMView.
 * Six text watchers copy each field into a string field as the user types. start_GeoUTMView parses
 * those strings, builds one Dms per axis and turns it into degrees through Dms.toDegree. The
 * ellipsoid index m_nEarth is static and set through setEarth by the launching screen. Results go
 * to GeoUTMView through its static setters, which must follow toUTM because the UTM values are
 * read from UtmConverter's static fields.
 */
package kor.handol.geoutm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Dms2UTM extends Activity {

	/**
	 * Built fresh on each OK press; any part whose field is empty keeps its default of 0.
	 */
	private Dms m_DmsLat;
	private Dms m_DmsLon;
	/**
	 * Decimal degrees from toDegree, used only after they pass the whole-angle check.
	 */
	private double m_dLong;
	private double m_dLat;
	/**
	 * Raw text of each field, kept per field so the parts can be parsed and checked one at a time.
	 */
	private String m_sLatDeg;
	private String m_sLatMin;
	private String m_sLatSec;
	private String m_sLonDeg;
	private String m_sLonMin;
	private String m_sLonSec;
	/**
	 * Static, so the launching screen can set it through setEarth before this activity exists.
	 */
	private static int m_nEarth;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.dms2utm);
		MobileAds.initialize(this.getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Starting at "" keeps the length() checks in start_GeoUTMView from throwing on fields the
		// user never touched.
		m_sLatDeg = "";
		final EditText latDegEdit = (EditText) findViewById(R.id.dms_lat_deg);
		latDegEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text is stored too, so an emptied field counts as empty.
                m_sLatDeg = latDegEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
				
		m_sLatMin = "";
		final EditText latMinEdit = (EditText) findViewById(R.id.dms_lat_min);
		latMinEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                m_sLatMin = latMinEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
		
		m_sLatSec = "";
		final EditText latSecEdit = (EditText) findViewById(R.id.dms_lat_sec);
		latSecEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                m_sLatSec = latSecEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
		
		m_sLonDeg = "";
		final EditText lonDegEdit = (EditText) findViewById(R.id.dms_lon_deg);
		lonDegEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                m_sLonDeg = lonDegEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
		
		m_sLonMin = "";
		final EditText lonMinEdit = (EditText) findViewById(R.id.dms_lon_min);
		lonMinEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                m_sLonMin = lonMinEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
		
		m_sLonSec = "";
		final EditText lonSecEdit = (EditText) findViewById(R.id.dms_lon_sec);
		lonSecEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                m_sLonSec = lonSecEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
		
		Button buttonOk = (Button) findViewById(R.id.dms_ok);
		buttonOk.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				try {
					start_GeoUTMView();	
				} catch (NumberFormatException e) {
					// Text such as "-", "." or a fraction where a whole number goes is no number.
					Toast.makeText(getApplicationContext(), "Number Error", Toast.LENGTH_SHORT).show();
				}
				// Closes the screen on every outcome, including after a range or number toast.
				finish();
			}
		});
	}
	
	protected void start_GeoUTMView() 
	{
		// A new Dms starts with all parts at 0, so typing only degrees "127" gives 127°0'0", which
		// is 127.0.
		m_DmsLon = new Dms();
		
		if( m_sLonDeg.length() > 0 ) {
			
			// Integer.valueOf accepts a leading minus, so the sign can only come from the degree
			// field; the minute and second checks reject negatives.
			m_DmsLon.deg = Integer.valueOf(m_sLonDeg);
			
			// Each part is checked on its own, inclusive at both ends: degrees -180..180, minutes
			// 0..59, seconds 0..59.9999, and then the whole angle. A value out of range shows a toast
			// and returns before anything is launched.
			if( (m_DmsLon.deg > 180) | (m_DmsLon.deg < -180) ) {
				Toast.makeText(getApplicationContext(), R.string.deg_lon_range, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
		if( m_sLonMin.length()> 0 ) {
			
			m_DmsLon.min = Integer.valueOf(m_sLonMin);

			if( (m_DmsLon.min > 59)|(m_DmsLon.min <0) ) {
				Toast.makeText(getApplicationContext(), R.string.min_range, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
		if( m_sLonSec.length() > 0 ) {
			m_DmsLon.sec = Double.valueOf(m_sLonSec);
			
			// The upper bound is inclusive, so 59.9999 passes and 60 is rejected.
			if( m_DmsLon.sec > 59.9999 | m_DmsLon.sec < 0 ) {
				Toast.makeText(getApplicationContext(), R.string.sec_range, Toast.LENGTH_SHORT).show();

				return;
			}
		}
		
		// "-0" parses as 0, so the sign of an angle between -1 and 0 is read from the text and put
		// on the Dms as Dms.toDms does. The whole angle is checked last.
		if( (m_DmsLon.deg == 0) & m_sLonDeg.startsWith("-") )
			m_DmsLon.negate();
		// toDegree makes the whole angle negative if any part is negative. Degrees "-0" with
		// minutes "30" become deg 0, min -30 after negate, so z is 0.5 and the result is -0.5.
		m_dLong = m_DmsLon.toDegree(m_DmsLon.deg,m_DmsLon.min,m_DmsLon.sec);
		// The parts can pass on their own while the whole angle fails: 180° 30' gives 180.5, which
		// is caught here.
		if( (m_dLong > 180) | (m_dLong < -180) ) {
			Toast.makeText(getApplicationContext(), R.string.deg_lon_range, Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Latitude goes through the same parse, part checks, sign handling and whole-angle check
		// as longitude, with a limit of 90 degrees.
		m_DmsLat = new Dms();
		
		if( m_sLatDeg.length() > 0 ) {
			m_DmsLat.deg = Integer.valueOf(m_sLatDeg);

			if( m_DmsLat.deg > 90 | m_DmsLat.deg < -90 ) {
				Toast.makeText(getApplicationContext(), R.string.deg_lat_range, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
		if( m_sLatMin.length() > 0 ) {
			m_DmsLat.min = Integer.valueOf(m_sLatMin);

			if( m_DmsLat.min > 59 |m_DmsLat.min < 0 ) {
				Toast.makeText(getApplicationContext(), R.string.min_range, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
		if( m_sLatSec.length() > 0 ) {
			m_DmsLat.sec = Double.valueOf(m_sLatSec);
			
			if( m_DmsLat.sec > 59.9999 |m_DmsLat.sec < 0 ) {
				Toast.makeText(getApplicationContext(), R.string.sec_range, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
		// "-0" keeps its sign here too, and the whole angle is checked, as for longitude.
		if( (m_DmsLat.deg == 0) & m_sLatDeg.startsWith("-") )
			m_DmsLat.negate();
		// Example: degrees "-37", minutes "15" and seconds "36" give z = 37 + 0.25 + 0.01 = 37.26,
		// and the negative deg makes the result -37.26.
		m_dLat = m_DmsLat.toDegree(m_DmsLat.deg,m_DmsLat.min,m_DmsLat.sec);
		// Catches angles such as 90° 1', which is about 90.0167 and passes the part checks.
		if( (m_dLat > 90) | (m_dLat < -90) ) {
			Toast.makeText(getApplicationContext(), R.string.deg_lat_range, Toast.LENGTH_SHORT).show();
			return;
		}
		
		// The results land in UtmConverter's static fields and are read immediately, before
		// another conversion can replace them.
		UtmConverter.toUTM(m_nEarth, m_dLat, m_dLong);
		
		double yutm = UtmConverter.dNorthing;
		double xutm = UtmConverter.dEasting;
		String utmZone = UtmConverter.sZone;
		
		String mgrs = UtmConverter.UTMtoMGRS(m_nEarth, utmZone, xutm, yutm, 5, m_dLat); // accuracy 1m
		
		// The setters below still reach GeoUTMView before its onCreate, which runs on the main
		// thread only after this handler returns.
		Intent i = new Intent(Dms2UTM.this, GeoUTMView.class);
		startActivity(i);
		
		GeoUTMView.setEarth(m_nEarth);
		GeoUTMView.setDeg(m_dLat,m_dLong);
		// The Dms objects are passed exactly as entered, so the result screen shows the parts as
		// typed, with the sign moved onto minutes or seconds when degrees were "-0".
		GeoUTMView.setDms(m_DmsLat,m_DmsLon);
		GeoUTMView.setUtm(xutm,yutm,utmZone);
		GeoUTMView.setMgrs(mgrs);

	}
		
		
	public static void setEarth(int n)
	{
		 m_nEarth = n;
	}
}
