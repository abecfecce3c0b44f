/*
 * Drives the whole application end to end. start() launches the well service in its own JVM,
 * routes HTTP through it with the proxy settings, and opens the SELECT frame through
 * Production_Map.main. Each test picks a county on the login panel, works the control frame's
 * buttons and menus, and paints geminiPlotWells into an image to read pixels at well positions
 * given by at(). All UI access goes through edt(), and closeOtherFrames() removes every frame
 * except SELECT between tests, so showing() finds only the current frames.
 */
import static org.junit.jupiter.api.Assertions.*;

import gemini.gui.geminiAreaControlFrame;
import gemini.gui.geminiAreaMapFrame;
import gemini.gui.geminiLoginPanel;
import gemini.plot.geminiPlotWells;
import iqstrat.iqstratHeadersStruct;
import plot.plotWellSymbolFrame;

import java.awt.*;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.*;

import org.junit.jupiter.api.*;

/** The jobs, run through Production_Map.main against the stand-in well service of stubs/. */
class ProductionMapTest {
	static Process service;
	/**
	 * The SELECT frame, shared by every test and kept open until stop().
	 */
	static JFrame select;

	@BeforeAll
	static void start() throws Exception {
		int port;
		// Binding port 0 gets a free port from the system; the socket is released here so the
		// service can take that port.
		try (ServerSocket socket = new ServerSocket(0)) { port = socket.getLocalPort(); }
		String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
		// Runs the service source file directly in a new JVM; its output is discarded and its
		// errors appear in the test output.
		service = new ProcessBuilder(java, "stubs/WellService.java", "stubs/wells.csv", "" + port).redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Polls every 100 ms until a connection succeeds, and gives up after about 60 s by
		// rethrowing the last failure.
		for (int i = 0; ; i++) {
			try (Socket socket = new Socket("127.0.0.1", port)) { break; }
			catch (IOException e) { if (i > 600) throw e; Thread.sleep(100); }
		}
		// With the proxy pointing at the service, every http URL the application opens reaches the
		// service whatever its host. The proxy is set before main so the first load already uses
		// it.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);

		Production_Map.main(new String[0]);
		// Fails with NoSuchElementException if main opened no frame titled SELECT.
		select = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> "SELECT".equals(f.getTitle())).findFirst().get();
	}

	@AfterEach
	void closeOtherFrames() {
		// Control frames go through close() rather than dispose(). Every other frame except SELECT
		// is disposed, so later tests see only their own frames.
		edt(() -> { for (Frame f : Frame.getFrames()) if (f instanceof geminiAreaControlFrame) ((geminiAreaControlFrame) f).close(); else if (f != select) f.dispose(); return null; });
	}

	@AfterAll
	static void stop() {
		select.dispose();  // never closed through its listener, which ends the JVM
		service.destroy();
	}

	// ---- helpers

	static <T> T edt(Callable<T> task) {
		AtomicReference<T> result = new AtomicReference<>();
		try {
			// invokeAndWait blocks until the task has run on the event thread. Checked exceptions
			// come back wrapped in RuntimeException, and this must not be called from the event
			// thread itself.
			SwingUtilities.invokeAndWait(() -> { try { result.set(task.call()); } catch (Exception e) { throw new RuntimeException(e); } });
		} catch (Exception e) { throw new RuntimeException(e); }
		return result.get();
	}

	/**
	 * Searches depth-first with parents before their children, so get(0) is the first match in
	 * component order.
	 */
	static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(all((Container) child, type));
		}
		return found;
	}

	static AbstractButton button(Container c, String text) {
		// Matches the exact text; throws NoSuchElementException when no button has it.
		return all(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	/**
	 * doClick runs the button's listeners synchronously, so the effect is in place when this
	 * returns.
	 */
	static void click(Container c, String text) { edt(() -> { button(c, text).doClick(); return null; }); }

	static <T extends Frame> T showing(Class<T> type) {
		// Disposed frames stay in getFrames() but are no longer displayable, so only live frames
		// match; returns null when there is none.
		return Arrays.stream(Frame.getFrames()).filter(f -> type.isInstance(f) && f.isDisplayable()).map(type::cast).findFirst().orElse(null);
	}

	/** Clicks the SELECT panel at x, y of the Kansas map. */
	static geminiAreaControlFrame pick(int x, int y) {
		geminiLoginPanel panel = all(select.getContentPane(), geminiLoginPanel.class).get(0);
		// The event goes straight to the panel's mouse listener, so selectCounty has finished
		// before showing() looks. If the click missed every county, the earlier control frame
		// comes back.
		mouse(panel, MouseEvent.MOUSE_CLICKED, new Point(x, y));
		return showing(geminiAreaControlFrame.class);
	}

	/**
	 * A pixel that the tests expect to fall inside ness's outline.
	 */
	static geminiAreaControlFrame pickNess() { return pick(204, 182); }

	static geminiAreaMapFrame map() { return showing(geminiAreaMapFrame.class); }

	static geminiPlotWells canvas() { return all(map().getContentPane(), geminiPlotWells.class).get(0); }

	static void mouse(Component c, int id, Point p) {
		edt(() -> { c.dispatchEvent(new MouseEvent(c, id, 0, 0, p.x, p.y, 1, false, MouseEvent.BUTTON1)); return null; });
	}

	/** Plot size and transform of geminiPlotWells as the map frame makes it. */
	static Dimension plotSize() {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Depends on the screen size, so tests derive pixel positions through at() instead of
		// using fixed numbers.
		return new Dimension(screen.width - 400, screen.height - 100);
	}

	static Point at(double dLatitude, double dLongitude) {
		geminiAreaMapFrame m = map();
		Dimension d = plotSize();
		// Same transform as makePlotImage, read from the map's current extent, so it follows a
		// zoom. With a width of 1000 and longitudes -101..-99, longitude -100 gives x 500.
		int x = (int) (d.width * (dLongitude - m.getMinLongitude()) / (m.getMaxLongitude() - m.getMinLongitude()));
		int y = d.height - (int) (d.height * (dLatitude - m.getMinLatitude()) / (m.getMaxLatitude() - m.getMinLatitude()));
		return new Point(x, y);
	}

	static BufferedImage render() {
		Dimension d = plotSize();
		BufferedImage image = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
		// Painting into an offscreen image gives the canvas's pixels without depending on what is
		// on screen.
		edt(() -> { canvas().paint(image.getGraphics()); return null; });
		return image;
	}

	static int rgb(BufferedImage image, Point p, int dx, int dy) { return image.getRGB(p.x + dx, p.y + dy) & 0xffffff; }

	static final int WHITE = 0xffffff, BLACK = 0;

	static Point schlegel1() { return at(38.55, -99.90); }     // OIL, LAS
	static Point schlegel2() { return at(38.57, -99.88); }     // O&G, litho
	static Point krausA1() { return at(38.35, -100.05); }      // GAS, Aldrich field

	// ---- jobs

	@Test
	void mainOpensTheSelectFrameWithTheCountyPanel() {
		assertTrue(select.isVisible());
		assertEquals(new Dimension(780, 650), select.getSize());
		assertEquals(1, all(select.getContentPane(), geminiLoginPanel.class).size());
	}

	@Test
	void appletExampleShowsTheCountyPanel() throws Exception {
		JFrame frame = AppletExample.open("CO2");
		assertTrue(frame.isVisible());
		assertEquals(1, all(frame.getContentPane(), geminiLoginPanel.class).size());
	}

	@Test
	void pickingACountyMapsItsWellsWithTheirFieldsSorted() {
		geminiAreaControlFrame control = pickNess();
		assertEquals("ness", map().getTitle());
		List<String> fields = new ArrayList<>();
		for (JRadioButton b : all(control.getContentPane(), JRadioButton.class)) fields.add(b.getText());
		// Zoom modes come first, then None, then the county's field names in sorted order.
		assertEquals(List.of("Zoom Off", "Zoom In", "Zoom Out", "None", "Aldrich", "Ness City North"), fields);
		// OIL draws a filled circle, so the well's centre pixel is black.
		assertEquals(BLACK, rgb(render(), schlegel1(), 0, 0));
	}

	@Test
	void aClickPicksTheCountyWhoseRectangleOrPolygonHoldsIt() {
		pick(160, 250);  // in finney's bounding box, but in gray's rectangle, outside finney's polygon
		assertEquals("gray", map().getTitle());
		geminiAreaControlFrame finney = pick(120, 240);
		assertEquals("finney", map().getTitle());
		assertSame(finney, pick(720, 20));  // outside every county: nothing happens
		assertEquals("finney", map().getTitle());
	}

	@Test
	void zoomInNarrowsTheMapToTheBoxAndZoomOutRestoresIt() {
		geminiAreaControlFrame control = pickNess();
		geminiAreaMapFrame m = map();
		double[] full = extent(m);
		Dimension d = plotSize();
		Point p = new Point(d.width / 4, d.height / 4), q = new Point(3 * d.width / 4, 3 * d.height / 4);

		click(control, "Zoom Off");
		drag(p, q);
		// With Zoom Off the drag leaves the extent as it was.
		assertEquals(full[2], m.getMinLongitude());

		click(control, "Zoom In");
		drag(p, p);  // a click without a drag: no box to zoom to
		assertArrayEquals(full, extent(m));
		drag(p, q);
		assertTrue(m.getMinLatitude() > full[0] && m.getMaxLatitude() < full[1]);
		assertTrue(m.getMinLongitude() > full[2] && m.getMaxLongitude() < full[3]);
		double[] zoomed = extent(m);

		click(control, "Zoom Out");
		assertArrayEquals(full, extent(m));
		// Zooming out also returns the mode to Zoom Off.
		assertTrue(button(control, "Zoom Off").isSelected());

		click(control, "Zoom In");
		drag(q, p);  // the same box dragged up and to the left
		// The box is normalised, so dragging it in either direction gives the same extent.
		assertArrayEquals(zoomed, extent(m));
	}

	static double[] extent(geminiAreaMapFrame m) { return new double[] { m.getMinLatitude(), m.getMaxLatitude(), m.getMinLongitude(), m.getMaxLongitude() }; }

	static void drag(Point from, Point to) {
		geminiPlotWells c = canvas();
		mouse(c, MouseEvent.MOUSE_PRESSED, from);
		mouse(c, MouseEvent.MOUSE_DRAGGED, to);
		mouse(c, MouseEvent.MOUSE_RELEASED, to);
	}

	@Test
	void choosingAFieldShadesItsWellsAndEnablesDisplayByField() {
		geminiAreaControlFrame control = pickNess();
		assertFalse(button(control, "Display By Field").isEnabled());

		click(control, "Aldrich");
		assertTrue(button(control, "Display By Field").isEnabled());
		BufferedImage image = render();
		// 18 px right of centre lies past the symbol's 8 px reach and the halo's radius of 12, so
		// any colour there can only come from field shading.
		assertNotEquals(WHITE, rgb(image, krausA1(), 18, 0));
		assertEquals(WHITE, rgb(image, schlegel1(), 18, 0));

		click(control, "None");
		assertFalse(button(control, "Display By Field").isEnabled());
		image = render();
		assertEquals(WHITE, rgb(image, krausA1(), 18, 0));
		assertEquals(WHITE, rgb(image, at(38.45, -99.70), 18, 0));  // the well with no field
	}

	@Test
	void displayByFieldAndByAreaMapOnlyTheLeaseWells() {
		geminiAreaControlFrame control = pickNess();
		click(control, "Ness City North");
		click(control, "Display By Field");
		assertEquals(2, control.getWellCount());
		// Only two wells remain, each with field KID 1002, and Kraus A 1 from Aldrich is no longer
		// drawn.
		for (iqstratHeadersStruct well : control.getWellList().stItem) assertEquals("1002", well.sField_kid);
		BufferedImage image = render();
		assertEquals(WHITE, rgb(image, krausA1(), 0, 0));
		assertEquals(BLACK, rgb(image, schlegel1(), 0, 0));

		click(control, "Zoom In");
		drag(at(38.40, -100.12), at(38.28, -99.98));  // around Kraus A 1, Kraus A 2 and Rein 1
		click(control, "Display By Area");
		List<String> apis = new ArrayList<>();
		for (iqstratHeadersStruct well : control.getWellList().stItem) apis.add(well.sAPI);
		// Only the three wells inside the box remain, in API order; wells outside it, such as
		// Schlegel 1, are dropped.
		assertEquals(List.of("15-135-20003", "15-135-20004", "15-135-20005"), apis);
		assertEquals(WHITE, rgb(render(), schlegel1(), 0, 0));
	}

	@Test
	void wellStatusSymbolsMenuOpensTheLegendOfEveryStatus() {
		geminiAreaControlFrame control = pickNess();
		JMenuItem item = control.getJMenuBar().getMenu(1).getItem(0);
		edt(() -> { item.doClick(); return null; });
		// The menu item toggles the legend: the first click opens it and the second disposes it.
		plotWellSymbolFrame legend = showing(plotWellSymbolFrame.class);
		assertEquals("Well Status Symbols", legend.getTitle());
		assertEquals(43, all(legend.getContentPane(), JLabel.class).size());

		edt(() -> { item.doClick(); return null; });
		assertFalse(legend.isDisplayable());
		assertNotSame(legend, showing(plotWellSymbolFrame.class));
	}

	@Test
	void hoverShowsTheWellUnderTheCursorOrItsPosition() {
		pickNess();
		JLabel label = all(map().getContentPane(), JLabel.class).get(0);
		mouse(canvas(), MouseEvent.MOUSE_MOVED, schlegel1());
		// A well under the cursor shows its API, two spaces, its name and its position.
		assertEquals("15-135-20001  Schlegel 1 Latitude: 38.55 Longitude: -99.9", label.getText());
		Point empty = at(38.60, -100.10);
		mouse(canvas(), MouseEvent.MOUSE_MOVED, empty);
		// The round trip through pixels shifts the position slightly, so the pattern accepts
		// values on either side of 38.6 and -100.1.
		assertTrue(label.getText().matches("Latitude: 38\\.(59|6)\\d* Longitude: -100\\.(09|1)\\d*"), label.getText());
	}

	@Test
	void clickingAWellSelectsItWithAHalo() {
		geminiAreaControlFrame control = pickNess();
		assertNull(map().getWell());
		mouse(canvas(), MouseEvent.MOUSE_CLICKED, krausA1());
		assertEquals("15-135-20003", map().getWell().sAPI);
		// Red 12 px right of centre matches the radius of the red ring that drawHalo draws for
		// code 4.
		assertEquals(0xff0000, rgb(render(), krausA1(), 12, 0));

		click(control, "Aldrich");
		click(control, "Display By Field");  // Rein 1 now stands at the index Kraus A 1 had
		// The selection does not follow the index into the new list.
		assertNotEquals(0xff0000, rgb(render(), at(38.31, -100.02), 12, 0));
	}

	@Test
	void setTextAndSetLogTypeChangeWhatIsDrawnAndSelected() {
		geminiAreaControlFrame control = pickNess();
		edt(() -> { control.setLogType("L"); return null; });
		BufferedImage image = render();
		// With log type L, Schlegel 1, which has a LAS file, is still drawn. Schlegel 2, which has
		// only a lithology log, is neither drawn nor selectable.
		assertEquals(BLACK, rgb(image, schlegel1(), 0, 0));
		assertEquals(WHITE, rgb(image, schlegel2(), 0, 0));
		mouse(canvas(), MouseEvent.MOUSE_CLICKED, schlegel2());
		assertNull(map().getWell());

		edt(() -> { control.setLogType("LITHO"); return null; });
		mouse(canvas(), MouseEvent.MOUSE_CLICKED, schlegel2());
		assertEquals("15-135-20002", map().getWell().sAPI);

		edt(() -> { control.setLogType("ALL"); return null; });
		assertFalse(textRightOf(render(), schlegel1()));
		edt(() -> { control.setText(1); return null; });
		// Text is looked for just right of the halo, 14 to 59 px across and up to 9 px above the
		// centre.
		assertTrue(textRightOf(render(), schlegel1()));
	}

	static boolean textRightOf(BufferedImage image, Point p) {
		for (int dx = 14; dx < 60; dx++) for (int dy = -9; dy < 0; dy++) if (rgb(image, p, dx, dy) != WHITE) return true;
		return false;
	}

	@Test
	void exitOrClosingTheMapClosesBothFrames() {
		geminiAreaControlFrame control = pickNess();
		geminiAreaMapFrame m = map();
		JMenuItem exit = control.getJMenuBar().getMenu(0).getItem(0);
		edt(() -> { exit.doClick(); return null; });
		// The Exit item closes the control frame and its map together.
		assertFalse(control.isDisplayable() || m.isDisplayable());

		geminiAreaControlFrame control2 = pickNess();
		geminiAreaMapFrame m2 = map();
		edt(() -> { m2.dispatchEvent(new WindowEvent(m2, WindowEvent.WINDOW_CLOSING)); return null; });
		assertFalse(control2.isDisplayable() || m2.isDisplayable());
		// Closing the map also closes its control frame, while SELECT stays open.
		assertTrue(select.isDisplayable());
	}
}
