/*
 * Returns a new white RGB image with each outline drawn in gray. Longitude maps linearly to x and
 * latitude to y. For every grid type other than 2, the outline's name is written in dark gray.
 */
package util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Draws the land grid outlines into an image the size of the plot.
 */
public class utilPlotLandGridImage {
	/**
	 * Each outline is carried to pixels by the same transform as geminiPlotWells.getData().
	 * iGrid 0 (county) and 1 (area) write each outline's name at its centre; 2 writes no text.
	 */
	public static Image makePlotImage(utilLandGridListStruct st, int iWidth, int iHeight, double dXMin, double dXMax, double dYMin, double dYMax, int iGrid) {
		BufferedImage image = new BufferedImage(iWidth, iHeight, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();

		g.setColor(Color.white);
		g.fillRect(0, 0, iWidth, iHeight);
		g.setFont(new Font("Dialog", Font.BOLD, 12));

		// A null list gives a blank white image.
		for(int i = 0; st != null && i < st.iCount; i++) {
			int iTotal = st.stItem[i].iTotal;
			int iX[] = new int[iTotal];
			int iY[] = new int[iTotal];

			for(int j = 0; j < iTotal; j++) {
				// Requires dXMax > dXMin and dYMax > dYMin. y is measured up from the bottom
				// because pixel rows grow downward. For a 200 × 100 image over 0..10, longitude 2
				// gives x 40 and latitude 2 gives y 100 - 20 = 80.
				iX[j] = (int) (iWidth * (st.stItem[i].dLongitude[j] - dXMin) / (dXMax - dXMin));
				iY[j] = iHeight - (int) (iHeight * (st.stItem[i].dLatitude[j] - dYMin) / (dYMax - dYMin));
			}  //  for(j)

			g.setColor(Color.gray);
			g.drawPolyline(iX, iY, iTotal);

			if(iGrid != 2 && iTotal > 0) {
				int iXMin = iX[0], iXMax = iX[0], iYMin = iY[0], iYMax = iY[0];
				for(int j = 1; j < iTotal; j++) {
					iXMin = Math.min(iXMin, iX[j]); iXMax = Math.max(iXMax, iX[j]);
					iYMin = Math.min(iYMin, iY[j]); iYMax = Math.max(iYMax, iY[j]);
				}  //  for(j)

				int iText = g.getFontMetrics().stringWidth(st.stItem[i].sName);
				g.setColor(Color.darkGray);
				// The name is centred across the outline's bounding box with its baseline at the
				// box's middle. For the test square, 40..160 by 20..80, that middle is 100, 50.
				g.drawString(st.stItem[i].sName, (iXMin + iXMax - iText) / 2, (iYMin + iYMax) / 2);
			}  //  if
		}  //  for(i)

		g.dispose();

		return image;
	}  //  makePlotImage()
}  //  class utilPlotLandGridImage
