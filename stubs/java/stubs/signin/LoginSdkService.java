// Stand-in for the older login SDK's sign-in service (com.sysabex.loginsdk, its "AuthAPI"), part of
// the sign-in stand-in (SignInServer serves it under SERVICE/AuthAPI/): app configuration, password
// login, remember-me tokens, one-time codes by SMS, e-mail verification, password change and
// logout, with the accounts of SignInServer. Loopback only, state in memory. Point the SDK at it
// with the setting loginsdk.url (system property) = SignInServer.baseUrl().
package stubs.signin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK posts JSON to {@code SERVICE/AuthAPI/<name>.json} and reads {@code code} ("0" is success)
 * and {@code message} from every answer. A login session starts with {@code getAppConfig} (its id
 * comes back in the body and in the LSDKSession cookie); the other calls name it by
 * {@code sessionId}, {@code verifyOTP} and the e-mail calls by the cookie only. The confirmation
 * mail's link ({@code GET SERVICE/AuthAPI/confirm?token=...}) is the one call not in JSON.
 * <ul>
 * <li>{@code getAppConfig}: a registered app gets a session, its chain id and its settings;</li>
 * <li>{@code getRememberMeInformation}: the login this device remembers for the chain, if any;</li>
 * <li>{@code serviceLogin}: a right number (or remembered encrypted number) and password give an
 * auth token, and with rememberMe also a remember-me token that this device then remembers;</li>
 * <li>{@code rememberMeToken}: a valid auth token gives a remember-me token;</li>
 * <li>{@code authToken}: the device's client secret, or a number verified in the session by a
 * one-time code or e-mail, gives a remember-me token and a new client secret;</li>
 * <li>{@code sendOTP} / {@code verifyOTP}: a four-digit code for a registered number, valid three
 * minutes and three tries; the right code verifies the number for the session;</li>
 * <li>{@code sendEmail} / {@code verifyEmail}: a confirmation mail whose link, opened, confirms the
 * address; a confirmed address is tied to the session's number or names its account;</li>
 * <li>{@code changePassword}: the right old password sets the new one;</li>
 * <li>{@code sendSMS}: the remembered (encrypted) number gets a new password by SMS;</li>
 * <li>{@code invalidateToken}: the device forgets the chain's login and its tokens stop working.</li>
 * </ul>
 */
public final class LoginSdkService implements HttpHandler {

    public static final String PATH = "/SERVICE/AuthAPI/";
    private static final long OTP_LIFETIME_MS = 3 * 60 * 1000;
    private static final int OTP_TRIES = 3;

    private static final class App {
        final String chainId;
        final boolean rememberMeChecked;
        final boolean skip3gRememberMeScreen;

        App(String chainId, boolean rememberMeChecked, boolean skip3gRememberMeScreen) {
            this.chainId = chainId;
            this.rememberMeChecked = rememberMeChecked;
            this.skip3gRememberMeScreen = skip3gRememberMeScreen;
        }
    }

    private static final class Session {
        final String appId;
        final String deviceId;
        String verifiedMsisdn;
        String otpMsisdn;
        String otp;
        long otpSentAt;
        int otpTries;
        String email;

        Session(String appId, String deviceId) {
            this.appId = appId;
            this.deviceId = deviceId;
        }
    }

    /** What a device remembers for a chain: whose login, its client secret and remember-me token. */
    private static final class Remembered {
        final String msisdn;
        final String clientSecret;
        final String rememberMeToken;

