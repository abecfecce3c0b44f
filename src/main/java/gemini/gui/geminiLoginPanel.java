/*
 * Loads the Kansas map image and turns each geminiKSMapStruct.COUNTIES entry into a Polygon in
 * image pixels, which paintComponent draws in blue over the map. A mouse click runs selectCounty,
 * which finds the first outline holding the point, reads that county's land grid from counties.txt
 * and its wells from a URL built on cmnStruct.TYPE_LOG_WELLS, and then replaces any open control
 * frame with a new one. The panel observes the Observable it hands to each control frame. update()
 * answers "Load Lease Data" by fetching lease production wells for that frame's SQL, and answers
 * "FREE MEMORY" by asking for garbage collection.
 */
package gemini.gui;

import cmn.cmnStruct;

import gemini.geminiKSMapStruct;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import util.utilLandGridListStruct;
import util.utilLandGridStruct;

/**
 * Kansas map with the county outlines drawn over it. A click inside a county loads that county's
 * land grid and wells and opens the control frame, whose "Load Lease Data" notices it answers.
 */
public class geminiLoginPanel extends JPanel implements Observer {
	//	Pass In Parameters
	private JFrame parent = null;  //  Frame holding the panel, null in an applet
	/**
	 * Supplies sApp, which picks the map image, and cl, through which the image resource is found.
	 */
	private cmnStruct stCMN = null;  //  Reference Data

	//  Kansas Map & County Outlines In Image Pixels
	private Image image = null;
	/**
	 * Indexed like geminiKSMapStruct.COUNTIES, so the index of a hit gives back the county name.
	 */
	private Polygon pCounty[] = null;

	//  Observer Controls
	private Observable notifier = null;

	//  Control Frame Of The Selected County
	private geminiAreaControlFrame pControl = null;

	//***************************************************************
	// Default Constructor
	//***************************************************************

	public geminiLoginPanel(JFrame parent, cmnStruct stCMN) {
		try {
			this.parent = parent;
			this.stCMN = stCMN;

			//  Initialize User Interface
			jbInit();
		}  //  Try
		catch(Exception e) {
			// A failure is reported in a dialog instead of being thrown, so the panel is still
			// created.
			e.printStackTrace();
			String message = new String("geminiLoginPanel(): " + e.getMessage());
			JOptionPane.showMessageDialog(parent, message, "ERROR", JOptionPane.ERROR_MESSAGE);
		}  //  Catch
	}  //  geminiLoginPanel()

	//***************************************************************
	// User Interface Controls
	//***************************************************************

