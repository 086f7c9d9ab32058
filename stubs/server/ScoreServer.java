// Stand-in for the game's score server, which can't be had here. It listens on 127.0.0.1 at the port
// that the app's link_url_daily and link_coffee_break_url strings name, keeps today's best score per
// player and answers each coffee-break page. Start it with: java stubs/server/ScoreServer.java
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
    public static final int PORT = 18080;

    /** Today's players by id: name, country position, best score. */
    private final Map<String, String[]> players = new HashMap<>();
    private LocalDate day = LocalDate.now();

    public HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/daily", this::daily);
        server.createContext("/coffee/", this::coffeeBreak);
        server.start();
        return server;
    }

    private synchronized void daily(HttpExchange exchange) throws IOException {
        if (!day.equals(LocalDate.now())) {
            players.clear();
            day = LocalDate.now();
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                form.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            int score;
            try {
                score = Integer.parseInt(form.get("score"));
                Integer.parseInt(form.get("province"));
            } catch (NumberFormatException e) {
                answer(exchange, 400, "text/plain", "bad score\n");
                return;
            }
            String[] best = players.get(form.get("id"));
            if (best == null || Integer.parseInt(best[2]) < score) {
                players.put(form.get("id"), new String[]{form.get("name"), form.get("province"), "" + score});
            }
            answer(exchange, 200, "text/plain", "ok\n");
            return;
        }
        List<String[]> ranked = new ArrayList<>(players.values());
        ranked.sort((a, b) -> Integer.parseInt(b[2]) - Integer.parseInt(a[2]));
        StringBuilder body = new StringBuilder();
        for (String[] player : ranked) {
            body.append(String.join("\t", player)).append('\n');
        }
        answer(exchange, 200, "text/plain", body.toString());
    }

    private void coffeeBreak(HttpExchange exchange) throws IOException {
        String level = exchange.getRequestURI().getPath().substring("/coffee/".length());
        answer(exchange, 200, "text/html", "<!DOCTYPE HTML><html><body><h1>Coffee break " + level
                + "</h1><p>Level " + level + " is done. Have a rest before the next one.</p></body></html>");
    }

    private static void answer(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new ScoreServer().start();
        System.out.println("Score server stand-in on http://127.0.0.1:" + PORT);
    }
}
