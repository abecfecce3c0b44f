/*
 * Holds the settings that one run of the application shares: Production_Map.jbInit fills a single
 * instance and passes it to the login panel. Static constants give service endpoint addresses,
 * image resource paths and small integer state codes. The endpoint constants are built by joining
 * a few base addresses, so changing a base moves every address derived from it. Instance fields
 * carry per-run state such as the standalone flag, code base, applet context, icons, class loader
 * and current user.
 */
package cmn;

import java.applet.AppletContext;
import java.awt.Image;
import java.net.URL;

import kgs.kgsUserStruct;

/**
 * Common settings shared across the application.
 * 
 */
public class cmnStruct
{
	public cmnStruct(){}

//	SERVICE URLS
	public static final String KGS =					"http://www.geodata.example";
	public static final String ABYSS =					"http://db.geodata.example";
	public static final String CO2 =					"http://www.geodata.example/PRS/Ozark/";
	public static final String STRAT =					"http://www.geodata.example/stratigraphic/";
	/**
	 * Service procedures share this prefix. PLSQL_USER adds a package namespace, so each constant
	 * below only appends a package and procedure name.
	 */
	public static final String PLSQL =					ABYSS + "/ords/";
	public static final String PLSQL_USER =				ABYSS + "/ords/iqstrat.";
	public static final String TYPE_LOG =				CO2 + "TYPE_LOG/";
	public static final String CROSS_SECTION =			CO2 + "GXSection/GXSection.html?";
	public static final String BUBBLE_MAP =				CO2 + "GBubbleMap/GBubbleMap.html?";
	public static final String HELP =					CO2 + "TYPE_LOG/HELP/";
    /**
     * HELP is itself derived from CO2, so PC_GEO sits three levels below CO2 and moves with it.
     */
    public static final String PC_GEO =                 HELP + "PC/geo_reports/";
	public static final String IQSTRAT_BASE =			STRAT + "IQSTRAT/";
	/**
	 * The trailing ? lets a caller append query parameters directly to the constant.
	 */
	public static final String KGS_USER =				PLSQL_USER + "iqstrat_users_pkg.getXML?";
	/**
	 * A host-less path, unlike the endpoints around it; because it is built with new String it is
	 * not a compile-time constant.
	 */
	public static final String LANDGRID =				new String( "/Gemini/zDat");
	public static final String TYPE_LOG_USER =			PLSQL_USER + "iqstrat_type_log_users_pkg.getXML?";
	public static final String GET_COUNTY_XML =			PLSQL_USER + "iqstrat_type_log_county_pkg.getCounties?";	
	public static final String TYPE_LOG_WELLS =			PLSQL_USER + "iqstrat_doe_co2_wells_pkg.getXML?";
	public static final String GET_WELL_XML =			PLSQL_USER + "iqstrat_doe_co2_wells_pkg.getWellXML?";	
	/**
	 * An instance field placed among the constants. It defaults to TYPE_LOG, but
	 * Production_Map.jbInit overwrites it with the resolved SQL value, which is CO2 unless a
	 * parameter gives another.
	 */
	public String				sApp = "TYPE_LOG";
	public static final String GET_LEASE_PRODUCTION_XML = PLSQL_USER + "production_doe_co2_wells_pkg.getWellXML?";	
	public static final String KGS_PRODUCTION = 		PLSQL_USER + "production_pkg.getXML?";	
	public static final String TYPE_LOG_TOPS =			PLSQL_USER + "iqstrat_zeller_pkg.getXML?";
	public static final String GET_TOPS_XML =			PLSQL_USER + "iqstrat_zeller_pkg.getTopsXML?";		
	public static final String TYPE_LOG_SOURCE_TOPS = 	PLSQL_USER + "iqstrat_type_log_tops_pkg.getXML?";
	public static final String TYPE_LOG_SOURCE_SAVE = 	PLSQL_USER + "iqstrat_type_log_tops_pkg.save_data?";
	public static final String TYPE_LOG_SOURCE_DELETE =	PLSQL_USER + "iqstrat_type_log_tops_pkg.delete_data?";
	public static final String TYPE_LOG_EVAL_TOPS =		PLSQL_USER + "iqstrat_type_log_tops_eval_pkg.getXML?";
	public static final String TYPE_LOG_EVAL_TOPS2 =	PLSQL_USER + "iqstrat_type_log_tops_eval_pkg.getTopsXML?";
	public static final String TYPE_LOG_EVAL_SAVE = 	PLSQL_USER + "iqstrat_type_log_tops_eval_pkg.save_data?";
	public static final String TYPE_LOG_EVAL_DELETE =	PLSQL_USER + "iqstrat_type_log_tops_eval_pkg.delete_data?";
	public static final String KGS_HEADERS_READ_LIST =	PLSQL_USER + "user_headers_pkg.getXML?";
	public static final String KGS_HEADERS_READ = 		PLSQL_USER + "headers_pkg.getXML?";	
	public static final String KGS_HEADERS_WRITE =		PLSQL_USER + "headers_pkg.saveXML?";
    public static final String KGS_WELL_HEADERS_READ=   PLSQL_USER + "kgs_well_headers_pkg.getXML?";
	public static final String KGS_USER_HEADERS_DELETE = PLSQL_USER + "user_headers_pkg.delete_data?";
	public static final String KGS_USER_FILES_WRITE =	PLSQL_USER + "user_files_pkg.save_data?";
	public static final String KGS_USER_FILES_READ =	PLSQL_USER + "user_files_pkg.getXML?";
	public static final String KGS_LAS_FILES =			PLSQL_USER + "kgs_las_files_pkg.getXML?";
	public static final String TYPE_LOG_LAS_FILES =		PLSQL_USER + "iqstrat_type_log_LAS_pkg.getXML?";	
	public static final String KGS_REGIONS =			PLSQL_USER + "kgs_regions_pkg.getXML?";	
	public static final String KGS_STRAT_UNITS = 		PLSQL_USER + "kgs_strat_pkg.getXML";	
	public static final String KGS_WELL_STRAT_UNITS = 	PLSQL_USER + "kgs_well_tops_pkg.getXML?";	
	public static final String KGS_TRS2LL =				PLSQL_USER + "TRS2LL_pkg.getXML?";		

//	IMAGES
	public static final String MOUSE =					"/images/mouse.gif";
    public static final String COPY =                   "/images/copy_lg.png";
    public static final String DATUMBY =                "/images/datumBy_lg.png";
	public static final String DELETE =                 "/images/erase_lg.png";
	public static final String SAVE =                   "/images/save_lg.png";
	public static final String ACCEPT =                 "/images/accept_lg.png";
	public static final String REJECT =                 "/images/reject_lg.png";
	/**
	 * These two have no leading slash, unlike the paths above. In applet mode Production_Map
	 * resolves them against the applet code base.
	 */
	public static final String ICON =					"images/kgsSm.png";
	public static final String ICON2 =					"images/kgsSm2.png";
	/**
	 * Null until Production_Map loads them, from ICON and ICON2 in applet mode or from the images
	 * resource in standalone mode.
	 */
	public Image pIcon = null;
	public Image pIcon2 = null;
	public static final String WEB_APP =				"/images/webapp.png";
	public static final String KGS_DATA =				"/images/kgsSm2.png";

//	BINARY STATES
	public static final int _NO = 0;
	public static final int _YES = 1;		
	public static final int OFF = 0;
	public static final int ON = 1;
	/**
	 * A three-way selection code: ALL is 0, SELECT is 1 and NONE is 2.
	 */
	public static final int ALL = 0;
	public static final int SELECT = 1;
	public static final int NONE = 2;

	public int iServerUsed;
	/**
	 * Copied from the applet's isStandalone flag; it tells which source filled urlDirCodeBase and
	 * whether appletContext is set.
	 */
	public boolean bStandalone;
	/**
	 * The applet code base in applet mode, or the class loader root URL in standalone mode.
	 */
	public URL urlDirCodeBase;
	/**
	 * Set only in applet mode and left null when running standalone.
	 */
	public AppletContext appletContext;
	public String sPath;
	/**
	 * URL string of the images resource found through cl, set in both modes.
	 */
	public String sImagePath;
	public ClassLoader cl;

	/**
	 * Null by default; nothing in this class assigns it.
	 */
	public kgsUserStruct stUser = null;
}
