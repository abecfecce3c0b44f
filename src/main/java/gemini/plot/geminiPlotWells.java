/*
 * Draws a set of wells as status symbols over a land grid image scaled to a view box in degrees,
 * and lets the user hover, select and zoom. The bounds are found first, then the grid image is
 * built and each well's longitude and latitude are converted to pixel offsets, and then each
 * status is matched to a symbol. paint layers the grid image, the field disks, the wells and the
 * rubberband. Mouse handlers share the pixel arrays, the view bounds and the rubberband corners.
 * Zooming rewrites the bounds and rebuilds the image and pixels, and zooming out restores the
 * bounds saved at load time.
 */
package gemini.plot;

import cmn.cmnStruct;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import plot.plotMapping;
import plot.plotWellStatusStruct;

import util.utilLandGridListStruct;
import util.utilPlotLandGridImage;

/**
 * Title:        GeminiPlotWells
 * Description:  Plot wells over a vector land grid
 */

public class geminiPlotWells extends Canvas implements MouseListener, MouseMotionListener {
    /**
     * Grid style codes, passed as iGrid to the land grid image builder.
     */
    private final static int COUNTY_GRID = 0;
    private final static int AREA_GRID = 1;
    private final static int NO_TEXT = 2;

    /**
     * Zoom modes held in iAction; only ZOOM_IN makes a released drag zoom and makes paint draw the
     * rubberband.
     */
    private final static int ZOOM_OFF = 0;
    private final static int ZOOM_OUT = 1;
    private final static int ZOOM_IN = 2;


    /** Common data structures */
    private int iAction = ZOOM_OFF;
    /**
     * Receives a "Well Selected" message when a click selects a well; may be null.
     */
    private Observable notifier = null;
    private cmnStruct stStruct = null;
    private iqstratHeadersListStruct stPlot = null;
    private utilLandGridListStruct stLandGrid = null;
    /**
     * Status label that shows the hovered well or the cursor position; every use checks for null.
     */
    private JLabel lbl = null;
    private int iGrid = NO_TEXT;
    
    /** Internal variables */
    private int iRows = 0;
    /**
     * Pixel positions and symbol codes for each well, indexed like stPlot.stItem and sized to
     * iRows.
     */
    private int[] iX = null;
    private int[] iY = null;
    private int[] iSymbol = null;
    /**
     * Field key whose wells get a translucent disk; "0" means no field is highlighted.
     */
    private String sFieldKID = new String("0");
    private int iWell = 0;
    /**
     * Index into stPlot.stItem of the most recently clicked well, or -1 for none.
     */
    private int iSelectedWell = -1;
    /**
     * Four selection slots, each holding a well index or -1; iWell picks the slot a click fills.
     */
    private int [] iWells = {-1, -1, -1, -1};
    public final static int _TOTAL_WELLS = 4;
    /**
     * Log filter: "ALL" shows every well, while "L", "LITHO" and "GEO" keep only wells with an
     * LAS, lithology or GEO log.
     */
    private String sLogType = new String("ALL");

    /**
     * Values for iShow: only a name or an API number draws a label beside the symbol.
     */
    private final static int _SYMBOL = 0;
    private final static int _WELL_NAME = 1;
    private final static int _API_NUMBER = 2;

    /**
     * iXBegin and iYBegin are the pixel origin of the plot area inside the canvas.
     */
    private int iShow = 0;
    private int iWidth = 0;
    private int iHeight = 0;
    private int iXBegin = 0;
    private int iYBegin = 0;

    /** Transforms record min and max */
    private double dXMaxOrig = 0;
    private double dXMinOrig = 0;
    private double dYMaxOrig = 0;
    private double dYMinOrig = 0;
    /**
     * Current view in degrees; X is longitude and Y is latitude.
     */
    private double dXMax = 0;
    private double dXMin = 0;
    private double dYMax = 0;
    private double dYMin = 0;
    private plotMapping plotMap = new plotMapping();
    
    /** Well status symbolStatus */
    private plotWellStatusStruct stSymbols = new plotWellStatusStruct();

    /** Transform grids */
    private int[] iXGrid = null;
    private int[] iYGrid = null;
    
    private Image imageLandGrid = null;
    
    /**
     * Stays 0 in this class, so getMinMaxPosition always fits the view to the land grid.
     */
    private int IN = 0;
    
