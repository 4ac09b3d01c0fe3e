package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Stand-in for the logo server (placeholder, being written).
 */
public class LogoServer implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) {
        exchange.close();
    }
}
