package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zentevex.zss.crypto.PayloadCipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's account web service (sign-in, profile, membership, events, data exchange).
 * The real service is not rebuilt: this small HTTP server runs on this machine, speaks the app's
 * envelope (a per-request AES key wrapped with the service's RSA key in the Device-Key header;
 * bodies AES-encrypted) and answers each call with {code, msg, data} from the state it keeps in
 * memory for the run. The app's base URL is pointed at it by the setting `zss.service.url`
 * (a JVM system property, e.g. http://127.0.0.1:18765/). Handlers live in {@link AccountService}.
 */
public class AccountServer {

    /** Private halves of AppConstants.rsaPublicKey and AppConstants.alternatePublicKey. */
    private static final String[] PRIVATE_KEYS = {
            "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAKN00k+u5KhwC34jyAc1RO3/V3miHpQ60vbIcDkGBhiqiMnJclVw/BA6BPPkxh0MSn2lBUolP2FLoQrpvJsfFsMPvrMmpJL1zJeFFABZkdGmRczpKxugqOfsmw6nhXqzVLJv/VCqe/P4Ykkr8BHyX0SJ0GFa8WLiehFlw1X0kc63AgMBAAECgYAA4vfyx44fAIeg89wQ5S5b6gYfxokBvFiEf8dxw+2BA4JDSh/pQX4n8hcYT5IS9ELsIJe7LlIoyFLy3ihD+Zvom6wI3E2fZDRt0+9cfzHCFwxwHMOpcfzEVQ30MOAJbwNsh8BCZZ99vKk9Ue5otCcq2nXB/egWvQIkSR/CUhKjeQJBAOHeaiYzEigjdCIWQkOwMecNoOkcC+wr8ptSNIzdaJkMPP2zqhqQE1kg4aNLAV6cy3rWHXJN6dT4oXygoLU6Vm0CQQC5QvmkxaxX0iEreJ0A80BymuOziptKpKVEqhGCF79im4DGQI8n6+1FAyQpVTfiWZlkIjwOpWixg6kGAz/YWpMzAkABLp/RmVzT9vOJpiIspoRsWCbqcWoij0xSwchioFoGywiar1EJmI1xXvmvWBomu51ZBDvdOEksAy0dMN4GdMq1AkAotkEqJo6DFhhX9z95b/tftA4J7JHHy3rOJhmG3zUdtFKOPq229i/EFLajpqiLQ2lkCensxgjFycshGSG0p+LlAkAljfT9ALTsuP6SDbltNMWR7mJCLnI8Jyq6KOdsqGQ8uk6YIq/L/upTt0sv7ImhZ2d/8/wGeqbJcwkPCln1kMVG",
            "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBANo0cHd8nwvHHa5BVUDXnRuAExhl9ytsHUaG5vn6ndBqG3NTwaTeGhUjLtp0oAW3zQwH9EANsjUQqWnVxLxqzkwvrVTt/qZtirj/1JaY91DN5CIRGamoLlbrODpmyBQw2ba/tAc+BefNIQ7TZquYQccY+moAkAKSombUpWxZLvjbAgMBAAECgYAIikbgllMPPfLOcCYrDIVMnz2gFdWPsIKQ0RTXMdTdZFnAsMWCc2Ln8uGRkUD2GFSBJQqNOzv/UbCfwMsbaL68MB0j9m0bLv7Tb1mHT0lUaXHFnKd/tfYtl93tvd7+5Bxai3X1jdsZ/wEnhsPHXsdpnYSQpsL/65lxltQYd9oMiQJBAOpOAVFMG78YeftGawuWMThqLRoxWoMgrz/w5DE5nyG+A0Mlrq0BDr/ou1vhkFY+TiWyrVFWC4IZInzggHZ9+hcCQQDuaMzrIykpZ7lC7+nMl4wYM+NbM1N9feFaFcXProS3wRzMpjKotQTBc/TcF85zvPiCFVGPn3+jUCjeiZuMNWXdAkAtZp4UvbWmqryANx3o6dpxvwksSSHrxLqQnkHpU+wE4sfJDBUzyr+r6hHb9PI98+a6oUu6Nf0W4X3wSqQ50aFTAkByjrMgrYWC2s9fha6fW5a6rnwp/5C3tTwKsHmboK0vKsDu6VFgVZMSbeiTtXDDlmMHBr1pOOf5DnSE8jRm++WVAkEAt760oFmcaQPzaMfwk/KxbY1BpHMmggSE074j6gSaDhhdAcQEL+Afw125Kbdtr8RHybea8uw5NPuuusM+bBetVg==",
    };

    /** A refused call: the app reads a non-zero code and the message. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A page of a list answer: the envelope carries totalPage beside the rows. */
    public static class Page {
        final Object rows;
        final int totalPage;

        public Page(Object rows, int totalPage) {
            this.rows = rows;
            this.totalPage = totalPage;
        }
    }

    /** One call of the service: the decrypted JSON body (or null) and the caller's token. */
    public interface Handler {
        Object handle(JsonObject body, String token) throws Refusal;
    }

    private static AccountServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    public final AccountService service;

    private AccountServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        service = new AccountService(this);
        http.start();
    }

    /** Starts the server at the port of the `zss.service.url` setting, once per run. */
    public static synchronized AccountServer startFromSetting() throws IOException {
        if (running == null) {
            String url = System.getProperty("zss.service.url");
            if (url == null) {
                throw new IllegalStateException("zss.service.url is not set");
            }
            running = new AccountServer(URI.create(url).getPort());
        }
        return running;
    }

    public void route(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path : "/" + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String key = null;
        JsonObject reply = new JsonObject();
        try {
            key = unwrapKey(exchange.getRequestHeaders().getFirst("Device-Key"));
            String text = read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject body;
            if (type != null && type.startsWith("multipart/form-data")) {
                body = formParts(text, type.substring(type.indexOf("boundary=") + 9));
            } else {
                if (!text.isEmpty() && key != null && !text.trim().startsWith("{")) {
                    text = PayloadCipher.decrypt(text, key);
                }
                JsonElement parsed = text.trim().isEmpty() ? null : JsonParser.parseString(text);
                body = parsed == null || parsed.isJsonObject() ? (JsonObject) parsed : new JsonObject();
                if (parsed != null && !parsed.isJsonObject()) {
                    body.add("list", parsed); // a top-level array (upload/project)
                }
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) { // GET calls: the query parameters, as text
                body = body == null ? new JsonObject() : body;
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                throw new Refusal(404, "no such call: " + exchange.getRequestURI().getPath());
            }
            Object data = handler.handle(body, exchange.getRequestHeaders().getFirst("Authorization"));
            reply.addProperty("code", 0);
            reply.addProperty("msg", "success");
            if (data instanceof Page) { // a page of a list: its rows and the number of pages
                reply.addProperty("totalPage", ((Page) data).totalPage);
                data = ((Page) data).rows;
            }
            JsonElement dataJson = gson.toJsonTree(data);
            reply.add("data", dataJson);
        } catch (Refusal refusal) {
            reply.addProperty("code", refusal.code);
            reply.addProperty("msg", refusal.getMessage());
        } catch (Exception e) {
            reply.addProperty("code", 500);
            reply.addProperty("msg", String.valueOf(e));
        }
        String out = reply.toString();
        try {
            if (key != null) {
                out = PayloadCipher.encrypt(out, key);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The request's AES key, unwrapped with whichever of the service's private keys fits. */
    private static String unwrapKey(String deviceKey) {
        if (deviceKey == null) {
            return null;
        }
        byte[] wrapped = Base64.getDecoder().decode(deviceKey);
        for (String privateKey : PRIVATE_KEYS) {
            try {
                PrivateKey pk = KeyFactory.getInstance("RSA")
                        .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, pk);
                return new String(cipher.doFinal(wrapped), StandardCharsets.UTF_8);
            } catch (Exception wrongKey) {
                // try the other key
            }
        }
        return null;
    }

    /** The text parts of a multipart form as properties; the names of its files in "file". */
    private static JsonObject formParts(String text, String boundary) {
        JsonObject body = new JsonObject();
        JsonArray files = new JsonArray();
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.add(file.group(1));
            } else if (name.find()) {
                String value = part.substring(split + 4);
                body.addProperty(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        body.add("file", files);
        return body;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString(StandardCharsets.UTF_8.name());
    }
}
