package kor.handol.geoutm;

public class Dms  {
	  int deg;
	  int min;
	  double sec;
	 
	  public double toDegree( int deg, int min, double sec) {
	      // the sign of deg applies to the whole angle, as in toDms
	      double z = (double) Math.abs(deg) + ((double) min/60) + ((double) sec/3600);
	      return deg < 0 ? -z : z;
	  }
	 
	  /**
	   * The sign goes on deg only, and min and sec stay positive. Example: -37.5125 gives -37, 30
	   * and about 45.0.
	   */
	  public static Dms toDms( double d) {
		  boolean s;
		  double dd;
		  
		  if(d<0)
		  {
			  dd = -d;
			  s = false;
		  }
		  else
		  {
			  dd = d;
			  s= true;
		  }
		  
		  Dms rslt = new Dms();
		  rslt.deg = (int)dd;
		  double min = (dd - rslt.deg) * 60;
		  rslt.min = (int)min;
		  rslt.sec = (min - rslt.min) * 60;
		  
		  if(!s)
			  rslt.deg = -rslt.deg;
			
		  return rslt;
	  }
}
