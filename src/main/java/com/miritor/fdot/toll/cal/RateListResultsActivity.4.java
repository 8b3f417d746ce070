package com.miritor.fdot.toll.cal;

import android.app.Activity;
import com.miritor.fdot.bll.tblExits;

/**
 * Holds the payment method and axle count that steer the lane-direction check below. Both fields
 * must be set before calling it to get anything other than the default "EBWB".
 */
public class RateListResultsActivity extends Activity {

	/**
	 * Selects which rate family checkBoundByOtherPaymentType inspects. A null value skips the lane
	 * count entirely.
	 */
	String string_pay_method = null;
	/**
	 * Selects the axle-count column of rates. The starting value of -1 matches no case, so it
	 * counts no lanes.
	 */
	int usersAxelCount = -1;
	
	/**
	 * Check the other Payment Type and return the lane direction with the most lanes for 
	 * a given exit.
	 * 
	 * @param currentExit Currently selected exit.
	 * @return The lane direction with the most associated lanes; "EBWB" on a tie or when no payment method is set.
	 */
	public String checkBoundByOtherPaymentType(tblExits currentExit)
	{
		// This is the return value whenever the block below is skipped, so a missing payment
		// method always yields "EBWB".
		String sCheckLaneDirection = "EBWB";
		int exitEBWB_lanes = 0;
		int exitNBSB_lanes = 0;

		// With no payment method set, currentExit is never read, so a null exit is tolerated here.
		// It is also never read when the axle count has no case. Otherwise it must be non-null.
		if (string_pay_method != null)
		{
			// The "other" payment type is picked here. "sunpass" in any letter case reads the Cash
			// rates, and any other non-null value, including an empty string, reads the Sunpass
			// rates. Swapping the getters between the two switches would make the result follow
			// the user's own payment type instead.
			if (string_pay_method.toLowerCase().equals("sunpass"))
			{
				// Only axle counts 2 through 12 have a case. Any other value, including the
				// initial -1, matches nothing. Both counts then stay 0, and the tie rule below
				// returns "EBWB".
				switch (usersAxelCount)
				{
					case 2:
						{
							// Every rate that is not exactly 999.00 adds one lane to its direction
							// group. The test is exact equality, so a rate that differs from
							// 999.00 in any digit is counted. Eb and Wb rates go to the EBWB
							// count, and Nb and Sb rates go to the NBSB count.
							if (currentExit.get2EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 3:
						{
							// Same counting rule as the 2-axle case, applied to the 3-axle Cash
							// rates.
							if (currentExit.get3EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 4:
						{
							if (currentExit.get4EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 5:
						{
							if (currentExit.get5EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 6:
						{
							if (currentExit.get6EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 7:
						{
							if (currentExit.get7EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 8:
						{
							if (currentExit.get8EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 9:
						{
							if (currentExit.get9EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 10:
						{
							if (currentExit.get10EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 11:
						{
							if (currentExit.get11EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 12:
						{
							if (currentExit.get12EbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12EbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12WbOnCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12WbOffCash() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12NbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12NbOffCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12SbOnCash() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12SbOffCash() != (float)999.00) exitNBSB_lanes++;
						}
						// After the switch, the two counts hold at most eight lanes in total for
						// the chosen axle count and payment type.
						break;
				} // End Switch
			}
			else
			{
				// This switch mirrors the one above case for case, reading the Sunpass rates
				// instead of the Cash rates. A new axle count or direction must be added to both
				// switches, or the two payment types will disagree.
				switch (usersAxelCount)
				{
					case 2:
						{
							// Same counting rule as the Cash branch, applied to the 2-axle Sunpass
							// rates.
							if (currentExit.get2EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get2NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get2SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 3:
						{
							if (currentExit.get3EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get3NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get3SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 4:
						{
							if (currentExit.get4EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get4NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get4SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 5:
						{
							if (currentExit.get5EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get5NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get5SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 6:
						{
							if (currentExit.get6EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get6NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get6SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 7:
						{
							if (currentExit.get7EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get7NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get7SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 8:
						{
							if (currentExit.get8EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get8NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get8SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 9:
						{
							if (currentExit.get9EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get9NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get9SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 10:
						{
							if (currentExit.get10EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get10NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get10SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 11:
						{
							if (currentExit.get11EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get11NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get11SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
					case 12:
						{
							if (currentExit.get12EbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12EbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12WbOnSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12WbOffSunpass() != (float)999.00) exitEBWB_lanes++;
							if (currentExit.get12NbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12NbOffSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12SbOnSunpass() != (float)999.00) exitNBSB_lanes++;
							if (currentExit.get12SbOffSunpass() != (float)999.00) exitNBSB_lanes++;
						}
						break;
				} // End Switch
			} 
		
			// A tie goes to "EBWB", and so does 0 against 0. For example, 3 EBWB against 3 NBSB
			// gives "EBWB", and 2 against 4 gives "NBSB". Each count runs from 0 to 4, since each
			// group has four rates (on and off for two directions).
			if (exitNBSB_lanes > exitEBWB_lanes) 
			{
				sCheckLaneDirection = "NBSB";
			}
			else
			{		
				sCheckLaneDirection = "EBWB";
			}
		} // End if != null
		
		return sCheckLaneDirection;
	}
}