        Remembered(String msisdn, String clientSecret, String rememberMeToken) {
            this.msisdn = msisdn;
            this.clientSecret = clientSecret;
            this.rememberMeToken = rememberMeToken;
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> passwords;
    private final Map<String, App> apps = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** "deviceId|chainId" to the login remembered there. */
    private final Map<String, Remembered> remembered = new ConcurrentHashMap<>();
    /** Auth and remember-me tokens to their number. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Encrypted (opaque) numbers handed to the SDK, to the number. */
    private final Map<String, String> encrypted = new ConcurrentHashMap<>();
    private final Map<String, String> emails = new ConcurrentHashMap<>();
    private final Set<String> confirmedEmails = ConcurrentHashMap.newKeySet();
    /** The tokens of the confirmation mails' links, to their address. */
    private final Map<String, String> mailTokens = new ConcurrentHashMap<>();
    private final List<String[]> outbox = Collections.synchronizedList(new ArrayList<>());

    /** The accounts (number to password) are SignInServer's. */
    LoginSdkService(Map<String, String> passwords) {
        this.passwords = passwords;
    }

    public void registerApp(String appId, String chainId, boolean rememberMeChecked, boolean skip3gRememberMeScreen) {
        apps.put(appId, new App(chainId, rememberMeChecked, skip3gRememberMeScreen));
    }

    /** The number an auth or remember-me token was issued for, or null. */
    public String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The last SMS or mail text sent to an address (number or e-mail), or null. */
    public String lastMessageTo(String address) {
        synchronized (outbox) {
            for (int i = outbox.size() - 1; i >= 0; i--) {
                if (outbox.get(i)[0].equals(address)) {
                    return outbox.get(i)[1];
                }
            }
        }
        return null;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals(PATH + "confirm")) {
                confirm(exchange);
                return;
            }
            String name = path.substring(PATH.length(), path.length() - ".json".length());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            @SuppressWarnings("unchecked")
            Map<String, Object> request = raw.length == 0 ? new HashMap<>() : mapper.readValue(raw, Map.class);
            send(exchange, 200, mapper.writeValueAsString(answer(exchange, name, request)));
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> answer(HttpExchange exchange, String name, Map<String, Object> request) {
        String deviceId = (String) request.get("deviceUniqueId");
        switch (name) {
            case "getAppConfig":
                return appConfig(exchange, (String) request.get("appId"), (String) request.get("sessionId"), deviceId);
            case "getRememberMeInformation": {
                Remembered login = remembered.get(deviceId + "|" + request.get("chainId"));
                if (login == null) {
                    return result("104", "Kayıtlı oturum yok.");
                }
                Map<String, Object> body = result("0", "");
                body.put("maskedMsisdn", mask(login.msisdn));
                body.put("encMsisdn", encrypt(login.msisdn));
                body.put("clientSecret", login.clientSecret);
                body.put("rememberMeToken", login.rememberMeToken);
                return body;
            }
            case "serviceLogin":
                return serviceLogin(request, deviceId);
            case "rememberMeToken": {
                String msisdn = userOfToken((String) request.get("authToken"));
                Session session = session((String) request.get("sessionId"), deviceId);
                if (msisdn == null || session == null) {
                    return result("103", "Oturum geçersiz.");
                }
                Map<String, Object> body = result("0", "");
                body.put("rememberMeToken", remember(session, msisdn).rememberMeToken);
                return body;
            }
            case "authToken":
                return authToken(request, deviceId);
            case "sendOTP":
                return sendOtp(request, deviceId);
            case "verifyOTP":
                return verifyOtp(cookieSession(exchange), (String) request.get("pin"));
            case "sendEmail":
                return sendEmail(cookieSession(exchange), (String) request.get("email"), exchange.getLocalAddress().getPort());
            case "verifyEmail":
                return verifyEmail(cookieSession(exchange), (String) request.get("email"));
            case "changePassword":
                return changePassword(request);
            case "sendSMS": {
                Object enc = request.get("encryptedMsisdn");
                String msisdn = enc == null ? null : encrypted.get(enc);
                if (session((String) request.get("sessionId"), deviceId) == null || msisdn == null) {
                    return result("102", "GSM numarası bulunamadı.");
                }
                String password = newId().substring(0, 8);
                passwords.put(msisdn, password);
                outbox.add(new String[]{msisdn, "Yeni şifreniz: " + password});
                return result("0", "");
            }
            case "invalidateToken": {
                Remembered login = remembered.remove(deviceId + "|" + request.get("chainId"));
                if (login != null) {
                    tokens.remove(login.rememberMeToken);
                }
                Object token = request.get("rememberMeToken");
                if (token != null) {
                    tokens.remove(token);
                }
                return result("0", "");
            }
            default:
                return result("201", "Geçersiz istek.");
        }
    }

    private Map<String, Object> appConfig(HttpExchange exchange, String appId, String sessionId, String deviceId) {
        App app = appId == null ? null : apps.get(appId);
        if (app == null) {
            return result("102", "Uygulama tanımlı değil.");
        }
        Session session = session(sessionId, deviceId);
        if (session == null || !session.appId.equals(appId)) {
            sessionId = newId();
            session = new Session(appId, deviceId);
            sessions.put(sessionId, session);
        }
        exchange.getResponseHeaders().add("Set-Cookie", "LSDKSession=" + sessionId + "; Path=/");
        Map<String, Object> body = result("0", "");
        body.put("sessionId", sessionId);
        body.put("chainId", app.chainId);
        body.put("rememberMeChecked", app.rememberMeChecked);
        body.put("showNonSysabexInfo", false);
        body.put("skip3gRememberMeScreen", app.skip3gRememberMeScreen);
        return body;
    }

    private Map<String, Object> serviceLogin(Map<String, Object> request, String deviceId) {
        Session session = session((String) request.get("sessionId"), deviceId);
        if (session == null) {
            return result("103", "Oturum geçersiz.");
        }
        String msisdn = msisdnOf(request);
        String password = msisdn == null ? null : passwords.get(msisdn);
        if (password == null || !password.equals(request.get("password"))) {
            Map<String, Object> body = result("2", "GSM numarası veya şifre hatalı.");
            body.put("showCaptcha", false);
            return body;
        }
        String authToken = newId();
        tokens.put(authToken, msisdn);
        Map<String, Object> body = result("0", "");
        body.put("authToken", authToken);
        body.put("showCaptcha", false);
        if (Boolean.TRUE.equals(request.get("rememberMe"))) {
            body.put("rememberMeToken", remember(session, msisdn).rememberMeToken);
        }
        return body;
    }

    private Map<String, Object> authToken(Map<String, Object> request, String deviceId) {
        Session session = session((String) request.get("sessionId"), deviceId);
        App app = apps.get(String.valueOf(request.get("appId")));
        if (session == null || app == null || !app.chainId.equals(request.get("chainId"))) {
            return result("103", "Oturum geçersiz.");
        }
        String msisdn;
        Object secret = request.get("clientSecret");
        if (secret != null) {
            Remembered login = remembered.get(deviceId + "|" + app.chainId);
            if (login == null || !login.clientSecret.equals(secret)) {
                return result("103", "Oturumunuz sona erdi, lütfen tekrar giriş yapın.");
            }
            tokens.remove(login.rememberMeToken);
            msisdn = login.msisdn;
        } else if (session.verifiedMsisdn != null) {
            msisdn = session.verifiedMsisdn;
        } else {
            return result("103", "Numaranız doğrulanmadı.");
        }
        Remembered login = remember(session, msisdn);
        Map<String, Object> body = result("0", "");
        body.put("rememberMeToken", login.rememberMeToken);
        body.put("clientSecret", login.clientSecret);
        return body;
    }

    private Map<String, Object> sendOtp(Map<String, Object> request, String deviceId) {
        Session session = session((String) request.get("sessionId"), deviceId);
        if (session == null) {
            return result("103", "Oturum geçersiz.");
        }
        String msisdn = msisdnOf(request);
        if (msisdn == null || !passwords.containsKey(msisdn)) {
            return result("102", "GSM numarası kayıtlı değil.");
        }
        synchronized (session) {
            session.otpMsisdn = msisdn;
            session.otp = String.format("%04d", random.nextInt(10000));
            session.otpSentAt = System.currentTimeMillis();
            session.otpTries = 0;
            outbox.add(new String[]{msisdn, "Doğrulama kodunuz: " + session.otp});
        }
        return result("0", "");
    }

    private Map<String, Object> verifyOtp(Session session, String pin) {
        if (session == null) {
            return result("103", "Oturum geçersiz.");
        }
        synchronized (session) {
            if (session.otp == null || System.currentTimeMillis() - session.otpSentAt > OTP_LIFETIME_MS) {
                session.otp = null;
                return result("103", "Doğrulama kodunun süresi doldu, yeni kod isteyin.");
            }
            if (!session.otp.equals(pin)) {
                if (++session.otpTries >= OTP_TRIES) {
                    session.otp = null;
                }
                return result("102", "Doğrulama kodu hatalı.");
            }
            session.otp = null;
            session.verifiedMsisdn = session.otpMsisdn;
        }
        return result("0", "");
    }

    private Map<String, Object> sendEmail(Session session, String email, int port) {
        if (session == null || email == null || email.indexOf('@') < 1) {
            return result("102", "E-posta adresi geçersiz.");
        }
        session.email = email;
        String token = newId();
        mailTokens.put(token, email);
        outbox.add(new String[]{email, "E-posta adresinizi doğrulamak için bağlantıya tıklayın: http://127.0.0.1:"
                + port + PATH + "confirm?token=" + token});
        return result("0", "Doğrulama bağlantısı " + email + " adresine gönderildi.");
    }

    private Map<String, Object> verifyEmail(Session session, String email) {
        if (session == null || email == null || !email.equals(session.email) || !confirmedEmails.contains(email)) {
            return result("102", "E-posta adresiniz henüz doğrulanmadı.");
        }
        if (session.verifiedMsisdn != null) {
            emails.put(email, session.verifiedMsisdn);
        } else if (emails.containsKey(email)) {
            session.verifiedMsisdn = emails.get(email);
        } else {
            return result("102", "Bu e-posta adresine bağlı hesap yok.");
        }
        return result("0", "");
    }

    /** The mail's link: its token confirms the address the mail went to. */
    private void confirm(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String email = query == null || !query.startsWith("token=") ? null : mailTokens.get(query.substring(6));
        if (email == null) {
            SignInServer.send(exchange, 404, "text/html", "<html><body>Bağlantı geçersiz.</body></html>");
            return;
        }
        confirmedEmails.add(email);
        SignInServer.send(exchange, 200, "text/html", "<html><body>E-posta adresiniz doğrulandı.</body></html>");
    }

    private Map<String, Object> changePassword(Map<String, Object> request) {
        String msisdn = msisdnOf(request);
        String password = msisdn == null ? null : passwords.get(msisdn);
        Object newPassword = request.get("newPassword");
        if (password == null || !password.equals(request.get("oldPassword"))) {
            return result("102", "GSM numarası veya mevcut şifre hatalı.");
        }
        if (!(newPassword instanceof String) || ((String) newPassword).length() < 6) {
            return result("102", "Yeni şifre en az 6 karakter olmalı.");
        }
        passwords.put(msisdn, (String) newPassword);
        return result("0", "");
    }

    /** A new remember-me token and client secret for the session's device and chain. */
    private Remembered remember(Session session, String msisdn) {
        String key = session.deviceId + "|" + apps.get(session.appId).chainId;
        Remembered old = remembered.get(key);
        if (old != null) {
            tokens.remove(old.rememberMeToken);
        }
        Remembered login = new Remembered(msisdn, newId(), newId());
        remembered.put(key, login);
        tokens.put(login.rememberMeToken, msisdn);
        return login;
    }

    /** The number of the request: "msisdn" or "username", else the one "encryptedMsisdn" stands for. */
    private String msisdnOf(Map<String, Object> request) {
        Object plain = request.containsKey("msisdn") ? request.get("msisdn") : request.get("username");
        if (plain != null) {
            return (String) plain;
        }
        Object enc = request.get("encryptedMsisdn");
        return enc == null ? null : encrypted.get(enc);
    }

    private String encrypt(String msisdn) {
        for (Map.Entry<String, String> entry : encrypted.entrySet()) {
            if (entry.getValue().equals(msisdn)) {
                return entry.getKey();
            }
        }
        String id = newId();
        encrypted.put(id, msisdn);
        return id;
    }

    private static String mask(String msisdn) {
        return msisdn.length() < 7 ? msisdn : msisdn.substring(0, 3) + "*****" + msisdn.substring(msisdn.length() - 2);
    }

    /** The session with this id, if it was opened for this device. */
    private Session session(String sessionId, String deviceId) {
        Session session = sessionId == null ? null : sessions.get(sessionId);
        return session != null && session.deviceId != null && session.deviceId.equals(deviceId) ? session : null;
    }

    private Session cookieSession(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("LSDKSession")) {
                    return sessions.get(pair[1]);
                }
            }
        }
        return null;
    }

    private static Map<String, Object> result(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return body;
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

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        SignInServer.send(exchange, status, "application/json", text);
    }
}
