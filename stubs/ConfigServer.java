// Stand-in for the config server (see README): on localhost:18080, the config_url setting, answers every
// request with {"code":200,"data":{"url":"<its argument>"}}.

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        String url = args[0].replace("\\", "\\\\").replace("\"", "\\\"");
        byte[] body = ("{\"code\":200,\"data\":{\"url\":\"" + url + "\"}}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18080), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
