/*
 * Stand-in of the platform server (the maker's server can't be had): its in-memory store, seeded
 * from /seed.json, with the files the seed names (placeholders kept as resources at those paths).
 * Rows are Jackson ObjectNodes named as the app's models name their JSON fields.
 * Test support only; not the maker's code.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.WebSocket;

/** Every access happens while holding the store's lock (see PlatformServer). */
final class Store {
    static final ObjectMapper M = new ObjectMapper();
    /** Form fields stored as numbers / booleans when a row has no typed value for them yet. */
    private static final List<String> NUMBERS = Arrays.asList("car_type", "car_length", "max_weight", "user_type");
    private static final List<String> BOOLEANS = Arrays.asList("no_fixed_route", "isopen", "is_sign_pfx", "isdisturb",
            "is_load_image");

    final Map<String, List<ObjectNode>> tables = new HashMap<>();
    final ObjectNode dicts;
    final ObjectNode pages;
    /** Session cookie value -> user id. */
    final Map<String, String> sessions = new HashMap<>();
    /** Mobile -> last SMS code sent to it. */
    final Map<String, String> sms = new HashMap<>();
    /** Uploaded files by their path. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Chat connections by user id. */
    final Map<String, WebSocket> online = new HashMap<>();
    /** Recharge orders waiting for their SMS code, by order id. */
    final Map<String, ObjectNode> payments = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            ObjectNode seed = (ObjectNode) M.readTree(in);
            seed.remove("_about");
            dicts = (ObjectNode) seed.remove("dicts");
            pages = (ObjectNode) seed.remove("pages");
            for (Iterator<Map.Entry<String, JsonNode>> it = seed.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> table = it.next();
                List<ObjectNode> rows = t(table.getKey());
                table.getValue().forEach(row -> rows.add((ObjectNode) row));
            }
            Matcher named = Pattern.compile("/upload/[\\w/.]+").matcher(seed.toString());
            while (named.find()) {
                try (InputStream file = Store.class.getResourceAsStream(named.group())) {
                    if (file != null) {
                        files.put(named.group(), file.readAllBytes());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    List<ObjectNode> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    ObjectNode get(String table, String id) {
        return first(table, "id", id);
    }

    ObjectNode first(String table, String key, String value) {
        List<ObjectNode> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    List<ObjectNode> where(String table, String key, String value) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : t(table)) {
            if (s(row, key).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A new row with a fresh id under key (e.g. "id"). */
    ObjectNode add(String table, String key, String prefix) {
        ObjectNode row = M.createObjectNode().put(key, prefix + ++seq);
        t(table).add(row);
        return row;
    }

    /** A business number such as DD2024060112345. */
    String no(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ++seq;
    }

    String issueSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, code);
        return code;
    }

    /** True (and the code is used up) when code is the one last sent to mobile. */
    boolean useSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(sms.get(mobile))) {
            return false;
        }
        sms.remove(mobile);
        return true;
    }

    String login(ObjectNode user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(user, "id"));
        return token;
    }

    ObjectNode sessionUser(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : get("users", id);
    }

    /** Sets a form value, keeping the type the row (or the field list) has for it. */
    static void set(ObjectNode row, String key, String value) {
        JsonNode old = row.get(key);
        try {
            if ((old != null && old.isNumber()) || (old == null && NUMBERS.contains(key))) {
                if (value.isEmpty()) {
                    row.putNull(key);
                } else if (value.matches("-?\\d+") && (old == null || old.isIntegralNumber())) {
                    row.put(key, Long.parseLong(value));
                } else {
                    row.put(key, Double.parseDouble(value));
                }
                return;
            }
        } catch (NumberFormatException e) {
            // not a number: kept as text below
        }
        if ((old != null && old.isBoolean()) || (old == null && BOOLEANS.contains(key))) {
            row.put(key, "true".equals(value) || "1".equals(value));
        } else {
            row.put(key, value);
        }
    }

    /** The text of a field, "" when missing or null. */
    static String s(JsonNode row, String key) {
        JsonNode value = row == null ? null : row.get(key);
        return value == null || value.isNull() ? "" : value.asText();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