    /** variables used for ZoomIn */
    private int iAddBox = 0;
    private int iAddStart = 0;
    private int iAddWidth = 0;
    private int iXStart = 0;
    private int iXEnd = 0;
    private int iYStart = 0;
    private int iYEnd = 0;
    
    /**
     * Any exception from reading the inputs or building the plot is shown in an error dialog
     * rather than thrown, so the canvas can be left only partly set up.
     */
    public geminiPlotWells(Observable notify, cmnStruct st, iqstratHeadersListStruct stPlot, 
                           utilLandGridListStruct stGrid,
                           int iPlotWidth, int iPlotHeight, JLabel l, int iNewGrid) {
        try {
            notifier = notify;
            stStruct = st;
            lbl = l;
            this.stPlot = stPlot;
            iRows = stPlot.iCount;
            this.stLandGrid = stGrid;
            iGrid = iNewGrid;
            
            iXBegin = 0;
            iYBegin = 0;
            // With both begin offsets at 0, the plot area is the full iPlotWidth by iPlotHeight
            // canvas.
            iWidth = iPlotWidth - iXBegin;
            iHeight = iPlotHeight - iYBegin;
            jbInit();
        }
        catch(Exception e) {
           JOptionPane.showMessageDialog(null, "geminiPlotWells(): " + e.getMessage(),
                                         "ERROR", JOptionPane.ERROR_MESSAGE);       
        }
    }

    /**
     * The order is required: the arrays must exist and the bounds must be known before the image
     * and the pixel positions can be built from them.
     */
    public void jbInit() throws Exception {
        setSize(iWidth, iHeight);
        setBackground(new Color(250, 250, 250));
        iX = new int[iRows];
        iY = new int[iRows];
        iSymbol = new int[iRows];

        /** Get min and max from hwell and land grid information */
        getMinMaxPosition();
        
        /** Get land grid */
        imageLandGrid = utilPlotLandGridImage.makePlotImage(stLandGrid, 
                                                            iWidth, iHeight,
                                                            dXMin, dXMax, dYMin, dYMax, iGrid);

        /** Transform x y image data to plot data */
        getData();
        
        /** Get the well symbols */
        getWellSymbol();
        
        /** Add Mouse Listener and Mouse Motion Listener */
        addMouseListener(this);
        addMouseMotionListener(this);
    }
    
    /**
     * Drops every reference. After this the canvas must not be painted or given mouse events,
     * since the arrays those paths read are null.
     */
    public void close() {
        notifier = null;
        stStruct = null;
        stPlot = null;
        stLandGrid = null;
        lbl = null;
        iX = null;
        iY = null;
        iSymbol = null; 
        iWells = null;
        sLogType = null;
        if(plotMap != null) {
            plotMap.close();
        }
        plotMap = null;
        iXGrid = null;
        iYGrid = null;
        imageLandGrid = null;
    }
    
    /**
     * These four return the current view bounds, so after a zoom they give the zoomed box, margin
     * included.
     */
    public double getMinLatitude() {
        return dYMin;
    }
    
    public double getMaxLatitude() {
        return dYMax;
    }
    
    public double getMinLongitude() {
        return dXMin;
    }
    
    public double getMaxLongitude() {
        return dXMax;
    }
    
    /**
     * Returns the header of the last clicked well, or null if none has been clicked.
     */
    public iqstratHeadersStruct getWell() {
        iqstratHeadersStruct st = null;
        if(stPlot != null && iSelectedWell > -1) {
            st = stPlot.stItem[iSelectedWell];
        }
        return st;
    }
      
