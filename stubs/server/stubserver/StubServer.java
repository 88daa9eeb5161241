// Stand-in for the app's server (not to be had): rooms kept in memory, HTTP and the room WebSocket
// served by OkHttp's MockWebServer on 127.0.0.1 only. Endpoints: GET /health, POST /v1/rooms,
// POST /v1/rooms/{code}/join|leave|resume, GET /v1/rooms/{code}/socket?sessionToken=... (WebSocket)
// and GET /gpx/{name} (files of the GPX folder given at start). Errors are {code, message} with a
// 4xx status, which the app's RoomApiClient.readJsonResponse turns into ApiAvailabilityException.
package stubserver;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer implements Closeable {
    private static final Pattern FILE_NAME = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]{0,127}");
    private static final String CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int CODE_LENGTH = 8;
    private static final int MAX_MEMBERS = 50;

    private final MockWebServer http = new MockWebServer();
    private final File gpxDir;
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private volatile boolean accessLog; // one line per request on stdout, set by main
    private final Set<String> endedCodes = new HashSet<>(); // expired rooms, answered 410 not 404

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

    public int port() {
        return http.getPort();
    }

    /** For tests: ends the room's time now, as if it had expired; false when there is no such room. */
    public boolean expireRoom(String code) {
        synchronized (lock) {
            Room room = rooms.get(code);
            if (room == null) return false;
            room.expiresAt = Instant.now();
            return true;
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
            String query = q < 0 ? "" : target.substring(q + 1);
            String[] seg = path.replaceAll("/+$", "").split("/");
            String method = req.getMethod();
            synchronized (lock) {
                purgeExpired();
            }
            if (path.equals("/health")) {
                requireMethod(method, "GET");
                return json(200, Json.obj("ok", true));
            }
            if (seg.length == 3 && seg[1].equals("gpx")) {
                requireMethod(method, "GET");
                return gpx(decode(seg[2]));
            }
            if (seg.length == 3 && seg[1].equals("v1") && seg[2].equals("rooms")) {
                requireMethod(method, "POST");
                return json(201, create(body(req), baseUrl(req)));
            }
            if (seg.length == 5 && seg[1].equals("v1") && seg[2].equals("rooms")) {
                String code = decode(seg[3]).trim().toUpperCase();
                switch (seg[4]) {
                    case "join":
                        requireMethod(method, "POST");
                        return json(200, join(code, body(req)));
                    case "leave":
                        requireMethod(method, "POST");
                        return json(200, leave(code, body(req)));
                    case "resume":
                        requireMethod(method, "POST");
                        return json(200, resume(code, body(req)));
                    case "socket":
                        requireMethod(method, "GET");
                        return socket(req, code, queryParam(query, "sessionToken"));
                    default:
                        break;
                }
            }
            throw new ApiError(404, "NOT_FOUND", "없는 주소예요");
        } catch (ApiError e) {
            return json(e.status, Json.obj("code", e.code, "message", e.getMessage()));
        } catch (RuntimeException e) {
            return json(500, Json.obj("code", "INTERNAL", "message", "서버 오류가 났어요: " + e));
        }
    }

    private Map<String, Object> create(Map<String, Object> body, String base) {
        Object hours = body.get("expiresInHours");
        if (!(hours instanceof Long) || (Long) hours < 1 || (Long) hours > 168) {
            throw new ApiError(400, "INVALID_EXPIRY", "공유 시간은 1~168시간 사이여야 해요");
        }
        String slug = string(body, "gpxSlug");
        String gpxUrl = string(body, "gpxUrl");
        if (slug != null && gpxUrl != null) {
            throw new ApiError(400, "INVALID_ROUTE", "gpxSlug와 gpxUrl 중 하나만 보내 주세요");
        }
        Map<String, Object> route = null;
        if (slug != null) {
            File file = gpxFile(slug);
            if (file == null) throw new ApiError(404, "GPX_NOT_FOUND", "GPX 파일을 찾을 수 없어요");
            route = Json.obj("source", "slug", "id", slug,
                    "downloadUrl", base + "/gpx/" + URLEncoder.encode(file.getName(), StandardCharsets.UTF_8));
        } else if (gpxUrl != null) {
            if (!isHttpUrl(gpxUrl)) {
                throw new ApiError(400, "INVALID_GPX_URL", "GPX 파일을 직접 열 수 있는 http 또는 https 링크가 필요해요");
            }
            route = Json.obj("source", "url", "id", gpxUrl, "downloadUrl", gpxUrl);
        }
        synchronized (lock) {
            Room room = new Room();
            do {
                StringBuilder b = new StringBuilder();
                for (int k = 0; k < CODE_LENGTH; k++) b.append(CODE_ALPHABET.charAt(random.nextInt(CODE_ALPHABET.length())));
                room.code = b.toString();
            } while (rooms.containsKey(room.code) || endedCodes.contains(room.code));
            room.expiresAt = Instant.now().plus((Long) hours, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS);
            room.route = route;
            rooms.put(room.code, room);
            return Json.obj("roomCode", room.code, "expiresAt", room.expiresAt.toString(), "route", route);
        }
    }

    private Map<String, Object> join(String code, Map<String, Object> body) {
        String nickname = string(body, "nickname");
        String deviceId = string(body, "deviceId");
        if (nickname == null) throw new ApiError(400, "INVALID_NICKNAME", "닉네임을 입력해 주세요");
        if (nickname.length() > 20) throw new ApiError(400, "INVALID_NICKNAME", "닉네임은 20자 이하로 입력해 주세요");
        if (deviceId == null) throw new ApiError(400, "INVALID_DEVICE", "기기 식별자가 필요해요");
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
                if (room.members.size() >= MAX_MEMBERS) throw new ApiError(403, "ROOM_FULL", "공유방 인원이 가득 찼어요");
                self = new Member();
                self.id = "m" + hex(6);
                self.deviceId = deviceId;
                self.token = hex(24);
                room.members.put(self.id, self);
            }
            // The same device joining again keeps its member and token, under the nickname it sent.
            self.nickname = nickname;
            broadcastSnapshot(room, null);
            return Json.obj("roomCode", room.code, "memberId", self.id, "nickname", self.nickname,
                    "members", members(room), "sessionToken", self.token,
                    "expiresAt", room.expiresAt.toString(), "route", room.route);
        }
    }

    /** Leaving is idempotent: an unknown room or session answers left=false, not an error. */
    private Map<String, Object> leave(String code, Map<String, Object> body) {
        String token = string(body, "sessionToken");
        if (token == null) throw new ApiError(400, "INVALID_SESSION", "세션 토큰이 필요해요");
        synchronized (lock) {
            Room room = rooms.get(code);
            Member self = room == null ? null : byToken(room, token);
            if (self == null) return Json.obj("ok", true, "roomCode", code, "left", false);
            room.members.remove(self.id);
            for (Conn c : new ArrayList<>(room.conns)) {
                if (c.member == self) {
                    room.conns.remove(c);
                    c.ws.close(1000, "left the room");
                }
            }
            broadcastSnapshot(room, null);
            return Json.obj("ok", true, "roomCode", room.code, "left", true, "members", members(room));
        }
    }

    private Map<String, Object> resume(String code, Map<String, Object> body) {
        String token = string(body, "sessionToken");
        synchronized (lock) {
            Room room = liveRoom(code);
            Member self = token == null ? null : byToken(room, token);
            if (self == null) throw new ApiError(401, "SESSION_INVALID", "참여 정보가 만료되었어요. 다시 참여해 주세요");
            long others = room.members.values().stream().filter(m -> m != self && online(room, m)).count();
            return Json.obj("roomCode", room.code, "memberId", self.id, "nickname", self.nickname,
                    "members", members(room), "sessionToken", self.token, "activeOtherMembers", others,
                    "expiresAt", room.expiresAt.toString(), "route", room.route);
        }
    }

    private MockResponse socket(RecordedRequest req, String code, String token) {
        if (!"websocket".equalsIgnoreCase(String.valueOf(req.getHeader("Upgrade")))) {
            throw new ApiError(400, "WEBSOCKET_REQUIRED", "WebSocket 연결이 필요해요");
        }
        synchronized (lock) {
            Room room = liveRoom(code);
            Member self = token == null ? null : byToken(room, token);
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
                if (rooms.get(room.code) != room || room.members.get(member.id) != member) {
                    webSocket.close(4001, "session ended");
                    return;
                }
                room.conns.add(this);
                send(this, "hello", Json.obj("roomCode", room.code, "memberId", member.id,
                        "nickname", member.nickname, "serverTime", Instant.now().toString(),
                        "expiresAt", room.expiresAt.toString()));
                send(this, "room.snapshot", snapshot(room));
                broadcastSnapshot(room, this);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (lock) {
                if (!room.conns.contains(this)) return;
                if (expired(room)) {
                    removeRoom(room);
                    return;
                }
                Map<String, Object> msg;
                try {
                    msg = Json.parseObject(text);
                } catch (IllegalArgumentException e) {
                    sendError("INVALID_JSON", "JSON 객체가 아니에요");
                    return;
                }
                Object p = msg.get("payload");
                @SuppressWarnings("unchecked")
                Map<String, Object> payload = p instanceof Map ? (Map<String, Object>) p : Map.of();
                String type = String.valueOf(msg.get("type"));
                switch (type) {
                    case "position.publish": {
                        Double lat = number(payload.get("latitude"));
                        Double lon = number(payload.get("longitude"));
                        Double acc = number(payload.get("accuracyMeters"));
                        if (lat == null || lon == null || Math.abs(lat) > 90 || Math.abs(lon) > 180
                                || (acc != null && acc < 0)) {
                            sendError("INVALID_POSITION", "위치 값이 올바르지 않아요");
                            return;
                        }
                        member.latitude = lat;
                        member.longitude = lon;
                        member.accuracyMeters = acc;
                        member.updatedAt = Instant.now().toString();
                        Map<String, Object> batch = Json.obj("roomCode", room.code,
                                "members", List.of(memberJson(room, member)));
                        for (Conn c : room.conns) {
                            if (c != this && c.receiveBatches) send(c, "room.positionBatch", batch);
                        }
                        return;
                    }
                    case "client.visibility": {
                        boolean receive = !Boolean.FALSE.equals(payload.get("receivePositionBatches"));
                        if (receive && !receiveBatches) send(this, "room.snapshot", snapshot(room));
                        receiveBatches = receive;
                        return;
                    }
                    case "ping":
                        send(this, "pong", Json.obj("serverTime", Instant.now().toString()));
                        return;
                    default:
                        sendError("UNKNOWN_TYPE", "알 수 없는 메시지예요: " + type);
                }
            }
        }

        private void sendError(String code, String message) {
            send(this, "error", Json.obj("code", code, "message", message));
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
                if (room.conns.remove(this)) broadcastSnapshot(room, null);
            }
        }
    }

    // ---- room state (callers hold lock) ----

    private Room liveRoom(String code) {
        Room room = rooms.get(code);
        if (room != null && expired(room)) removeRoom(room);
        if (endedCodes.contains(code)) throw new ApiError(410, "ROOM_EXPIRED", "공유 시간이 끝난 방이에요");
        if (room == null) throw new ApiError(404, "ROOM_NOT_FOUND", "공유방을 찾을 수 없어요. 코드를 확인해 주세요");
        return room;
    }

    private static boolean expired(Room room) {
        return !Instant.now().isBefore(room.expiresAt);
    }

    private void removeRoom(Room room) {
        rooms.remove(room.code);
        endedCodes.add(room.code);
        for (Conn c : new ArrayList<>(room.conns)) c.ws.close(4004, "room expired");
        room.conns.clear();
    }

    private void purgeExpired() {
        for (Room room : new ArrayList<>(rooms.values())) {
            if (expired(room)) removeRoom(room);
        }
    }

    private static Member byToken(Room room, String token) {
        for (Member m : room.members.values()) if (m.token.equals(token)) return m;
        return null;
    }

    private static boolean online(Room room, Member m) {
        for (Conn c : room.conns) if (c.member == m) return true;
        return false;
    }

    /** {memberId, nickname, online, latitude?, longitude?, accuracyMeters?, updatedAt?}: unknown values are left out. */
    private static Map<String, Object> memberJson(Room room, Member m) {
        return Json.obj("memberId", m.id, "nickname", m.nickname, "online", online(room, m),
                "latitude", m.latitude, "longitude", m.longitude, "accuracyMeters", m.accuracyMeters,
                "updatedAt", m.updatedAt);
    }

    private static List<Object> members(Room room) {
        List<Object> list = new ArrayList<>();
        for (Member m : room.members.values()) list.add(memberJson(room, m));
        return list;
    }

    private static Map<String, Object> snapshot(Room room) {
        return Json.obj("roomCode", room.code, "members", members(room), "expiresAt", room.expiresAt.toString());
    }

    /** Sends a fresh snapshot to every socket of the room that takes updates, except one. */
    private static void broadcastSnapshot(Room room, Conn except) {
        Map<String, Object> snap = snapshot(room);
        for (Conn c : room.conns) if (c != except && c.receiveBatches) send(c, "room.snapshot", snap);
    }

    private static void send(Conn c, String type, Map<String, Object> payload) {
        c.ws.send(Json.write(Json.obj("type", type, "payload", payload)));
    }

    // ---- helpers ----

    private static void requireMethod(String method, String wanted) {
        if (!wanted.equals(method)) throw new ApiError(405, "METHOD_NOT_ALLOWED", wanted + " 요청만 받아요");
    }

    private static Map<String, Object> body(RecordedRequest req) {
        String text = req.getBody().readUtf8();
        if (text.isBlank()) return new LinkedHashMap<>();
        try {
            return Json.parseObject(text);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "INVALID_JSON", "요청 본문이 JSON 객체가 아니에요");
        }
    }

    /** A trimmed non-blank string field, or null when absent, JSON null or blank. */
    private static String string(Map<String, Object> body, String key) {
        Object v = body.get(key);
        if (v == null) return null;
        if (!(v instanceof String)) throw new ApiError(400, "INVALID_FIELD", key + " 값은 문자열이어야 해요");
        String s = ((String) v).trim();
        return s.isEmpty() ? null : s;
    }

    private static Double number(Object v) {
        if (!(v instanceof Number)) return null;
        double d = ((Number) v).doubleValue();
        return Double.isFinite(d) ? d : null;
    }

    private static boolean isHttpUrl(String s) {
        try {
            URI uri = new URI(s);
            String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
            return (scheme.equals("http") || scheme.equals("https")) && uri.getHost() != null;
        } catch (Exception e) {
            return false;
        }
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
            if (eq > 0 && decode(pair.substring(0, eq)).equals(key)) {
                String v = decode(pair.substring(eq + 1)).trim();
                return v.isEmpty() ? null : v;
            }
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "INVALID_PATH", "주소의 인코딩이 올바르지 않아요");
        }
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
                .setBody(Json.write(body));
    }

    /** args: port (0 = any free one), GPX folder. Runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java stubserver.StubServer PORT GPX_FOLDER");
            System.exit(2);
        }
        File dir = new File(args[1]);
        if (!dir.isDirectory()) {
            System.err.println("not a folder: " + dir);
            System.exit(2);
        }
        StubServer server = start(Integer.parseInt(args[0]), dir);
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
        System.out.println("stub server listening on " + server.url() + ", GPX folder " + dir.getAbsolutePath());
        stopped.await();
    }
}
