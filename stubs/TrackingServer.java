// Stand-in for the tracking server that the launch flow asks, which can't be had here.
// /start answers with the start of a tracking link on this server; /track redirects (302) to
// /landing with the same query, which shows it; /policy serves the policy page.
// It prints each request it gets. Run: java stubs/TrackingServer.java [port], 8089 by default,
// the port of server_url and policy_url in src/main/res/values/strings.xml.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class TrackingServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String base = "http://127.0.0.1:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            System.out.println("tracking server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            String query = exchange.getRequestURI().getRawQuery();
            switch (exchange.getRequestURI().getPath()) {
                case "/start":
                    send(exchange, 200, "text/plain", base + "/track?");
                    break;
                case "/track":
                    exchange.getResponseHeaders().set("Location", base + "/landing?" + (query == null ? "" : query));
                    send(exchange, 302, "text/plain", "");
                    break;
                case "/landing":
                    send(exchange, 200, "text/html", page("Welcome", "Your link: " + query));
                    break;
                case "/policy":
                    send(exchange, 200, "text/html", page("Privacy policy", "The game keeps its gold on this device only."));
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found");
            }
        });
        server.start();
        System.out.println("tracking server: listening on " + base);
    }

    private static String page(String title, String text) {
        String escaped = String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;");
        return "<html><body><h1>" + title + "</h1><p>" + escaped + "</p></body></html>";
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
