/*
 * Reads a UTM easting, northing and zone from three text fields and converts them through
 * UtmConverter to latitude and longitude in degrees and in degrees-minutes-seconds, and to an MGRS
 * string. It then passes every form to GeoUTMView through its static setters. Each field's watcher
 * keeps a matching string field current. The OK button runs the conversion, shows a toast on a bad
 * number or zone, and closes the screen in every case. The earth model index comes from the static
 * setEarth and is 0 until that is called.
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

public class Utm2Geo extends Activity {
	/**
	 * Static, so a model chosen through setEarth reaches whichever instance runs the conversion.
	 */
	private static int m_nEarth;
	private String m_sXutm;
	private String m_sYutm;
	private String m_sZone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.utm2geo);
		// This call needs to run only once by your application
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Fields start empty rather than null, so the length checks in start_GeoUTMView hold even
		// before any typing.
		m_sXutm = "";
		final EditText xutmEdit = (EditText) findViewById(R.id.xutm) ;
		xutmEdit.addTextChangedListener(new TextWatcher() {

			// Cleared text is stored too, so an emptied field counts as empty.
			public void afterTextChanged(Editable s) {
				m_sXutm = xutmEdit.getText().toString();
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		m_sYutm = "";
		final EditText yutmEdit = (EditText) findViewById(R.id.yutm) ;
		yutmEdit.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				m_sYutm = yutmEdit.getText().toString();
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		m_sZone = "";
		final EditText zoneEdit = (EditText) findViewById(R.id.zone) ;
		zoneEdit.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				m_sZone = zoneEdit.getText().toString();
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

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
				// Closes this screen on success and on both error paths alike.
				finish();
			}
		});
	}

	protected void start_GeoUTMView() {
		int nZone;
		double dDegLat;
		double dDegLon;
		double dXutm = 0.0;
		double dYutm = 0.0;

		// An empty field converts as 0.0. Any other text goes to Double.valueOf, whose
		// NumberFormatException is caught in the click handler, so no result is passed on.
		if(m_sXutm.length() > 0) {
			dXutm = Double.valueOf(m_sXutm);
		}

		if(m_sYutm.length() > 0) {
			dYutm = Double.valueOf(m_sYutm);
		}

		// An empty zone defaults to 52S and is written back to m_sZone, so toLL, UTMtoMGRS and
		// setUtm all receive that same string.
		if(m_sZone.length() == 0) {
			m_sZone = "52S";
		}
		nZone = UtmConverter.strtoul(m_sZone, 10);
		// Only zone numbers from 1 to 60 go on to the conversion; any other value ends with the
		// zone range toast and no result screen.
		if ((nZone < 1) | (nZone > 60)) {
			Toast.makeText(getApplicationContext(), R.string.zone_range, Toast.LENGTH_SHORT).show();
		}
		else {
			// Northing is passed before easting. dLat and dLong hold this result only after the
			// call returns, and the same latitude is also fed to UTMtoMGRS below.
			UtmConverter.toLL(m_nEarth, dYutm, dXutm, m_sZone);
			dDegLat = UtmConverter.dLat;
			dDegLon = UtmConverter.dLong;
			Dms	gLat = Dms.toDms(dDegLat);
			Dms	gLon = Dms.toDms(dDegLon);
			String mgrs = UtmConverter.UTMtoMGRS(m_nEarth, m_sZone, dXutm, dYutm, 5, dDegLat);

			Intent i = new Intent(Utm2Geo.this, GeoUTMView.class);
			// The launch is only queued, so the setters below run before GeoUTMView is created on
			// this UI thread.
			startActivity(i);

			GeoUTMView.setEarth(m_nEarth);
			GeoUTMView.setDeg(dDegLat, dDegLon);
			GeoUTMView.setDms(gLat, gLon);
			GeoUTMView.setUtm(dXutm, dYutm, m_sZone);
			GeoUTMView.setMgrs(mgrs);
		}
	}

	public static void setEarth(int n)
	{
		m_nEarth = n;
	}
}