    /**
     * Method: getMinMaxPosition
     * Description: Get the plot wells min and max x and y position
     */
    private void getMinMaxPosition() {
        double  dLatitude = 0;
        double  dLongitude = 0;        
        double  dGridXMin = 0;
        double  dGridYMin = 0;
        double  dGridXMax = 0;
        double  dGridYMax = 0;
        int     i = 0;
        int     j = 0;
        boolean bYMin = false;
        boolean bGrid = false;
        double  dXDiff = 0;
        double  dYDiff = 0;
        
        /** The land grid file should already be read and loaded into memory.
         *  Therefore compute the Max and Min for X and Y
         */

        for(i=0; i<stLandGrid.iCount; i++) {
            for(j=0; j<stLandGrid.stItem[i].iTotal; j++) {
                if(!bGrid) {
                    dGridYMin = stLandGrid.stItem[i].dLatitude[j];
                    dGridYMax = stLandGrid.stItem[i].dLatitude[j];
                    dGridXMin = stLandGrid.stItem[i].dLongitude[j];
                    dGridXMax = stLandGrid.stItem[i].dLongitude[j];
                    bGrid = true;
                }
                if(dGridYMin > stLandGrid.stItem[i].dLatitude[j]) {
                    dGridYMin = stLandGrid.stItem[i].dLatitude[j];
                }
                if(dGridYMax < stLandGrid.stItem[i].dLatitude[j]) {
                    dGridYMax = stLandGrid.stItem[i].dLatitude[j];
                }
                if(dGridXMin > stLandGrid.stItem[i].dLongitude[j]) {
                    dGridXMin = stLandGrid.stItem[i].dLongitude[j];
                }
                if(dGridXMax < stLandGrid.stItem[i].dLongitude[j]) {
                    dGridXMax = stLandGrid.stItem[i].dLongitude[j];
                }
            }
        }
        
        /** Get Latitude and Longitude */
        for(i=0; i<iRows; i++) {
           dLatitude = stPlot.stItem[i].dLatitude;
           dLongitude = stPlot.stItem[i].dLongitude;
           if(Math.abs(dLongitude) > 0.000000 && Math.abs(dLatitude) > 0.0000000) {
               /**
                * Initialize with the first located well
                */
                if(bYMin == false) {
                     dXMin = dLongitude;
                     dXMax = dXMin;
                     dYMin = dLatitude;
                     dYMax = dYMin;
                     bYMin = true;
                }
                if(dLongitude < dXMin) {
                     dXMin = dLongitude;
                }
                if(dLongitude > dXMax) {
                     dXMax = dLongitude;
                }
                if(dLatitude < dYMin) {
                     dYMin = dLatitude;
                }
                if(dLatitude > dYMax) {
                      dYMax = dLatitude;
                }
            }
        }
        
        /** Adjust well max and min */
        if(dXMin < dGridXMin) {
            dXMin = dGridXMin;
        }
        if(dXMax > dGridXMax) {
            dXMax = dGridXMax;
        }
        if(dYMin < dGridYMin) {
            dYMin = dGridYMin;
        }        
        if(dXMax > dGridYMin) {
            dYMax = dGridYMax;
        }
        
        // With IN at 0 this branch always runs, so the view spans the land grid and the well
        // extent above is overwritten.
        if(IN == 0) {
            dXMin = dGridXMin;
            dXMax = dGridXMax;
            dYMin = dGridYMin;
            dYMax = dGridYMax;
        }
        
        /** Borderize plot */
        dXDiff = 0.05 * (dXMax - dXMin);
        dYDiff = 0.05 * (dYMax - dYMin);
        
        dXMin -= dXDiff;
        dXMax += dXDiff;
        dYMin -= dYDiff;
        dYMax += dYDiff;
       
        dXDiff = Math.abs(dXMax - dXMin);
        dYDiff = Math.abs(dYMax - dYMin);
        
        // Saved only here, so a later zoom can always be undone by zoom_out.
        dXMinOrig = dXMin;
        dXMaxOrig = dXMax;
        dYMinOrig = dYMin;
        dYMaxOrig = dYMax;
        
        double dDiff = iWidth / (4 * iHeight/5);
    }

    /**
     * Method: getData
     * Description: Convert longitude and latitude to x and y image offsets
     */
    public void getData() {
       int      i = 0;
       int      iX1 = 0; 
       int      iY1 = 0; 
       double   dLatitude = 0;
       double   dLongitude = 0;
       
        /** Table #1 wells */
        for(i=0; i<iRows; i++) {
            dLongitude = stPlot.stItem[i].dLongitude;
            iX1 = (int) (iWidth * (dLongitude - dXMin) / (dXMax - dXMin));
            iX[i] = iXBegin + iX1;
        }        
        // Screen Y grows downward, so the offset is subtracted from the bottom edge. With iHeight
        // 300 and a view of 37 to 40, latitude 38.5 gives iY1 150 and a y of 150, while latitude
        // 40 gives the top row, 0.
        for(i=0; i<iRows; i++) {
            dLatitude = stPlot.stItem[i].dLatitude;
            iY1 = (int) (iHeight * (dLatitude - dYMin) / (dYMax - dYMin));
            iY[i] = iYBegin + iHeight - iY1;
        }
    }

