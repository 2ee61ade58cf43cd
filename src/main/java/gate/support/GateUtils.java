/*
 * Static helpers for a login flow. They turn objects into Bundles, read a Google account email,
 * report login results as analytics events, encrypt and decrypt a client secret with the RSA key
 * held by KeyStoreManager, detect an operator mobile network and derive a device id. They share
 * the "DIGITAL_GATE_PREFERENCES" SharedPreferences file, the DGManager singleton's uniqueId and
 * googleAnalyticsService fields, and KeyStoreManager.instance. storeClientSecret must run before
 * decryptClientSecret can return a value. handleLoginResult sends its event before it clears
 * "encrypted_msisdn", so the event still carries the stored value.
 */
package gate.support;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.response.BaseLoginResponseDto;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.service.GoogleAnalyticsService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public final class GateUtils {

    /**
     * Converts a Jackson-mappable object into a string-keyed map first, so each mapped property
     * becomes one Bundle entry under its mapped name.
     */
    public static Bundle toBundle(Object from) {
        ObjectMapper oMapper = new ObjectMapper();
        Map<String, Object> values = oMapper.convertValue(from, new MapTypeReference());
        Bundle toBundle = new Bundle();
        for (Map.Entry<String, Object> val : values.entrySet()) {
            // Each value is cast to Serializable, and a value that is not Serializable makes this
            // cast throw ClassCastException.
            toBundle.putSerializable(val.getKey(), (Serializable) val.getValue());
        }

        return toBundle;
    }

    /**
     * Returns the name of the last Google account whose name matches the email pattern, because
     * later matches overwrite earlier ones. It returns null when GET_ACCOUNTS is not granted or no
     * account matches.
     */
    public static String getUserEmail(Context context) {
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        String userEmail = null;
        int permissionCheckResult = context.checkCallingOrSelfPermission(Manifest.permission.GET_ACCOUNTS);
        if (permissionCheckResult == PackageManager.PERMISSION_GRANTED) {
            Account[] accounts = AccountManager.get(context).getAccounts();
            for (Account account : accounts) {
                if (account.type.equalsIgnoreCase("com.google") && emailPattern.matcher(account.name).matches()) {
                    userEmail = account.name;
                }
            }
        }
        return userEmail;
    }

    /**
     * Only the CONTINUE_LOGIN and EXIT flow types send an event. CONTINUE_LOGIN sends a null
     * category, which sendLoginEvent reports as Success. EXIT sends the detail result, which is
     * reported as Failure unless that detail is null. appVersion is passed on as the event action.
     */
    public static void handleLoginResult(Activity activity, BaseLoginResponseDto responseDto, String appVersion) {
        String eventName = null;
        FlowType flowType = responseDto.getResultStatus().getFlowType();

        boolean fastLoginEvent = flowType == FlowType.CONTINUE_LOGIN;
        boolean failEvent = responseDto.getResultStatus().getFlowType() == FlowType.EXIT;

        if (failEvent || fastLoginEvent) {
            if (fastLoginEvent) {
                eventName = null;
            } else {
                eventName = responseDto.getResultStatus().getDetailResult();
            }
            sendLoginEvent(activity, eventName, appVersion);
        }

        if (activity != null) {
            // The stored msisdn is cleared on every login result, after any event is sent.
            SharedPreferences.Editor editor = activity.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE).edit();
            // Putting null through the editor removes the key, so getHashedMsisdn falls back to
            // "hashedId" afterwards.
            editor.putString("encrypted_msisdn", null);
            editor.apply();
        }
    }

    /**
     * Sends one event through DGManager's GoogleAnalyticsService. The call is enqueued
     * asynchronously and EmptyCallback discards its outcome. Both outcome fields are "Success"
     * when categoryName is null and "Failure" otherwise.
     */
    public static void sendLoginEvent(Activity activity, String categoryName, String action) {
        DGManager manager = DGManager.getInstance();
        String deviceId = getDeviceId(activity);
        String applicationName = getApplicationName(activity);
        String hashedMsisdn = getHashedMsisdn(activity);
        String hashedId = getHashedMsisdn(activity);

        // Create the analytics service lazily; stays null without an activity
        GoogleAnalyticsService service = manager.googleAnalyticsService;
        if (service == null) {
            // The second null check inside the lock stops two threads from both initializing
            // analytics. Re-reading the field inside the lock picks up a service that another
            // thread created.
            synchronized (DGManager.class) {
                if (manager.googleAnalyticsService == null && activity != null) {
                    manager.initGoogleAnalytics(activity);
                }
                service = manager.googleAnalyticsService;
            }
        }

        // If no activity was ever given and the service was never created, service is null here
        // and no event is sent.
        if (service == null) {
            return;
        }
        service.sendGaEvent(deviceId,
                deviceId,
                action,
                categoryName,
                categoryName == null ? "Success" : "Failure",
                "Android",
                applicationName,
                hashedMsisdn,
                hashedId,
                "FastLogin",
                "2.0.15",
                "com.example.fastlogin",
                "Function",
                "Login",
                categoryName == null ? "Success" : "Failure").enqueue(new EmptyCallback());
    }

    /**
     * Encrypts initialText with the public key of the "digital_gate" entry using
     * RSA/ECB/PKCS1Padding, then Base64-encodes the result and stores it under "clientSecret". The
     * shared KeyStoreManager is created on first use, either here or in decryptClientSecret.
     */
    public static void storeClientSecret(Context ctx, String initialText) {
        if (KeyStoreManager.instance == null) {
            try {
                KeyStoreManager.instance = new KeyStoreManager(ctx);
            } catch (Exception e) {
                Log.e("EncryptionTAG", "Error getInstance");
            }
        }
        // If construction failed, manager is null and the key lookup below throws inside the try,
        // so the failure is only logged.
        KeyStoreManager manager = KeyStoreManager.instance;
        String cryptedText = null;
        try {
            PublicKey publicKey = ((KeyStore.PrivateKeyEntry) manager.keyStore.getEntry("digital_gate", null)).getCertificate().getPublicKey();
            if (initialText.isEmpty()) {
                Log.e("EncryptionTAG", "initialText empty");
            } else {
                Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                input.init(Cipher.ENCRYPT_MODE, publicKey);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
                cipherOutputStream.write(initialText.getBytes("UTF-8"));
                // Closing the stream runs the cipher's final step, so the output bytes are
                // complete only after close.
                cipherOutputStream.close();
                cryptedText = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
            }
        } catch (Exception e) {
            Log.e("EncryptionTAG", "Exception " + e.getMessage() + " occured");
        }
        // cryptedText is still null after an empty or null input or any caught exception, and
        // storing null removes any previously saved secret.
        putPreference(ctx, "clientSecret", cryptedText);
    }

    /**
     * Writes asynchronously through apply(). A null context makes this a no-op.
     */
    public static void putPreference(Context activity, String key, String value) {
        if (activity != null) {
            SharedPreferences preferences = activity.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * Returns true only when Wi-Fi is neither connected nor connecting, mobile is connected or
     * connecting, and the operator code begins with "286" followed by "01".
     */
    public static boolean isOperatorMobileNetwork(Context context) {
        boolean isOperatorNetwork = false;
        boolean isOnlyMobileConnected = false;

        ConnectivityManager connMan = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

        // Both network infos and both states must be non-null; otherwise isOnlyMobileConnected
        // stays false and the method returns false.
        if (connMan != null && connMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != null && connMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() != null) {
            NetworkInfo.State mobile, wifi;
            mobile = connMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            wifi = connMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

            isOnlyMobileConnected =
                    (wifi != NetworkInfo.State.CONNECTED && wifi != NetworkInfo.State.CONNECTING) &&
                            (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING);

        }

        if (isOnlyMobileConnected) {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            String operatorName = telephonyManager.getNetworkOperatorName();
            String networkOperator = telephonyManager.getNetworkOperator();
            // Reading the flag makes sure Logger is initialized
            boolean loggerAvailable = Logger.available;
            boolean isOperatorMatched = false;
            // The operator code is split by position. For "28601", mcc is "286" and mnc is "01",
            // which matches; "28602" fails on mnc, and a code shorter than five characters never
            // matches.
            if (networkOperator != null && operatorName != null && networkOperator.length() >= 5) {
                String mcc = networkOperator.substring(0, 3);
                String mnc = networkOperator.substring(3, 5);
                if (mcc.equalsIgnoreCase("286") && mnc.equalsIgnoreCase("01")) {
                    isOperatorMatched = true;
                }
            }

            if (isOperatorMatched) {
                isOperatorNetwork = true;
            }
        }

        return isOperatorNetwork;
    }

    /**
     * Returns the id cached in DGManager.uniqueId when it is non-empty; otherwise builds the id
     * under the class lock and caches it. A null context returns "" without caching, so a later
     * call that has a context still computes the id.
     */
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(DGManager.getInstance().uniqueId)) {
            return DGManager.getInstance().uniqueId;
        }
        synchronized (GateUtils.class) {

            int Build_ver = Build.VERSION.SDK_INT;

            String phone = "";
            String Actualdeviceid = "";
            if (context == null) {
                phone = "";
            } else {
                // Below Android M the id is androidId + "-" + a UUID built from telephony values;
                // from M onward it is the ANDROID_ID string alone.
                if (Build_ver < Build.VERSION_CODES.M) {
                    final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    final String tmDevice, tmSerial, androidId;

                    // Without READ_PHONE_STATE all three parts are empty strings. Concatenating a
                    // null system value with "" gives the text "null".
                    if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {

                        tmDevice = "" + tm.getDeviceId();
                        tmSerial = "" + tm.getSimSerialNumber();
                        androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                    } else {
                        tmDevice = "";
                        tmSerial = "";
                        androidId = "";
                    }

                    // The UUID's high 64 bits are a polynomial hash of androidId with multiplier
                    // 63, starting from 1. For "ab": 63*1+97=160, then 63*160+98=10178. Long
                    // overflow wraps silently for long ids.
                    long lData = 0;
                    if (null != androidId && androidId.length() > 0) {
                        long h = 1;
                        for (int i = 0; i < androidId.length(); i++) {
                            h = 63 * h + androidId.charAt(i);
                        }
                        lData = h;
                    }

                    // The low 64 bits combine the String hash codes of tmDevice, shifted into the
                    // upper 32 bits, and tmSerial.
                    long l = (long) tmDevice.hashCode() << 32 | (long) tmSerial.hashCode();
                    UUID uuid = new UUID(lData, l);
                    String deviceId = androidId + "-" + uuid.toString();

                    phone = deviceId;
                } else {
                    phone = "" + android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                }

                Actualdeviceid = phone;
                DGManager.getInstance().uniqueId = Actualdeviceid;
            }

            return Actualdeviceid;
        }
    }

    /**
     * Removes the key from the shared preferences file asynchronously. A null context does
     * nothing.
     */
    public static void removePreference(Context activity, String key) {
        if (activity != null) {
            SharedPreferences preferences = activity.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    /**
     * Reverses storeClientSecret: it reads "clientSecret", Base64-decodes it and decrypts it with
     * the private key of the same "digital_gate" entry. It returns null when the context is null,
     * when nothing is stored, or when any step throws; errors are only logged.
     */
    public static String decryptClientSecret(Context context) {
        String clientSecret = null;

        String encryptedText = null;
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
            encryptedText = preferences.getString("clientSecret", null);
        }

        if (!TextUtils.isEmpty(encryptedText)) {
            if (KeyStoreManager.instance == null) {
                try {
                    KeyStoreManager.instance = new KeyStoreManager(context);
                } catch (Exception e) {
                    Log.e("EncryptionTAG", "Error getInstance");
                }
            }

            KeyStoreManager manager = KeyStoreManager.instance;
            try {
                PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) manager.keyStore.getEntry("digital_gate", null)).getPrivateKey();
                Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                output.init(Cipher.DECRYPT_MODE, privateKey);
                CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(encryptedText, Base64.DEFAULT)), output);
                // The decrypted stream is read one byte at a time into a list and then copied into
                // an array, because its length is not known in advance.
                ArrayList<Byte> values = new ArrayList<>();
                int nextByte;
                while ((nextByte = cipherInputStream.read()) != -1) {
                    values.add((byte) nextByte);
                }
                byte[] bytes = new byte[values.size()];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = values.get(i);
                }
                clientSecret = new String(bytes, 0, bytes.length, "UTF-8");
            } catch (Exception e) {
                Log.e("EncryptionTAG", "Exception " + e.getMessage() + " occured");
            }
        }

        return clientSecret;
    }


    /**
     * Returns the stored "encrypted_msisdn" value as it is, or "hashedId" when the context is
     * null, the key is missing or the stored value is empty.
     */
    public static String getHashedMsisdn(Context context) {
        String msisdnDefaultValue = "hashedId";
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
            msisdnDefaultValue = prefs.getString("encrypted_msisdn", "hashedId");
            if (msisdnDefaultValue.isEmpty()) {
                msisdnDefaultValue = "hashedId";
            }
        }
        return msisdnDefaultValue;

    }

    /**
     * Returns the stored "application_name", or "" when the key is absent or the context is null.
     */
    public static String getApplicationName(Context context) {
        return context != null ? context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE).getString("application_name", "") : "";
    }
}
