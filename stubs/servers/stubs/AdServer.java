package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the interactive-ad server behind api.interactive-ads.example and api.adfly.vn. It
 * knows one app (APP_KEY, APP_SECRET) and one ad. Init and query requests must carry the SHA-1 of
 * their other parameters plus appSecret, sorted by name and joined as k=v&amp;k=v, as signature;
 * it serves the ad's image and records every request to the ad's trackers, which tests read back
 * from /stand-in/requests (one request path and query per line).
 */
public class AdServer implements HttpHandler {
    public static final String APP_KEY = "demo-app-key";
    public static final String APP_SECRET = "demo-app-secret";
    private static final String BASE = "https://api.adfly.vn";
    private static final String AD = "{\"code\":0,\"image\":\"" + BASE + "/ad/1/image.png\",\"impl\":\"" + BASE
            + "/ad/1/impression\",\"click\":\"" + BASE + "/ad/1/click\",\"landing\":\"" + BASE + "/ad/1/landing\"}";
    private static final String BAD_SIGNATURE = "{\"code\":1001,\"msg\":\"bad signature\"}";

    private final Map<String, String> secrets = new HashMap<>();
    private final List<String> trackerRequests = new ArrayList<>();
    private final byte[] image = drawImage();

    public AdServer() {
        secrets.put(APP_KEY, APP_SECRET);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        switch (path) {
            case "/api/ig/sdk/init":
                answer(exchange, "application/json", signed(query) ? "{\"code\":0}" : BAD_SIGNATURE);
                break;
            case "/api/ig/sdk/query":
                answer(exchange, "application/json", signed(query) ? AD : BAD_SIGNATURE);
                break;
            case "/ad/1/image.png":
                StandInHttps.send(exchange, 200, "image/png", image);
                break;
            case "/ad/1/impression":
            case "/ad/1/click":
                synchronized (trackerRequests) {
                    trackerRequests.add(query == null ? path : path + "?" + query);
                }
                StandInHttps.send(exchange, 200, "text/plain", new byte[0]);
                break;
            case "/stand-in/requests":
                synchronized (trackerRequests) {
                    answer(exchange, "text/plain", String.join("\n", trackerRequests));
                }
                break;
            default:
                StandInHttps.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The received signature equals the one made with the secret of the received appKey; the secret itself must not be sent. */
    private boolean signed(String query) {
        Map<String, String> params = new TreeMap<>(StandInHttps.query(query));
        String signature = params.remove("signature");
        String secret = secrets.get(params.get("appKey"));
        if (signature == null || secret == null || params.containsKey("appSecret"))
            return false;
        params.put("appSecret", secret);
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet())
            joined.append(joined.length() > 0 ? "&" : "").append(param.getKey()).append('=').append(param.getValue());
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString().equals(signature);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, String type, String body) throws IOException {
        StandInHttps.send(exchange, 200, type, body.getBytes(StandardCharsets.UTF_8));
    }

    /** The ad's image: an orange disc with a white ring on a transparent 160x160 square. */
    private static byte[] drawImage() {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xFF8F00));
        g.fillOval(8, 8, 144, 144);
        g.setColor(Color.WHITE);
        g.fillOval(48, 48, 64, 64);
        g.setColor(new Color(0xFF8F00));
        g.fillOval(64, 64, 32, 32);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
