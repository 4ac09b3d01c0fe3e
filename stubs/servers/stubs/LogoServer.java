package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the logo server behind https://logo-server.example/logoonline/getlogo.php, as the
 * online-logos dialog calls it: categories, counts, pages of ten by category or by name search,
 * and each logo's picture (a solid circle, one colour per logo) at its url.
 */
public class LogoServer implements HttpHandler {
    private static final String BASE = "https://logo-server.example/logoonline/";
    private static final int PAGE = 10;

    /** The categories in the order the server lists them; Travel has no logos. */
    private static final String[] CATEGORIES = {"Animals", "Food", "Sport", "Travel"};

    /** Each logo as {category, name}; its id is its index here. */
    private static final String[][] LOGOS = {
            {"Animals", "Red Fox"}, {"Animals", "Blue Whale"}, {"Animals", "Grey Wolf"},
            {"Animals", "Brown Bear"}, {"Animals", "Snow Owl"}, {"Animals", "Golden Eagle"},
            {"Animals", "Black Cat"}, {"Animals", "Green Frog"}, {"Animals", "Pink Flamingo"},
            {"Animals", "Orange Tiger"}, {"Animals", "White Rabbit"}, {"Animals", "Blue Jay"},
            {"Animals", "Spotted Deer"}, {"Animals", "Silver Shark"}, {"Animals", "Yellow Duck"},
            {"Animals", "Wild Horse"}, {"Animals", "Little Penguin"}, {"Animals", "Sea Turtle"},
            {"Animals", "Night Bat"}, {"Animals", "Honey Bee"}, {"Animals", "Desert Camel"},
            {"Animals", "Jungle Parrot"}, {"Animals", "River Otter"},
            {"Food", "Blueberry Muffin"}, {"Food", "Hot Pizza"}, {"Food", "Green Salad"},
            {"Food", "Coffee Cup"}, {"Food", "Sweet Donut"}, {"Food", "Fresh Bread"},
            {"Sport", "Blue Wave Surf"}, {"Sport", "Red Ball"}, {"Sport", "Mountain Bike"},
            {"Sport", "Tennis Star"},
    };

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/logoonline/getlogo.php")) {
            api(exchange, StandInHttps.query(exchange.getRequestURI().getRawQuery()));
        } else if (path.matches("/logoonline/images/\\d+\\.png")) {
            int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1, path.length() - 4));
            if (id < LOGOS.length)
                StandInHttps.send(exchange, 200, "image/png", picture(id));
            else
                StandInHttps.send(exchange, 404, "text/plain", "no such logo".getBytes(StandardCharsets.UTF_8));
        } else {
            StandInHttps.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange exchange, Map<String, String> query) throws IOException {
        String submit = query.getOrDefault("submit", "");
        switch (submit) {
            case "loadcategory": {
                List<Map<String, String>> list = new ArrayList<>();
                for (String category : CATEGORIES)
                    list.add(Map.of("name", category));
                json(exchange, list);
                return;
            }
            case "count":
                text(exchange, 200, String.valueOf(matching(query).size()));
                return;
            case "loadlogo":
                json(exchange, page(matching(query), 0));
                return;
            case "search":
                json(exchange, page(matching(Map.of("search", query.getOrDefault("value", ""))), 0));
                return;
            case "next":
                try {
                    json(exchange, page(matching(query), Integer.parseInt(query.getOrDefault("value", ""))));
                } catch (NumberFormatException e) {
                    text(exchange, 400, "value must be an offset");
                }
                return;
            default:
                text(exchange, 400, "unknown submit: " + submit);
        }
    }

    /** Ids of the logos in the query's category, or whose name holds its search text. */
    private static List<Integer> matching(Map<String, String> query) {
        List<Integer> ids = new ArrayList<>();
        String category = query.get("category");
        String search = query.containsKey("search") ? query.get("search").toLowerCase(Locale.ROOT) : null;
        for (int id = 0; id < LOGOS.length; id++) {
            if (category != null ? LOGOS[id][0].equals(category)
                    : search != null && LOGOS[id][1].toLowerCase(Locale.ROOT).contains(search))
                ids.add(id);
        }
        return ids;
    }

    private static List<Map<String, String>> page(List<Integer> ids, int offset) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < ids.size() && i < offset + PAGE; i++) {
            Map<String, String> logo = new LinkedHashMap<>();
            logo.put("name", LOGOS[ids.get(i)][1]);
            logo.put("url", BASE + "images/" + ids.get(i) + ".png");
            list.add(logo);
        }
        return list;
    }

    /** A 64x64 PNG: a solid circle on a clear ground, its hue set by the logo's id. */
    private static byte[] picture(int id) throws IOException {
        int size = 64;
        int colour = Color.HSBtoRGB((float) id / LOGOS.length, 0.8f, 0.9f);
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double dx = x + 0.5 - size / 2.0, dy = y + 0.5 - size / 2.0;
                if (dx * dx + dy * dy <= (size / 2.0 - 2) * (size / 2.0 - 2))
                    image.setRGB(x, y, colour | 0xff000000);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void json(HttpExchange exchange, Object body) throws IOException {
        StandInHttps.send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange exchange, int status, String body) throws IOException {
        StandInHttps.send(exchange, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }
}
