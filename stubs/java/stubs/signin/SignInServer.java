// Stand-in for the Digital Gate sign-in service (the operator's login backend, which can't be had):
// the REST calls the DG SDK makes (context URLs, authorize, logout), the web login pages the SDK's
// WebView shows, and the analytics collector the SDK sends its login events to. Loopback only,
// state in memory. Point the SDK at it with gate.Settings.setBaseUrl(server.baseUrl()).
package stubs.signin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Sign-in stand-in. Paths are relative to {@link #baseUrl()}:
 * <ul>
 * <li>{@code GET api/getContextUrl}: the registered applications and their context URLs;</li>
 * <li>{@code POST api/authorizeNative}: a valid client secret (remember-me) of this app and device
 * logs in at once (CONTINUE_LOGIN with a new login token and a new secret); otherwise an
 * auto-login-only request ends (EXIT) and any other asks for the web login (WEB_LOGIN with its
 * URL);</li>
 * <li>{@code GET/POST web/weblogin}: the login form; a right GSM number and password marks the
 * DGSession cookie's session as logged in and redirects to {@code web/authorizeClientBlankRedirect};</li>
 * <li>{@code POST api/authorizeClient}: a logged-in DGSession gives CONTINUE_LOGIN, any other asks
 * for the web login again;</li>
 * <li>{@code POST api/logout}: the client secret sent stops working;</li>
 * <li>{@code POST api/getLoginType}: the native login page names the user (GSM number); a known one
 * is kept for the session and the password is asked (SHOW_PASSWORD_LOGIN);</li>
 * <li>{@code POST api/passwordLogin}: the password of the session's user logs in (CONTINUE_LOGIN,
 * for the app and device of the session's authorize);</li>
 * <li>{@code POST api/registerUser}: a new GSM number is registered with its password and email; its
 * number is then to be verified (SHOW_MC_VERIFY with the verification page);</li>
 * <li>{@code POST api/passwordResetStart}: for a registered number or email a reset is started
 * (recorded) and the screen is told so (NONE with a message);</li>
 * <li>{@code GET api/captcha}: a new captcha for the session (PNG of its digits); after three wrong passwords for a
 * number, passwordLogin and changePassword need it (an answer with showCaptcha asks for it);</li>
 * <li>{@code POST api/changePassword}: the number's (or email's) old password is replaced with the new one;</li>
 * <li>{@code POST api/saveDigitalId}: the session's logged-in user gets the email and password as its digital id;</li>
 * <li>{@code POST api/updateEmail}: the session's logged-in user's email is replaced;</li>
 * <li>{@code POST api/autoLoginForAccount}, {@code getLoginTypeForAccount}, {@code removeAccount}: the accounts
 * remembered on a device (one per number logged in there) log in at once, ask for their password, or are
 * forgotten with their client secrets;</li>
 * <li>{@code GET/POST web/mc}: the mobile-connect page; confirming the number marks it on the session and
 * redirects to {@code web/mcBlankRedirect}; {@code POST api/mcResult} then logs the number in and
 * {@code POST api/mcVerifyResult} marks it verified;</li>
 * <li>{@code GET ga/collect}: login events are recorded.</li>
 * </ul>
 */
public final class SignInServer {

