/*
 * Runs Production_Map outside a browser by acting as both its AppletStub and its AppletContext.
 * open() builds the applet, gives it this object as stub, calls init() and then start() in the
 * order a browser would, and only then puts it in a JFrame. The stub answers only the SQL
 * parameter and reports the directory of Production_Map's class file as both code base and
 * document base. The context serves images through the Toolkit and answers every other request
 * with null, an empty result or nothing.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JFrame;

/**
 * Runs Production_Map as an applet in a 780x650 window, doing the browser's part: an AppletStub
 * that gives the SQL parameter and a code base, and an AppletContext whose getImage loads
 * through the Toolkit.
 *
 *   java -cp target/classes examples/AppletExample.java [SQL]
 */
public class AppletExample implements AppletStub, AppletContext {
	private final String sql;
	private final URL codeBase;  // the class path root that holds Production_Map and images/

	AppletExample(String sql) throws MalformedURLException {
		this.sql = sql;
		// Resolving "." against the class file's URL drops the file name, so a class at
		// .../classes/Production_Map.class gives .../classes/.
		this.codeBase = new URL(Production_Map.class.getResource("Production_Map.class"), ".");
	}

	public static void main(String[] args) throws MalformedURLException {
		// EXIT_ON_CLOSE is set only here, so a frame from open(), as the tests use it, can be
		// disposed without ending the JVM.
		open(args.length > 0 ? args[0] : "CO2").setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/** Opens the applet with the SQL parameter in its own window. */
	public static JFrame open(String sql) throws MalformedURLException {
		Production_Map applet = new Production_Map();
		// The stub must be set before init(), because Applet.getParameter and getCodeBase both go
		// through it.
		applet.setStub(new AppletExample(sql));
		applet.init();
		applet.start();

		JFrame frame = new JFrame("Production_Map applet");
		frame.getContentPane().add(applet);
		frame.setSize(780, 650);
		frame.setVisible(true);
		return frame;
	}

	// AppletStub: the page's parameter and where the applet came from

	public String getParameter(String name) { return name.equals("SQL") ? sql : null; }
	public URL getCodeBase() { return codeBase; }
	public URL getDocumentBase() { return codeBase; }
	public boolean isActive() { return true; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	// AppletContext: images through the Toolkit; no other page, applet or stream

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
