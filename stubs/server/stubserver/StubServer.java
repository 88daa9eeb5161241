// Stand-in for the app's server (not to be had): rooms kept in memory, HTTP and the room WebSocket
// served by OkHttp's MockWebServer on 127.0.0.1 only, JSON by Gson. Endpoints: GET /health,
// POST /v1/rooms, POST /v1/rooms/{code}/join|leave|resume, GET /v1/rooms/{code}/socket?sessionToken=...
// (WebSocket) and GET /gpx/{name} (files of the GPX folder given at start). Errors are {code, message}
// with a 4xx status, which the app's RoomApiClient.readJsonResponse turns into ApiAvailabilityException.
package stubserver;

import com.google.gson.Gson;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer implements Closeable {
    private static final Gson GSON = new Gson();
    private static final Pattern FILE_NAME = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]{0,127}");
    private static final String CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final MockWebServer http = new MockWebServer();
    private final File gpxDir;
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private volatile boolean accessLog; // one line per request on stdout, set by main

    private static final class Room {
        String code;
        Instant expiresAt;
        Map<String, Object> route;
        final Map<String, Member> members = new LinkedHashMap<>(); // by memberId
        final List<Conn> conns = new ArrayList<>();
    }

    private static final class Member {
        String id, nickname, deviceId, token, updatedAt;
        Double latitude, longitude, accuracyMeters;
    }

    /** An error answered as {code, message} with an HTTP status. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private StubServer(File gpxDir) {
        this.gpxDir = gpxDir;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) serving GPX files from gpxDir. */
    public static StubServer start(int port, File gpxDir) throws IOException {
        StubServer server = new StubServer(gpxDir);
        server.http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                server.http.takeRequest(0, TimeUnit.MILLISECONDS); // keep MockWebServer's request log from growing
                MockResponse response = server.handle(request);
                if (server.accessLog) {
                    String path = String.valueOf(request.getPath()).replaceAll("\\?.*", "");
                    System.out.println(request.getMethod() + " " + path + " -> " + response.getStatus());
                }
                return response;
            }
        });
        server.http.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    /**
     * For tests: drops the room's sockets without a close handshake, as a lost connection does
     * (closing the socket's input, which MockWebServer does not expose otherwise, closes it).
     */
    public void dropSockets(String code) throws ReflectiveOperationException, IOException {
        Field streams = RealWebSocket.class.getDeclaredField("streams");
        streams.setAccessible(true);
        synchronized (lock) {
            Room room = rooms.get(code);
            if (room == null) return;
            for (Conn c : new ArrayList<>(room.conns)) ((RealWebSocket.Streams) streams.get(c.ws)).getSource().close();
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (lock) {
            for (Room room : rooms.values()) {
                for (Conn c : new ArrayList<>(room.conns)) c.ws.close(1001, "server stopping");
            }
            rooms.clear();
        }
        http.shutdown();
    }

    // ---- HTTP ----

    private MockResponse handle(RecordedRequest req) {
        try {
            String target = req.getPath() == null ? "/" : req.getPath();
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            String[] seg = path.replaceAll("/+$", "").split("/");
            if (path.equals("/health")) return json(200, obj("ok", true));
            if (seg.length == 3 && seg[1].equals("gpx")) return gpx(decode(seg[2]));
            if (seg.length == 3 && seg[1].equals("v1") && seg[2].equals("rooms")) {
                return json(201, create(body(req), baseUrl(req)));
            }
            if (seg.length == 5 && seg[1].equals("v1") && seg[2].equals("rooms")) {
                String code = decode(seg[3]).trim().toUpperCase();
                switch (seg[4]) {
                    case "join":
                        return json(200, join(code, body(req)));
                    case "leave":
                        return json(200, leave(code, body(req)));
                    case "resume":
                        return json(200, resume(code, body(req)));
                    case "socket":
                        return socket(code, queryParam(target.substring(q + 1), "sessionToken"));
                    default:
                        break;
                }
            }
            throw new ApiError(404, "NOT_FOUND", "없는 주소예요");
        } catch (ApiError e) {
            return json(e.status, obj("code", e.code, "message", e.getMessage()));
        } catch (RuntimeException e) {
            return json(500, obj("code", "INTERNAL", "message", "서버 오류가 났어요: " + e));
        }
    }

    private Map<String, Object> create(Map<String, Object> body, String base) {
        long hours = ((Number) body.get("expiresInHours")).longValue();
        String slug = string(body, "gpxSlug");
        String gpxUrl = string(body, "gpxUrl");
        Map<String, Object> route = null;
        if (slug != null) {
            File file = gpxFile(slug);
            if (file == null) throw new ApiError(404, "GPX_NOT_FOUND", "GPX 파일을 찾을 수 없어요");
            route = obj("source", "slug", "id", slug,
                    "downloadUrl", base + "/gpx/" + URLEncoder.encode(file.getName(), StandardCharsets.UTF_8));
        } else if (gpxUrl != null) {
            route = obj("source", "url", "id", gpxUrl, "downloadUrl", gpxUrl);
        }
        synchronized (lock) {
            Room room = new Room();
            do {
                StringBuilder b = new StringBuilder();
                for (int k = 0; k < 8; k++) b.append(CODE_ALPHABET.charAt(random.nextInt(CODE_ALPHABET.length())));
                room.code = b.toString();
            } while (rooms.containsKey(room.code));
            room.expiresAt = Instant.now().plus(hours, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS);
            room.route = route;
            rooms.put(room.code, room);
            return obj("roomCode", room.code, "route", route);
        }
    }

    private Map<String, Object> join(String code, Map<String, Object> body) {
        String nickname = string(body, "nickname");
        String deviceId = string(body, "deviceId");
        synchronized (lock) {
            Room room = liveRoom(code);
            Member self = null;
            for (Member m : room.members.values()) {
                if (m.deviceId.equals(deviceId)) self = m;
                else if (m.nickname.equalsIgnoreCase(nickname)) {
                    throw new ApiError(409, "NICKNAME_TAKEN", "이미 사용 중인 닉네임이에요");
                }
            }
            if (self == null) {
                self = new Member();
                self.id = "m" + hex(6);
                self.deviceId = deviceId;
                self.token = hex(24);
                room.members.put(self.id, self);
            }
            // The same device joining again keeps its member and token, under the nickname it sent.
            self.nickname = nickname;
            broadcastSnapshot(room);
            return obj("roomCode", room.code, "memberId", self.id, "nickname", self.nickname,
                    "members", members(room), "sessionToken", self.token, "route", room.route);
        }
    }

    /** Leaving is idempotent: an unknown room or session answers ok too. */
    private Map<String, Object> leave(String code, Map<String, Object> body) {
        String token = string(body, "sessionToken");
        synchronized (lock) {
            Room room = rooms.get(code);
            Member self = room == null ? null : byToken(room, token);
            if (self != null) {
                room.members.remove(self.id);
                for (Conn c : new ArrayList<>(room.conns)) {
                    if (c.member == self) {
                        room.conns.remove(c);
                        c.ws.close(1000, "left the room");
                    }
                }
                broadcastSnapshot(room);
            }
            return obj("ok", true);
        }
    }

    private Map<String, Object> resume(String code, Map<String, Object> body) {
        String token = string(body, "sessionToken");
        synchronized (lock) {
            Room room = liveRoom(code);
            Member self = byToken(room, token);
            if (self == null) throw new ApiError(401, "SESSION_INVALID", "참여 정보가 만료되었어요. 다시 참여해 주세요");
            long others = room.members.values().stream().filter(m -> m != self && online(room, m)).count();
            return obj("roomCode", room.code, "nickname", self.nickname, "members", members(room),
                    "activeOtherMembers", others, "expiresAt", room.expiresAt.toString(), "route", room.route);
        }
    }

    private MockResponse socket(String code, String token) {
        synchronized (lock) {
            Room room = liveRoom(code);
            Member self = byToken(room, token);
            if (self == null) throw new ApiError(401, "SESSION_INVALID", "참여 정보가 만료되었어요. 다시 참여해 주세요");
            return new MockResponse().withWebSocketUpgrade(new Conn(room, self));
        }
    }

    private MockResponse gpx(String name) {
        File file = FILE_NAME.matcher(name).matches() ? new File(gpxDir, name) : null;
        if (file == null || !file.isFile()) throw new ApiError(404, "GPX_NOT_FOUND", "GPX 파일을 찾을 수 없어요");
        try {
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/gpx+xml")
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            throw new ApiError(404, "GPX_NOT_FOUND", "GPX 파일을 읽지 못했어요");
        }
    }

    // ---- WebSocket ----

    /** One open room socket of one member. Callbacks come on OkHttp's threads. */
    private final class Conn extends WebSocketListener {
        final Room room;
        final Member member;
        WebSocket ws;
        boolean receiveBatches = true;

        Conn(Room room, Member member) {
            this.room = room;
            this.member = member;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (lock) {
                ws = webSocket;
                room.conns.add(this);
                send(this, "hello", obj("roomCode", room.code, "memberId", member.id, "nickname", member.nickname));
                send(this, "room.snapshot", snapshot(room));
            }
        }

        /** position.publish is relayed to the room's other sockets; client.visibility sets whether batches come. */
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (lock) {
                if (!room.conns.contains(this)) return;
                Map<String, Object> msg = parseObject(text);
                Object p = msg.get("payload");
                @SuppressWarnings("unchecked")
                Map<String, Object> payload = p instanceof Map ? (Map<String, Object>) p : Map.of();
                String type = String.valueOf(msg.get("type"));
                if (type.equals("position.publish")) {
                    Double lat = number(payload.get("latitude"));
                    Double lon = number(payload.get("longitude"));
                    if (lat == null || lon == null) return;
                    member.latitude = lat;
                    member.longitude = lon;
                    member.accuracyMeters = number(payload.get("accuracyMeters"));
                    member.updatedAt = Instant.now().toString();
                    Map<String, Object> batch = obj("roomCode", room.code, "members", List.of(memberJson(member)));
                    for (Conn c : room.conns) {
                        if (c != this && c.receiveBatches) send(c, "room.positionBatch", batch);
                    }
                } else if (type.equals("client.visibility")) {
                    receiveBatches = !Boolean.FALSE.equals(payload.get("receivePositionBatches"));
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            gone();
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            gone();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            gone();
        }

        private void gone() {
            synchronized (lock) {
                room.conns.remove(this);
            }
        }
    }

    // ---- room state (callers hold lock) ----

    /** The room of [code]; a room past its time is removed and answers as unknown. */
    private Room liveRoom(String code) {
        Room room = rooms.get(code);
        if (room != null && !Instant.now().isBefore(room.expiresAt)) {
            rooms.remove(code);
            for (Conn c : new ArrayList<>(room.conns)) c.ws.close(1000, "room expired");
            room = null;
        }
        if (room == null) throw new ApiError(404, "ROOM_NOT_FOUND", "공유방을 찾을 수 없어요. 코드를 확인해 주세요");
        return room;
    }

    private static Member byToken(Room room, String token) {
        for (Member m : room.members.values()) if (m.token.equals(token)) return m;
        return null;
    }

    private static boolean online(Room room, Member m) {
        for (Conn c : room.conns) if (c.member == m) return true;
        return false;
    }

    /** {memberId, nickname, latitude?, longitude?, accuracyMeters?, updatedAt?}: unknown values are left out. */
    private static Map<String, Object> memberJson(Member m) {
        return obj("memberId", m.id, "nickname", m.nickname, "latitude", m.latitude, "longitude", m.longitude,
                "accuracyMeters", m.accuracyMeters, "updatedAt", m.updatedAt);
    }

    private static List<Object> members(Room room) {
        List<Object> list = new ArrayList<>();
        for (Member m : room.members.values()) list.add(memberJson(m));
        return list;
    }

    private static Map<String, Object> snapshot(Room room) {
        return obj("roomCode", room.code, "members", members(room));
    }

    /** Sends a fresh snapshot to every socket of the room that takes updates. */
    private static void broadcastSnapshot(Room room) {
        Map<String, Object> snap = snapshot(room);
        for (Conn c : room.conns) if (c.receiveBatches) send(c, "room.snapshot", snap);
    }

    private static void send(Conn c, String type, Map<String, Object> payload) {
        c.ws.send(GSON.toJson(obj("type", type, "payload", payload)));
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parseObject(String text) {
        Map<String, Object> m = text.isBlank() ? null : GSON.fromJson(text, Map.class);
        return m == null ? new LinkedHashMap<>() : m;
    }

    private static Map<String, Object> body(RecordedRequest req) {
        return parseObject(req.getBody().readUtf8());
    }

    /** Builds an object from alternating keys and values, leaving out null values. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            if (kv[k + 1] != null) m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }

    /** A trimmed non-blank string field, or null. */
    private static String string(Map<String, Object> body, String key) {
        Object v = body.get(key);
        String s = v instanceof String ? ((String) v).trim() : "";
        return s.isEmpty() ? null : s;
    }

    private static Double number(Object v) {
        if (!(v instanceof Number)) return null;
        double d = ((Number) v).doubleValue();
        return Double.isFinite(d) ? d : null;
    }

    /** The file a slug names in the GPX folder: the slug itself, or the slug plus ".gpx". */
    private File gpxFile(String slug) {
        if (!FILE_NAME.matcher(slug).matches()) return null;
        for (String name : new String[] {slug, slug + ".gpx"}) {
            File f = new File(gpxDir, name);
            if (f.isFile()) return f;
        }
        return null;
    }

    private String baseUrl(RecordedRequest req) {
        String host = req.getHeader("Host");
        return "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + http.getPort() : host.trim());
    }

    private static String queryParam(String query, String key) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && decode(pair.substring(0, eq)).equals(key)) return decode(pair.substring(eq + 1)).trim();
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static MockResponse json(int status, Map<String, Object> body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** args: port (0 = any free one), GPX folder. Runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        if (args.length != 2 || !new File(args[1]).isDirectory()) {
            System.err.println("usage: java stubserver.StubServer PORT GPX_FOLDER");
            System.exit(2);
        }
        StubServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        server.accessLog = true;
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.close();
            } catch (IOException ignored) {
                // stopping anyway
            }
            stopped.countDown();
        }));
        System.out.println("stub server listening on " + server.url() + ", GPX folder " + args[1]);
        stopped.await();
    }
}
