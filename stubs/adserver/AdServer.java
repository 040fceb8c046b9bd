// Stand-in for the mediation ad server: GET /zones/{zoneId}?count=N answers N fresh ad ids, one a
// line, and 404 for a blank zone. Started in-process.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AdServer {
  public static HttpServer start(final int port) throws IOException {
    final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/zones/", AdServer::answer);
    server.start();
    return server;
  }

  private static void answer(final HttpExchange exchange) throws IOException {
    final String zoneId = exchange.getRequestURI().getPath().substring("/zones/".length());
    final String query = exchange.getRequestURI().getQuery();
    final int count = query != null && query.startsWith("count=") ? Integer.parseInt(query.substring(6)) : 1;
    final StringBuilder body = new StringBuilder();
    for (int i = 0; i < count; i++) {
      body.append(UUID.randomUUID()).append('\n');
    }
    final byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(zoneId.trim().isEmpty() ? 404 : 200, zoneId.trim().isEmpty() ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      if (!zoneId.trim().isEmpty()) {
        out.write(bytes);
      }
    }
  }
}
