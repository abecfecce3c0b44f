/*
 * Runs the control window at the left of the screen, beside a map of wells, and turns the user's
 * choices into requests for lease data. The constructor first collects the distinct fields of the
 * passed wells, sorted by name. It then builds the controls and the notifier, and only after that
 * opens the map frame with that notifier, so map events come back through update(). Zoom and field
 * choices change the shared bounds and sField, which setButtons() uses to enable the two display
 * buttons. Pressing a display button sets sql and sends "Load Lease Data" to pNotifier.
 */
package gemini.gui;

import cmn.cmnStruct;

import iqstrat.iqstratHeadersListStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import plot.plotWellSymbolFrame;

import util.utilLandGridListStruct;

/**
 * Acts as the ActionListener for all its buttons and menu items, and as the Observer of its own
 * notifier, which the map frame uses to report back.
 */
public class geminiAreaControlFrame extends JFrame implements ActionListener, Observer {
	private Observable pNotifier = null;
	private String sTitle = "";
	//	Pass In Parameters
	private cmnStruct stCMN = null;  //  Reference Data
	private utilLandGridListStruct stGrid = null;  //  Grid Parameters
	private iqstratHeadersListStruct stWells = null;  //  Lease Data Process
	private int iGrid = -1;

	//  Observer Controls
	private Observable notifier = null;

	//  Map Of Wells
	private geminiAreaMapFrame plot = null;
	private plotWellSymbolFrame pSymbols = null;

	/**
	 * sFields holds one row per distinct field: column 0 is the field kid and column 1 the name.
	 * Only the first iFields rows are filled, and rb[i] is the radio button for row i.
	 */
	private int iFields = 0;
	private String sFields[][] = null;
	/**
	 * Map bounds taken from the plot after Zoom In. All four stay 0 until then and are set back to
	 * 0 by Zoom Out, which keeps Display By Area disabled.
	 */
	private double
	dMinLatitude = 0,
	dMaxLatitude = 0,
	dMinLongitude = 0,
	dMaxLongitude = 0;
	/**
	 * Kid of the chosen field, or "0" when None is chosen; "0" is also the kid that getFields
	 * skips and that setButtons treats as no field.
	 */
	private String sField = "0";
	/**
	 * Request text handed out by getSQL(): four comma-separated bounds after Display By Area, or
	 * the field kid after Display By Field.
	 */
	private String sql = "";
	/**
	 * Well list set from outside through setWellList(); iWells holds its count.
	 */
	private iqstratHeadersListStruct stList = null;


	//***************************************************************
	// Default Constructor
	//***************************************************************

	public geminiAreaControlFrame(Observable pNotifier, String sTitle, cmnStruct stCMN, utilLandGridListStruct stGrid, iqstratHeadersListStruct stWells, int iGrid) {
		try {
			this.pNotifier = pNotifier;
			this.sTitle = sTitle;
			this.stGrid = stGrid;
			this.stWells = stWells;
			this.iGrid = iGrid;

			this.stCMN = stCMN;

			//  Get Lease Fields
			getFields();

			//  Initialize User Interface
			jbInit();

			// The map frame is built after jbInit because jbInit creates notifier, which the map
			// uses to send its events here. iControlWidth is already 400 here, since field
			// initializers run before the constructor body.
			plot = new geminiAreaMapFrame(iControlWidth, notifier, sTitle, stCMN, stGrid, stWells, iGrid);

			// With no field and no bounds yet, both display buttons start disabled.
			setButtons();

			this.addWindowListener(new geminiAreaControlFrame_WindowListener());
		}  //  Try
		catch(Exception e) {
			e.printStackTrace();
			String message = new String("geminiAreaControlFrame(): " + e.getMessage());
			JOptionPane.showMessageDialog(null, message, "ERROR", JOptionPane.ERROR_MESSAGE);
		}  //  Catch
	}  //  geminiAreaControlFrame()

	/**
	 * Width of this frame in pixels; the map frame starts just right of it and takes the rest of
	 * the screen width.
	 */
	private int iControlWidth = 400;
	private int iScreenWidth = 0;
	private int iScreenHigh = 0;
	//  Zoom Page Buttons
	private JRadioButton rbOFF = new JRadioButton();
	private JRadioButton rbZoomIn = new JRadioButton();
	private JRadioButton rbZoomOut = new JRadioButton();
	//  Identify Well
	private static final int _SYMBOL = 0, _WELL_NAME = 1, _API_NUMBER = 2;
	private int iADD = 0;

	//  Number Of Wells Plotted
	public int iWells = 0;
	public static final int _TOTAL_WELLS = 4;
	private int iSelected = 0;

	//  Fields
	private JRadioButton rbField = new JRadioButton();
	private JRadioButton rb[] = null;

