/*
 * Reads a latitude and longitude in decimal degrees from two text boxes and checks their ranges.
 * On OK it converts them to degrees-minutes-seconds, UTM and MGRS, then hands all of it to
 * GeoUTMView. Text watchers copy each box into a string field as the user types, and
 * start_GeoUTMView parses those strings when OK is pressed. The ellipsoid index m_nEarth is static
 * and is set through setEarth by the screen that launches this one. Results reach GeoUTMView
 * through its static setters, not through the Intent.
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

public class Deg2UTM extends Activity {

	/**
	 * Dms forms of the parsed angles, built from the decimal values in start_GeoUTMView.
	 */
	private  Dms m_Lat;
	private  Dms m_Long;
	/**
	 * Parsed decimal degrees; a box left empty is never parsed, so its value stays at the default
	 * 0.0.
	 */
	private double m_dDegLat;
	private double m_dDegLon;
	private String m_sLat;
	private String m_sLon;
	protected View parent;
	/**
	 * Static, so GeoUTM can set it through setEarth without holding this activity; it is used as
	 * an index into the ellipsoid list.
	 */
	private static int m_nEarth;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.deg2utm);
		MobileAds.initialize(this.getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Starting at "" rather than null keeps the length() checks in start_GeoUTMView from
		// throwing when a box was never touched.
		m_sLat = "";
		final EditText latEdit = (EditText)findViewById(R.id.deg_lat);
		latEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text is stored too, so an emptied box counts as empty.
                m_sLat = latEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
		
		m_sLon = "";
		final EditText lonEdit = (EditText)findViewById(R.id.deg_long);
		lonEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                m_sLon = lonEdit.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
		
		Button buttonOk = (Button) findViewById(R.id.deg_ok);
		buttonOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					start_GeoUTMView();	
				} catch (NumberFormatException e) {
					// Text such as "-" or "." is no number.
					Toast.makeText(getApplicationContext(), "Number Error", Toast.LENGTH_SHORT).show();
				}
				// Runs on every outcome, including after a range or number toast, so this screen
				// always closes; when GeoUTMView was launched, its OK then leads back past this
				// screen.
				finish();
			}
		});
	}
	
	public static void setEarth(int n)
	{
		 m_nEarth = n;
	}
	
	/**
	 * An empty box skips both its parse and its check, so entering only latitude 37.5 converts
	 * 37.5, 0.0. Checks are strict, so 180 and -90 themselves are accepted.
	 */
	protected void start_GeoUTMView()
	{
				
		if( m_sLon.length() > 0 ) {	
			
			m_dDegLon = Double.valueOf(m_sLon);
			
			if( (m_dDegLon > 180) | (m_dDegLon < -180) ) {
				Toast.makeText(getApplicationContext(), R.string.deg_lon_range, Toast.LENGTH_SHORT).show();
				return;
			}
			
		}

		if( m_sLat.length() > 0 ) {
			
			m_dDegLat = Double.valueOf(m_sLat);

			if( (m_dDegLat > 90) | (m_dDegLat < -90) ) {
				Toast.makeText(getApplicationContext(), R.string.deg_lat_range, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
		// The Dms forms come from the same degrees that go to the UTM conversion, so every display
		// on the result screen agrees.
		m_Long = Dms.toDms(m_dDegLon);
		m_Lat = Dms.toDms(m_dDegLat);
		
		// toUTM leaves its results in UtmConverter's static fields, so they are read right after
		// this call, before another conversion can overwrite them.
		UtmConverter.toUTM(m_nEarth, m_dDegLat, m_dDegLon);
		
		double yutm = UtmConverter.dNorthing;
		double xutm = UtmConverter.dEasting;
		String utmZone = UtmConverter.sZone;

		String mgrs = UtmConverter.UTMtoMGRS(m_nEarth, utmZone, xutm, yutm, 5, m_dDegLat); // accuracy 1m
		
		// startActivity returns at once. The setters below still run before GeoUTMView.onCreate
		// reads them, because the main thread runs that only after this click handler returns.
		Intent i = new Intent(Deg2UTM.this, GeoUTMView.class);
		startActivity(i);
		
		GeoUTMView.setEarth(m_nEarth);
		GeoUTMView.setDeg(m_dDegLat,m_dDegLon);
		GeoUTMView.setDms(m_Lat,m_Long);
		GeoUTMView.setUtm(xutm,yutm,utmZone);
		GeoUTMView.setMgrs(mgrs);

	}

}
