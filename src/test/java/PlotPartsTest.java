/*
 * Checks two drawing pieces pixel by pixel. The first is makePlotImage on a single square outline.
 * The second is the well symbols that geminiPlotWells paints inside a geminiAreaMapFrame, compared
 * with a reference drawn directly by plotMapping. The second test uses ProductionMapTest's helpers
 * to find the canvas and convert positions, so its map frame must be showing while it runs.
 */
import static org.junit.jupiter.api.Assertions.*;

import cmn.cmnStruct;
import gemini.gui.geminiAreaMapFrame;
import gemini.plot.geminiPlotWells;
import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;
import plot.plotMapping;
import util.utilLandGridListStruct;
import util.utilLandGridStruct;
import util.utilPlotLandGridImage;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The land grid image and the well symbols that the map draws. */
class PlotPartsTest {
	/** One square outline, "sq", from 2,2 to 8,8 degrees. */
	static utilLandGridListStruct square() {
		utilLandGridStruct st = new utilLandGridStruct();
		st.sName = "sq";
		// The fifth point repeats the first, which closes the square because outlines are drawn as
		// polylines.
		st.iTotal = 5;
		st.dLatitude = new double[] { 2, 2, 8, 8, 2 };
		st.dLongitude = new double[] { 2, 8, 8, 2, 2 };
		utilLandGridListStruct grid = new utilLandGridListStruct();
		grid.iCount = 1;
		grid.stItem = new utilLandGridStruct[] { st };
		return grid;
	}

	static boolean blank(BufferedImage image, int x0, int y0, int x1, int y1) {
		// Checks the half-open box x0..x1 by y0..y1, with the alpha byte masked off.
		for (int x = x0; x < x1; x++) for (int y = y0; y < y1; y++) if ((image.getRGB(x, y) & 0xffffff) != 0xffffff) return false;
		return true;
	}

	@Test
	void landGridImageDrawsEachOutlineAndItsNameByGridType() {
		for (int iGrid = 0; iGrid < 3; iGrid++) {
			// A 200 × 100 image over 0..10 puts the square at x 40..160 and y 20..80. The probes
			// below therefore sit on its bottom and left edges, the blank strips lie outside it,
			// and 45..155 by 25..75 lies inside it.
			BufferedImage image = (BufferedImage) utilPlotLandGridImage.makePlotImage(square(), 200, 100, 0, 10, 0, 10, iGrid);
			assertFalse(blank(image, 100, 80, 101, 81), "bottom edge at latitude 2");
			assertFalse(blank(image, 40, 50, 41, 51), "left edge at longitude 2");
			assertTrue(blank(image, 0, 0, 200, 19) && blank(image, 0, 0, 39, 100), "nothing outside the outline");
			// Only grid type 2 leaves the interior blank; types 0 and 1 write "sq" there.
			assertEquals(iGrid == 2, blank(image, 45, 25, 155, 75), "name at the centre for grid " + iGrid);
		}
	}

	@Test
	void aWellIsDrawnInTheSymbolOfItsStatusAndAnUnknownOneInSymbolZero() {
		iqstratHeadersListStruct wells = new iqstratHeadersListStruct();
		wells.iCount = 2;
		wells.stItem = new iqstratHeadersStruct[] { new iqstratHeadersStruct(), new iqstratHeadersStruct() };
		wells.stItem[0].status = "O&G";
		wells.stItem[0].dLatitude = 4;
		wells.stItem[0].dLongitude = 4;
		// A status absent from the table is expected to fall back to symbol 0.
		wells.stItem[1].status = "NO SUCH STATUS";
		wells.stItem[1].dLatitude = 6;
		wells.stItem[1].dLongitude = 6;
		geminiAreaMapFrame frame = new geminiAreaMapFrame(400, null, "symbols", new cmnStruct(), square(), wells, 2);
		try {
			geminiPlotWells canvas = ProductionMapTest.all(frame.getContentPane(), geminiPlotWells.class).get(0);
			BufferedImage image = new BufferedImage(ProductionMapTest.plotSize().width, ProductionMapTest.plotSize().height, BufferedImage.TYPE_INT_RGB);
			canvas.paint(image.getGraphics());

			// O&G maps to symbol 3 through plotWellStatusStruct.
			assertSymbol(image, ProductionMapTest.at(4, 4), 3);
			assertSymbol(image, ProductionMapTest.at(6, 6), 0);
		} finally {
			frame.close();
		}
	}

	/** The 31x31 pixels around p are plotMapping's symbol with the default halo. */
	static void assertSymbol(BufferedImage image, Point p, int iSymbol) {
		// The 31 × 31 window centred at p covers the halo's radius of 12. p must lie at least 15
		// px inside the image, or getRGB throws.
		BufferedImage expected = new BufferedImage(31, 31, BufferedImage.TYPE_INT_RGB);
		Graphics g = expected.getGraphics();
		g.setColor(java.awt.Color.white);
		g.fillRect(0, 0, 31, 31);
		new plotMapping().drawWellSymbol(g, iSymbol, 15, 15);
		new plotMapping().drawHalo(g, -1, 15, 15);
		for (int x = 0; x < 31; x++) for (int y = 0; y < 31; y++)
			assertEquals(expected.getRGB(x, y), image.getRGB(p.x - 15 + x, p.y - 15 + y), "symbol " + iSymbol + " at " + x + "," + y);
	}
}