    /**
     * Method: getWellSymbol
     * Description: Assign each well the symbol that matches its status
     */
    private void getWellSymbol() {
        int i = 0;
        int j = 0;
        String sStatus;
        
        // Each well scans 43 entries of the status table. The last entry whose name equals the
        // well's status wins, and a status with no match keeps symbol 0.
        for(i=0; i<iRows; i++) {
            iSymbol[i] = 0;
            for(j=0; j<43; j++) {
                sStatus = stPlot.stItem[i].status;
                if(sStatus.equals(stSymbols.status[j][0])) {
                    iSymbol[i] = stSymbols.iStatus[j];
                }
            }
        }
    }

    /**
     * Empties one selection slot; iSelectedWell and getWell are left unchanged.
     */
    public void clearWell(int iWell) {
        iWells[iWell] = -1;
        repaint();
    }

    /**
     * Chooses which of the four slots the next click fills; it must be 0 to 3 or the click indexes
     * past iWells.
     */
    public void setWell(int iWell) {
        this.iWell = iWell;
    }

    /**
     * The filter applies to drawing, hovering and clicking alike.
     */
    public void setLogType(String s) {
        sLogType = new String(s);
        repaint();
    }

    /**
     * Takes one of the _SYMBOL, _WELL_NAME or _API_NUMBER codes.
     */
    public void setText(int iNewText) {
        iShow = iNewText;
        repaint();
    }

    /**
     * Rebuilds everything as jbInit does, so any zoom is discarded and the saved original bounds
     * are recomputed for the new list.
     */
    public void setWellList(iqstratHeadersListStruct stNew, int iNewGrid) {
        stPlot = stNew;
        iRows = stPlot.iCount;
        iX = new int[iRows];
        iY = new int[iRows];
        iSymbol = new int[iRows];
        iGrid = iNewGrid;

        /** Get min and max from hwell and land grid information */
        getMinMaxPosition();
        
        /** Get xy land grid */
        imageLandGrid = utilPlotLandGridImage.makePlotImage(stLandGrid, 
                                                               iWidth, iHeight,
                                                               dXMin, dXMax, dYMin, dYMax, iGrid);

        /** Transform latlon to image xy */
        getData();

        /** Get the well symbol */
        getWellSymbol();
        // The selected-well slots and iSelectedWell index the old list, so they are cleared.
        iSelectedWell = -1;
        iWells = new int[] {-1, -1, -1, -1};
        repaint();
    }

    public void setField(String sNewField) {
        sFieldKID = new String(sNewField);
        repaint();
    }

    /**
     * Runs only from mouseReleased in zoom-in mode. It leaves iAction as it is, so further drags
     * keep zooming further in.
     */
    private void compute() {
        double  dXDiff = 0;
        double  dYDiff = 0;
        double  dXMinNew = 0;
        double  dXMaxNew = 0;
        double  dYMinNew = 0;
        double  dYMaxNew = 0;
        
        // Maps the rubberband pixels back to degrees. With iWidth 400, a view of -100.1 to -97.9
        // and iXStart 100, the new minimum is -100.1 + 2.2 * 100 / 400 = -99.55.
        // The corners are normalised as in drawRubberBand, whatever direction the drag went.
        dXMinNew = dXMin + ((dXMax - dXMin) * (Math.min(iXStart, iXEnd) - iXBegin) / iWidth);
        dXMaxNew = dXMin + ((dXMax - dXMin) * (Math.max(iXStart, iXEnd) - iXBegin) / iWidth);
        // Y is inverted, so the top row gives the new maximum latitude and the bottom row the new
        // minimum.
        dYMaxNew = dYMax - ((dYMax - dYMin) * (Math.min(iYStart, iYEnd) - iYBegin) / iHeight);
        dYMinNew = dYMax - ((dYMax - dYMin) * (Math.max(iYStart, iYEnd) - iYBegin) / iHeight);
        dXMin = dXMinNew;
        dXMax = dXMaxNew;
        dYMin = dYMinNew;
        dYMax = dYMaxNew;

        /** Borderize plot */
        dXDiff = 0.05 * (dXMax - dXMin);
        dYDiff = 0.05 * (dYMax - dYMin);
        
        dXMin -= dXDiff;
        dXMax += dXDiff;
        dYMin -= dYDiff;
        dYMax += dYDiff;
       
        /** Transform latlon to image xy */
        getData();

        /** Initialize plot image */
        imageLandGrid = utilPlotLandGridImage.makePlotImage(stLandGrid, 
                                                            iWidth, iHeight,
                                                            dXMin, dXMax, dYMin, dYMax, iGrid);
        
        repaint();
    }