	//  Plot Controls
	private JButton
	btnContinue = new JButton(),
	btnArea = new JButton(),
	btnField = new JButton();

	//  MenuBar
	private JMenuItem
	mExit = null,
	mStatus = null;


	//***************************************************************
	// User Interface Controls
	//***************************************************************

	private void jbInit() throws Exception {
		JPanel panel = new JPanel();
		JPanel zoomPanel = new JPanel();
		JPanel logPanel = new JPanel();
		JPanel fieldPanel = new JPanel();
		JPanel buttonPanel = new JPanel();
		JScrollPane scrollPane = new JScrollPane();
		ButtonGroup radioPage = new ButtonGroup();
		//  Field Selection
		ButtonGroup radioFields = new ButtonGroup();
		TitledBorder t = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(165, 163, 151)), "Fields:");
		t.setTitleFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));

		//  Build MenuBar

		JMenuBar jmb = new JMenuBar();
		JMenu mnFunctions = new JMenu("File");

		mExit = new JMenuItem("Exit"); mExit.addActionListener(this);
		mnFunctions.add(mExit);
		jmb.add(mnFunctions);

		JMenu mnStatus = new JMenu("Well Status Symbols");
		mStatus = new JMenuItem("Display Well Symbols"); mStatus.addActionListener(this); mnStatus.add(mStatus);
		jmb.add(mnStatus);

		setJMenuBar(jmb);

		// Created here, before the constructor builds the map frame, so it exists when the map
		// frame is given it.
		notifier = new geminiAreaControlFrameObservable();
		notifier.addObserver(this);

		//***********************************
		// User Interface Setup
		//***********************************

		this.setTitle("Control");
		this.getContentPane().setLayout(new BorderLayout());

		//  Map Display
		this.rbOFF.setSelected(true);
		this.rbOFF.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		this.rbOFF.setText("Zoom Off");
		this.rbOFF.addActionListener(this);
		this.rbZoomIn.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		this.rbZoomIn.setText("Zoom In");
		this.rbZoomIn.addActionListener(this);
		this.rbZoomOut.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		this.rbZoomOut.setText("Zoom Out");
		this.rbZoomOut.addActionListener(this);

		fieldPanel.setLayout(new BorderLayout());
		// None starts selected and shares radioFields with every field button, so only one field
		// choice is on at a time.
		this.rbField.setSelected(true);
		this.rbField.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		this.rbField.setText("None");
		this.rbField.addActionListener(this);
		radioFields.add(rbField);
		fieldPanel.add(rbField, BorderLayout.NORTH);
		fieldPanel.setBorder(t);
		// With no fields, logPanel stays empty and rb stays null; every loop over rb is bounded by
		// iFields, so none of them touches it.
		if(iFields > 0) {
			logPanel.setLayout(new GridLayout(iFields, 1));
			rb = new JRadioButton[iFields];
			for(int i = 0; i < iFields; i++) {
				rb[i] = new JRadioButton();
				rb[i].setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
				// Button text is the field name, in the order bubbleSort left sFields.
				rb[i].setText(sFields[i][1]);
				rb[i].addActionListener(this);
				radioFields.add(rb[i]);
				logPanel.add(rb[i], null);
			}  //  for
		}  //  if
		buttonPanel.setLayout(new GridLayout());
		this.btnContinue.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 13));
		this.btnContinue.setText("Step 2: Load Type Log Data");
		this.btnContinue.setForeground(Color.blue);
		this.btnContinue.addActionListener(this);
		this.btnArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 13));
		this.btnArea.setText("Display By Area");
		this.btnArea.addActionListener(this);
		this.btnField.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 13));
		this.btnField.setText("Display By Field");
		this.btnField.addActionListener(this);

		//*****************************************************************************************************************************************
		//  Map Controls
		this.getContentPane().add(panel, BorderLayout.NORTH);
		panel.add(rbOFF, null);
		panel.add(rbZoomIn, null);
		panel.add(rbZoomOut, null);
		radioPage.add(rbOFF);
		radioPage.add(rbZoomIn);
		radioPage.add(rbZoomOut);

		this.getContentPane().add(fieldPanel, BorderLayout.CENTER);
		fieldPanel.add(scrollPane, BorderLayout.CENTER);
		scrollPane.getViewport().add(logPanel, null);

		//  Load Lease Data
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		buttonPanel.add(btnArea, null);
		buttonPanel.add(btnField, null);

		// Compute Screen Size For  Control Panel & Map Panel
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		iScreenWidth = screenSize.width;
		// Example: a 1920 by 1080 screen gives this frame 400 by 1030 at the top left.
		iScreenHigh = screenSize.height - 50;
		this.setSize(new Dimension(iControlWidth, iScreenHigh));
		this.setLocation(1, 1);
		this.setVisible(true);
	}  //  jbInit()

	// Frame Listener Class

	public class geminiAreaControlFrame_WindowListener extends WindowAdapter {
		/**
		 * Closing this window tears down both frames through close().
		 */
		public void windowClosing(WindowEvent e) {
			close();
		} // WindowClosing
	} // Class geminiAreaControlFrame_WindowListener

	// Close The Map Display
	public void close() {
		// Nulling pNotifier first stops update() from sending further notices after the close.
		pNotifier = null;
		sTitle = null;

		stCMN = null;
		stGrid = null;
		stWells = null;
		notifier = null;

		// The map frame is closed directly here; its own close() sends no notice back.
		if(plot != null) plot.close();
		plot = null;

		if(pSymbols != null) pSymbols.dispose();

		iFields = 0;
		sFields = null;
		dMinLatitude = 0;
		dMaxLatitude = 0;
		dMinLongitude = 0;
		dMaxLongitude = 0;
		sField = null;
		sql = null;
		rbOFF = null;
		rbZoomIn = null;
		rbZoomOut = null;

		btnArea = null;
		btnField = null;
		btnContinue = null;

		rbField = null;
		for(int i = 0; i < iFields; i++) if(rb[i] != null) rb[i] = null;
		rb = null;

		mExit = null;
		mStatus = null;

		this.dispose();
	}  //  close()

	public String getSQL() { return sql; }

	/**
	 * Builds sFields with one row per distinct field kid other than "0", keeping the name from the
	 * first well with that kid, then sorts the rows by name. Example: kids "12", "0", "12", "7"
	 * give two rows, for 12 and 7. The array is sized to the well count, the largest possible
	 * number of fields. With no wells, sFields stays null and iFields stays 0.
	 */
	private void getFields() {
		int iFound = 0;

		//  Build The Unique List Of Fields From The Wells
		if(stWells != null && stWells.iCount > 0) {
			sFields = new String[stWells.iCount][2];

			for(int i = 0; i < stWells.iCount; i++) {
				if(!stWells.stItem[i].sField_kid.equals("0")) {
					iFound = 0;
					// Linear search over the rows found so far, so the whole scan grows with the
					// square of the well count.
					for(int j = 0; j < iFields; j++) {
						if(stWells.stItem[i].sField_kid.equals(sFields[j][0])) iFound = 1;
					}  //  for(j)
					if(iFound == 0) {
						sFields[iFields][0] = new String(stWells.stItem[i].sField_kid);
						sFields[iFields][1] = new String(stWells.stItem[i].sField);
						iFields++;
					}  //  if ==0
				}  //  if <>0
			}  //  for

			sFields = bubbleSort(iFields, sFields);
		}  //  if != null
	}  //  getFields()

	/**
	 * Sorts the first iNumbers rows of list in place by column 1, ignoring case, moves column 0
	 * along with it, and returns the same array. Passes repeat until one makes no swap. With a
	 * null list or fewer than two rows it returns list unchanged. Example: names "Zenda", "alpha"
	 * are swapped, since "zenda" compares above "alpha".
	 */
	public static String[][] bubbleSort(int iNumbers, String list[][]) {
		String temp[] = {"", ""};
		int i;
		boolean bFlag = true;

		if(list != null && iNumbers > 1) {
			while(bFlag) {
				bFlag = false;

				for(i = 0; i < iNumbers - 1; i++) if(list[i][1].compareToIgnoreCase(list[i + 1][1]) > 0) {
					bFlag = true;
					temp[0] = new String(list[i][0]);
					temp[1] = new String(list[i][1]);

					list[i][0] = new String(list[i + 1][0]);
					list[i][1] = new String(list[i + 1][1]);

					list[i + 1][0] = new String(temp[0]);
					list[i + 1][1] = new String(temp[1]);
				}  //  if
			}  //  while
		}  //  if

		return list;
	}  //  bubbleSort()

	//***************************************************************
	// Get The List Of Wells Included On The Map
	//***************************************************************

	public int getWellCount() { return iWells; }

	public iqstratHeadersListStruct getWellList() { return stList; }

	/**
	 * Stores the list and its count and passes the list to the map. st must not be null, and the
	 * map frame must exist.
	 */
	public void setWellList(iqstratHeadersListStruct st) {
		stList = st;
		iWells = st.iCount;
		plot.setWellList(st);
	}  //  setWellList()

	/**
	 * Display By Field is enabled only when a field is chosen, and Display By Area only when all
	 * four bounds are nonzero.
	 */
	private void setButtons() {
		// close() nulls the buttons, so after close() this check makes setButtons return without
		// touching them.
		if(btnArea != null) {
			btnArea.setEnabled(false);
			btnField.setEnabled(false);

			if(!sField.equals("0")) btnField.setEnabled(true);
			if(dMinLatitude != 0 && dMaxLatitude != 0 && dMinLongitude != 0 && dMaxLongitude != 0) btnArea.setEnabled(true);
		}
	}  //  setButtons()

	//***************************************************************
	// Plot The Type Log Data
	//***************************************************************

	public void setLogType(String sCode) { plot.setLogType(sCode); }

	/**
	 * Keeps the value and passes it on to the map frame.
	 */
	public void setText(int iADD) {
		this.iADD = iADD;
		plot.setText(this.iADD);
	}  //  setText()

	//***************************************************************
	// Identify Which Field Has Been Selected To Plot
	//***************************************************************

	private void setField() {
		// Maps the chosen radio button to a field kid: None gives "0", and button i gives the kid
		// of row i. The map gets the same value as sField.
		if(rbField.isSelected()) {
			plot.setField("0");
			sField = new String("0");
		}  //  if
		for(int i = 0; i < iFields; i++) if(rb[i].isSelected()) {
			plot.setField(sFields[i][0]);
			sField = new String(sFields[i][0]);
		}  //  if
	}  //  setField()

	//***************************************************************
	// Action Controls
	//***************************************************************

	public void actionPerformed(ActionEvent e) {
		// The zoom buttons only switch the map's mode. Zoom In also takes the map's current
		// bounds, which enables Display By Area.
		if(e.getSource() == rbOFF) plot.zoom_off();
		if(e.getSource() == rbZoomIn) {
			plot.zoom_in();
			dMinLatitude = plot.getMinLatitude();
			dMaxLatitude = plot.getMaxLatitude();
			dMinLongitude = plot.getMinLongitude();
			dMaxLongitude = plot.getMaxLongitude();
		}  //  if
		// setSelected moves the radio choice back to Zoom Off without firing an ActionEvent, so
		// zoom_off is not called here. Clearing the bounds disables Display By Area.
		if(e.getSource() == rbZoomOut) { plot.zoom_out(); rbOFF.setSelected(true); dMinLatitude = 0; dMaxLatitude = 0; dMinLongitude = 0; dMaxLongitude = 0; }
		if(e.getSource() == rbField) setField();
		for(int i = 0; i < iFields; i++) if(e.getSource() == rb[i]) setField();
		if(e.getSource() == btnArea) {
			// sql must be set before the notice, since listeners read it through getSQL(). Format
			// is "minLat,maxLat,minLon,maxLon", e.g. "37.5,38.0,-98.5,-97.0". The bounds are read
			// again here, since a drag after Zoom In narrows them.
			dMinLatitude = plot.getMinLatitude(); dMaxLatitude = plot.getMaxLatitude(); dMinLongitude = plot.getMinLongitude(); dMaxLongitude = plot.getMaxLongitude();
			sql = new String(dMinLatitude + "," + dMaxLatitude + "," + dMinLongitude + "," + dMaxLongitude);
			if(pNotifier != null) pNotifier.notifyObservers(new String("Load Lease Data"));
		}  //  if
		if(e.getSource() == btnField) {
			// For a field request, sql is only the kid, e.g. "12".
			sql = new String("" + sField);
			if(pNotifier != null) pNotifier.notifyObservers(new String("Load Lease Data"));
		}  //  if

		if(e.getSource() == btnContinue) {
		}  //  if

		// Any open symbol window is disposed before a new 320 by 470 one is made, so at most one
		// exists.
		if(e.getSource() == mStatus) {
			if(pSymbols != null) pSymbols.dispose();
			pSymbols = new plotWellSymbolFrame(320, 470);
		}  //  if

		// Runs after every action, so the button states follow the latest field and bounds.
		setButtons();

		// Sent after every action, including ones that match no branch above.
		if(pNotifier != null) pNotifier.notifyObservers(new String("FREE MEMORY"));

		// Close comes last, after the notices, since close() nulls pNotifier and the buttons.
		if(e.getSource() == mExit) close();
	}  //  actionPerformed()

	//***************************************************************
	// Get External Updates
	//***************************************************************

	public void update(Observable o, Object arg) {
		// arg must be a non-null String. "Close Map Area Plot" comes from the map frame's window
		// listener through notifier and closes both frames. Other notices, such as "Well
		// Selected", only lead to the two steps below.
		if(new String((String)arg).equals("Close Map Area Plot")) close();

		if(pNotifier != null) pNotifier.notifyObservers(new String("FREE MEMORY"));

		setButtons();
	}  //  update()
}  //  class geminiAreaControlFrame
