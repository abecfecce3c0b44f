/*
 * Stand-in for the well data web service that cmn.cmnStruct names (TYPE_LOG_WELLS and
 * GET_LEASE_PRODUCTION_XML), which can't be reached from here. It answers the same two
 * requests from a CSV file and is reached as Java's HTTP proxy:
 *
 *   java stubs/WellService.java stubs/wells.csv PORT
 *   java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT -jar target/Production_Map.jar
 *
 * CSV columns: county,api,name,field_kid,field,latitude,longitude,status,las,litho,geo
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class WellService {
	private static final String COUNTY_WELLS = "/ords/iqstrat.iqstrat_doe_co2_wells_pkg.getXML";
	private static final String LEASE_WELLS = "/ords/iqstrat.production_doe_co2_wells_pkg.getWellXML";

	public static void main(String[] args) throws Exception {
		List<String[]> wells = new ArrayList<>();
		List<String> lines = Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8);
		for (String line : lines.subList(1, lines.size())) if (!line.isBlank()) wells.add(line.split(",", -1));

		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[1])), 0);
		server.createContext("/", exchange -> answer(exchange, wells));
		server.start();
		System.out.println("WellService: serving " + wells.size() + " wells on port " + args[1]);
	}

	private static void answer(HttpExchange exchange, List<String[]> wells) throws java.io.IOException {
		URI uri = exchange.getRequestURI();
		String query = uri.getQuery() == null ? "" : uri.getQuery();
		Predicate<String[]> filter = null;

		if (uri.getPath().equals(COUNTY_WELLS) && query.startsWith("sCounty=")) {
			String county = query.substring("sCounty=".length());
			filter = w -> w[0].equalsIgnoreCase(county);
		} else if (uri.getPath().equals(LEASE_WELLS) && query.startsWith("sql=")) {
			filter = lease(query.substring("sql=".length()));
		}

		int status = 404;
		StringBuilder xml = new StringBuilder("Not Found");
		if (filter != null) {
			status = 200;
			xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<wells>\n");
			for (String[] w : wells) {
				if (!filter.test(w)) continue;
				xml.append("<well api=\"").append(escape(w[1])).append("\" name=\"").append(escape(w[2]))
				   .append("\" field_kid=\"").append(escape(w[3])).append("\" field=\"").append(escape(w[4]))
				   .append("\" latitude=\"").append(w[5]).append("\" longitude=\"").append(w[6])
				   .append("\" status=\"").append(escape(w[7])).append("\" las=\"").append(w[8])
				   .append("\" litho=\"").append(w[9]).append("\" geo=\"").append(w[10]).append("\"/>\n");
			}
			xml.append("</wells>\n");
		}

		byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=UTF-8" : "text/plain");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
	}

	/** "minLat,maxLat,minLon,maxLon" selects the wells inside that area, any other value the wells of that field KID. */
	private static Predicate<String[]> lease(String sql) {
		String[] area = sql.split(",");
		if (area.length == 4) {
			try {
				double minLat = Double.parseDouble(area[0]), maxLat = Double.parseDouble(area[1]);
				double minLon = Double.parseDouble(area[2]), maxLon = Double.parseDouble(area[3]);
				return w -> {
					double lat = Double.parseDouble(w[5]), lon = Double.parseDouble(w[6]);
					return lat >= minLat && lat <= maxLat && lon >= minLon && lon <= maxLon;
				};
			} catch (NumberFormatException e) {
				// not an area: a field KID
			}
		}
		return w -> w[3].equals(sql);
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
}
