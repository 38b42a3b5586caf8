/*
 * Main screen: lets the user pick an ellipsoid from a spinner and opens one of four conversion
 * screens. The chosen index goes to each target through its static setEarth. m_nEarth holds the
 * spinner position in R.array.earth_array and starts at 23 to match the initial selection. Each
 * start_ method launches its screen before setting the value, yet the value still arrives before
 * the new screen's onCreate runs, since that happens only after the click handler returns.
 */
package kor.handol.geoutm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class GeoUTM extends Activity {
    protected Utm2Geo mUtm2Geo;
    protected Dms2UTM mDms2UTM;
    protected Deg2UTM mDeg2UTM;
    protected MGRS	  mMGRS;
    /**
     * Spinner position, used unchanged as the ellipsoid index by the converters and as the name
     * index in GeoUTMView.
     */
    protected int	  m_nEarth;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
		MobileAds.initialize(this.getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		Spinner spinner = (Spinner) findViewById(R.id.earth);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
		        this, R.array.earth_array, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// The listener is attached only after this call, so m_nEarth is set by hand to the same
		// position rather than relying on a selection callback.
		spinner.setSelection(23);
		m_nEarth = 23;
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		    	// The position itself is the index; no mapping is applied, so the order of
		    	// earth_array must match what the converters expect.
		    	m_nEarth = pos;
		    }

		    public void onNothingSelected(AdapterView<?> parent) {
		      // do nothing
		    }
		});

		Button b_deg2Utm =
	        (Button)findViewById(R.id.deg2UTM);
	    b_deg2Utm.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {	    		
		    start_Deg2UTM();
		}
	    });

	    Button b_dms2Utm =
	        (Button)findViewById(R.id.dms2UTM);
	    b_dms2Utm.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
		    start_Dms2UTM();
		}
	    });
	    
	    Button b_utm2Geo =
	        (Button)findViewById(R.id.UTM2geo);
	    b_utm2Geo.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
		    start_Utm2Geo();
		}
	    });
	    
	    Button b_Mgrs =
	        (Button)findViewById(R.id.MGRS);
	    b_Mgrs.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
		    start_MGRS();
		}
	    });

	}
	
	/**
	 * Each target keeps the index in a static field, so the value stays in effect until the next
	 * launch sets it again.
	 */
	protected void start_Utm2Geo()
	{
		Intent i = new Intent(GeoUTM.this, Utm2Geo.class);
		startActivity(i);
		Utm2Geo.setEarth(m_nEarth);
	}
	
	protected void start_Dms2UTM()
	{
		Intent i = new Intent(GeoUTM.this, Dms2UTM.class);
		startActivity(i);
		Dms2UTM.setEarth(m_nEarth);
	}

	protected void start_Deg2UTM()
	{
		Intent i = new Intent(GeoUTM.this, Deg2UTM.class);
		startActivity(i);
		Deg2UTM.setEarth(m_nEarth);
	}
	
	protected void start_MGRS()
	{
		Intent i = new Intent(GeoUTM.this, MGRS.class);	
		startActivity(i);
		MGRS.setEarth(m_nEarth);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	
}