    public void zoom_off() {
       iAction = ZOOM_OFF;
    }

    public void zoom_in() {
       iAction = ZOOM_IN;
    }

    /**
     * Restores the saved bounds in one step, however many zooms were made, and then turns zoom
     * mode off.
     */
    public void zoom_out() {
       dXMin = dXMinOrig;
       dXMax = dXMaxOrig;
       dYMin = dYMinOrig;
       dYMax = dYMaxOrig;
       getData();        
       imageLandGrid = utilPlotLandGridImage.makePlotImage(stLandGrid, 
                                                          iWidth, iHeight,
                                                          dXMin, dXMax, dYMin, dYMax, iGrid);
       iAction = ZOOM_OFF;
       repaint();
    }
    
    @Override
    public void mouseMoved(MouseEvent e) {
        int x = e.getX();
    	int y = e.getY();
        int i = 0;
        
        double  dLongitude = 0;
        double  dLatitude = 0;
        boolean bFound = false;
        String  sWell = new String("");
        String  sTemp = "";

        // Only points strictly inside the plot area are reported; the border pixels are ignored.
        if(x > iXBegin && x < iXBegin+iWidth &&
           y > iYBegin && y < iYBegin+iHeight) {
               // Pixel to degree is the inverse of getData, truncated to three decimals by the int
               // cast. -98.76543 becomes -98765 and then -98.765, and the cast rounds toward zero
               // for negative values too.
               dLongitude = dXMin + (dXMax-dXMin) * (x - iXBegin) / iWidth;
               dLongitude = (int) (dLongitude * 1000);
               dLongitude /= 1000;
               // At the bottom row, y = iYBegin + iHeight, the term is 0 and the result is dYMin;
               // moving up raises the latitude.
               dLatitude = dYMin - ((dYMax-dYMin) * (y - (iYBegin + iHeight)) / iHeight);
               dLatitude = (int) (dLatitude * 1000);
               dLatitude /= 1000;

                /** Table #1 wells */
                for(i=0; i<iRows; i++) {
                    sTemp = "";
                    if(x > iX[i]-5 && x < iX[i]+5 &&
                        y > iY[i]-5 && y < iY[i]+5) {
                        if(stPlot.stItem[i].iLAS > 0) {
                            sTemp = new String("L");
                        }
                        if(stPlot.stItem[i].ilitho_log > 0) {
                            sTemp = new String("LITHO");
                        }
                        if(stPlot.stItem[i].iGeo > 0) {
                            sTemp = new String("GEO");
                        }
                        sWell = new String(stPlot.stItem[i].sAPI + "  " + 
                                           stPlot.stItem[i].sName + 
                                           " Latitude: " + stPlot.stItem[i].dLatitude +
                                           " Longitude: " + stPlot.stItem[i].dLongitude);
                        if(sLogType.equals("ALL") || sLogType.equals(sTemp)) { 
                            bFound = true;
                        }
                        // The label turns red for any well under the cursor. If none of them
                        // passes the log filter, the block below sets it back to black and shows
                        // coordinates instead.
                        if(lbl != null) {
                            lbl.setForeground(Color.red);
                        }
                    }
        	}
           if(!bFound) {
               sWell = new String("Latitude: " + dLatitude + " Longitude: " + dLongitude);
                if(lbl != null) {
                   lbl.setForeground(Color.black);
                }
           }
           if(lbl != null) {
               lbl.setText(sWell);
           }
        }
    }

    /**
     * Method: mouseDragged
     * Description: Show rubberband
     */
    @Override
    public void mouseDragged(MouseEvent e) {
        // Each drag step marks the box as active and moves its free corner to the cursor.
        iAddBox = 1;
        showRubberBand(e);
    }
    
