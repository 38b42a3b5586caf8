package kor.handol.geoutm;

/**
 * Results are left in the static fields, which the caller reads after GetGridValues.
 */
public class GridValue {

	public static int ltr2_low_value;
	public static int ltr2_high_value;
	public static double false_northing;
	
	
	static void GetGridValues (int ReferenceEllipsoid, int Zone)
	{
		/* This routine determines the false northings and the letters representing
		   the second position (position 3) in the MGRS coordinate. Second position   
		   letters are restricted in the ranges they cover.  This is done to       
		   ensure that a position in the UPS and UTM coordinate systems will never 
		   have the same MGRS coordinate.                                          
		   	   																	   */
		boolean newLetterScheme;
		int set_number;
		
		
		// Ellipsoids 3 through 6, inclusive, use false northings of 500,000 and 1,000,000 instead
		// of 1,500,000 and 0.
		if ((ReferenceEllipsoid >= 3) && (ReferenceEllipsoid <= 6))//These ellipsoids have offsets for the False_Northings
		   newLetterScheme = false;
		else
		   newLetterScheme = true;
		// Maps the zone to set 1..6. Zone 52 gives set 4, letter codes 65..72 and, for most
		// ellipsoids, a false northing of 1,500,000.
		set_number = Zone % 6;

		if (set_number == 0)
		   set_number = 6;

		// A zone of 0 maps to set 6. A negative zone gives a negative set that matches no case,
		// which leaves the letter bounds from the previous call.
		switch (set_number) {
		    case 1:
			case 4:
				ltr2_low_value = 65;
				ltr2_high_value = 72;
				break;
			case 2:
			case 5:
				ltr2_low_value = 74;
				ltr2_high_value = 82;
				break;
			case 3:
			case 6:
				ltr2_low_value = 83;
				ltr2_high_value = 90;
				break;
		 }
		 if (newLetterScheme)
		 {
			if (set_number % 2 == 0)
			   false_northing = 1500000.0;
			else
			   false_northing = 0.0;
		 }else{
			if (set_number % 2 == 0)
			   false_northing = 500000.0;
			else
			   false_northing = 1000000.0;
		 }
	}

}
