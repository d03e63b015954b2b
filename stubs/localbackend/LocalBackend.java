package localbackend;

import com.dalrodor.nsposventa.network.HttpClient;
import com.dalrodor.nsposventa.utils.CriptographySha;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the app's backend: the account, POS, licence, invoicing, stamp, SAT catalog,
 * loyalty, e-mail, zip code, geolocation and delivery services and the blob storage, on one
 * loopback port. Each client's requests arrive under its own path prefix (see network.HttpClient).
 * Data lives in memory, seeded from backend.json beside this file.
 */
public class LocalBackend {

    public static final String DATA = "stubs/localbackend/backend.json";

    private static HttpServer server;
    private static JsonObject db;
    private static final List<JsonObject> emails = new ArrayList<>();
    private static final Map<String, byte[]> blobs = new HashMap<>();
    private static final Set<String> containers = new HashSet<>();
    private static final Map<String, String> sessions = new HashMap<>();

    private static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private static class Raw {
        final int code;
        final byte[] bytes;
        final String type;

        Raw(int code, byte[] bytes, String type) {
            this.code = code;
            this.bytes = bytes;
            this.type = type;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(DATA, args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    public static String start() throws IOException {
        return start(DATA, 0);
    }

    /**
     * Loads the data file, serves it on 127.0.0.1:port (0: any free port), points the app at it
     * through the system property HttpClient.BACKEND and returns that base URL.
     */
    public static String start(String dataFile, int port) throws IOException {
        stop();
        synchronized (LocalBackend.class) {
            return serve(dataFile, port);
        }
    }

    private static String serve(String dataFile, int port) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
        emails.clear();
        blobs.clear();
        containers.clear();
        sessions.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", LocalBackend::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(HttpClient.BACKEND, url);
        return url;
    }

    /** Stops serving; the lock is not held while the server waits for a request in progress, which may need it. */
    public static void stop() {
        HttpServer running;
        synchronized (LocalBackend.class) {
            running = server;
            server = null;
            System.clearProperty(HttpClient.BACKEND);
        }
        if (running != null)
            running.stop(0);
    }

    /**
     * The e-mails sent so far, as EmailModel JSON (Body in Base64).
     */
    public static synchronized List<JsonObject> emails() {
        return new ArrayList<>(emails);
    }

    /**
     * A copy of a table, e.g. "Sale", "Shift", "CashMovement", "Invoice", "Customer", "Company".
     */
    public static synchronized JsonArray data(String table) {
        return table(table).deepCopy();
    }

    public static synchronized byte[] blob(String name) {
        return blobs.get(name);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Object reply;
        try {
            URI uri = exchange.getRequestURI();
            String[] parts = uri.getPath().substring(1).split("/", 2);
            Map<String, String> query = new HashMap<>();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8").toLowerCase(Locale.ROOT), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (LocalBackend.class) {
                reply = route(parts[0], parts.length > 1 ? parts[1] : "", exchange.getRequestMethod(), query, body);
            }
        } catch (Refused e) {
            reply = json(envelope(JsonNull.INSTANCE, 4, e.getMessage()));
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("Message", e.toString());
            reply = new Raw(500, error.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        }
        Raw raw = reply instanceof Raw ? (Raw) reply : json(envelope((JsonElement) reply, 1, null));
        if (raw.type != null)
            exchange.getResponseHeaders().set("Content-Type", raw.type);
        // Every reply carries this header, JSON and errors included, while Azure Blob Storage
        // sends x-ms-blob-type only with a blob's own data or properties.
        exchange.getResponseHeaders().set("x-ms-blob-type", "BlockBlob");
        boolean empty = raw.bytes.length == 0 || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(raw.code, empty ? -1 : raw.bytes.length);
        if (!empty)
            exchange.getResponseBody().write(raw.bytes);
        exchange.close();
    }

    private static Raw json(JsonElement json) {
        return new Raw(200, HttpClient.GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static JsonObject envelope(JsonElement object, int status, String error) {
        JsonObject message = new JsonObject();
        message.addProperty("Status", status);
        message.addProperty("ErrorMessage", error);
        JsonObject result = new JsonObject();
        result.add("Object", object);
        result.add("Message", message);
        return result;
    }

    /**
     * Answers a request: a JsonElement goes back as the Object of a ModelResult, a Raw as it is.
     */
    private static Object route(String prefix, String path, String method, Map<String, String> q, byte[] body) {
        // Blob requests reach storage without any header being read, so no Shared Key or SAS
        // authorization is checked, which Azure Blob Storage requires for all but anonymous reads
        // of public containers.
        if (prefix.equals("blob"))
            return storage(path, method, q.get("restype"), body);
        String[] segments = path.split("/");
        String action = segments.length > 1 ? segments[segments.length - 2] + "/" + segments[segments.length - 1] : path;
        String company = q.get("companyid");
        JsonElement in = body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)) : JsonNull.INSTANCE;
        switch (prefix + " " + action) {
            case "account User/Login": {
                JsonObject account = find("Account", "Email", str(in, "Email"));
                if (account == null || str(in, "Password") == null || !CriptographySha.sha(str(in, "Password")).equals(str(account, "PasswordHash")))
                    throw new Refused("El correo o la contraseña no son correctos.");
                String key = id();
                sessions.put(key, str(account, "AccountId"));
                return new JsonPrimitive(key);
            }
            case "account User/Logged": {
                JsonObject account = find("Account", "AccountId", sessions.get(q.get("userkey")));
                if (account == null)
                    throw new Refused("La sesión no es válida.");
                account = account.deepCopy();
                account.remove("PasswordHash");
                account.addProperty("UserKey", q.get("userkey"));
                account.addProperty("IsLogged", true);
                return account;
            }
            case "account User/Post": {
                JsonObject account = in.getAsJsonObject().deepCopy();
                if (isEmpty(str(account, "Email")) || isEmpty(str(account, "Password")))
                    throw new Refused("Captura el correo y la contraseña.");
                if (find("Account", "Email", str(account, "Email")) != null)
                    throw new Refused("El correo ya está registrado.");
                account.addProperty("PasswordHash", CriptographySha.sha(str(account, "Password")));
                account.remove("Password");
                account.addProperty("AccountId", id());
                account.addProperty("UserId", id());
                account.addProperty("IsSuperAdmin", true);
                account.addProperty("IsEnabled", true);
                account.add("CreateDate", now());
                table("Account").add(account);
                account = account.deepCopy();
                account.remove("PasswordHash");
                return account;
            }
            case "account User/RestorePassword": {
                if (find("Account", "Email", q.get("email")) == null)
                    throw new Refused("El correo no está registrado.");
                email(q.get("email"), "Restablecer contraseña", "Tu código para restablecer la contraseña es " + id().substring(0, 8) + ".");
                return new JsonPrimitive("Te enviamos un correo para restablecer la contraseña.");
            }
            case "account User/GetProfilePermissions":
                return found(find("AccountProfile", "ProfileId", q.get("profileid")), "El perfil no existe.");
            case "account Company/Get": {
                JsonArray companies = new JsonArray();
                found(find("Account", "AccountId", str(in, "AccountId")), "La cuenta no existe.");
                for (JsonObject c : rows("Company", "AccountId", str(in, "AccountId")))
                    if (isEmpty(str(in, "CompanyId")) || str(in, "CompanyId").equalsIgnoreCase(str(c, "CompanyId")))
                        companies.add(c);
                return companies;
            }
            case "account Company/GetSettings":
                return found(find("Company", "CompanyId", company), "La empresa no existe.").get("CompanySetting");
            case "account Company/Add": {
                JsonObject c = in.getAsJsonObject().deepCopy();
                if (find("Account", "AccountId", str(c, "AccountId")) == null || isEmpty(str(c, "Name")))
                    throw new Refused("Faltan la cuenta o el nombre de la empresa.");
                c.addProperty("CompanyId", id());
                c.addProperty("IsEnabled", true);
                for (String child : new String[]{"BranchAddress", "FiscalAddress", "CompanyInformation"})
                    if (c.has(child) && c.get(child).isJsonObject())
                        c.getAsJsonObject(child).add(child.equals("CompanyInformation") ? "CompanyId" : "AddressId", child.equals("CompanyInformation") ? c.get("CompanyId") : new JsonPrimitive(id()));
                c.add("CompanySetting", find("Company", "CompanyId", str(db.get("Defaults"), "CompanyId")).get("CompanySetting").deepCopy());
                table("Company").add(c);
                return c;
            }
            case "pos CompanyPos/GetByAccount": {
                JsonArray companies = new JsonArray();
                found(find("Account", "AccountId", q.get("accountid")), "La cuenta no existe.");
                for (JsonObject a : rows("Company", "AccountId", q.get("accountid"))) {
                    JsonObject c = new JsonObject();
                    for (String key : new String[]{"CompanyId", "Name", "ShortName", "TradeName", "IsEnabled", "IsBranch", "Logo", "CompanyInformation"})
                        c.add(key, a.get(key));
                    c.add("TaxIdentifier", a.get("TaxIdNumber"));
                    c.addProperty("IsVisible", true);
                    c.add("Address", address(a.get("BranchAddress")));
                    c.add("FiscalAddress", address(a.get("FiscalAddress")));
                    JsonObject setting = a.getAsJsonObject("CompanySetting");
                    c.add("TimeZone", setting.get("TimeZoneId"));
                    for (JsonElement currency : setting.getAsJsonArray("CurrencySetting"))
                        if (currency.getAsJsonObject().get("IsDefault").getAsBoolean())
                            c.add("Currency", currency.getAsJsonObject().getAsJsonObject("Currency").get("Code"));
                    companies.add(c);
                }
                return companies;
            }
            case "pos CompanyPos/InitCompanyDefaults": {
                JsonObject c = find("Company", "CompanyId", company);
                if (c == null || !str(c, "AccountId").equalsIgnoreCase(q.get("accountid")))
                    throw new Refused("La empresa no existe.");
                JsonObject defaults = db.getAsJsonObject("Defaults");
                for (JsonElement t : defaults.getAsJsonArray("Tables"))
                    if (rows(t.getAsString(), "CompanyId", company).isEmpty())
                        for (JsonObject row : rows(t.getAsString(), "CompanyId", str(defaults, "CompanyId")))
                            if (!t.getAsString().equals("User") || row.get("IsAdmin").getAsBoolean()) {
                                JsonObject copy = row.deepCopy();
                                copy.addProperty("CompanyId", company);
                                table(t.getAsString()).add(copy);
                            }
                return new JsonPrimitive(true);
            }
            case "pos CompanyPos/GetSrPagoAccount":
                for (JsonObject account : rows("PaymentAccount", "CompanyId", company))
                    if (q.get("provider").equals(str(account, "Provider")))
                        return account;
                return JsonNull.INSTANCE;
            case "pos PaymentMethod/Save": {
                JsonObject paymentMethod = in.getAsJsonObject().deepCopy();
                paymentMethod.addProperty("PaymentMethodId", nextPaymentMethodId());
                paymentMethod.addProperty("CompanyId", company);
                table("PaymentMethod").add(paymentMethod);
                return paymentMethod;
            }
            case "pos Device/AddDevice": {
                String companyId = str(in, "CompanyId");
                if (find("Company", "CompanyId", companyId) == null)
                    throw new Refused("La empresa no existe.");
                List<JsonObject> devices = rows("Device", "CompanyId", companyId);
                for (JsonObject device : devices)
                    if (str(device, "DeviceIdentifier").equals(str(in, "DeviceIdentifier")))
                        return device;
                JsonObject device = in.getAsJsonObject().deepCopy();
                device.addProperty("DeviceId", id());
                device.addProperty("Serie", String.valueOf((char) ('A' + devices.size())));
                table("Device").add(device);
                return device;
            }
            case "pos Device/UpdateDeviceCompanyApplication": {
                JsonObject link = in.getAsJsonObject().deepCopy();
                for (JsonObject old : rows("DeviceApplication", "CompanyId", str(link, "CompanyId")))
                    if (String.valueOf(str(old, "ApplicationId")).equals(String.valueOf(str(link, "ApplicationId"))))
                        table("DeviceApplication").remove(old);
                link.addProperty("DeviceCompanyApplicationModelId", id());
                table("DeviceApplication").add(link);
                return link;
            }
            case "pos Shift/Get": {
                JsonObject filter = in.getAsJsonObject();
                String device = deviceOf(filter), by = bool(filter, "SearchByInitDate") ? "StartDate" : "EndDate";
                JsonArray shifts = new JsonArray();
                for (JsonObject shift : rows("Shift", "CompanyId", str(filter, "CompanyId")))
                    if ((device == null || device.equals(deviceOf(shift))) && bool(shift, "IsClosedShift") == bool(filter, "IsClosedShift")
                            && (str(filter, "StartDate") == null || !date(shift.get(by)).before(date(filter.get("StartDate")))
                            && !date(shift.get(by)).after(date(filter.get("EndDate")))))
                        shifts.add(shift);
                return shifts;
            }
            case "pos Shift/Post":
            case "pos Shift/Put": {
                JsonArray shifts = new JsonArray();
                for (JsonElement e : in.getAsJsonArray()) {
                    JsonObject shift = e.getAsJsonObject().deepCopy();
                    JsonObject old = find("Shift", "ShiftId", str(shift, "ShiftId"));
                    String shiftId = old == null ? id() : str(old, "ShiftId");
                    table("Shift").remove(old);
                    fillIds(shift);
                    shift.addProperty("ShiftId", shiftId);
                    shift.addProperty("DeviceId", deviceOf(shift));
                    if (shift.has("Balance") && shift.get("Balance").isJsonArray())
                        for (JsonElement balance : shift.getAsJsonArray("Balance")) {
                            balance.getAsJsonObject().remove("Shift");
                            balance.getAsJsonObject().addProperty("ShiftId", shiftId);
                        }
                    table("Shift").add(shift);
                    shifts.add(shift);
                }
                return shifts;
            }
            case "pos CashMovement/GetCashMovementList":
                return inShifts("CashMovement", company, in.getAsJsonArray(), false);
            case "pos CashMovement/Post": {
                JsonArray movements = new JsonArray();
                for (JsonElement e : in.getAsJsonArray()) {
                    JsonObject movement = e.getAsJsonObject().deepCopy();
                    fillIds(movement);
                    if (movement.has("Shift"))
                        movement.add("ShiftId", movement.getAsJsonObject("Shift").get("ShiftId"));
                    table("CashMovement").add(movement);
                    movements.add(movement);
                }
                return movements;
            }
            case "pos CashMovement/Cancel": {
                JsonArray cancels = new JsonArray();
                for (JsonElement e : in.getAsJsonArray()) {
                    JsonObject cancel = e.getAsJsonObject().deepCopy();
                    JsonObject movement = find("CashMovement", "CashMovementId", str(cancel.get("CashMovement"), "CashMovementId"));
                    if (movement == null || movement.get("CashMovementCancel") instanceof JsonObject)
                        continue;
                    fillIds(cancel);
                    cancel.add("CashMovementId", movement.get("CashMovementId"));
                    JsonObject kept = cancel.deepCopy();
                    kept.remove("CashMovement");
                    movement.addProperty("IsCancelled", true);
                    movement.add("CashMovementCancelId", cancel.get("CashMovementCancelId"));
                    movement.add("CashMovementCancel", kept);
                    cancels.add(cancel);
                }
                return cancels;
            }
            case "pos Sale/GetSalesByShift":
                return inShifts("Sale", null, in.getAsJsonArray(), true);
            case "pos Sale/GetFolio": {
                long folio = 0;
                for (JsonObject sale : rows("Sale", "CompanyId", company))
                    if (q.get("deviceid").equals(deviceOf(sale.getAsJsonObject("SaleInformation"))))
                        folio = Math.max(folio, sale.get("Folio").getAsLong());
                return new JsonPrimitive(folio);
            }
            case "pos Sale/SaveSale": {
                JsonArray sales = new JsonArray();
                for (JsonElement e : in.getAsJsonArray()) {
                    JsonObject sale = e.getAsJsonObject().deepCopy();
                    JsonObject old = null;
                    for (JsonObject stored : rows("Sale", "CompanyId", str(sale, "CompanyId")))
                        if (str(stored, "Serie").equals(str(sale, "Serie")) && stored.get("Folio").equals(sale.get("Folio")))
                            old = stored;
                    String shiftId = str(sale.get("Shift"), "ShiftId");
                    if (old == null && (isEmpty(str(sale, "Serie")) || find("Shift", "ShiftId", shiftId) == null)) {
                        sale.addProperty("IsTempSale", true);
                    } else if (old == null) {
                        fillIds(sale);
                        sale.addProperty("SaleId", id());
                        sale.addProperty("ShiftId", shiftId);
                        table("Sale").add(sale);
                    }
                    sales.add(old != null ? old : sale);
                }
                return sales;
            }
            case "pos Sale/CancelSale": {
                JsonArray cancels = new JsonArray();
                for (JsonElement e : in.getAsJsonArray()) {
                    JsonObject cancel = e.getAsJsonObject().deepCopy();
                    JsonObject sale = find("Sale", "SaleId", str(cancel, "SaleId"));
                    if (sale == null || bool(sale, "IsCanceled"))
                        continue;
                    fillIds(cancel);
                    JsonObject kept = cancel.deepCopy();
                    kept.remove("Sale");
                    sale.addProperty("IsCanceled", true);
                    sale.add("SaleCancelledId", cancel.get("SaleCancelledId"));
                    sale.add("SaleCancelled", kept);
                    JsonObject reference = new JsonObject();
                    reference.add("SaleId", sale.get("SaleId"));
                    reference.addProperty("HasInvoiced", bool(sale, "HasInvoiced"));
                    cancel.add("Sale", reference);
                    cancels.add(cancel);
                }
                return cancels;
            }
            case "pos Group/Add":
            case "pos Group/Update":
                return sync("CompanyGroup", "GroupId", in.getAsJsonObject(), "LastModifiedUTC");
            case "pos CompanyModifierGroup/Add":
            case "pos CompanyModifierGroup/Update":
                return sync("CompanyModifierGroup", "ModifierGroupId", in.getAsJsonObject(), "LastModifierUTC");
            case "pos PaymentMethod/Add":
            case "pos PaymentMethod/Update":
                return sync("PaymentMethod", "PaymentMethodId", in.getAsJsonObject(), null);
            case "pos TaxScheme/Add":
            case "pos TaxScheme/Update":
                return sync("TaxScheme", "TaxSchemeId", in.getAsJsonObject(), "LastModifiedUTC");
            case "licence license/GetCurrentLicense":
                found(find("Company", "CompanyId", company), "La empresa no existe.");
                return new JsonArray();
            case "licence license/GetCurrentDate":
                throw new Refused("El servicio de licencias no concede la fecha.");
            case "invoice Settings/GetInvoiceServiceStatus": {
                found(find("Company", "CompanyId", company), "La empresa no existe.");
                JsonObject status = new JsonObject();
                status.addProperty("Active", false);
                status.addProperty("CFDIVersion", 4.0);
                return status;
            }
            case "invoice Invoice/Invoice":
                return invoice(in.getAsJsonObject());
            case "invoice Invoice/DownloadPDFBySale": {
                JsonObject sale = find("Sale", "SaleId", q.get("saleid"));
                if (sale == null || !str(sale, "CompanyId").equalsIgnoreCase(company))
                    return new Raw(404, new byte[0], null);
                return new Raw(200, pdf(sale), "application/pdf");
            }
            case "notification Email/Send":
                if (!in.getAsJsonObject().has("Emails") || in.getAsJsonObject().getAsJsonArray("Emails").size() == 0)
                    throw new Refused("El correo no tiene destinatarios.");
                emails.add(in.getAsJsonObject());
                return new JsonPrimitive(true);
            case "zipcode Region/Get": {
                JsonArray regions = new JsonArray();
                for (JsonObject region : rows("Region", "ZipCode", str(in, "ZipCode")))
                    if (isEmpty(str(in, "CountryCode")) || str(in, "CountryCode").equalsIgnoreCase(str(region, "CountryCode")))
                        regions.add(region);
                return regions;
            }
            case "geolocation json":
                return json(db.get("Geolocation"));
            case "loyalty Customer/SyncUp":
                return syncCustomers(in.getAsJsonArray());
            case "loyalty Customer/DownLoad":
                return customers(in.getAsJsonObject());
            case "delivery Sale/DownloadDeliverySales": {
                JsonArray orders = new JsonArray();
                for (JsonObject sale : rows("Sale", "CompanyId", company))
                    if (sale.has("SaleRestaurant") && !bool(sale, "IsCanceled") && sale.has("ESaleStatus_2")
                            && (sale.get("ESaleStatus_2").getAsString().equals("1") || sale.get("ESaleStatus_2").getAsString().equals("NEW")))
                        orders.add(sale);
                if (orders.size() == 0)
                    throw new Refused("No se encontraron ventas delivery pendientes.");
                return orders;
            }
            case "delivery Sale/ChangeDeliveryStatus": {
                JsonObject sale = found(find("Sale", "SaleId", str(in, "SaleId")), "La venta no existe.");
                sale.add("ESaleStatus_2", in.getAsJsonObject().get("Status"));
                if (in.getAsJsonObject().get("Status").getAsInt() == 5)
                    sale.addProperty("IsCanceled", true);
                return JsonNull.INSTANCE;
            }
        }
        if (path.contains("timbres/consulta/")) {
            JsonObject c = find("Company", "CompanyId", segments[segments.length - 1]);
            JsonObject stamps = new JsonObject();
            stamps.addProperty("Estatus", c == null ? "ERROR" : "OK");
            stamps.addProperty("Message", c == null ? "La empresa no existe." : "");
            stamps.addProperty("TimbresDisponibles", c == null || !c.has("Stamps") ? "0" : c.get("Stamps").getAsString());
            return json(stamps);
        }
        // Catalog reads, by company where asked (POS: always); the SAT catalogs have their own tables.
        String table = (prefix.equals("cfdi") ? "Sat" : "") + action.split("/")[0];
        if (db.has(table) && action.contains("/Get") && (company != null || !prefix.equals("pos")))
            return array(rows(table, "CompanyId", company));
        return storage(path, method, null, body);
    }

    /**
     * Blob storage: containers, then blobs named "container/name".
     */
    private static Raw storage(String path, String method, String restype, byte[] body) {
        // Apart from PUT, a container request only reports whether the container exists, with no
        // body: a DELETE removes nothing and a blob listing comes back empty, where Azure Blob
        // Storage deletes the container with 202 or lists its blobs as XML.
        if ("container".equals(restype)) {
            String container = path.replaceAll("/+$", "");
            boolean has = containers.contains(container);
            if (method.equals("PUT") && containers.add(container))
                return new Raw(201, new byte[0], null);
            if (method.equals("PUT"))
                return new Raw(409, new byte[0], null);
            return new Raw(has ? 200 : 404, new byte[0], null);
        }
        switch (method) {
            case "PUT":
                // A missing container or blob gets a bare status here, with no body, where Azure
                // Blob Storage adds an XML error whose code, such as ContainerNotFound or
                // BlobNotFound, names the cause.
                if (!containers.contains(path.split("/")[0]))
                    return new Raw(404, new byte[0], null);
                // Only the bytes are kept, so a read always reports application/octet-stream;
                // Azure Blob Storage stores the upload's content type and metadata and returns
                // them on reads, and it requires the x-ms-blob-type header on a Put Blob, which is
                // not checked here.
                blobs.put(path, body);
                return new Raw(201, new byte[0], null);
            case "DELETE":
                return new Raw(blobs.remove(path) != null ? 202 : 404, new byte[0], null);
            default:
                byte[] blob = blobs.get(path);
                return blob == null ? new Raw(404, new byte[0], null) : new Raw(200, blob, "application/octet-stream");
        }
    }

    /**
     * Adds or updates catalog rows sent as SyncModel {CompanyId, AccountId, Object: [rows]}: a row
     * is known by its id or its ExternalId (the app's own id); new ones get an id and a Code.
     */
    private static JsonArray sync(String table, String key, JsonObject in, String stamp) {
        String company = str(in, "CompanyId");
        List<JsonObject> stored = new ArrayList<>();
        for (JsonElement e : in.getAsJsonArray("Object")) {
            JsonObject item = e.getAsJsonObject();
            String id = str(item, key);
            boolean blank = isEmpty(id) || id.equals("0");
            JsonObject row = null;
            for (JsonObject r : rows(table, "CompanyId", company))
                if (!blank && id.equalsIgnoreCase(str(r, key)) || !isEmpty(str(item, "ExternalId")) && str(item, "ExternalId").equalsIgnoreCase(str(r, "ExternalId")))
                    row = r;
            if (row == null) {
                row = new JsonObject();
                row.add(key, blank ? key.equals("PaymentMethodId") ? new JsonPrimitive(nextPaymentMethodId()) : new JsonPrimitive(id()) : item.get(key));
                row.addProperty("Code", String.valueOf(rows(table, "CompanyId", company).size() + 1));
                table(table).add(row);
            }
            for (Map.Entry<String, JsonElement> entry : item.entrySet())
                if (!entry.getKey().equals(key) && !(entry.getKey().equals("Code") && isEmpty(str(item, "Code"))))
                    row.add(entry.getKey(), entry.getValue());
            row.addProperty("CompanyId", company);
            if (stamp != null)
                row.add(stamp, now());
            if (row.has("TaxSchemeTaxes")) {
                JsonArray taxes = row.getAsJsonArray("TaxSchemeTaxes").deepCopy();
                for (JsonElement tax : taxes) {
                    tax.getAsJsonObject().add("TaxSchemeId", row.get(key));
                    tax.getAsJsonObject().addProperty("TaxValue", tax.getAsJsonObject().get("TaxValue").getAsDouble() * 100);
                }
                row.add("TaxSchemesTaxes", taxes);
            }
            stored.add(row);
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : stored) {
            JsonObject parent = isEmpty(str(row, "GroupParent")) ? null : find(table, "ExternalId", str(row, "GroupParent"));
            if (!isEmpty(str(row, "GroupParent")))
                row.add("FkGroupId", parent != null ? parent.get("GroupId") : row.get("GroupParent"));
            out.add(row.deepCopy());
        }
        return out;
    }

    private static JsonElement invoice(JsonObject in) {
        JsonObject sale = find("Sale", "SaleId", str(in, "SaleId"));
        if (sale == null || !str(sale, "CompanyId").equalsIgnoreCase(str(in, "CompanyId")))
            throw new Refused("La venta no existe.");
        if (bool(sale, "IsCanceled") || bool(sale, "HasInvoiced"))
            throw new Refused("La venta está cancelada o ya se facturó.");
        if (str(in, "TaxpayerId") == null || !str(in, "TaxpayerId").toUpperCase(Locale.ROOT).matches("[A-ZÑ&]{3,4}\\d{6}[A-Z\\d]{3}"))
            throw new Refused("El RFC del receptor no es válido.");
        if (str(in, "ReceptorZipCode") == null || !str(in, "ReceptorZipCode").matches("\\d{5}"))
            throw new Refused("El código postal del receptor no es válido.");
        for (String key : new String[]{"ReceptorName", "ReceptorTaxRegimeCode", "ProofUse"})
            if (isEmpty(str(in, key)))
                throw new Refused("Falta " + key + ".");
        JsonObject invoice = in.deepCopy();
        invoice.addProperty("UUID", UUID.randomUUID().toString().toUpperCase(Locale.ROOT));
        invoice.add("Date", now());
        table("Invoice").add(invoice);
        sale.addProperty("HasInvoiced", true);
        sale.add("InvoiceReference", invoice.get("UUID"));
        JsonObject result = new JsonObject();
        for (String key : new String[]{"Date", "UUID", "CompanyId"})
            result.add(key, invoice.get(key));
        return result;
    }

    /**
     * A one-page PDF with the company, the sale and its lines.
     */
    private static byte[] pdf(JsonObject sale) {
        List<String> lines = new ArrayList<>();
        JsonObject company = find("Company", "CompanyId", str(sale, "CompanyId"));
        lines.add(company != null ? str(company, "Name") : "");
        lines.add("Venta " + str(sale, "Serie") + "-" + sale.get("Folio").getAsString() + "  " + str(sale, "Date"));
        if (sale.has("SaleDetails"))
            for (JsonElement e : sale.getAsJsonArray("SaleDetails")) {
                JsonObject product = find("Product", "ProductId", str(e, "ProductId"));
                lines.add(String.format(Locale.US, "%s x %s  %.2f", str(e, "Quantity"), product != null ? str(product, "Name") : str(e, "ProductId"),
                        e.getAsJsonObject().get("Total").getAsDouble()));
            }
        lines.add(String.format(Locale.US, "Total: %.2f", sale.getAsJsonObject("SaleTotals").get("Total").getAsDouble()));
        if (bool(sale, "HasInvoiced"))
            lines.add("Folio fiscal: " + str(sale, "InvoiceReference"));
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 760 Td 16 TL");
        for (String line : lines)
            text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") '");
        text.append(" ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica/Encoding/WinAnsiEncoding>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Stores the customers sent; one the server does not know yet gets a new CustomerId, and
     * CustomerLocalId tells the id the app sent, so the app can move its references and a customer
     * sent again under that id is known.
     */
    private static JsonArray syncCustomers(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject customer = e.getAsJsonObject().deepCopy();
            String sent = str(customer, "CustomerId");
            JsonObject old = find("Customer", "CustomerId", sent);
            if (old == null && !isEmpty(sent))
                old = find("Customer", "CustomerLocalId", sent);
            String customerId = old != null ? str(old, "CustomerId") : id();
            table("Customer").remove(old);
            fillIds(customer);
            customer.addProperty("CustomerId", customerId);
            for (String children : new String[]{"Address", "Contacts"})
                if (customer.has(children) && customer.get(children).isJsonArray())
                    for (JsonElement child : customer.getAsJsonArray(children))
                        child.getAsJsonObject().addProperty("CustomerId", customerId);
            if (customer.has("MXFiscalInformation") && customer.get("MXFiscalInformation").isJsonObject()) {
                customer.getAsJsonObject("MXFiscalInformation").addProperty("CustomerId", customerId);
                customer.add("MXFiscalInformationId", customer.getAsJsonObject("MXFiscalInformation").get("MXFiscalInformationId"));
            }
            customer.addProperty("CustomerLocalId", sent);
            customer.addProperty("IsSync", true);
            customer.add("LastUpdateDate", now());
            table("Customer").add(customer);
            out.add(customer);
        }
        return out;
    }

    /**
     * One page (from 0) of the customers that match, oldest update first.
     */
    private static JsonObject customers(JsonObject filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject customer : rows("Customer", "CompanyId", str(filter, "CompanyId")))
            if ((isEmpty(str(filter, "AccountId")) || str(filter, "AccountId").equalsIgnoreCase(str(customer, "AccountId")))
                    && (isEmpty(str(filter, "Email")) || str(filter, "Email").equalsIgnoreCase(str(customer, "Email")))
                    && (isEmpty(str(filter, "Phone")) || str(filter, "Phone").equals(str(customer, "Phone")))
                    && (!filter.has("LastUpdateDate") || date(customer.get("LastUpdateDate")).after(date(filter.get("LastUpdateDate")))))
                found.add(customer);
        found.sort((a, b) -> date(a.get("LastUpdateDate")).compareTo(date(b.get("LastUpdateDate"))));
        int page = filter.get("page").getAsInt(), take = Math.max(1, filter.get("Take").getAsInt());
        int pages = (found.size() + take - 1) / take;
        JsonObject result = new JsonObject();
        result.add("EntityList", array(found.subList(Math.min(page * take, found.size()), Math.min((page + 1) * take, found.size()))));
        result.addProperty("CurrentPage", page);
        result.addProperty("HasNext", page + 1 < pages);
        result.addProperty("HasPrevious", page > 0);
        result.addProperty("TotalPages", pages);
        result.addProperty("PageSize", take);
        result.addProperty("TotalItems", found.size());
        return result;
    }

    /**
     * Rows of a table whose ShiftId is one of the shifts given (ids, or shifts when shiftModels).
     */
    private static JsonArray inShifts(String table, String company, JsonArray shifts, boolean shiftModels) {
        Set<String> ids = new HashSet<>();
        for (JsonElement shift : shifts)
            ids.add(shiftModels ? str(shift, "ShiftId") : shift.getAsString());
        JsonArray out = new JsonArray();
        for (JsonObject row : rows(table, "CompanyId", company))
            if (ids.contains(str(row, "ShiftId")))
                out.add(row);
        return out;
    }

    private static void email(String to, String subject, String body) {
        JsonObject email = new JsonObject();
        JsonArray recipients = new JsonArray();
        recipients.add(to);
        email.add("Emails", recipients);
        email.addProperty("Subject", subject);
        email.addProperty("Body", Base64.getEncoder().encodeToString(body.getBytes(StandardCharsets.UTF_8)));
        emails.add(email);
    }

    private static JsonObject address(JsonElement accountAddress) {
        if (accountAddress == null || !accountAddress.isJsonObject())
            return null;
        JsonObject address = accountAddress.getAsJsonObject().deepCopy();
        address.add("Code", address.remove("ZipCode"));
        address.add("CountryName", address.remove("Country"));
        return address;
    }

    /**
     * Gives an id to every empty "...Id" field (the app clears the ids the server is to set).
     */
    private static void fillIds(JsonElement element) {
        if (element.isJsonArray())
            for (JsonElement e : element.getAsJsonArray())
                fillIds(e);
        if (element.isJsonObject())
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                String key = entry.getKey();
                if ((key.endsWith("Id") || key.endsWith("ID")) && !key.equals("SaleEntityModelId")
                        && entry.getValue().isJsonPrimitive() && entry.getValue().getAsString().isEmpty())
                    entry.setValue(new JsonPrimitive(id()));
                else
                    fillIds(entry.getValue());
            }
    }

