/*
 * Stand-in for the ringtone catalog server, which the project does not have: serves the media files
 * of one folder to RingtoneHomeDataSource.
 *
 * Run: java stubs/catalog-server/CatalogServer.java DIR PORT
 *   GET /videos       [{"id", "url"}] for each video file in DIR
 *   GET /rings        [{"id", "name", "url"}] for each audio file in DIR
 *   GET /files/NAME   the bytes of DIR/NAME
 * URLs point back at this server, at the host the request named.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class CatalogServer {
    private static final List<String> VIDEO = Arrays.asList("mp4", "webm", "mkv", "3gp", "mov");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "ogg", "wav", "flac");

    public static void main(String[] args) throws IOException {
        File dir = new File(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[1])), 0);
        server.createContext("/videos", exchange -> list(exchange, dir, VIDEO, false));
        server.createContext("/rings", exchange -> list(exchange, dir, AUDIO, true));
        server.createContext("/files/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath().substring("/files/".length()));
            if (file.isFile() && file.getParentFile().equals(dir)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("CatalogServer serving " + dir + " on port " + args[1]);
    }

    private static void list(HttpExchange exchange, File dir, List<String> extensions, boolean named) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        StringBuilder json = new StringBuilder("[");
        String[] names = dir.list();
        Arrays.sort(names);
        for (String name : names) {
            int dot = name.lastIndexOf('.');
            if (dot < 0 || !extensions.contains(name.substring(dot + 1).toLowerCase())) {
                continue;
            }
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"id\":").append(quote(name));
            if (named) {
                json.append(",\"name\":").append(quote(name.substring(0, dot)));
            }
            String path = URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
            json.append(",\"url\":").append(quote(base + path)).append('}');
        }
        send(exchange, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
