/*
 * Holds one well as getWells reads it from a "well" element's attributes. The tests expect status
 * to choose the symbol that plotWellStatusStruct lists for it, and symbol 0 for an unknown code.
 */
package iqstrat;

/**
 * Header of one well.
 */
public class iqstratHeadersStruct
{
	public String sAPI       = "";   // API number
	public String sName      = "";   // Well name
	public String sField_kid = "0";  // Field KID, "0" when the well has no field
	public String sField     = "";   // Field name
	public String status     = "";   // Well status code

	public double dLatitude  = 0.0;  // Latitude
	public double dLongitude = 0.0;  // Longitude

	/**
	 * getWells fills these three flags from the las, litho and geo attributes.
	 */
	public int    iLAS       = 0;    // LAS file available (1)
	public int    ilitho_log = 0;    // Lithology log available (1)
	public int    iGeo       = 0;    // Geologist report available (1)
}
