package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Stand-in for the ad server (placeholder, being written).
 */
public class AdServer implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) {
        exchange.close();
    }
}
