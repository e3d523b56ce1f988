/*
 * Stand-in for the messaging server that the chiffre_messagerie core reaches over HTTP, and for the
 * organisation admin's tools: per-user mailboxes, push-endpoint registration with content-free
 * notices, a tiny ntfy-like receiver, and the issuing of server folders and certificates.
 * No real cryptography; documents and HTTP API: stubs/README.md. JDK only.
 *
 * Command line (java stubs/server/stubs/server/MessagingServer.java ...):
 *   serve [port]                                  listen on 127.0.0.1 (0 or nothing = any free port)
 *   issue <url> <request.json> <folder>           write the folder that "add a server" reads
 *   contact <firstname> <lastname> <role> <file>  write a contact certificate for the directory
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MessagingServer {
    public static final String ORGANISATION = "Organisation de test";
    private static final String ADMIN_KEY = fnv("admin:" + ORGANISATION) + fnv("key:" + ORGANISATION);

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Map<String, String>> mailboxes = new HashMap<>();
    private final Map<String, String> pushEndpoints = new HashMap<>();
    private final Map<String, List<byte[]>> notices = new HashMap<>();

    private MessagingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static MessagingServer start(int port) throws IOException {
        return new MessagingServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Number of envelopes waiting in a user's mailbox. */
    public synchronized int waiting(String userId) {
        return mailbox(userId).size();
    }

    /** The push endpoint a user registered, or null. */
    public synchronized String pushEndpoint(String userId) {
        return pushEndpoints.get(userId);
    }

    /** The bodies of the notices received on this server's ntfy stand-in, {url}/push/{topic}. */
    public synchronized List<byte[]> notices(String topic) {
        return new ArrayList<>(notices.getOrDefault(topic, List.of()));
    }

    /** Writes server_info.json, admin.json and user.json for a signature request into folder. */
    public Path issueFolder(byte[] signatureRequest, Path folder) throws IOException {
        return issueFolder(url(), signatureRequest, folder);
    }

    public static Path issueFolder(String url, byte[] signatureRequest, Path folder) throws IOException {
        Map<String, String> request = parse(new String(signatureRequest, StandardCharsets.UTF_8));
        if (!"signature_request".equals(request.get("type"))) {
            throw new IllegalArgumentException("not a signature request");
        }
        Map<String, String> info = new LinkedHashMap<>();
        info.put("type", "server_info");
        info.put("organisation", ORGANISATION);
        info.put("label", ORGANISATION);
        info.put("endpoint", url);
        info.put("ntfy_url", url + "/push");
        info.put("tls_pins", "");
        Files.createDirectories(folder);
        Files.writeString(folder.resolve("server_info.json"), json(info));
        Files.writeString(folder.resolve("admin.json"), json(certificate("admin_certificate", "admin-" + ADMIN_KEY.substring(0, 8),
                "Admin", ORGANISATION, "Administrateur", ADMIN_KEY, 10)));
        Files.writeString(folder.resolve("user.json"), json(certificate("user_certificate", "u-" + request.get("public_key").substring(0, 16),
                request.get("firstname"), request.get("lastname"), request.get("role"), request.get("public_key"), 1)));
        return folder;
    }

    /** A certificate, signed by this organisation's admin, for a contact with a new key. */
    public static String contactCertificate(String firstname, String lastname, String role) {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) {
            hex.append(String.format("%02x", b));
        }
        return json(certificate("user_certificate", "u-" + hex.substring(0, 16), firstname, lastname, role, hex.toString(), 1));
    }

    public static void main(String[] args) throws IOException {
        String command = args.length > 0 ? args[0] : "serve";
        if (command.equals("serve")) {
            System.out.println(start(args.length > 1 ? Integer.parseInt(args[1]) : 0).url());
        } else if (command.equals("issue") && args.length == 4) {
            System.out.println(issueFolder(args[1], Files.readAllBytes(Path.of(args[2])), Path.of(args[3])));
        } else if (command.equals("contact") && args.length == 5) {
            Files.writeString(Path.of(args[4]), contactCertificate(args[1], args[2], args[3]));
        } else {
            System.err.println("usage: serve [port] | issue <url> <request.json> <folder> | contact <firstname> <lastname> <role> <file>");
            System.exit(2);
        }
    }

    private static Map<String, String> certificate(String type, String userId, String firstname, String lastname, String role,
                                                   String publicKey, int years) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("type", type);
        fields.put("organisation", ORGANISATION);
        fields.put("user_id", userId);
        fields.put("firstname", firstname);
        fields.put("lastname", lastname);
        fields.put("role", role);
        fields.put("public_key", publicKey);
        fields.put("valid_from", today.toString());
        fields.put("valid_until", today.plusYears(years).toString());
        fields.put("issuer", ADMIN_KEY);
        fields.put("signature", fnv(String.join("\n", fields.values()) + "\n"));
        return fields;
    }

    private Map<String, String> mailbox(String userId) {
        return mailboxes.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), method = exchange.getRequestMethod(), user = exchange.getRequestHeaders().getFirst("X-User");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).replaceAll("[\r\n]", "");
        String out = "";
        int status = 404;
        synchronized (this) {
            // Unlike ntfy, which answers a publish with the stored message as JSON, this receiver
            // only keeps the raw request body under the topic and answers 200 with an empty body.
            if (path.startsWith("/push/") && method.equals("POST")) {
                notices.computeIfAbsent(path.substring(6), topic -> new ArrayList<>()).add(raw);
                status = 200;
            } else if (user == null || user.isEmpty()) {
                status = 401;
            } else if (path.equals("/api/messages") && method.equals("POST")) {
                Map<String, String> envelope = parse(body);
                String to = envelope.get("to"), id = envelope.get("id");
                status = to == null || id == null ? 400 : !user.equals(envelope.get("from")) ? 403 : 201;
                if (status == 201) {
                    mailbox(to).put(id, body);
                    notifyAll();
                    notice(pushEndpoints.get(to));
                    out = "{\"id\":" + quote(id) + "}";
                }
            } else if (path.equals("/api/messages") && method.equals("GET")) {
                out = String.join("\n", mailbox(user).values());
                status = 200;
            } else if (path.equals("/api/messages/count") && method.equals("GET")) {
                String query = exchange.getRequestURI().getQuery();
                long end = System.currentTimeMillis() + 1000L * Long.parseLong(query != null && query.startsWith("wait=") ? query.substring(5) : "0");
                try {
                    while (mailbox(user).isEmpty() && System.currentTimeMillis() < end) {
                        wait(end - System.currentTimeMillis());
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                out = "{\"count\":" + mailbox(user).size() + "}";
                status = 200;
            } else if (path.startsWith("/api/messages/") && method.equals("DELETE")) {
                status = mailbox(user).remove(path.substring(14)) != null ? 204 : 404;
            } else if (path.equals("/api/push") && method.equals("PUT") && parse(body).get("endpoint") != null) {
                pushEndpoints.put(user, parse(body).get("endpoint"));
                status = 204;
            } else if (path.equals("/api/push") && method.equals("DELETE")) {
                pushEndpoints.remove(user);
                status = 204;
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, status == 204 || bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Posts the content-free "new message" notice to a push endpoint, without waiting for it. */
    private void notice(String endpoint) {
        if (endpoint != null) {
            HttpRequest request = HttpRequest.newBuilder(URI.create(endpoint))
                    .POST(HttpRequest.BodyPublishers.ofString("{\"type\":\"new_message\"}")).build();
            HttpClient.newBuilder().executor(pool).build().sendAsync(request, HttpResponse.BodyHandlers.discarding());
        }
    }

    /** FNV-1a 64 of the UTF-8 bytes, as 16 hex digits: the stand-in for signatures. */
    static String fnv(String s) {
        long h = 0xcbf29ce484222325L;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            h = (h ^ (b & 0xff)) * 0x100000001b3L;
        }
        return String.format("%016x", h);
    }

    /** A flat JSON object: string values unescaped, other values as their raw text. */
    static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        int[] i = {s.indexOf('{') + 1};
        while (i[0] > 0 && i[0] < s.length()) {
            while (i[0] < s.length() && ",: \t".indexOf(s.charAt(i[0])) >= 0) {
                i[0]++;
            }
            if (i[0] >= s.length() || s.charAt(i[0]) != '"') {
                break;
            }
            String key = string(s, i);
            while (i[0] < s.length() && ": \t".indexOf(s.charAt(i[0])) >= 0) {
                i[0]++;
            }
            int start = i[0];
            if (i[0] < s.length() && s.charAt(i[0]) == '"') {
                m.put(key, string(s, i));
            } else {
                while (i[0] < s.length() && ",} \t".indexOf(s.charAt(i[0])) < 0) {
                    i[0]++;
                }
                m.put(key, s.substring(start, i[0]));
            }
        }
        return m;
    }

    private static String string(String s, int[] i) {
        StringBuilder b = new StringBuilder();
        for (i[0]++; i[0] < s.length() && s.charAt(i[0]) != '"'; i[0]++) {
            char c = s.charAt(i[0]);
            if (c == '\\' && ++i[0] < s.length()) {
                c = s.charAt(i[0]);
                int e = "bfnrt".indexOf(c);
                if (c == 'u') {
                    c = (char) Integer.parseInt(s.substring(i[0] + 1, i[0] + 5), 16);
                    i[0] += 4;
                } else if (e >= 0) {
                    c = "\b\f\n\r\t".charAt(e);
                }
            }
            b.append(c);
        }
        i[0]++;
        return b.toString();
    }

    static String json(Map<String, String> m) {
        StringBuilder b = new StringBuilder("{");
        m.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(quote(k)).append(':').append(quote(v)));
        return b.append('}').toString();
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 32) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }
}