    private static int nextPaymentMethodId() {
        int max = 0;
        for (JsonElement method : table("PaymentMethod"))
            max = Math.max(max, method.getAsJsonObject().get("PaymentMethodId").getAsInt());
        return max + 1;
    }

    private static String deviceOf(JsonObject o) {
        if (o == null)
            return null;
        return !isEmpty(str(o, "DeviceId")) ? str(o, "DeviceId") : str(o.get("Device"), "DeviceId");
    }

    private static JsonArray table(String name) {
        if (!db.has(name))
            db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /**
     * Rows whose key equals value, ignoring case; all rows when value is null.
     */
    private static List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table))
            if (value == null || value.equalsIgnoreCase(str(row, key)))
                rows.add(row.getAsJsonObject());
        return rows;
    }

    private static JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = value == null ? new ArrayList<>() : rows(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject found(JsonObject row, String refusal) {
        if (row == null)
            throw new Refused(refusal);
        return row;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows)
            array.add(row);
        return array;
    }

    private static String str(JsonElement o, String key) {
        if (o == null || !o.isJsonObject() || !o.getAsJsonObject().has(key) || o.getAsJsonObject().get(key).isJsonNull())
            return null;
        return o.getAsJsonObject().get(key).getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return str(o, key) != null && o.get(key).getAsBoolean();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String id() {
        return UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
    }

    private static JsonElement now() {
        return HttpClient.GSON.toJsonTree(new Date());
    }

    private static Date date(JsonElement e) {
        return HttpClient.GSON.fromJson(e, Date.class);
    }
}