    private final ObjectMapper mapper = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, String> apps = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** DGSession id to the GSM number logged in with it ("" while not logged in). */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Client secret to "appId|deviceId|msisdn". */
    private final Map<String, String> secrets = new ConcurrentHashMap<>();
    /** Login token to the GSM number it was issued for. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** DGSession id to "appId|deviceId" of its authorize. */
    private final Map<String, String> sessionApps = new ConcurrentHashMap<>();
    /** DGSession id to the GSM number named on the login page, waiting for its password. */
    private final Map<String, String> pendingLogins = new ConcurrentHashMap<>();
    private final Map<String, String> emails = new ConcurrentHashMap<>();
    private final List<String> passwordResets = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());
    /** DGSession id to the digits of its last captcha. */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** GSM number to its wrong passwords since its last right one. */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** DGSession id to the GSM number confirmed on its mobile-connect page. */
    private final Map<String, String> mcConfirmed = new ConcurrentHashMap<>();
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** Remembered account id to "deviceId|msisdn". */
    private final Map<Long, String> accounts = new ConcurrentHashMap<>();
    private final AtomicLong nextAccount = new AtomicLong(1);
    private HttpServer server;
    /** The older login SDK's service (SERVICE/AuthAPI/), with these accounts. */
    public final LoginSdkService loginSdk = new LoginSdkService(passwords);

    public void registerApp(int appId, String appName) {
        apps.put(appId, appName);
    }

    public void addUser(String msisdn, String password) {
        passwords.put(msisdn, password);
    }

    /** The GSM number a login token was issued for, or null for a token this server never gave. */
    public String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The password a GSM number is registered with, or null. */
    public String passwordOf(String msisdn) {
        return msisdn == null ? null : passwords.get(msisdn);
    }

    /** The GSM number an email is registered to, or null. */
    public String userOfEmail(String email) {
        return email == null ? null : emails.get(email);
    }

    /** The GSM numbers a password reset was started for, in order. */
    public List<String> passwordResets() {
        synchronized (passwordResets) {
            return new ArrayList<>(passwordResets);
        }
    }

    public List<Map<String, String>> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public int activeSecrets() {
        return secrets.size();
    }

    /** The ids of the accounts remembered on a device, for the numbers logged in there. */
    public List<Long> accountsOf(String deviceId) {
        List<Long> ids = new ArrayList<>();
        accounts.forEach((id, owner) -> {
            if (owner.startsWith(deviceId + "|")) {
                ids.add(id);
            }
        });
        return ids;
    }

    public boolean isVerified(String msisdn) {
        return verified.contains(msisdn);
    }

    /** Starts on a free loopback port. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.createContext(LoginSdkService.PATH, loginSdk);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            switch (path) {
                case "/api/getContextUrl":
                    contextUrls(exchange);
                    break;
                case "/api/authorizeNative":
                    authorizeNative(exchange, readJson(exchange));
                    break;
                case "/api/authorizeClient":
                    authorizeClient(exchange, readJson(exchange));
                    break;
                case "/api/logout":
                    logout(exchange, readJson(exchange));
                    break;
                case "/api/getLoginType":
                    loginType(exchange, readJson(exchange));
                    break;
                case "/api/passwordLogin":
                    passwordLogin(exchange, readJson(exchange));
                    break;
                case "/api/registerUser":
                    registerUser(exchange, readJson(exchange));
                    break;
                case "/api/passwordResetStart":
                    passwordResetStart(exchange, readJson(exchange));
                    break;
                case "/api/captcha":
                    captcha(exchange);
                    break;
                case "/api/changePassword":
                    changePassword(exchange, readJson(exchange));
                    break;
                case "/api/saveDigitalId":
                    saveDigitalId(exchange, readJson(exchange));
                    break;
                case "/api/updateEmail":
                    updateEmail(exchange, readJson(exchange));
                    break;
                case "/api/autoLoginForAccount":
                case "/api/getLoginTypeForAccount":
                case "/api/removeAccount":
                    account(exchange, path.substring("/api/".length()), readJson(exchange));
                    break;
                case "/api/mcResult":
                case "/api/mcVerifyResult":
                    mcResult(exchange, path.endsWith("VerifyResult"));
                    break;
                case "/web/mc":
                    if ("POST".equals(method)) {
                        mcConfirm(exchange);
                    } else {
                        sendMcPage(exchange, parseForm(exchange.getRequestURI().getRawQuery()).get("msisdn"));
                    }
                    break;
                case "/web/weblogin":
                    if ("POST".equals(method)) {
                        webLogin(exchange);
                    } else {
                        sendForm(exchange, session(exchange), null);
                    }
                    break;
                case "/web/mcBlankRedirect":
                case "/web/authorizeClientBlankRedirect":
                    send(exchange, 200, "text/html", "<html><body></body></html>");
                    break;
                case "/ga/collect":
                    events.add(parseForm(exchange.getRequestURI().getRawQuery()));
                    send(exchange, 200, "image/gif", "");
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void contextUrls(HttpExchange exchange) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> app : apps.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("appId", app.getKey());
            entry.put("appName", app.getValue());
            entry.put("contextUrl", baseUrl() + "web/context/" + app.getKey());
            list.add(entry);
        }
        Map<String, Object> body = result(0, "SUCCESS", "", "NONE");
        body.put("contextUrlAppIdContextList", list);
        sendJson(exchange, body);
    }

    private void authorizeNative(HttpExchange exchange, Map<String, Object> request) throws IOException {
        // the login session starts here; the web login pages carry it on in the DGSession cookie
        String session = session(exchange);
        Object appId = request.get("appId");
        sessionApps.put(session, appId + "|" + request.get("deviceId"));
        if (appId == null || !apps.containsKey(((Number) appId).intValue())) {
            sendJson(exchange, result(1, "UNKNOWN_APP", "Uygulama tanımlı değil.", "EXIT"));
            return;
        }
        String secret = (String) request.get("clientSecret");
        String owner = secret == null ? null : secrets.get(secret);
        if (owner != null && owner.startsWith(appId + "|" + request.get("deviceId") + "|")) {
            secrets.remove(secret);
            sendJson(exchange, login(((Number) appId).intValue(), (String) request.get("deviceId"), owner.substring(owner.lastIndexOf('|') + 1)));
            return;
        }
        if (Boolean.TRUE.equals(request.get("autoLoginOnly"))) {
            Map<String, Object> body = result(0, "NO_LOGIN", "", "EXIT");
            ((Map<String, Object>) body.get("resultStatus")).put("detailResult", "AUTO_LOGIN_NOT_POSSIBLE");
            sendJson(exchange, body);
            return;
        }
        sendJson(exchange, webLoginNeeded());
    }

    private void authorizeClient(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String msisdn = sessions.get(session(exchange));
        Object appId = request.get("appId");
        if (msisdn == null || msisdn.isEmpty() || appId == null || !apps.containsKey(((Number) appId).intValue())) {
            sendJson(exchange, webLoginNeeded());
            return;
        }
        sendJson(exchange, login(((Number) appId).intValue(), (String) request.get("deviceId"), msisdn));
    }

    private void loginType(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String session = session(exchange);
        String msisdn = userOf((String) request.get("msisdn"), (String) request.get("email"));
        if (msisdn == null) {
            sendJson(exchange, result(1, "USER_NOT_FOUND", "Kullanıcı bulunamadı.", "NONE"));
            return;
        }
        pendingLogins.put(session, msisdn);
        Map<String, Object> body = result(0, "SUCCESS", "", "SHOW_PASSWORD_LOGIN");
        body.put("showCaptcha", false);
        body.put("url", baseUrl() + "web/weblogin");
        sendJson(exchange, body);
    }

    private void passwordLogin(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String session = session(exchange);
        String msisdn = pendingLogins.get(session);
        String app = sessionApps.get(session);
        if (msisdn == null || app == null) {
            sendJson(exchange, result(1, "SESSION_NOT_FOUND", "Oturum bulunamadı.", "EXIT"));
            return;
        }
        Map<String, Object> refused = captchaOrPassword(session, msisdn, request.get("captcha"), request.get("password"));
        if (refused != null) {
            sendJson(exchange, refused);
            return;
        }
        pendingLogins.remove(session);
        sessions.put(session, msisdn);
        String[] appDevice = app.split("\\|", 2);
        Map<String, Object> body = login(Integer.parseInt(appDevice[0]), appDevice[1], msisdn);
        body.put("showCaptcha", false);
        sendJson(exchange, body);
    }

    private void registerUser(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String msisdn = (String) request.get("msisdn");
        String password = (String) request.get("password");
        if (msisdn == null || msisdn.isEmpty() || password == null || password.length() < 6) {
            sendJson(exchange, result(1, "INVALID_INPUT", "Bilgiler eksik.", "NONE"));
            return;
        }
        if (passwords.putIfAbsent(msisdn, password) != null) {
            sendJson(exchange, result(3, "USER_EXISTS", "Bu GSM numarası zaten kayıtlı.", "NONE"));
            return;
        }
        String email = (String) request.get("email");
        if (email != null && !email.isEmpty()) {
            emails.put(email, msisdn);
        }
        Map<String, Object> body = result(0, "SUCCESS", "Kaydınız alındı, numaranızı doğrulayın.", "SHOW_MC_VERIFY");
        body.put("mcUrl", baseUrl() + "web/mc?msisdn=" + msisdn);
        sendJson(exchange, body);
    }

    private void passwordResetStart(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String msisdn = userOf((String) request.get("msisdn"), (String) request.get("email"));
        if (msisdn == null) {
            sendJson(exchange, result(1, "USER_NOT_FOUND", "Kullanıcı bulunamadı.", "NONE"));
            return;
        }
        passwordResets.add(msisdn);
        sendJson(exchange, result(0, "SUCCESS", "Şifre sıfırlama bağlantısı gönderildi.", "NONE"));
    }

    /**
     * Null when the password is the number's; otherwise the answer that refuses it. After three wrong passwords the
     * session's captcha must come first (the answer asks for it with showCaptcha).
     */
    private Map<String, Object> captchaOrPassword(String session, String msisdn, Object captcha, Object password) {
        if (failures.getOrDefault(msisdn, 0) >= 3) {
            String expected = captchas.remove(session);
            if (expected == null || !expected.equals(captcha)) {
                Map<String, Object> body = result(0, "CAPTCHA_REQUIRED", "Güvenlik kodunu girin.", "NONE");
                body.put("showCaptcha", true);
                return body;
            }
        }
        if (passwords.get(msisdn).equals(password)) {
            failures.remove(msisdn);
            return null;
        }
        boolean captchaNext = failures.merge(msisdn, 1, Integer::sum) >= 3;
        Map<String, Object> body = result(captchaNext ? 0 : 2, "WRONG_PASSWORD", "GSM numarası veya şifre hatalı.", "NONE");
        body.put("showCaptcha", captchaNext);
        return body;
    }

    /** A new captcha for the session: five digits, drawn as seven-segment figures on a PNG. */
    private void captcha(HttpExchange exchange) throws IOException {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            digits.append(random.nextInt(10));
        }
        captchas.put(session(exchange), digits.toString());
        // segments a, b, c, d, e, f, g of each digit
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rects = {{2, 0, 10, 2}, {12, 2, 2, 10}, {12, 14, 2, 10}, {2, 24, 10, 2}, {0, 14, 2, 10}, {0, 2, 2, 10}, {2, 12, 10, 2}};
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < digits.length(); i++) {
            int bits = segments[digits.charAt(i) - '0'];
            for (int segment = 0; segment < 7; segment++) {
                if ((bits & (1 << segment)) != 0) {
                    int[] r = rects[segment];
                    g.fillRect(6 + i * 19 + r[0], 7 + r[1], r[2], r[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private void changePassword(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String msisdn = userOf((String) request.get("msisdn"), (String) request.get("email"));
        if (msisdn == null) {
            sendJson(exchange, result(1, "USER_NOT_FOUND", "Kullanıcı bulunamadı.", "NONE"));
            return;
        }
        Map<String, Object> refused = captchaOrPassword(session(exchange), msisdn, request.get("captcha"), request.get("oldPassword"));
        if (refused != null) {
            sendJson(exchange, refused);
            return;
        }
        String newPassword = (String) request.get("newPassword");
        if (newPassword == null || newPassword.length() < 6) {
            sendJson(exchange, result(1, "INVALID_INPUT", "Yeni şifre en az 6 karakter olmalı.", "NONE"));
            return;
        }
        passwords.put(msisdn, newPassword);
        Map<String, Object> body = result(0, "SUCCESS", "Şifreniz değiştirildi.", "NONE");
        body.put("showCaptcha", false);
        sendJson(exchange, body);
    }

    private void saveDigitalId(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String msisdn = sessions.get(session(exchange));
        if (msisdn == null || msisdn.isEmpty()) {
            send(exchange, 401, "text/plain", "not logged in");
            return;
        }
        String password = (String) request.get("password");
        if (password == null || password.length() < 6) {
            sendJson(exchange, result(1, "INVALID_INPUT", "Şifre en az 6 karakter olmalı.", "NONE"));
            return;
        }
        if (setEmail(msisdn, (String) request.get("email"), exchange)) {
            passwords.put(msisdn, password);
            sendJson(exchange, result(0, "SUCCESS", "Dijital kimliğiniz kaydedildi.", "NONE"));
        }
    }

    private void updateEmail(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String msisdn = sessions.get(session(exchange));
        if (msisdn == null || msisdn.isEmpty()) {
            send(exchange, 401, "text/plain", "not logged in");
            return;
        }
        if (setEmail(msisdn, (String) request.get("email"), exchange)) {
            sendJson(exchange, result(0, "SUCCESS", "E-posta adresiniz güncellendi.", "NONE"));
        }
    }

    /** Gives the number this email in place of its earlier one; false (the refusal sent) for a bad or taken email. */
    private boolean setEmail(String msisdn, String email, HttpExchange exchange) throws IOException {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            sendJson(exchange, result(1, "INVALID_INPUT", "E-posta adresi geçersiz.", "NONE"));
            return false;
        }
        String owner = emails.get(email);
        if (owner != null && !owner.equals(msisdn)) {
            sendJson(exchange, result(3, "EMAIL_EXISTS", "Bu e-posta adresi başka bir hesapta kayıtlı.", "NONE"));
            return false;
        }
        emails.values().removeIf(msisdn::equals);
        emails.put(email, msisdn);
        return true;
    }

    /** The active-sessions calls on an account remembered on the session's device. */
    private void account(HttpExchange exchange, String call, Map<String, Object> request) throws IOException {
        String session = session(exchange);
        String app = sessionApps.get(session);
        Object id = request.get("id");
        String owner = id == null ? null : accounts.get(((Number) id).longValue());
        if (app == null || owner == null || !owner.startsWith(app.split("\\|", 2)[1] + "|")) {
            sendJson(exchange, result(1, "ACCOUNT_NOT_FOUND", "Hesap bulunamadı.", "NONE"));
            return;
        }
        String msisdn = owner.substring(owner.indexOf('|') + 1);
        switch (call) {
            case "autoLoginForAccount": {
                sessions.put(session, msisdn);
                String[] appDevice = app.split("\\|", 2);
                sendJson(exchange, login(Integer.parseInt(appDevice[0]), appDevice[1], msisdn));
                break;
            }
            case "getLoginTypeForAccount": {
                pendingLogins.put(session, msisdn);
                Map<String, Object> body = result(0, "SUCCESS", "", "SHOW_PASSWORD_LOGIN");
                body.put("showCaptcha", failures.getOrDefault(msisdn, 0) >= 3);
                body.put("url", baseUrl() + "web/weblogin");
                sendJson(exchange, body);
                break;
            }
            default: {
                accounts.remove(((Number) id).longValue());
                secrets.values().removeIf(secretOwner -> secretOwner.endsWith("|" + owner));
                sendJson(exchange, result(0, "SUCCESS", "", "NONE"));
            }
        }
    }

    /** The mobile-connect result of the session: a login for mcResult, a verified number for mcVerifyResult. */
    private void mcResult(HttpExchange exchange, boolean verify) throws IOException {
        String session = session(exchange);
        String msisdn = mcConfirmed.remove(session);
        String app = sessionApps.get(session);
        if (msisdn == null || (!verify && (app == null || !passwords.containsKey(msisdn)))) {
            sendJson(exchange, result(1, "MC_NOT_CONFIRMED", "Numaranız doğrulanamadı.", "NONE"));
            return;
        }
        if (verify) {
            verified.add(msisdn);
            sendJson(exchange, result(0, "SUCCESS", "Numaranız doğrulandı.", "NONE"));
            return;
        }
        sessions.put(session, msisdn);
        String[] appDevice = app.split("\\|", 2);
        sendJson(exchange, login(Integer.parseInt(appDevice[0]), appDevice[1], msisdn));
    }

    /** The operator's confirmation of the number: marks it on the session and ends on the blank redirect. */
    private void mcConfirm(HttpExchange exchange) throws IOException {
        String session = session(exchange);
        String msisdn = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).get("msisdn");
        if (msisdn == null || msisdn.isEmpty()) {
            sendMcPage(exchange, null);
            return;
        }
        mcConfirmed.put(session, msisdn);
        exchange.getResponseHeaders().add("Location", baseUrl() + "web/mcBlankRedirect");
        send(exchange, 302, "text/html", "");
    }

    private void sendMcPage(HttpExchange exchange, String msisdn) throws IOException {
        session(exchange);
        String number = msisdn == null ? "" : msisdn.replaceAll("[^0-9+]", "");
        send(exchange, 200, "text/html", "<html><body><form method=\"post\" action=\"mc\">"
                + "<input name=\"msisdn\" value=\"" + number + "\"/><button type=\"submit\">Onayla</button></form></body></html>");
    }

    /** The registered GSM number named by the number, else by the email; null for neither. */
    private String userOf(String msisdn, String email) {
        if (msisdn != null && !msisdn.isEmpty()) {
            return passwords.containsKey(msisdn) ? msisdn : null;
        }
        return email == null ? null : emails.get(email);
    }

    private void logout(HttpExchange exchange, Map<String, Object> request) throws IOException {
        Object secret = request.get("clientSecret");
        if (secret != null) {
            secrets.remove(secret);
        }
        sendJson(exchange, result(0, "SUCCESS", "", "NONE"));
    }

    private void webLogin(HttpExchange exchange) throws IOException {
        String session = session(exchange);
        Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        String msisdn = form.get("msisdn");
        String expected = msisdn == null ? null : passwords.get(msisdn);
        if (expected == null || !expected.equals(form.get("password"))) {
            sendForm(exchange, session, "GSM numarası veya şifre hatalı.");
            return;
        }
        sessions.put(session, msisdn);
        exchange.getResponseHeaders().add("Location", baseUrl() + "web/authorizeClientBlankRedirect");
        send(exchange, 302, "text/html", "");
    }

    private Map<String, Object> login(int appId, String deviceId, String msisdn) {
        String token = newId();
        String secret = newId();
        tokens.put(token, msisdn);
        secrets.put(secret, appId + "|" + deviceId + "|" + msisdn);
        if (!accounts.containsValue(deviceId + "|" + msisdn)) {
            accounts.put(nextAccount.getAndIncrement(), deviceId + "|" + msisdn);
        }
        Map<String, Object> body = result(0, "SUCCESS", "", "CONTINUE_LOGIN");
        body.put("loginToken", token);
        body.put("clientSecret", secret);
        body.put("msisdn", msisdn);
        return body;
    }

    private Map<String, Object> webLoginNeeded() {
        Map<String, Object> body = result(0, "WEB_LOGIN", "", "WEB_LOGIN");
        body.put("url", baseUrl() + "web/weblogin");
        return body;
    }

    private static Map<String, Object> result(int code, String name, String message, String flowType) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("resultCode", code);
        status.put("resultName", name);
        status.put("resultMessage", message);
        status.put("flowType", flowType);
        status.put("detailResult", "");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultStatus", status);
        return body;
    }

    /** The request's DGSession; a new one is opened (and set as a cookie) when it has none. */
    private String session(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("DGSession") && sessions.containsKey(pair[1])) {
                    return pair[1];
                }
            }
        }
        String id = newId();
        sessions.put(id, "");
        exchange.getResponseHeaders().add("Set-Cookie", "DGSession=" + id + "; Path=/");
        return id;
    }

    private void sendForm(HttpExchange exchange, String session, String error) throws IOException {
        String html = "<html><body>" + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"weblogin\"><input name=\"msisdn\"/>"
                + "<input name=\"password\" type=\"password\"/><button type=\"submit\">Giriş</button></form></body></html>";
        send(exchange, 200, "text/html", html);
    }

    private String newId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> readJson(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        return body.length == 0 ? new HashMap<>() : mapper.readValue(body, Map.class);
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String part : text.split("&")) {
            String[] pair = part.split("=", 2);
            form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length == 2 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private void sendJson(HttpExchange exchange, Map<String, Object> body) throws IOException {
        send(exchange, 200, "application/json", mapper.writeValueAsString(body));
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
