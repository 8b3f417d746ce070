/*
 * Stand-in for the app's HTTP server, for running here (tests and local runs). It serves the
 * JSON files in stubs/server/data under the /expressapi prefix and computes the routing answers
 * (valid end points, route cost, express cost, route geometry) from those same files.
 * Only the JDK HttpServer and org.json are used.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TollServer {
	static final String PREFIX = "/expressapi";
	static final String[] AXLE_NAMES = {"two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve"};
	static final String[] DATE_KEYS = {"lastUpdated", "schemaData", "imageData", "aboutData", "mapData", "relData"};
	static final BigDecimal NOT_PRICED = new BigDecimal("999");
	static final BigDecimal PEAK_RATE = new BigDecimal("0.30");
	static final BigDecimal OFF_PEAK_RATE = new BigDecimal("0.12");

	private final HttpServer http;
	private final ExecutorService pool;
	private final File dataDir;
	private final JSONObject schema, rel, map, about, images, lastUpdate;
	/** element_id -> exit; each exit knows its facility through the map below */
	private final Map<String, JSONObject> exits = new LinkedHashMap<String, JSONObject>();
	private final Map<String, JSONObject> exitFacility = new LinkedHashMap<String, JSONObject>();
	/** element_id of a junction exit -> element_id of the other facility's exit at that junction */
	private final Map<String, String> junctions = new LinkedHashMap<String, String>();

	private TollServer(int port, File dataDir) throws Exception {
		this.dataDir = dataDir;
		schema = read("mobileSchema.json");
		rel = read("relData.json");
		map = read("mapData.json");
		about = read("aboutData.json");
		images = read("imageData.json");
		lastUpdate = read("lastUpdate.json");
		JSONArray pairs = (JSONArray) schema.remove("junctions");
		for (int j = 0; j < pairs.length(); j++) {
			junctions.put(pairs.getJSONArray(j).getString(0), pairs.getJSONArray(j).getString(1));
			junctions.put(pairs.getJSONArray(j).getString(1), pairs.getJSONArray(j).getString(0));
		}
		JSONArray regions = schema.getJSONObject("schemaData").getJSONArray("regions");
		for (int r = 0; r < regions.length(); r++) {
			JSONArray facilities = regions.getJSONObject(r).getJSONArray("facilities");
			for (int f = 0; f < facilities.length(); f++) {
				JSONArray list = facilities.getJSONObject(f).optJSONArray("exits");
				for (int x = 0; list != null && x < list.length(); x++) {
					JSONObject exit = list.getJSONObject(x);
					if (exit.has("element_id")) {
						exits.put(exit.getString("element_id"), exit);
						exitFacility.put(exit.getString("element_id"), facilities.getJSONObject(f));
					}
				}
			}
		}
		pool = Executors.newCachedThreadPool(new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "toll-stub-server");
				t.setDaemon(true);
				return t;
			}
		});
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.setExecutor(pool);
		http.createContext(PREFIX, new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				serve(ex);
			}
		});
		http.start();
	}

	/** Starts on the given port (0 = any free port), bound to 127.0.0.1, with the data in stubs/server/data. */
	public static TollServer start(int port) {
		return start(port, findDataDir());
	}

	public static TollServer start(int port, File dataDir) {
		try {
			return new TollServer(port, dataDir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (Exception e) {
			throw new IllegalStateException("stub server data in " + dataDir + ": " + e, e);
		}
	}

	/** -Dstub.server.data=DIR, else stubs/server/data in the working directory or one of its parents. */
	static File findDataDir() {
		String prop = System.getProperty("stub.server.data");
		if (prop != null) {
			return new File(prop);
		}
		for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
			File f = new File(d, "stubs/server/data");
			if (f.isDirectory()) {
				return f;
			}
		}
		throw new IllegalStateException("stubs/server/data not found; set -Dstub.server.data=DIR");
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + getPort() + PREFIX;
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** Moves every lastUpdate date and timestamp to epochMs (dates in the default time zone). */
	public synchronized void touch(long epochMs) {
		String date = new SimpleDateFormat("MM/dd/yyyy").format(new Date(epochMs));
		try {
			for (String key : DATE_KEYS) {
				lastUpdate.put(key, date);
				lastUpdate.put(key + "TimeStamp", epochMs);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) {
		TollServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
		System.out.println(server.baseUrl());
	}

	private JSONObject read(String name) throws Exception {
		String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
		JSONObject o = new JSONObject(text);
		o.remove("_comment");
		return o;
	}

	private void serve(HttpExchange ex) throws IOException {
		int code = 200;
		String type = "application/json; charset=utf-8";
		byte[] body;
		try {
			String path = ex.getRequestURI().getPath().substring(PREFIX.length());
			String[] p = path.split("/");
			Object answer = null;
			if (path.equals("/schema/lastUpdate")) {
				synchronized (this) {
					answer = envelope(new JSONObject(lastUpdate.toString()));
				}
			} else if (path.equals("/schema/mobileSchema")) {
				answer = envelope(schema);
			} else if (path.equals("/schema/aboutData")) {
				answer = envelope(about);
			} else if (path.equals("/schema/imageData")) {
				answer = envelope(images);
			} else if (path.equals("/schema/mapData")) {
				answer = envelope(map);
			} else if (path.equals("/v2/schema/relData")) {
				answer = envelope(rel);
			} else if (p.length == 3 && p[1].equals("image") && p[2].matches("[A-Za-z0-9_.-]+") && !p[2].startsWith(".")) {
				File f = new File(new File(dataDir, "images"), p[2]);
				if (f.isFile()) {
					answer = Files.readAllBytes(f.toPath());
					// A plain byte stream: the app reads images with URL.getContent(), which on a
					// device gives a stream for any type, but on the JVM that runs Robolectric turns
					// image types into AWT objects.
					type = "application/octet-stream";
				}
			} else if (p.length == 6 && path.startsWith("/v2/routing/validEndPoints/startInterchangeId/")) {
				answer = validEndPoints(p[5]);
			} else if (p.length == 10 && path.startsWith("/v2/routing/route/startInterchangeId/")
					&& p[6].equals("endInterchangeId") && p[8].equals("axleCount")) {
				answer = route(p[5], p[7], p[9]);
			} else if (p.length == 10 && path.startsWith("/v2/routing/routeExpress/startInterchangeId/")
					&& p[6].equals("endInterchangeId") && p[8].equals("axleCount")) {
				answer = routeExpress(p[5], p[7], startTime(ex.getRequestURI().getRawQuery()));
			} else if (p.length == 8 && path.startsWith("/v2/routing/routeGeometry/startInterchangeId/")
					&& p[6].equals("endInterchangeId")) {
				answer = routeGeometry(p[5], p[7]);
			}
			if (answer == null) {
				code = 404;
				type = "text/plain; charset=utf-8";
				body = "Not found".getBytes(StandardCharsets.UTF_8);
			} else if (answer instanceof byte[]) {
				body = (byte[]) answer;
			} else {
				body = answer.toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			code = 500;
			type = "text/plain; charset=utf-8";
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** [{"resultCount":n,"results":[...]}] */
	static JSONArray envelope(JSONObject... results) throws JSONException {
		JSONArray list = new JSONArray();
		for (JSONObject o : results) {
			list.put(o);
		}
		JSONObject master = new JSONObject();
		master.put("resultCount", list.length());
		master.put("results", list);
		return new JSONArray().put(master);
	}

	static long startTime(String query) {
		if (query != null) {
			for (String kv : query.split("&")) {
				if (kv.startsWith("startTime=")) {
					try {
						return Long.parseLong(kv.substring("startTime=".length()));
					} catch (NumberFormatException e) {
						// fall through to now
					}
				}
			}
		}
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Every other exit of the start exit's facility and of the facilities joined to it at a junction
	 * (its own facility first), skipping facilities marked calculable "false".
	 */
	private JSONArray validEndPoints(String startId) throws JSONException {
		if (!exits.containsKey(startId)) {
			return envelope();
		}
		JSONObject startFacility = exitFacility.get(startId);
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int pass = 0; pass < 2; pass++) {
			for (String id : exits.keySet()) {
				JSONObject facility = exitFacility.get(id);
				boolean own = facility == startFacility;
				if (id.equals(startId) || (!own && junction(startFacility, facility) == null) || own != (pass == 0)
						|| facility.optString("calculable", "true").equalsIgnoreCase("false")) {
					continue;
				}
				JSONObject e = exits.get(id);
				JSONObject item = new JSONObject();
				item.put("exitName", e.getString("name"));
				item.put("exitFacilityType", "Exit");
				item.put("exitFacility", facility.getString("name"));
				item.put("exitFacilityID", facility.getString("facilityID"));
				item.put("exitNum", e.getString("exitNum"));
				item.put("exitNumber", String.valueOf(e.get("exitNumber")));
				item.put("dirLabel", e.getString("dirLabel"));
				item.put("exitMilepost", e.getString("milePost"));
				item.put("sunPassOnly", e.getString("sunpassOnly"));
				item.put("coordinates", new JSONObject().put("lat", e.getJSONObject("coordinates").getString("lat"))
						.put("lon", e.getJSONObject("coordinates").getString("lon")));
				item.put("tollByPlate", e.getString("tollByPlate"));
				item.put("e_id", id);
				found.add(item);
			}
		}
		return envelope(found.toArray(new JSONObject[0]));
	}

	/**
	 * Start ON ramp + plazas strictly between + end OFF ramp, in the travel direction, for the axle
	 * count asked. Across a junction: the plazas on the first facility up to the junction, then on
	 * the second from it, each ramp in its own facility's travel direction, the miles of both parts.
	 */
	private JSONArray route(String startId, String endId, String axleCount) throws JSONException {
		List<JSONObject> parts = parts(startId, endId);
		if (parts == null) {
			return envelope();
		}
		JSONObject start = parts.get(0), end = parts.get(parts.size() - 1);
		String axle = axleKey(start, axleCount);
		boolean same = startId.equals(endId);
		boolean up = milePost(parts.get(1)).compareTo(milePost(start)) > 0;
		boolean upAtEnd = milePost(end).compareTo(milePost(parts.get(parts.size() - 2))) > 0;
		String startRamp = direction(start, axle, up) + "_ON", endRamp = direction(end, axle, upAtEnd) + "_OFF";
		BigDecimal sp = BigDecimal.ZERO, cash = BigDecimal.ZERO;
		JSONObject startAmt = new JSONObject(), endAmt = new JSONObject();
		BigDecimal v = same ? BigDecimal.ZERO : ramp(start, axle, startRamp, "sunpass");
		startAmt.put("sp", money(v));
		sp = sp.add(v);
		v = same ? BigDecimal.ZERO : ramp(start, axle, startRamp, "cash");
		startAmt.put("cash", money(v));
		cash = cash.add(v);
		JSONArray plazas = new JSONArray();
		for (JSONObject plaza : plazasAlong(parts)) {
			JSONObject prices = plaza.optJSONObject(axle);
			BigDecimal pSp = price(prices == null ? null : prices.optString("sunPass", null));
			BigDecimal pCash = price(prices == null ? null : prices.optString("cash", null));
			plazas.put(new JSONObject().put("name", plaza.getString("name")).put("sp", money(pSp)).put("cash", money(pCash)));
			sp = sp.add(pSp);
			cash = cash.add(pCash);
		}
		v = same ? BigDecimal.ZERO : ramp(end, axle, endRamp, "sunpass");
		endAmt.put("sp", money(v));
		sp = sp.add(v);
		v = same ? BigDecimal.ZERO : ramp(end, axle, endRamp, "cash");
		endAmt.put("cash", money(v));
		cash = cash.add(v);
		JSONObject routeAmount = new JSONObject();
		routeAmount.put("start", startAmt);
		routeAmount.put("tollPlazas", plazas);
		routeAmount.put("end", endAmt);
		routeAmount.put("additionalInformation", new JSONObject().put("rebates", new JSONArray()));
		JSONObject amounts = new JSONObject();
		amounts.put("sp", money(sp));
		amounts.put("cash", money(cash));
		amounts.put("miles", milesAlong(parts).toPlainString());
		amounts.put("routeAmount", routeAmount);
		return envelope(new JSONObject().put("tollAmounts", amounts));
	}

	/**
	 * Express price for the first express lane (REL element) of the facility lying strictly between
	 * the two exits (across a junction: on the first part that has one): that part's miles x 0.30 in
	 * peak hours (the timed intervals of relData's intervalData, local time of startTime), else
	 * miles x 0.12. No lane between them gives an empty expressAmounts.
	 */
	private JSONArray routeExpress(String startId, String endId, long startSeconds) throws JSONException {
		List<JSONObject> parts = parts(startId, endId);
		if (parts == null) {
			return envelope();
		}
		JSONObject lane = null;
		BigDecimal laneMiles = null;
		JSONArray rels = rel.getJSONArray("relData");
		for (int part = 0; lane == null && part < parts.size(); part += 2) {
			JSONObject start = parts.get(part), end = parts.get(part + 1);
			String facilityId = exitFacility.get(start.getString("element_id")).getString("facilityID");
			BigDecimal from = milePost(start), to = milePost(end);
			for (int i = 0; i < rels.length(); i++) {
				JSONObject r = rels.getJSONObject(i);
				BigDecimal mp = new BigDecimal(r.getString("milepost"));
				if (r.getString("facility_id").equals(facilityId) && mp.compareTo(from.min(to)) > 0 && mp.compareTo(from.max(to)) < 0
						&& (lane == null || mp.subtract(from).abs().compareTo(new BigDecimal(lane.getString("milepost")).subtract(from).abs()) < 0)) {
					lane = r;
				}
			}
			laneMiles = miles(start, end);
		}
		JSONObject amounts = new JSONObject();
		if (lane != null) {
			String time = new SimpleDateFormat("HH:mm:ss").format(new Date(startSeconds * 1000));
			boolean peak = false;
			JSONArray intervals = rel.getJSONArray("intervalData");
			for (int i = 0; i < intervals.length(); i++) {
				JSONObject w = intervals.getJSONObject(i);
				peak |= !w.isNull("start_time") && !w.isNull("end_time") && time.compareTo(w.getString("start_time")) >= 0
						&& time.compareTo(w.getString("end_time")) < 0;
			}
			String price = money(laneMiles.multiply(peak ? PEAK_RATE : OFF_PEAK_RATE));
			JSONObject routeAmount = new JSONObject();
			routeAmount.put("start", new JSONObject().put("sp", "0.00").put("cash", "0.00"));
			routeAmount.put("tollPlazas", new JSONArray().put(new JSONObject().put("name", lane.getString("element_description"))
					.put("sp", price).put("cash", price)));
			routeAmount.put("end", new JSONObject().put("sp", "0.00").put("cash", "0.00"));
			routeAmount.put("additionalInformation", new JSONObject().put("rebates", new JSONArray()));
			amounts.put("sp", price);
			amounts.put("routeAmount", routeAmount);
		}
		return envelope(new JSONObject().put("expressAmounts", amounts));
	}

	/** [[lon,lat],...] from the start exit through the plazas between (and the junction's exits) to the end exit. */
	private JSONArray routeGeometry(String startId, String endId) throws JSONException {
		List<JSONObject> parts = parts(startId, endId);
		if (parts == null) {
			return envelope();
		}
		JSONArray coords = new JSONArray();
		for (int part = 0; part < parts.size(); part += 2) {
			coords.put(lonLat(parts.get(part)));
			for (JSONObject plaza : plazasBetween(exitFacility.get(parts.get(part).getString("element_id")), parts.get(part), parts.get(part + 1))) {
				coords.put(lonLat(plaza));
			}
			coords.put(lonLat(parts.get(part + 1)));
		}
		JSONObject route = new JSONObject().put("route_geom", new JSONObject().put("coordinates", coords));
		return envelope(new JSONObject().put("routes", new JSONArray().put(route)));
	}

	/**
	 * The trip's exits in pairs, one pair per facility: start and end on one facility; start, the
	 * junction's exit on the start's facility, the junction's exit on the end's, end across a
	 * junction; null when the two facilities do not meet.
	 */
	private List<JSONObject> parts(String startId, String endId) {
		if (!exits.containsKey(startId) || !exits.containsKey(endId)) {
			return null;
		}
		if (exitFacility.get(startId) == exitFacility.get(endId)) {
			return Arrays.asList(exits.get(startId), exits.get(endId));
		}
		String junction = junction(exitFacility.get(startId), exitFacility.get(endId));
		return junction == null ? null : Arrays.asList(exits.get(startId), exits.get(junction), exits.get(junctions.get(junction)), exits.get(endId));
	}

	/** The first facility's exit at a junction with the second, or null when they do not meet. */
	private String junction(JSONObject from, JSONObject to) {
		for (String id : junctions.keySet()) {
			if (exitFacility.get(id) == from && exitFacility.get(junctions.get(id)) == to) {
				return id;
			}
		}
		return null;
	}

	/** The plazas passed on each part of the trip, in travel order. */
	private List<JSONObject> plazasAlong(List<JSONObject> parts) throws JSONException {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int part = 0; part < parts.size(); part += 2) {
			list.addAll(plazasBetween(exitFacility.get(parts.get(part).getString("element_id")), parts.get(part), parts.get(part + 1)));
		}
		return list;
	}

	/** "twoAxle".."twelveAxle" for the count asked, or "twoAxle" when the count is outside the data. */
	static String axleKey(JSONObject exit, String axleCount) {
		try {
			int n = Integer.parseInt(axleCount);
			if (n >= 2 && n <= 12 && exit.has(AXLE_NAMES[n - 2] + "Axle")) {
				return AXLE_NAMES[n - 2] + "Axle";
			}
		} catch (NumberFormatException e) {
			// treated as two axles
		}
		return "twoAxle";
	}

	/** NB/SB when the exit has any of those ramps priced, else EB/WB; up = milepost increasing. */
	static String direction(JSONObject exit, String axle, boolean up) {
		JSONObject prices = exit.optJSONObject(axle);
		for (String ramp : new String[] {"NB_ON", "NB_OFF", "SB_ON", "SB_OFF"}) {
			JSONObject r = prices == null ? null : prices.optJSONObject(ramp);
			for (String pay : new String[] {"sunpass", "cash"}) {
				if (r != null && r.has(pay) && new BigDecimal(r.optString(pay)).compareTo(NOT_PRICED) != 0) {
					return up ? "NB" : "SB";
				}
			}
		}
		return up ? "EB" : "WB";
	}

	/** The ramp's price; 999 (not priced) or missing counts as 0. */
	static BigDecimal ramp(JSONObject exit, String axle, String ramp, String pay) {
		JSONObject prices = exit.optJSONObject(axle);
		JSONObject r = prices == null ? null : prices.optJSONObject(ramp);
		return price(r == null ? null : r.optString(pay, null));
	}

	static BigDecimal price(String value) {
		if (value == null) {
			return BigDecimal.ZERO;
		}
		BigDecimal b = new BigDecimal(value);
		return b.compareTo(NOT_PRICED) == 0 ? BigDecimal.ZERO : b;
	}

	static String money(BigDecimal b) {
		return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	static BigDecimal milePost(JSONObject o) {
		return new BigDecimal(o.optString("milePost", "0"));
	}

	static BigDecimal miles(JSONObject start, JSONObject end) {
		return milePost(end).subtract(milePost(start)).abs().setScale(1, RoundingMode.HALF_UP);
	}

	static BigDecimal milesAlong(List<JSONObject> parts) {
		BigDecimal sum = BigDecimal.ZERO;
		for (int part = 0; part < parts.size(); part += 2) {
			sum = sum.add(miles(parts.get(part), parts.get(part + 1)));
		}
		return sum;
	}

	static JSONArray lonLat(JSONObject o) throws JSONException {
		JSONObject c = o.getJSONObject("coordinates");
		return new JSONArray().put(Double.parseDouble(c.getString("lon"))).put(Double.parseDouble(c.getString("lat")));
	}

	/** The facility's toll plazas with a milepost strictly between the two exits, in travel order. */
	static List<JSONObject> plazasBetween(JSONObject facility, JSONObject start, JSONObject end) throws JSONException {
		final BigDecimal from = milePost(start), to = milePost(end);
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONArray plazas = facility.optJSONArray("tollPlazas");
		for (int i = 0; plazas != null && i < plazas.length(); i++) {
			BigDecimal mp = milePost(plazas.getJSONObject(i));
			if (mp.compareTo(from.min(to)) > 0 && mp.compareTo(from.max(to)) < 0) {
				list.add(plazas.getJSONObject(i));
			}
		}
		Collections.sort(list, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				return milePost(a).subtract(from).abs().compareTo(milePost(b).subtract(from).abs());
			}
		});
		return list;
	}
}
