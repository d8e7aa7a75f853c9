// Stand-in for the wedding server's admin/getGuest.php: answers GET /admin/getGuest.php?mobile=N with a JSON array
// of the guests in a tab-separated file (mobile, name, address) whose mobile is N, and [] when there is none.
// It speaks HTTPS with the key in a PKCS12 keystore, reached as the client's HTTPS proxy: PORT takes CONNECT requests.
// Run: java stubs/GuestServer.java PORT stubs/guests.tsv KEYSTORE PASSWORD (PORT 0 takes a free port); it prints PORT.
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GuestServer {

    public static void main(String[] args) throws Exception {
        List<String> guests = Files.readAllLines(Path.of(args[1]));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[2])) {
            keys.load(in, args[3].toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, args[3].toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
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
        ServerSocket proxy = new ServerSocket(Integer.parseInt(args[0]), 50, server.getAddress().getAddress());
        System.out.println(proxy.getLocalPort());
        while (true) {
            Socket client = proxy.accept();
            new Thread(() -> tunnel(client, server.getAddress())).start();
        }
    }

    /** Answers a CONNECT request, whatever host it names, with a tunnel to the HTTPS server. */
    static void tunnel(Socket client, InetSocketAddress target) {
        try (client; Socket upstream = new Socket(target.getAddress(), target.getPort())) {
            InputStream in = client.getInputStream();
            for (int last = 0, c; last != -2 && (c = in.read()) != -1; ) {
                last = c == '\n' ? (last == 1 ? -2 : 1) : c == '\r' ? last : 0;
            }
            client.getOutputStream()
                    .write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread back = new Thread(() -> {
                try {
                    upstream.getInputStream().transferTo(client.getOutputStream());
                } catch (Exception e) {
                    // the client has gone
                }
            });
            back.start();
            in.transferTo(upstream.getOutputStream());
            upstream.shutdownOutput();
            back.join();
        } catch (Exception e) {
            // the client or the server has gone
        }
    }

    static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