	private void jbInit() throws Exception {
		// Only sApp equal to "CO2" selects the CO2 map; any other value gets the plain map.
		String sImage = stCMN.sApp.equals("CO2") ? geminiKSMapStruct.IMAGE_CO2_MAP : geminiKSMapStruct.IMAGE_MAP;
		image = new ImageIcon(stCMN.cl.getResource(sImage)).getImage();

		// Two pairs are a rectangle's opposite corners, more pairs a closed polygon.
		pCounty = new Polygon[geminiKSMapStruct.COUNTIES.length];
		for(int i = 0; i < pCounty.length; i++) {
			// Field 0 is the county name and the rest are x, y pixel pairs; the j + 1 bound skips
			// a trailing unpaired value.
			String sItem[] = geminiKSMapStruct.COUNTIES[i].split(",");
			pCounty[i] = new Polygon();
			for(int j = 1; j + 1 < sItem.length; j += 2)
				pCounty[i].addPoint(Integer.parseInt(sItem[j].trim()), Integer.parseInt(sItem[j + 1].trim()));
			if(pCounty[i].npoints == 2) {
				int iX[] = pCounty[i].xpoints, iY[] = pCounty[i].ypoints;
				// A two-point polygon encloses no area, so contains() would never hit it. For
				// example, "a, 10,20, 50,60" becomes the rectangle with corners 10,20, 50,20,
				// 50,60 and 10,60.
				pCounty[i] = new Polygon(new int[] {iX[0], iX[1], iX[1], iX[0]}, new int[] {iY[0], iY[0], iY[1], iY[1]}, 4);
			}  //  if
		}  //  for

		// One Observable serves every control frame this panel opens, and the panel registers
		// itself on it once, so notices from whichever frame is current reach update().
		notifier = new geminiAreaControlFrameObservable();
		notifier.addObserver(this);

		this.setBackground(Color.white);
		this.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) { selectCounty(e.getX(), e.getY()); }
		});
	}  //  jbInit()

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Drawn unscaled at 0,0, because the outlines are in image pixels and only line up with
		// the image at its natural size.
		g.drawImage(image, 0, 0, this);
		g.setColor(Color.blue);
		for(int i = 0; i < pCounty.length; i++) g.drawPolygon(pCounty[i]);
	}  //  paintComponent()

	//***************************************************************
	// Open The Control Frame Of The County Clicked, If Any
	//***************************************************************

	private void selectCounty(int x, int y) {
		for(int i = 0; i < pCounty.length; i++) {
			// Counties are tried in array order and the first outline holding the point wins. A
			// click in no outline does nothing and leaves the current control frame open.
			if(pCounty[i].contains(x, y)) {
				String sCounty = geminiKSMapStruct.COUNTIES[i].split(",")[0].trim();
				try {
					utilLandGridListStruct stGrid = getLandGrid(sCounty);
					iqstratHeadersListStruct stWells = getWells(cmnStruct.TYPE_LOG_WELLS + "sCounty=" + sCounty);

					// The old frame is closed only after both loads succeed, so a failed load
					// keeps the previous county's frame.
					if(pControl != null) pControl.close();
					pControl = new geminiAreaControlFrame(notifier, sCounty, stCMN, stGrid, stWells, 0);
				}  //  Try
				catch(Exception e) {
					e.printStackTrace();
					String message = new String("geminiLoginPanel.selectCounty(): " + e.getMessage());
					JOptionPane.showMessageDialog(parent, message, "ERROR", JOptionPane.ERROR_MESSAGE);
				}  //  Catch
				// Returns after the first hit even when loading failed, so a later overlapping
				// county is never tried.
				return;
			}  //  if
		}  //  for
	}  //  selectCounty()

	//***************************************************************
	// Read The Outlines Named sCounty From The Land Grid File
	//***************************************************************

	private utilLandGridListStruct getLandGrid(String sCounty) throws Exception {
		ArrayList<utilLandGridStruct> list = new ArrayList<utilLandGridStruct>();
		// Every line whose trimmed first field equals sCounty adds one outline, so a county may
		// have several. No match gives iCount 0 and an empty array.
		InputStream in = getClass().getResourceAsStream(cmnStruct.LANDGRID + "/counties.txt");
		BufferedReader pReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		String sLine = null;

		// A line is "name, latitude,longitude, latitude,longitude, ...".
		while((sLine = pReader.readLine()) != null) {
			String sItem[] = sLine.split(",");
			if(sItem[0].trim().equals(sCounty)) {
				utilLandGridStruct st = new utilLandGridStruct();
				st.sName = sCounty;
				// The point count is (items - 1) / 2, which drops any unpaired value. For example,
				// "ness, 38.2,-100.2, 38.7,-99.6" has 5 items and gives 2 points.
				st.iTotal = (sItem.length - 1) / 2;
				st.dLatitude = new double[st.iTotal];
				st.dLongitude = new double[st.iTotal];
				for(int j = 0; j < st.iTotal; j++) {
					st.dLatitude[j] = Double.parseDouble(sItem[2 * j + 1].trim());
					st.dLongitude[j] = Double.parseDouble(sItem[2 * j + 2].trim());
				}  //  for
				list.add(st);
			}  //  if
		}  //  while
		pReader.close();

		utilLandGridListStruct stList = new utilLandGridListStruct();
		stList.iCount = list.size();
		stList.stItem = list.toArray(new utilLandGridStruct[0]);

		return stList;
	}  //  getLandGrid()

	//***************************************************************
	// Read The Wells XML: <wells><well api=".." name=".." ... /></wells>
	//***************************************************************

	private iqstratHeadersListStruct getWells(String sURL) throws Exception {
		InputStream in = new URL(sURL).openStream();
		// The whole document is parsed before the stream is closed. Every "well" element at any
		// depth becomes one header, in document order.
		NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("well");
		in.close();

		iqstratHeadersListStruct stList = new iqstratHeadersListStruct();
		stList.iCount = nodes.getLength();
		stList.stItem = new iqstratHeadersStruct[stList.iCount];
		for(int i = 0; i < stList.iCount; i++) {
			Element e = (Element) nodes.item(i);
			iqstratHeadersStruct st = new iqstratHeadersStruct();
			st.sAPI = e.getAttribute("api");
			st.sName = e.getAttribute("name");
			st.sField_kid = e.getAttribute("field_kid");
			st.sField = e.getAttribute("field");
			st.status = e.getAttribute("status");
			// A missing attribute reads as "", which these parse calls reject with
			// NumberFormatException. One incomplete well therefore fails the whole list, and the
			// caller shows its error dialog.
			st.dLatitude = Double.parseDouble(e.getAttribute("latitude"));
			st.dLongitude = Double.parseDouble(e.getAttribute("longitude"));
			st.iLAS = Integer.parseInt(e.getAttribute("las"));
			st.ilitho_log = Integer.parseInt(e.getAttribute("litho"));
			st.iGeo = Integer.parseInt(e.getAttribute("geo"));
			stList.stItem[i] = st;
		}  //  for

		return stList;
	}  //  getWells()

	//***************************************************************
	// Get External Updates
	//***************************************************************

	public void update(Observable o, Object arg) {
		// The notice argument must be a String; anything else fails this cast.
		String sArg = new String((String) arg);

		// The control frame sets getSQL() before it sends this notice.
		if(sArg.equals("Load Lease Data") && pControl != null) {
			try {
				// Encoded because the SQL travels as a query-string value.
				String sql = URLEncoder.encode(pControl.getSQL(), "UTF-8");
				pControl.setWellList(getWells(cmnStruct.GET_LEASE_PRODUCTION_XML + "sql=" + sql));
			}  //  Try
			catch(Exception e) {
				e.printStackTrace();
				String message = new String("geminiLoginPanel.update(): " + e.getMessage());
				JOptionPane.showMessageDialog(parent, message, "ERROR", JOptionPane.ERROR_MESSAGE);
			}  //  Catch
		}  //  if

		// Any other notice text is ignored.
		if(sArg.equals("FREE MEMORY")) Runtime.getRuntime().gc();
	}  //  update()
}  //  class geminiLoginPanel
