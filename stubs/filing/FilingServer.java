/*
 * Stand-in for the filing (ICP) lookup server, which no machine here reaches. It serves
 * GET /api/icp?type=6&name=NAME on 127.0.0.1 from filings.json beside it: a filing whose
 * serviceName is NAME gives {"code":200,"data":{"list":"[{...}]"}}, with list the matching
 * filings as a JSON array written as a string; anything else gives code 201 and no data.
 */
package filing;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FilingServer {

    /** Starts the server on a free port; its address is "http://127.0.0.1:" + getAddress().getPort(). */
    public static HttpServer start() throws IOException {
        Gson gson = new Gson();
        List<Map<String, String>> filings = gson.fromJson(
                new InputStreamReader(FilingServer.class.getResourceAsStream("filings.json"), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() {}.getType());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/icp", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            List<Map<String, String>> found = filings.stream()
                    .filter(filing -> "6".equals(query.get("type")) && filing.get("serviceName").equals(query.get("name")))
                    .collect(Collectors.toList());
            Map<String, Object> reply = new HashMap<>();
            if (found.isEmpty()) {
                reply.put("code", 201);
                reply.put("msg", "未查询到备案信息");
            } else {
                reply.put("code", 200);
                reply.put("data", Map.of("list", gson.toJson(found)));
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
