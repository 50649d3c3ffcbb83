// Stand-in for the company's gondola web service, which cannot be had here: a small HTTP server
// on this machine that answers every path of the app's RetrofitApi from a seed data file
// (stubs/server/seed.json) and keeps the state the requests change.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start: {@code java -cp target/classes:$(cat target/classpath.txt) server.GondolaServer [port] [seed]}.
 * The app's base URL is http://127.0.0.1:8089/gondola/.
 */
public class GondolaServer {
    public static final int PORT = 8089;
    public static final String SEED = "stubs/server/seed.json";
    private static final String BASE = "/gondola/";

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, JsonArray> structures = new HashMap<>();
    private final Map<String, JsonArray> inventories = new HashMap<>();
    private final Map<String, JsonArray> confirmedOrders = new HashMap<>();

    public GondolaServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("structure").entrySet()) {
            structures.put(entry.getKey(), entry.getValue().getAsJsonArray().deepCopy());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(BASE, this::handle);
    }

    public static GondolaServer start(int port, Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            GondolaServer server = new GondolaServer(port, JsonParser.parseReader(reader).getAsJsonObject());
            server.start();
            return server;
        }
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path seedFile = Paths.get(args.length > 1 ? args[1] : SEED);
        start(port, seedFile);
        System.out.println("Gondola server stand-in on http://127.0.0.1:" + port + BASE);
    }

    // State the app's requests changed, for whoever looks at the server side.

    public synchronized JsonArray structure(String client) {
        return structures.computeIfAbsent(client, k -> new JsonArray()).deepCopy();
    }

    public synchronized JsonArray inventory(String client) {
        return inventories.computeIfAbsent(client, k -> new JsonArray()).deepCopy();
    }

    public synchronized JsonArray confirmedOrder(String client) {
        JsonArray order = confirmedOrders.get(client);
        return order == null ? null : order.deepCopy();
    }

    public synchronized JsonObject activity(String client, String id) {
        for (JsonElement activity : list(seed, "activities", client)) {
            if (id.equals(text(activity.getAsJsonObject(), "idAtvd"))) {
                return activity.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    public synchronized JsonObject balance(String client, String product) {
        JsonObject balances = object(seed.getAsJsonObject("balances"), client);
        return balances.has(product) ? balances.getAsJsonObject(product).deepCopy() : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, failure("Método não permitido"));
                return;
            }
            if (!text(seed, "app").equals(exchange.getRequestHeaders().getFirst("Authorization"))
                    || !text(seed, "tenant").equals(query.get("tenantId"))) {
                reply(exchange, 401, failure("Aplicativo não autorizado"));
                return;
            }
            JsonObject body;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                body = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (RuntimeException e) {
                reply(exchange, 400, failure("Requisição inválida"));
                return;
            }
            String path = exchange.getRequestURI().getPath().substring(BASE.length());
            JsonObject answer;
            int code = 200;
            synchronized (this) {
                switch (path) {
                    case "WsLoginGondola":
                        answer = login(body);
                        break;
                    case "WsEstruturaGondola":
                        answer = structure(body);
                        break;
                    case "WsConsultaPrdGondola":
                        answer = consultProduct(body);
                        break;
                    case "WsInfPrdGondola2":
                        answer = productBalance(body);
                        break;
                    case "rest/WsGravaGradeGondola":
                        answer = recordGrid(body);
                        break;
                    case "rest/WsGravaInventarioGondola":
                        answer = recordStock(body);
                        break;
                    case "WsInventarioGondola":
                        answer = inventory(body);
                        if (answer.has("notFound")) {
                            answer.remove("notFound");
                            code = 404;
                        }
                        break;
                    case "WsAtividadesGondola":
                        answer = activities(body);
                        break;
                    case "rest/WsPedidoGondola":
                        answer = supplySuggestion(body);
                        break;
                    case "rest/WsConfirmaPedidoGondola":
                        answer = confirmOrder(body);
                        break;
                    default:
                        reply(exchange, 404, failure("Serviço inexistente"));
                        return;
                }
            }
            reply(exchange, code, answer);
        } finally {
            exchange.close();
        }
    }

    // WsLoginGondola: the user and his stores; a failure is told only through info.
    private JsonObject login(JsonObject body) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (text(user, "login").equalsIgnoreCase(text(body, "login"))) {
                if (!text(user, "senha").equals(text(body, "senha"))) break;
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                for (String key : new String[]{"nome", "idUsuario", "email", "telefone", "cpf_usuario", "data_nascimento"}) {
                    answer.addProperty(key, text(user, key));
                }
                JsonArray stores = new JsonArray();
                for (JsonElement key : user.getAsJsonArray("lojas")) {
                    stores.add(seed.getAsJsonObject("stores").getAsJsonObject(key.getAsString()));
                }
                JsonObject main = stores.get(0).getAsJsonObject();
                answer.addProperty("chave", text(main, "chave"));
                answer.addProperty("nome_fantasia", text(main, "nome_fantasia"));
                answer.addProperty("cpf_cnpj", text(main, "cpf_cnpj"));
                answer.add("cliente", stores);
                return answer;
            }
        }
        return failure("Usuário ou senha inválidos");
    }

    // WsEstruturaGondola: the store's structure, the products of one module, or a module sent.
    private JsonObject structure(JsonObject body) {
        String client = text(body, "cliente");
        JsonArray rows = structures.computeIfAbsent(client, k -> new JsonArray());
        if (!flag(body, "consulta")) {
            JsonArray sent = body.getAsJsonArray("estrutura");
            if (sent == null || sent.size() == 0) return failure("Estrutura vazia");
            for (JsonElement element : sent) {
                JsonObject row = element.getAsJsonObject();
                if (text(row, "rua").isEmpty() || text(row, "mod").isEmpty() || text(row, "alt").isEmpty()) {
                    return failure("Estrutura incompleta");
                }
            }
            // The modules sent replace what the store held for them.
            for (JsonElement element : sent) {
                JsonObject row = element.getAsJsonObject();
                removeIf(rows, r -> same(r, row, "rua", "mod"));
            }
            for (JsonElement element : sent) {
                rows.add(element.deepCopy());
            }
            sortRows(rows);
            JsonObject answer = success("Estrutura gravada");
            answer.add("estrutura", rows.deepCopy());
            return answer;
        }
        if (body.has("rua")) {
            JsonArray products = moduleProducts(client, text(body, "rua"), text(body, "mod"));
            JsonObject answer = success(products.size() == 0 ? "Módulo sem produtos" : "");
            answer.add("estrutura", products);
            return answer;
        }
        JsonObject answer = success("");
        answer.add("estrutura", rows.deepCopy());
        return answer;
    }

    // WsConsultaPrdGondola: the product of an EAN.
    private JsonObject consultProduct(JsonObject body) {
        JsonObject product = productByEan(text(body, "ean"));
        if (product == null) {
            JsonObject answer = failure("Produto não encontrado");
            answer.addProperty("produto", "");
            answer.addProperty("codproduto", "");
            return answer;
        }
        JsonObject answer = success("");
        answer.addProperty("produto", text(product, "descricao"));
        answer.addProperty("codproduto", text(product, "produto"));
        return answer;
    }

    // WsInfPrdGondola2: the balance of a product in the store, numbers as text.
    private JsonObject productBalance(JsonObject body) {
        JsonObject product = productByEan(text(body, "ean"));
        JsonObject balance = product == null ? null
                : object(seed.getAsJsonObject("balances"), text(body, "cliente")).getAsJsonObject(text(product, "produto"));
        if (balance == null) return failure("Produto não encontrado");
        JsonObject answer = success("");
        for (String key : new String[]{"estoque", "grade", "extra", "qtdultimopedido", "dataultimopedido"}) {
            answer.addProperty(key, text(balance, key));
        }
        answer.addProperty("produto", text(product, "produto"));
        answer.addProperty("ean", text(product, "ean"));
        answer.addProperty("prddescricao", text(product, "descricao"));
        return answer;
    }

    // rest/WsGravaGradeGondola: a new grid, or extra point, for a product of the store.
    private JsonObject recordGrid(JsonObject body) {
        JsonObject balance = storeBalance(body);
        String quantity = text(body, "quantidade");
        if (balance == null || !isNumber(quantity)) return failure("Grade não gravada");
        balance.addProperty(flag(body, "extra") ? "extra" : "grade", quantity);
        updateSupplyItem(text(body, "cliente"), text(body, "produto"), flag(body, "extra") ? "extra" : "grade", quantity);
        return success((flag(body, "extra") ? "Extra " : "Grade ") + quantity + " gravada");
    }

    // rest/WsGravaInventarioGondola: the stock counted for a product of the store.
    private JsonObject recordStock(JsonObject body) {
        JsonObject balance = storeBalance(body);
        String quantity = text(body, "quantidade");
        if (balance == null || !isNumber(quantity)) return failure("Estoque não gravado");
        balance.addProperty("estoque", quantity);
        updateSupplyItem(text(body, "cliente"), text(body, "produto"), "estoque", quantity);
        return success("Estoque " + quantity + " gravado");
    }

    // WsInventarioGondola: where the survey stands, or the positions counted.
    private JsonObject inventory(JsonObject body) {
        String client = text(body, "cliente");
        JsonArray modules = modules(client);
        if (modules.size() == 0) return failure("Loja sem estrutura");
        JsonArray records = inventories.computeIfAbsent(client, k -> new JsonArray());
        JsonObject position;
        String street;
        String module;
        if (flag(body, "consulta")) {
            // The first module with a level not counted yet, from its highest such level.
            JsonObject current = null;
            String level = null;
            for (JsonElement element : modules) {
                JsonObject candidate = element.getAsJsonObject();
                level = highestLevelToCount(client, candidate, records);
                if (level != null) {
                    current = candidate;
                    break;
                }
            }
            if (current == null) {
                current = modules.get(0).getAsJsonObject();
                level = text(current, "top");
            }
            street = text(current, "rua");
            module = text(current, "mod");
            position = positionAfter(modules, street, module, level, 1);
        } else {
            JsonArray sent = body.getAsJsonArray("inventario");
            if (sent == null || sent.size() == 0) return failure("Inventário vazio");
            for (JsonElement element : sent) {
                JsonObject row = element.getAsJsonObject();
                if (!flag(row, "concor") && productByEan(text(row, "ean")) == null) {
                    JsonObject answer = failure("Produto " + text(row, "ean") + " não encontrado");
                    answer.addProperty("notFound", true);
                    return answer;
                }
            }
            for (JsonElement element : sent) {
                JsonObject row = element.getAsJsonObject();
                removeIf(records, r -> same(r, row, "rua", "mod", "alt", "pos"));
                records.add(row.deepCopy());
            }
            JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
            street = text(last, "rua");
            module = text(last, "mod");
            position = positionAfter(modules, street, module, text(last, "alt"), Integer.parseInt(text(last, "pos")) + 1);
        }
        JsonObject answer = success("");
        JsonArray inventario = new JsonArray();
        inventario.add(position);
        answer.add("inventario", inventario);
        answer.add("modulo", moduleProducts(client, street, module));
        return answer;
    }

    // WsAtividadesGondola: the pending activities, or one of them done.
    private JsonObject activities(JsonObject body) {
        String client = text(body, "cliente");
        if (flag(body, "consulta")) {
            JsonArray pending = new JsonArray();
            for (JsonElement element : list(seed, "activities", client)) {
                JsonObject activity = element.getAsJsonObject().deepCopy();
                if (flag(activity, "feita")) continue;
                activity.remove("feita");
                activity.remove("resultado");
                pending.add(activity);
            }
            JsonObject answer = success(pending.size() + " atividades pendentes");
            answer.add("atividades", pending);
            return answer;
        }
        JsonObject activity = null;
        for (JsonElement element : list(seed, "activities", client)) {
            JsonObject candidate = element.getAsJsonObject();
            if (text(candidate, "idAtvd").equals(text(body, "idAtvd"))
                    && text(candidate, "idunq").equals(text(body, "idunq"))) {
                activity = candidate;
            }
        }
        if (activity == null || flag(activity, "feita")) return failure("Atividade não encontrada");
        JsonObject result = new JsonObject();
        String type = text(activity, "tipo");
        switch (type) {
            case "4":
            case "5":
                if (!body.has("sldret")) return failure("Informe o saldo");
                result.add("saldo", body.get("sldret"));
                break;
            case "3":
                if (body.has("capret")) result.add("capacidade", body.get("capret"));
                else result.addProperty("frente", "adicionada");
                break;
            case "2":
                result.addProperty("estrutura", "coletada");
                break;
            default:
                result.addProperty("produto", "movido");
        }
        activity.addProperty("feita", true);
        activity.add("resultado", result);
        return success("Atividade concluída");
    }

    // rest/WsPedidoGondola: the store's suggested order, every value as text.
    private JsonObject supplySuggestion(JsonObject body) {
        String client = text(body, "CLIENTE");
        JsonArray items = list(seed, "supply", client).deepCopy();
        if (items.size() == 0) return failure("Loja sem sugestão de pedido");
        JsonObject answer = success(confirmedOrders.containsKey(client) ? "Pedido confirmado" : "Pedido em aberto");
        answer.add("itens", items);
        return answer;
    }

    // rest/WsConfirmaPedidoGondola: the order as the store confirms it.
    private JsonObject confirmOrder(JsonObject body) {
        String client = text(body, "cliente");
        JsonArray items = body.getAsJsonArray("itens");
        if (items == null) return failure("Pedido inválido");
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (productByCode(text(item, "produto")) == null || !isNumber(text(item, "quantidade"))) {
                return failure("Item inválido: " + text(item, "produto"));
            }
        }
        confirmedOrders.put(client, items.deepCopy());
        return success("Pedido confirmado com " + items.size() + " itens");
    }

    // The store's modules in order, each with its highest level.
    private JsonArray modules(String client) {
        Map<String, JsonObject> modules = new LinkedHashMap<>();
        JsonArray rows = structures.computeIfAbsent(client, k -> new JsonArray());
        sortRows(rows);
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            String key = text(row, "rua") + "/" + text(row, "mod");
            JsonObject module = modules.get(key);
            int level = Integer.parseInt(text(row, "alt"));
            if (module == null) {
                module = new JsonObject();
                module.addProperty("rua", text(row, "rua"));
                module.addProperty("mod", text(row, "mod"));
                module.addProperty("top", String.valueOf(level));
                modules.put(key, module);
            } else if (level > Integer.parseInt(text(module, "top"))) {
                module.addProperty("top", String.valueOf(level));
            }
        }
        JsonArray result = new JsonArray();
        modules.values().forEach(result::add);
        return result;
    }

    private String highestLevelToCount(String client, JsonObject module, JsonArray records) {
        for (int level = Integer.parseInt(text(module, "top")); level >= 0; level--) {
            boolean counted = false;
            for (JsonElement element : records) {
                JsonObject record = element.getAsJsonObject();
                if (same(record, module, "rua", "mod") && Integer.parseInt(text(record, "alt")) == level) {
                    counted = true;
                }
            }
            if (!counted) return String.valueOf(level);
        }
        return null;
    }

    // A position and the module that follows it: prox* blank when it is the last one.
    private JsonObject positionAfter(JsonArray modules, String street, String module, String level, int position) {
        JsonObject answer = new JsonObject();
        answer.addProperty("rua", street);
        answer.addProperty("mod", module);
        answer.addProperty("alt", String.valueOf(Integer.parseInt(level)));
        answer.addProperty("pos", String.valueOf(position));
        JsonObject next = null;
        for (int i = 0; i < modules.size(); i++) {
            JsonObject candidate = modules.get(i).getAsJsonObject();
            if (text(candidate, "rua").equals(street) && text(candidate, "mod").equals(module) && i + 1 < modules.size()) {
                next = modules.get(i + 1).getAsJsonObject();
            }
        }
        answer.addProperty("proxrua", next == null ? "" : text(next, "rua"));
        answer.addProperty("proxmod", next == null ? "" : text(next, "mod"));
        answer.addProperty("proxalt", next == null ? "" : text(next, "top"));
        answer.addProperty("proxpos", next == null ? "" : "1");
        return answer;
    }

    // The products placed in a module, highest level first, then by position.
    private JsonArray moduleProducts(String client, String street, String module) {
        List<JsonObject> placed = new ArrayList<>();
        for (JsonElement element : list(seed, "modules", client)) {
            JsonObject place = element.getAsJsonObject();
            if (text(place, "rua").equals(street) && text(place, "mod").equals(module)) placed.add(place);
        }
        placed.sort(Comparator.comparingInt((JsonObject p) -> -p.get("alt").getAsInt())
                .thenComparingInt(p -> p.get("pos").getAsInt()));
        JsonArray products = new JsonArray();
        for (JsonObject place : placed) {
            JsonObject product = productByCode(text(place, "produto"));
            JsonObject item = new JsonObject();
            item.addProperty("produto", text(product, "produto"));
            item.addProperty("mod", module);
            item.add("alt", place.get("alt"));
            item.addProperty("ean", text(product, "ean"));
            item.add("pos", place.get("pos"));
            item.addProperty("descpro", text(product, "descricao"));
            item.add("capacidade", place.get("capacidade"));
            item.addProperty("extra", 0);
            item.add("mtpven", product.get("mtpven"));
            item.addProperty("atvd", false);
            item.addProperty("concor", flag(place, "concor"));
            item.addProperty("urlImg", "");
            products.add(item);
        }
        return products;
    }

    private JsonObject storeBalance(JsonObject body) {
        return object(seed.getAsJsonObject("balances"), text(body, "cliente")).getAsJsonObject(text(body, "produto"));
    }

    private void updateSupplyItem(String client, String product, String key, String value) {
        for (JsonElement element : list(seed, "supply", client)) {
            JsonObject item = element.getAsJsonObject();
            if (text(item, "codproduto").equals(product)) item.addProperty(key, value);
        }
    }

    private JsonObject productByEan(String ean) {
        for (JsonElement element : seed.getAsJsonArray("products")) {
            if (text(element.getAsJsonObject(), "ean").equals(ean)) return element.getAsJsonObject();
        }
        return null;
    }

    private JsonObject productByCode(String code) {
        for (JsonElement element : seed.getAsJsonArray("products")) {
            if (text(element.getAsJsonObject(), "produto").equals(code)) return element.getAsJsonObject();
        }
        return null;
    }

    private static void sortRows(JsonArray rows) {
        List<JsonElement> sorted = new ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement r) -> text(r.getAsJsonObject(), "rua"))
                .thenComparing(r -> text(r.getAsJsonObject(), "mod"))
                .thenComparingInt(r -> -Integer.parseInt(text(r.getAsJsonObject(), "alt"))));
        while (rows.size() > 0) rows.remove(0);
        sorted.forEach(rows::add);
    }

    private static void removeIf(JsonArray rows, java.util.function.Predicate<JsonObject> test) {
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (test.test(rows.get(i).getAsJsonObject())) rows.remove(i);
        }
    }

    private static boolean same(JsonObject a, JsonObject b, String... keys) {
        for (String key : keys) {
            if (!text(a, key).equals(text(b, key))) return false;
        }
        return true;
    }

    private static JsonArray list(JsonObject seed, String name, String client) {
        JsonObject byClient = seed.getAsJsonObject(name);
        if (!byClient.has(client)) byClient.add(client, new JsonArray());
        return byClient.getAsJsonArray(client);
    }

    private static JsonObject object(JsonObject parent, String key) {
        if (!parent.has(key)) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static boolean isNumber(String value) {
        return value.matches("\\d+");
    }

    private static JsonObject success(String info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("info", info);
        return answer;
    }

    private static JsonObject failure(String info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("info", info);
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
