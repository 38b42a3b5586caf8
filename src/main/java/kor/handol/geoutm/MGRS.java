/*
 * Reads an MGRS string typed by the user and converts it through UtmConverter, first to a UTM
 * zone, easting and northing and then to latitude and longitude. It then hands every form of the
 * position to GeoUTMView through that class's static setters. The text watcher keeps m_sMgrs
 * current on each edit, and the button runs the conversion and then closes this screen whether or
 * not it succeeded. The earth model index comes only from setEarth and stays 0 until that is
 * called.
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

public class MGRS extends Activity {
	private String m_sMgrs;
	/**
	 * Static, so a model chosen through setEarth applies to any instance of this screen, including
	 * ones created after the call.
	 */
	private static int m_nEarth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mgrs);

		// This call needs to run only once by your application
		MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Starts empty, so a tap before any typing passes an empty string and never null.
		m_sMgrs = "";
		final EditText eMgrs = (EditText) findViewById(R.id.editMgrs) ;
		eMgrs.addTextChangedListener(new TextWatcher() {

			// Cleared text is stored too, so an emptied field converts as empty and is refused.
			public void afterTextChanged(Editable s) {
				m_sMgrs = eMgrs.getText().toString();
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		
		Button buttonOk = (Button) findViewById(R.id.buttonMGRS);
		buttonOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				start_GeoUTMView();
				// Runs after the success path and after each error path; the toast still shows
				// because it is built on the application context rather than on this activity.
				finish();
			}
		});
	}
	
	protected void start_GeoUTMView() {	
		String sZone;
		double dNorthing;
		double dEasting;
        // UtmConverter reports through a status code and leaves its results in static fields;
        // codes 1 to 4 are errors, and any other value is taken as success.
        int rlt = UtmConverter.MGRStoUTM(m_sMgrs);
        if(rlt == 1) {
            Toast.makeText(getApplicationContext(), "Zone Number Error", Toast.LENGTH_SHORT).show();
        }
        else if (rlt == 2) {
            Toast.makeText(getApplicationContext(), "Range Error", Toast.LENGTH_SHORT).show();
        }
        else if (rlt == 3) {
            Toast.makeText(getApplicationContext(), "MGRS String Error", Toast.LENGTH_SHORT).show();
        }
        else if (rlt == 4) {
            Toast.makeText(getApplicationContext(), "MGRS String Error", Toast.LENGTH_SHORT).show();
        }
        else {
            // These statics hold this call's result only until another conversion runs, so they
            // are copied right away.
            sZone = UtmConverter.sZone;
            dEasting = UtmConverter.dEasting;
            dNorthing = UtmConverter.dNorthing;
            // Northing comes before easting here. dLat and dLong are read only after this call
            // fills them.
            UtmConverter.toLL(m_nEarth, dNorthing , dEasting, sZone);
            double dDegLat = UtmConverter.dLat;
            double dDegLon = UtmConverter.dLong;
            Dms gLat = Dms.toDms(dDegLat);
            Dms gLon = Dms.toDms(dDegLon);
        	Intent i = new Intent(MGRS.this, GeoUTMView.class);
        	// startActivity only queues the launch, so the setters below still run before
        	// GeoUTMView is created on this UI thread.
        	startActivity(i);

            GeoUTMView.setEarth(m_nEarth);
            GeoUTMView.setDeg(dDegLat, dDegLon);
        	GeoUTMView.setDms(gLat, gLon);
        	GeoUTMView.setUtm(dEasting, dNorthing, sZone);
        	GeoUTMView.setMgrs(m_sMgrs);
        }	
	}
	
	/**
	 * The value is read only when the button is tapped, so it must be set before then.
	 */
	public static void setEarth(int n)
	{
		m_nEarth = n;
	}
}
