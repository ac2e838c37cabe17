// Stand-in for the app's own REST backend, which can't be had here: a small HTTP server that
// takes the form-encoded POSTs of commons.services.ApiData under the paths of EndPoints and does
// their work in memory (users, coins, the catalog in catalogo.tsv beside it, redemptions).
// Alone: java stubs/backend/server/BackendServer.java <port>   (from the project's root)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    /** Coins that one watched video adds (Usuario/saveMonedas). */
    public static final int MONEDAS_POR_VIDEO = 10;
    private static final Path DIR = Path.of("stubs", "backend", "server");

    public static class User {
        public String username, email, pass, idGame, region, nickReal = "", mensaje;
        public int puntos;
    }

    /** Users by email, the emails whose password recovery was asked for, and every path asked. */
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<String> recuperaciones = new ArrayList<>();
    public final List<String> peticiones = new ArrayList<>();
    private final List<String[]> catalogo = new ArrayList<>();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        server.start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in on " + server.baseUrl());
    }

    public void start(int port) throws IOException {
        for (String line : Files.readAllLines(DIR.resolve("catalogo.tsv"))) {
            if (!line.startsWith("#")) catalogo.add(line.split("\t"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL for the app's setting regalos.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        peticiones.add(path);
        if (path.equals("/placeholder.png")) {
            send(exchange, 200, "image/png", Files.readAllBytes(DIR.resolve("placeholder.png")));
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(decode(kv[0]), decode(kv[1]));
        }
        String json = answer(path, form, "http://" + exchange.getRequestHeaders().getFirst("Host"));
        if (json == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(String path, Map<String, String> form, String host) {
        User user = byName(form.get("userName"));
        switch (path) {
            case "/Usuario/registro":
                if (users.containsKey(form.get("email")) || user != null) {
                    return response("201", "El email o el usuario ya esta registrado", null);
                }
                user = new User();
                user.username = form.get("userName");
                user.idGame = form.get("id");
                user.region = form.get("region");
                user.email = form.get("email");
                user.pass = form.get("pass");
                users.put(user.email, user);
                return response("200", "Usuario registrado", user);
            case "/Usuario/login":
                user = users.get(form.get("email"));
                if (user == null || !user.pass.equals(form.get("pass"))) {
                    return response("201", "Email o contraseña incorrectos", null);
                }
                return response("200", "Bienvenido", user);
            case "/Usuario/clave":
                if (!users.containsKey(form.get("email"))) {
                    return response("201", "El email no esta registrado", null);
                }
                // No mail is sent in this stub, though the reply says one was; the email is only
                // recorded here.
                recuperaciones.add(form.get("email"));
                return response("200", "Se ha enviado un correo", null);
            case "/Usuario/getDataUser":
                return user == null ? null : toJson(user);
            case "/Usuario/updatePerfil":
                if (user == null) return response("201", "Usuario no encontrado", null);
                user.nickReal = form.get("nickReal");
                user.region = form.get("region");
                return response("200", "Perfil actualizado", user);
            case "/Usuario/saveMonedas":
                if (user == null) return response("201", "Usuario no encontrado", null);
                user.puntos += MONEDAS_POR_VIDEO;
                return response("200", "Monedas guardadas", user);
            case "/Data/getListPersonajes":
                List<String> items = new ArrayList<>();
                for (String[] item : catalogo) {
                    if (item[0].equals(form.get("items"))) {
                        items.add("{\"nombre\":" + quote(item[1]) + ",\"precio\":" + quote(item[2])
                                + ",\"imagen\":" + quote(host + "/placeholder.png") + "}");
                    }
                }
                return "[" + String.join(",", items) + "]";
            case "/Premios/redimirPremio":
                String[] item = catalogo.stream().filter(i -> i[1].equals(form.get("Item"))).findFirst().orElse(null);
                if (user == null || item == null) return response("201", "Item o usuario no encontrado", null);
                int precio = Integer.parseInt(item[2]);
                if (user.puntos < precio) {
                    return response("201", "No tienes monedas suficientes: " + item[1] + " cuesta " + precio, null);
                }
                user.puntos -= precio;
                user.mensaje = "Tu " + item[1] + " se entregara a " + form.get("nickReal") + " (" + form.get("region") + ")";
                return response("200", "Canje realizado: " + item[1], null);
            default:
                return null;
        }
    }

    private User byName(String username) {
        return users.values().stream().filter(u -> u.username.equals(username)).findFirst().orElse(null);
    }

    private static String response(String code, String msg, User data) {
        return "{\"code\":" + quote(code) + ",\"msg\":" + quote(msg) + (data == null ? "" : ",\"data\":" + toJson(data)) + "}";
    }

    private static String toJson(User user) {
        return "{\"username\":" + quote(user.username) + ",\"idGame\":" + quote(user.idGame)
                + ",\"puntos\":" + quote(String.valueOf(user.puntos)) + ",\"NickRealJuego\":" + quote(user.nickReal)
                + ",\"region\":" + quote(user.region) + (user.mensaje == null ? "" : ",\"mensaje\":" + quote(user.mensaje)) + "}";
    }

    private static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
