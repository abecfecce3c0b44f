/*
 * Builds and shows the legend during construction. There is one row per status, each a JLabel
 * whose icon draws that status's symbol through plotMapping and whose text gives the code and
 * description.
 */
package plot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Legend of the well status symbols: a row per status with its symbol, code and description.
 */
public class plotWellSymbolFrame extends JFrame {
	public plotWellSymbolFrame(int iWidth, int iHeight) {
		plotWellStatusStruct stSymbols = new plotWellStatusStruct();
		plotMapping plotMap = new plotMapping();
		// One column with a row per status, so every row gets the same height.
		JPanel panel = new JPanel(new GridLayout(stSymbols.status.length, 1));

		panel.setBackground(Color.white);
		for(int i = 0; i < stSymbols.status.length; i++) {
			final int iSymbol = stSymbols.iStatus[i];
			Icon icon = new Icon() {
				public int getIconWidth() { return 30; }
				public int getIconHeight() { return 24; }
				// The 30 × 24 icon centres the symbol at 15, 12, which leaves room for the 8 px
				// ray reach and the 6 px cross.
				public void paintIcon(Component c, Graphics g, int x, int y) { plotMap.drawWellSymbol(g, iSymbol, x + 15, y + 12); }
			};
			panel.add(new JLabel(stSymbols.status[i][0] + "  " + stSymbols.status[i][1], icon, JLabel.LEFT));
		}  //  for

		this.setTitle("Well Status Symbols");
		this.getContentPane().add(new JScrollPane(panel));
		this.setSize(iWidth, iHeight);
		this.setVisible(true);
	}  //  plotWellSymbolFrame()
}  //  class plotWellSymbolFrame
