/*
 * Starts the application either inside an applet host or as a desktop program through main. Both
 * routes run init, which resolves the application name, and then jbInit, which fills one cmnStruct
 * with the mode flag, code base, icons, image path and class loader and passes it to a
 * geminiLoginPanel. In applet mode the panel fills the applet itself. Standalone mode sets
 * isStandalone first and shows the panel in a centered window of fixed size.
 */
import cmn.cmnStruct;

import gemini.gui.geminiLoginPanel;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * LAS IO Applet
 * 
 */
public class Production_Map extends Applet
{
	private Runtime runtime = Runtime.getRuntime();
	private boolean isStandalone = false;
	
	private String 				SQL = new String("CO2");
	private String				SQL_Standalone = new String("CO2");	
	private cmnStruct			stCMN = new cmnStruct();
	private String				sPath = new String(".");	

	//Get a parameter value
	public String getParameter(String key, String def)
	{
		 // In standalone mode the value comes from a system property, so a -DSQL=... setting
		 // overrides the default passed in. In applet mode a missing applet parameter falls back
		 // to def.
		 return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def);
	}
		

	//Construct the applet
	public Production_Map()
	{
	}


	//Initialize the applet
	public void init()
	{
		try
		{
			SQL = getParameter("SQL", this.SQL_Standalone);
			// The literal value undefined is treated as absent and mapped back to CO2.
			if (SQL.equals("undefined")) SQL = new String("CO2");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			// Runs even when the parameter lookup failed, in which case SQL keeps its CO2 initial
			// value; failures here are printed, not rethrown.
			jbInit();			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	//Component initialization
	private void jbInit() throws Exception
	{
		URL	url = null;		

		stCMN.bStandalone = isStandalone;
		stCMN.sApp = new String(SQL);
		System.out.println( stCMN.sApp);
		
		if( isStandalone == false)
		{
			stCMN.urlDirCodeBase = getCodeBase();
			stCMN.appletContext = getAppletContext();
			stCMN.pIcon = getImage( getCodeBase(), cmnStruct.ICON);
			stCMN.pIcon2 = getImage( getCodeBase(), cmnStruct.ICON2);
		}
		else
		{
			url = null;
			// With no applet code base, the class loader root stands in as the base directory.
			stCMN.urlDirCodeBase = this.getClass().getClassLoader().getResource(".");

			sPath = this.getClass().getClassLoader().getResource("images").toString();
			stCMN.sImagePath = new String(sPath);

			try
			{
				// Icons are read straight from the images resource URL because Applet.getImage
				// needs an applet host.
				url = new URL( sPath + "/kgsSm.png");
				stCMN.pIcon = Toolkit.getDefaultToolkit().getImage( url);

				url = new URL( sPath + "/kgsSm2.png");
				stCMN.pIcon2 = Toolkit.getDefaultToolkit().getImage( url);
			}
			catch (MalformedURLException e)
			{
				e.printStackTrace();
				String sErrMsg = new String(
					"Production_Map(): \n"
					+ e.getMessage() + "\n"
					+ "Couldn\'t create image: " + sPath + "/kgsSm.png");
				// A malformed URL only shows a dialog; startup goes on, and any icon not yet
				// loaded stays null.
				JOptionPane.showMessageDialog( null, sErrMsg, "ERROR", JOptionPane.ERROR_MESSAGE);
			}
		}

		// Both modes reach this point, so sImagePath and cl always come from the class loader,
		// replacing the value set in the standalone branch.
		ClassLoader cl = this.getClass().getClassLoader();
		sPath = cl.getResource("images").toString();
		stCMN.sImagePath = new String(sPath);
		stCMN.cl = cl;
		
		if( isStandalone == false)
		{
			geminiLoginPanel panel = new geminiLoginPanel( null, stCMN);
			this.setLayout( new BorderLayout());
			this.add( panel, BorderLayout.CENTER);
		}
		else
		{
			JFrame frame = new JFrame();
			frame.setTitle( "SELECT");
			frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
				
			// The frame is handed to the panel here, while the applet branch passes null.
			geminiLoginPanel panel = new geminiLoginPanel( frame, stCMN);
		
			frame.getContentPane().add( panel, null);
			
			frame.setSize( 780, 650);

			// Centering example: on a 1920x1080 screen the 780x650 frame goes to ((1920-780)/2,
			// (1080-650)/2) = (570, 215).
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			frame.setLocation(
				(screenSize.width - frame.getSize().width) / 2,
				(screenSize.height - frame.getSize().height) / 2);

			frame.setResizable( false);
			frame.setVisible( true);
		}
	}


	//Start the applet
	public void start()
	{
	}


	//Stop the applet
	public void stop()
	{
	}


	//Destroy the applet
	public void destroy()
	{
	}


	//Get Applet information
	public String getAppletInfo()
	{
		return "LAS IO Applet";
	}


	//Get parameter info
	public String[][] getParameterInfo()
	{
		// One row per parameter giving name, type and description; SQL is the only parameter init
		// reads.
		String pinfo[][] = { {"SQL", "String", "Application to run"} };
		return pinfo;
	}


	//Main method
	public static void main( String[] args)
	{
		Production_Map applet = new Production_Map();
		// Must be set before init so that getParameter reads system properties instead of applet
		// parameters, which need an applet host.
		applet.isStandalone = true;
		applet.SQL_Standalone = new String( "CO2");
		if( args.length > 0)
		{
			// The first argument becomes the default for the SQL lookup, but a SQL system property
			// still takes precedence.
			applet.SQL_Standalone = new String( args[0]);
		}
		applet.init();
		applet.start();
	}
}
