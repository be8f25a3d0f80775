// Stand-in for the user-assign-info service that GetUserAssignInfo calls: an HTTP server on
// localhost:5001 that answers POST /getUserAssignInfo with the assignment that
// stubs/user-assign-info.json holds for the request's "token" header, and 401 for any other token.
// Run from the project's root: java -cp 'target/libs/*' stubs/UserAssignInfoServer.java
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;

public class UserAssignInfoServer {

    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        JSONObject assignments = new JSONObject(Files.readString(Path.of("stubs/user-assign-info.json")));
        server = HttpServer.create(new InetSocketAddress("localhost", 5001), 0);
        server.createContext("/getUserAssignInfo", exchange -> {
            JSONObject assignment = assignments.optJSONObject(exchange.getRequestHeaders().getFirst("token"));
            if (assignment == null) {
                exchange.sendResponseHeaders(401, -1);
            } else {
                byte[] body = assignment.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
