// Stand-in for the wedding server's admin/getGuest.php: answers GET /admin/getGuest.php?mobile=N with a JSON array
// of the guests in a tab-separated file (mobile, name, address) whose mobile is N, and [] when there is none.
// Run: java stubs/GuestServer.java PORT stubs/guests.tsv (PORT 0 takes a free port); it prints the port it serves on.
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class GuestServer {

    public static void main(String[] args) throws Exception {
        List<String> guests = Files.readAllLines(Path.of(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/admin/getGuest.php", exchange -> {
            String mobile = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String param : query == null ? new String[0] : query.split("&")) {
                if (param.startsWith("mobile=")) {
                    mobile = URLDecoder.decode(param.substring(7), StandardCharsets.UTF_8);
                }
            }
            StringBuilder json = new StringBuilder("[");
            for (String line : guests) {
                String[] guest = line.split("\t", 3);
                if (guest.length == 3 && guest[0].equals(mobile)) {
                    json.append(json.length() > 1 ? "," : "").append("{\"name\": ").append(quote(guest[1]))
                            .append(", \"address\": ").append(quote(guest[2]))
                            .append(", \"mobile\": ").append(quote(guest[0])).append('}');
                }
            }
            byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println(server.getAddress().getPort());
    }

    static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
