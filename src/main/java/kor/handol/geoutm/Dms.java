package kor.handol.geoutm;

public class Dms  {
	  int deg;
	  int min;
	  double sec;
	 
	  public double toDegree( int deg, int min, double sec) {
	      // the sign applies to the whole angle, on whichever part toDms or negate put it
	      double z = Math.abs(deg) + ((double) Math.abs(min)/60) + (Math.abs(sec)/3600);
	      return (deg < 0) | (min < 0) | (sec < 0) ? -z : z;
	  }
	 
	  /**
	   * The sign goes on deg, and min and sec stay positive. Example: -37.5125 gives -37, 30 and
	   * about 45.0. Between -1 and 0, where deg is 0, it goes on min instead, or on sec when min
	   * is 0 too.
	   */
	  public static Dms toDms( double d) {
		  boolean positive;
		  double dd;
		  
		  if(d<0)
		  {
			  dd = -d;
			  positive = false;
		  }
		  else
		  {
			  dd = d;
			  positive = true;
		  }
		  
		  Dms rslt = new Dms();
		  rslt.deg = (int)dd;
		  double min = (dd - rslt.deg) * 60;
		  rslt.min = (int)min;
		  rslt.sec = (min - rslt.min) * 60;
		  
		  if(!positive)
			  rslt.negate();
			
		  return rslt;
	  }

	  /** Puts a minus sign on deg, or on min when deg is 0, or on sec when both are 0. */
	  void negate() {
		  if(deg != 0)
			  deg = -deg;
		  else if(min != 0)
			  min = -min;
		  else
			  sec = -sec;
	  }
}
