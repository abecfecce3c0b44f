/*
 * Shows the well map in a frame to the right of the control frame and passes calls through to the
 * geminiPlotWells panel that draws it. The panel reports to this frame's own notifier. update()
 * then forwards those reports, plus a "FREE MEMORY" notice, to pNotifier, the Observable this
 * frame was given. Closing the window does not dispose it; it sends "Close Map Area Plot" so the
 * owner can call close(). The delegating methods need panel, so they work only between
 * construction and close().
 */
package gemini.gui;

import cmn.cmnStruct;

import gemini.plot.geminiPlotWells;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import util.utilLandGridListStruct;

/**
 * actionPerformed is empty; this frame's events arrive through update().
 */
public class geminiAreaMapFrame extends JFrame implements ActionListener, Observer {
	private Observable pNotifier = null;
	private String sTitle = "";
	//	Pass In Parameters
	private cmnStruct stStruct = null;  //  Reference Data
	private utilLandGridListStruct stGrid = null;  //  Grid Parameters
	private iqstratHeadersListStruct stWells = null;  //  Lease Data Process
	private int iGrid = -1;

	//  Observer Controls
	private Observable notifier = null;

	//  Map Of Wells
	private geminiPlotWells panel = null;

	//  Well Selected From Map
	private iqstratHeadersStruct stWell = null;

	//***************************************************************
	// Default Constructor
	//***************************************************************

	public geminiAreaMapFrame(int iControlWidth, Observable pNotifier, String sTitle, cmnStruct stStruct, utilLandGridListStruct stGrid, iqstratHeadersListStruct stWells, int iGrid) {
		try {
			// iControlWidth must be set before jbInit, which sizes and places the frame from it.
			// Its declared value of 0 does not overwrite this, since field initializers run first.
			this.iControlWidth = iControlWidth;
			this.pNotifier = pNotifier;
			this.sTitle = sTitle;

			this.stStruct = stStruct;
			this.stGrid = stGrid;
			this.stWells = stWells;
			this.iGrid = iGrid;

			//  Initialize User Interface
			jbInit();

			this.addWindowListener(new geminiAreaMapFrame_WindowListener());
		}  //  Try
		catch(Exception e) {
			e.printStackTrace();
			String message = new String("geminiKSMapCountyPanel(): " + e.getMessage());
			JOptionPane.showMessageDialog(null, message, "ERROR", JOptionPane.ERROR_MESSAGE);
		}  //  Catch
	}  //  geminiAreaMapFrame()

	private int iControlWidth = 0;
	private int iScreenWidth = 0;
	private int iScreenHigh = 0;

	//***************************************************************
	// User Interface Controls
	//***************************************************************

	private void jbInit() throws Exception {
		JPanel labelPanel = new JPanel();
		JLabel pic = new JLabel();

		// This notifier goes to the plot panel, which uses it to report to update().
		notifier = new geminiAreaMapFrameObservable();
		notifier.addObserver(this);

		//***********************************
		// User Interface Setup
		//***********************************

		this.setTitle(sTitle);
		this.getContentPane().setLayout(new BorderLayout());
		labelPanel.setBackground(Color.white);

		pic.setText("");
		pic.setHorizontalTextPosition(SwingConstants.LEFT);
		pic.setBackground(Color.white);

		// Compute Screen Size For Map
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		iScreenWidth = screenSize.width;
		iScreenHigh = screenSize.height - 50;

		// The panel gets the screen width less the control width, and a height 100 pixels below
		// the screen height, leaving room for the label above. Example: a 1920 by 1080 screen with
		// a 400 control width gives 1520 by 980.
		this.panel = new geminiPlotWells(notifier, stStruct, stWells, stGrid, iScreenWidth - iControlWidth, iScreenHigh - 50, pic, iGrid);
		// The label panel goes on top; the plot goes in the centre.
		this.getContentPane().add(labelPanel, BorderLayout.NORTH);
		labelPanel.add(pic, null);

		//  Plot Panel
		this.getContentPane().add(this.panel, BorderLayout.CENTER);

		this.setSize(iScreenWidth - iControlWidth, iScreenHigh);
		// Example: with a 400 control width the frame starts at x 401, just right of the control
		// frame.
		this.setLocation(iControlWidth + 1, 1);
		this.setResizable(true);
		this.setVisible(true);
	}  //  jbInit()

	// Frame Listener Class

	public class geminiAreaMapFrame_WindowListener extends WindowAdapter {
		public void windowClosing(WindowEvent e) {
			// The frame does not close itself here. The owner is told, and its close() calls this
			// frame's close(); meanwhile Swing's default close operation only hides the window.
			if(pNotifier != null) pNotifier.notifyObservers(new String("Close Map Area Plot"));
		} // WindowClosing
	} // Class geminiAreaMapFrame_WindowListener

	// Close The Map Display
	public void close() {
		// pNotifier is dropped first, and close() itself sends no notice.
		pNotifier = null;
		sTitle = null;

		stStruct = null;
		stGrid = null;
		stWells = null;
		notifier = null;

		if(panel != null) panel.close();
		panel = null;

		this.dispose();
	}  //  close()

	/**
	 * The bounds are read from the panel on each call, so they include any zoom done since.
	 */
	public double getMinLatitude() { return panel.getMinLatitude(); }

	public double getMaxLatitude() { return panel.getMaxLatitude(); }

	public double getMinLongitude() { return panel.getMinLongitude(); }

	public double getMaxLongitude() { return panel.getMaxLongitude(); }

	//***************************************************************
	// Well Selected From  Map
	//***************************************************************

	public iqstratHeadersStruct getWell() { return stWell; }

	//***************************************************************
	// Selected Well & Make Marker To Identify Well On Map
	//***************************************************************

	public void setWell(int iWell) { panel.setWell(iWell); }

	//***************************************************************
	// Plot The Type Log Data
	//***************************************************************

	public void setLogType(String sCode) { panel.setLogType(sCode); }

	public void setText(int iADD) { panel.setText(iADD); }

	//***************************************************************
	// Remove Wells From Plot
	//***************************************************************

	public void clearWell(int iWells) { panel.clearWell(iWells); }

	/**
	 * The grid value stored at construction is passed along with the list.
	 */
	public void setWellList(iqstratHeadersListStruct st) { panel.setWellList(st, iGrid); }

	//***************************************************************
	//  Map Zoom Functionality
	//***************************************************************

	public void zoom_off() { panel.zoom_off(); }

	public void zoom_in() { panel.zoom_in(); }

	public void zoom_out() { panel.zoom_out(); }

	/**
	 * Repaints after changing the field so the map shows the new choice.
	 */
	public void setField(String sField) { panel.setField(sField); this.repaint(); }

	//***************************************************************
	// Action Controls
	//***************************************************************

	public void actionPerformed(ActionEvent e) {

	}  //  actionPerformed()

	//***************************************************************
	// Get External Updates
	//***************************************************************

	public void update(Observable o, Object arg) {
		// On "Well Selected" the chosen well is fetched from the panel and cached in stWell before
		// the owner is told, so getWell() already returns it when the owner reacts.
		if(new String((String)arg).equals("Well Selected")) {
			stWell = panel.getWell();
			if(pNotifier != null) pNotifier.notifyObservers(new String("Well Selected"));
		}  //  if

		// Sent after every notice from the panel, whatever its text.
		if(pNotifier != null) pNotifier.notifyObservers(new String("FREE MEMORY"));
	}  //  update()
}  //  class geminiAreaMapFrame
