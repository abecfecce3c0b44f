/*
 * Two parallel tables matched by index: status row i and iStatus[i] describe the same code. A row
 * added to one table needs an entry at the same index in the other, because the legend frame walks
 * status and reads iStatus at each index. Both are instance fields, so each new struct gets its
 * own arrays.
 */
package plot;

/**
 * Well status codes: status[i][0] the code, status[i][1] its description, iStatus[i] the symbol
 * plotMapping.drawWellSymbol() draws for it.
 */
public class plotWellStatusStruct
{
	/**
	 * 43 rows, grouped so that each group shares one symbol in iStatus; the legend test counts 43
	 * labels.
	 */
	public String status[][] = {
		{ "LOC",             "Location" },
		{ "INTENT",          "Intent To Drill" },
		{ "EXP",             "Expired Permit" },
		{ "CANC",            "Cancelled Permit" },
		{ "OIL",             "Oil Producer" },
		{ "OIL-SI",          "Shut-In Oil Well" },
		{ "OIL-TA",          "Temporarily Abandoned Oil Well" },
		{ "GAS",             "Gas Producer" },
		{ "GAS-SI",          "Shut-In Gas Well" },
		{ "GAS-TA",          "Temporarily Abandoned Gas Well" },
		{ "CBM",             "Coal Bed Methane Producer" },
		{ "GAS-STG",         "Gas Storage Well" },
		{ "HELIUM",          "Helium Well" },
		{ "CO2",             "Carbon Dioxide Well" },
		{ "O&G",             "Oil And Gas Producer" },
		{ "O&G-SI",          "Shut-In Oil And Gas Well" },
		{ "D&A",             "Dry And Abandoned" },
		{ "LOST",            "Lost Hole" },
		{ "OIL-P&A",         "Plugged And Abandoned Oil Well" },
		{ "GAS-P&A",         "Plugged And Abandoned Gas Well" },
		{ "CBM-P&A",         "Plugged And Abandoned Coal Bed Methane Well" },
		{ "GAS-STG-P&A",     "Plugged And Abandoned Gas Storage Well" },
		{ "HELIUM-P&A",      "Plugged And Abandoned Helium Well" },
		{ "CO2-P&A",         "Plugged And Abandoned Carbon Dioxide Well" },
		{ "O&G-P&A",         "Plugged And Abandoned Oil And Gas Well" },
		{ "INJ",             "Injection Well" },
		{ "SWD",             "Salt Water Disposal Well" },
		{ "EOR",             "Enhanced Oil Recovery Well" },
		{ "CO2-INJ",         "Carbon Dioxide Injection Well" },
		{ "INJ-P&A",         "Plugged And Abandoned Injection Well" },
		{ "SWD-P&A",         "Plugged And Abandoned Salt Water Disposal Well" },
		{ "EOR-P&A",         "Plugged And Abandoned Enhanced Oil Recovery Well" },
		{ "CO2-INJ-P&A",     "Plugged And Abandoned Carbon Dioxide Injection Well" },
		{ "OTHER",           "Other" },
		{ "WATER",           "Water Well" },
		{ "OBS",             "Observation Well" },
		{ "CORE",            "Core Hole" },
		{ "STRAT",           "Stratigraphic Test" },
		{ "CATH",            "Cathodic Protection Well" },
		{ "OTHER-P&A",       "Plugged And Abandoned Other Well" },
		{ "WATER-P&A",       "Plugged And Abandoned Water Well" },
		{ "OBS-P&A",         "Plugged And Abandoned Observation Well" },
		{ "CORE-P&A",        "Plugged And Abandoned Core Hole" }
	};

	/**
	 * Worked reading: row 14 is O&G and iStatus[14] is 3, bits 1 and 2, a filled circle with rays.
	 * Row 16, D&A, gets 4, an open crossed circle. Rows 29 to 32, the plugged injection codes, get
	 * 9, a crossed triangle.
	 */
	public int iStatus[] = {
		0, 0, 0, 0,
		1, 1, 1,
		2, 2, 2, 2, 2, 2, 2,
		3, 3,
		4, 4,
		5,
		6, 6, 6, 6, 6,
		7,
		8, 8, 8, 8,
		9, 9, 9, 9,
		10, 10, 10, 10, 10, 10,
		11, 11, 11, 11
	};
}
