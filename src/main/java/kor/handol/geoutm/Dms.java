package kor.handol.geoutm;

public class Dms  {
	  int deg;
	  int min;
	  double sec;
	 
	  public double toDegree( int deg, int min, double sec) {
	      // the sign of deg applies to the whole angle, as in toDms; min and sec are 0 or more here
	      double z = (double) Math.abs(deg) + ((double) min/60) + ((double) sec/3600);
	      return deg < 0 ? -z : z;
	  }
	 
	  /**
	   * The sign goes on deg, and min and sec stay positive. Example: -37.5125 gives -37, 30 and
	   * about 45.0. Between -1 and 0, where deg is 0, it goes on min instead, or on sec when min
	   * is 0 too.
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
		  
		  if(!s && rslt.deg != 0)
			  rslt.deg = -rslt.deg;
		  else if(!s && rslt.min != 0)
			  rslt.min = -rslt.min;
		  else if(!s)
			  rslt.sec = -rslt.sec;
			
		  return rslt;
	  }
}
