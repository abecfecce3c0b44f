/*
 * Draws at a fixed pixel size around a given centre. drawWellSymbol picks a circle, triangle or
 * square from the symbol code and adds fill, rays or a cross; drawHalo draws a ring around a well.
 * The class holds no state, so one instance can be shared and close() has nothing to release.
 */
package plot;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws the map symbol of a well status and the halos around a well.
 */
public class plotMapping {
	/**
	 * A radius of 4 makes each symbol 8 px across, lets rays reach 8 px from the centre, and gives
	 * halos a radius of 3 × 4 = 12.
	 */
	private static final int RADIUS = 4;

	public plotMapping() { }

	public void close() { }

	/**
	 * Symbols 0 to 7 are circles: bit 1 fills it (oil), bit 2 adds rays (gas), bit 4 crosses it
	 * out (dry or plugged), so 0 is an open circle (location) and 4 a dry hole. 8 and 9 are a
	 * triangle (injection or disposal) and 10 and 11 a square (other well), the odd one crossed
	 * out (plugged). Each is centred at x, y.
	 */
	public void drawWellSymbol(Graphics g, int iSymbol, int x, int y) {
		int r = RADIUS;
		// Only circles take the cross from bit 4. Codes 9 and 11 lack that bit, so their branches
		// set the cross directly, and any code other than 8 to 11 is drawn as a circle.
		boolean bCross = (iSymbol & 4) != 0;

		g.setColor(Color.black);
		if(iSymbol == 8 || iSymbol == 9) {
			int iX[] = { x - r, x, x + r };
			int iY[] = { y + r, y - r, y + r };
			g.drawPolygon(iX, iY, 3);
			bCross = iSymbol == 9;
		}  //  if
		else if(iSymbol == 10 || iSymbol == 11) {
			g.drawRect(x - r, y - r, 2 * r, 2 * r);
			bCross = iSymbol == 11;
		}  //  else if
		else {
			if((iSymbol & 1) != 0) g.fillOval(x - r, y - r, 2 * r, 2 * r);
			g.drawOval(x - r, y - r, 2 * r, 2 * r);
			if((iSymbol & 2) != 0) {
				for(int i = 0; i < 8; i++) {
					double dAngle = i * Math.PI / 4;
					// Eight rays at 45° steps, from radius r out to 2r. At angle 0 the ray runs
					// from x + 4, y to x + 8, y.
					g.drawLine(x + (int) Math.round(r * Math.cos(dAngle)), y + (int) Math.round(r * Math.sin(dAngle)),
					           x + (int) Math.round(2 * r * Math.cos(dAngle)), y + (int) Math.round(2 * r * Math.sin(dAngle)));
				}  //  for
			}  //  if
		}  //  else

		if(bCross) {
			// The cross runs 2 px past the box on each side, from x - 6, y - 6 to x + 6, y + 6.
			g.drawLine(x - r - 2, y - r - 2, x + r + 2, y + r + 2);
			g.drawLine(x - r - 2, y + r + 2, x + r + 2, y - r - 2);
		}  //  if
	}  //  drawWellSymbol()

	/**
	 * A negative code draws the default halo, a thin grey ring; 4 the selected halo, a wide red
	 * ring.
	 */
	public void drawHalo(Graphics g, int iHalo, int x, int y) {
		int r = 3 * RADIUS;

		if(iHalo < 0) {
			g.setColor(Color.lightGray);
			g.drawOval(x - r, y - r, 2 * r, 2 * r);
		}  //  if
		else if(iHalo == 4) {
			g.setColor(Color.red);
			g.drawOval(x - r, y - r, 2 * r, 2 * r);
			// Rings at radii 11, 12 and 13 make a circle 3 px wide. Codes 0 to 3 and codes above 4
			// draw nothing.
			g.drawOval(x - r - 1, y - r - 1, 2 * r + 2, 2 * r + 2);
			g.drawOval(x - r + 1, y - r + 1, 2 * r - 2, 2 * r - 2);
		}  //  else if
	}  //  drawHalo()
}  //  class plotMapping