    /**
     * Method: mouseReleased
     * Description: Finish the rubberband and zoom in when zooming is enabled
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        iXEnd = e.getX();
        iYEnd = e.getY();
        showRubberBand(e);
        iAddBox = 0;
        // A box of no width or height, as a click without a drag gives, has no extent to zoom to.
        if(iAction == ZOOM_IN && iXEnd != iXStart && iYEnd != iYStart) {
            compute();
        }
    }

    /**
     * Method: mousePressed
     * Description: Start the rubberband
     */
    @Override
    public void mousePressed(MouseEvent e) {
        // The end corner is set to 0 and then at once replaced by showRubberBand with the press
        // point, so the box starts with no size.
        iXStart = e.getX();
        iXEnd = 0;
        iYStart = e.getY();
        iYEnd = 0;
        iAddBox = 1;
        showRubberBand(e);
    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    /**
     * Method: mouseClicked
     * Description: Handle mouse click 
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        int x = e.getX();
    	int y = e.getY();
        int i = 0;
        
        boolean bFound = false;
        String  sTemp = "";

        // Also sets the rubberband start, so a click with no drag leaves start and end equal and
        // does not zoom.
        iXStart = e.getX();
        iYStart = e.getY();

        /** Table #1 wells */
        for(i=0; i<iRows; i++) {
            sTemp = "";
            bFound = false;
            if(x > iX[i]-5 && x < iX[i]+5 &&
                        y > iY[i]-5 && y < iY[i]+5) {
                // For a specific log type, sTemp is set only when the well has that log, so the
                // equality test below passes only for such wells.
                if(sLogType.equals("L")) {
                    if(stPlot.stItem[i].iLAS > 0) {
                        sTemp = new String("L");
                    }                    
                }
                if(sLogType.equals("LITHO")) {
                    if(stPlot.stItem[i].ilitho_log > 0) {
                        sTemp = new String("LITHO");
                    }                                       
                }
                if(sLogType.equals("GEO")) {
                    if(stPlot.stItem[i].iGeo > 0) {
                        sTemp = new String("GEO");
                    }                                        
                }
                // bFound is reset per well, so only a well that matches the log type is selected,
                // and the last match under the cursor becomes the selection.
                if(!bFound && (sLogType.equals("ALL") || sLogType.equals(sTemp))) { 
                    bFound = true;
                }
                if(bFound == true) {
                    if(stPlot.stItem[i] != null) {
                        iSelectedWell = i;
                        iWells[iWell] = i;
                        repaint();
                        if(notifier != null) {
                            notifier.notifyObservers(new String("Well Selected"));
                        }
                    }
                }
            }
   	}
    }

    /**
     * Moves the free corner and asks for a repaint; paint draws the box only in zoom-in mode.
     */
    public void showRubberBand(MouseEvent e) {
        iXEnd = e.getX();
        iYEnd = e.getY();
        repaint();
    }

    public void drawRubberBand(Graphics g) {
        int iTempX = 0;
        int iTempY = 0;
        int iBoxWidth = 0;
        int iBoxHeight = 0;
                
        // Normalises the box so it draws correctly whichever way the drag went. Dragging from
        // (200, 150) to (120, 90) gives a corner of (120, 90) and a size of 80 by 60.
        iTempX = iXStart;
        iTempY = iYStart;
        if(iXEnd < iXStart) {
           iTempX = iXEnd;
           iBoxWidth = iXStart - iXEnd;
        }
        else {
           iBoxWidth = iXEnd - iXStart;
        }
        if(iYEnd < iYStart) {
           iTempY = iYEnd;
           iBoxHeight = iYStart - iYEnd;
        }
        else {
           iBoxHeight = iYEnd - iYStart;
        }
        
        /** Draw the actual rectangle */
        if(iAddBox == 1) {
           g.setColor(Color.cyan);
           g.drawRect(iTempX, iTempY, iBoxWidth, iBoxHeight);
           g.setColor(Color.gray);
           g.drawRect(iTempX+1, iTempY+1, iBoxWidth, iBoxHeight);
        }
    }
    
