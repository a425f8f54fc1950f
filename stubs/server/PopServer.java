package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers every CustomerAPI/... path the app sends, keeping customers, accounts and the rest in
 * memory (Bank) and computing each answer from the request (Handlers). It reads the requests
 * the way the app's RequestSigner/ApiClient send them: a JSON body POSTed to the path, the
 * session token as "Authorization: Bearer", an HMAC-SHA256 of path and body in "X-Signature"
 * and the device id in "DeviceId". Errors go back as {"status", "message"} with a non-2xx code.
 * Start it alone with main() (port argument, default 8089), or in-process with start(0), which
 * also points the app's base-URL setting (system property "pop.baseUrl") at it.
 */
public final class PopServer {
    public static final Gson GSON = new Gson();
    public final Bank bank = new Bank();
    public final HttpServer http;

    public PopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/CustomerAPI/", this::handle);
        http.createContext("/", this::image);
    }

    /** Starts a server on the given port (0: any free one) and sets the app's base URL to it. */
    public static PopServer start(int port) throws IOException {
        PopServer server = new PopServer(port);
        server.http.start();
        System.setProperty("pop.baseUrl", server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("server replacement listening on " + server.baseUrl());
    }

    /** An error answer the app's callbacks handle by its status. */
    public static final class ApiError extends RuntimeException {
        public final int code;
        public final String status;

        public ApiError(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    public void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Bank.Customer customer = null;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                String token = auth.replaceFirst("^Bearer ", "");
                customer = bank.sessions.get(token);
                if (customer == null) throw new ApiError(401, "SESEXP", "Your session has expired, please log in again");
                String signature = exchange.getRequestHeaders().getFirst("X-Signature");
                if (!hmac(token, path + "\n" + body).equals(signature)) throw new ApiError(403, "ACCERR", "Request signature does not match");
            }
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            JsonObject request = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            Object answer;
            synchronized (bank) {
                answer = new Handlers(bank, customer, exchange.getRequestHeaders().getFirst("DeviceId"))
                        .answer(path.substring("CustomerAPI/".length()), request);
            }
            reply = answer instanceof String ? (String) answer : GSON.toJson(answer);
        } catch (ApiError e) {
            code = e.code;
            reply = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = error("SERERR", "Something went wrong: " + e);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The art that the answers name by path (bank, operator, biller, banner and insurer logos:
     * "billers/1.png"): it can't be had, so each .png/.jpg path gets a plain placeholder, one solid
     * 64x64 square; any other path is not found.
     */
    public void image(HttpExchange exchange) throws IOException {
        byte[] bytes = new byte[0];
        if (exchange.getRequestURI().getPath().matches(".+\\.(png|jpe?g)")) {
            BufferedImage square = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64 * 64; i++) square.setRGB(i % 64, i / 64, 0x00C2B2);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(square, "png", png);
            bytes = png.toByteArray();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(bytes.length > 0 ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static String error(String status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("message", message);
        return error.toString();
    }

    public static String hmac(String key, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
