// Stand-in for the app's backend (no such server can be had): the in-memory store of the server stand-in.
// Loaded from stubserver/seed.json (a JSON object of collections: users, groups, menus, notices, ...), then
// changed only by the requests. Also holds the login tokens and the uploaded files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Store {

    public static final String SEED = "/stubserver/seed.json";

    private JsonObject root;
    private final String baseUrl;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject root, String baseUrl) {
        this.baseUrl = baseUrl;
        load(root);
    }

    /** Back to the seed data: every write, token and upload is dropped (each test starts from the seed). */
    public synchronized void reset() {
        Store seed = fromSeed(baseUrl);
        tokens.clear();
        files.clear();
        files.putAll(seed.files);
        root = seed.root;
    }

    private void load(JsonObject root) {
        this.root = root;
        JsonElement seedFiles = root.remove("files");
        if (seedFiles != null && seedFiles.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : seedFiles.getAsJsonObject().entrySet()) {
                files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static Store fromSeed(String baseUrl) {
        JsonObject root = read(SEED);
        if (root == null) {
            throw new IllegalStateException("seed data not on the class path: " + SEED);
        }
        // Each part of the app may bring its own seed file, /stubserver/seed-<area>.json: its collections are
        // added to the main seed's (a list is appended to the list of the same name).
        for (String area : StubServer.AREAS) {
            JsonObject more = read("/stubserver/seed-" + area.toLowerCase() + ".json");
            if (more == null) {
                continue;
            }
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                JsonElement have = root.get(e.getKey());
                if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                    have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                } else if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) {
                    for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                        have.getAsJsonObject().add(f.getKey(), f.getValue());
                    }
                } else {
                    root.add(e.getKey(), e.getValue());
                }
            }
        }
        return new Store(root, baseUrl);
    }

    private static JsonObject read(String resource) {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A collection (created empty if the seed has none). */
    public synchronized JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** A single object of the seed, such as "app_info". */
    public synchronized JsonObject object(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The first item of a collection whose field equals the value (compared as text), or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Adds an item, giving it the next numeric "id" unless it has one. */
    public synchronized JsonObject add(String collection, JsonObject item) {
        JsonArray list = list(collection);
        if (!item.has("id")) {
            long max = 0;
            for (JsonElement e : list) {
                JsonElement id = e.getAsJsonObject().get("id");
                if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, id.getAsLong());
                }
            }
            item.addProperty("id", max + 1);
        }
        list.add(item);
        return item;
    }

    // ---- users and tokens ----

    public synchronized JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    /** The user a token was issued to, or null for a missing or unknown token. */
    public synchronized JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", String.valueOf(id));
    }

    /** Issues a fresh random token for the user. */
    public synchronized String issueToken(JsonObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user.get("id").getAsLong());
        return token.toString();
    }

    /** The SMS stand-in: makes a 6-digit code for the mobile and records it in "sms_codes". */
    public synchronized String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject row = find("sms_codes", "mobile", mobile);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("mobile", mobile);
            add("sms_codes", row);
        }
        row.addProperty("code", code);
        return code;
    }

    /** The last code sent to the mobile, or null (tests read it here, as a user reads the SMS). */
    public synchronized String smsCode(String mobile) {
        JsonObject row = find("sms_codes", "mobile", mobile);
        return row == null ? null : row.get("code").getAsString();
    }

    // ---- files ----

    /** Keeps uploaded bytes and returns the URL the stand-in serves them at. */
    public synchronized String addFile(String fileName, byte[] data) {
        String safe = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (files.size() + 1) + "_" + safe;
        files.put(name, data);
        return baseUrl + "files/" + name;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }
}