    /**
     * Method: drawWells
     * Description: Paint all well locations with symbol, halo and an
     *              optional well name or API number label
     */
    public void drawWells(Graphics g) {
        int                 i = 0;
        int                 iTemp = -1;
        boolean             bFound = false;
        boolean             bFoundWell = false;
        int j = 0;

        // Every label uses the same bold 12 point serif font.
        Font font = new Font("Serif", Font.BOLD, 12);

        g.getFontMetrics(font);
        g.setFont(font);
        g.setColor(Color.black);
        for(i=0; i<iRows; i++) {
            bFound = false;
            bFoundWell = false;
            /** Determine if well is selected */
            for(j=0; j<_TOTAL_WELLS; j++) {
                if(i == iWells[j]) {
                    bFound = true;                
                }
            }
            /** Paint well label */
            String sWellNameAPI = "";
            if((iShow == _WELL_NAME || iShow == _API_NUMBER)) {
                if(iShow == _WELL_NAME) {
                    sWellNameAPI = stPlot.stItem[i].sName;
                }
                else {
                    sWellNameAPI = stPlot.stItem[i].sAPI;
                }
            }
            // Wells whose pixel falls outside the plot area, such as those left outside by a zoom,
            // are skipped entirely.
            if(iX[i] >= iXBegin &&
               iX[i] <= iXBegin + iWidth &&
               iY[i] >= iYBegin &&
               iY[i] <= iYBegin + iHeight) {
                    bFoundWell = false;
                    if(sLogType.equals("L")) {
                       if(stPlot.stItem[i].iLAS > 0) {
                            bFoundWell = true;                
                        }
                    }
                    if(sLogType.equals("LITHO")) {
                       if(stPlot.stItem[i].ilitho_log > 0) {
                            bFoundWell = true;                
                        }                                       
                    }
                    if(sLogType.equals("GEO")) {
                       if(stPlot.stItem[i].iGeo > 0) {
                            bFoundWell = true;                
                        }                                        
                    }
                    // Under "ALL" every visible well is drawn. Any other value hides every well
                    // that lacks the matching log, and a value not among the four shows no wells
                    // at all.
                    if(!sLogType.equals("ALL") && !bFoundWell) continue;
                    /**
                     * Now paint wells
                     */
                    g.setColor(Color.black);
                    // Draw String
                    g.drawString(sWellNameAPI, iX[i]+9, iY[i]);  
                // Draw well symbol
                       plotMap.drawWellSymbol(g, iSymbol[i], iX[i], iY[i]);  
                // Draw default halo, then the selected halo if selected
                       plotMap.drawHalo(g, iTemp, iX[i], iY[i]);  
                       if(bFound == true) {
                            plotMap.drawHalo(g, 4, iX[i], iY[i]);
                       }                    
                }
        }
    }

    /**
     * Method: drawField
     * Description: Draw a field if described by fieldKID
     */
    public void drawField(Graphics g) {
        int i = 0;
        Color c = null;
        boolean bWell = false;
        // Each well in the chosen field gets a red disk 50 pixels across at 10 percent opacity, so
        // areas where several disks overlap look darker.
        int iDiameter = 50;
        
        for(i=0; i<iRows; i++) {
            bWell = false;
            if(iX[i]>=iXBegin &&
               iX[i]<=iXBegin + iWidth &&
               iY[i]>=iYBegin &&
               iY[i]<=iYBegin + iHeight) {
                   /** Draw wells in selected field */
                   if(stPlot.stItem[i].sField_kid.equals(sFieldKID) && !sFieldKID.equals("0")) {
                       bWell = true;
                   }
                   if(bWell == true) {
                        c = new Color(1f, 0f, 0f, 0.1f);              
                        g.setColor(c);
                        g.fillOval(iX[i]-iDiameter/2, iY[i]-iDiameter/2, iDiameter, iDiameter);
                   }
            }
        }
    }

    @Override
    public void paint(Graphics g) {
        /** Draw image */
        // Paint order matters: grid image first, then field disks, then wells on top, then the
        // rubberband last, and that only in zoom-in mode.
        g.drawImage(imageLandGrid, 0, 0, iWidth, iHeight, null);
        
        /** Draw fields */
        drawField(g);
                
        /** Draw well labels and symbols */
        drawWells(g);
        
        /** Draw rubberband */
        if(iAction == ZOOM_IN) {
           drawRubberBand(g);
        }
    }
}
