/*
 * Opens the Android keystore and makes sure an RSA key pair under the alias "digital_gate" exists,
 * generating a self-signed one when it is absent. GateUtils keeps one shared object in instance
 * and reads keyStore from it to encrypt and decrypt the client secret.
 */
package gate.support;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Log;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

public final class KeyStoreManager {

    /**
     * Shared object that GateUtils creates on first use without locking; null until then.
     */
    public static KeyStoreManager instance;
    public KeyStore keyStore;

    /* Loads the Android keystore and creates the RSA key pair if it does not exist yet. */
    public KeyStoreManager(final Context applicationContext) {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (Exception e) {
            Log.e("EncryptionTAG", "Error initKeystore");
        }
        // If loading failed, keyStore may be null or unloaded and the check below throws. Both
        // failures are only logged, which can leave a manager with an unusable keyStore.
        try {
            if (!keyStore.containsAlias("digital_gate")) {
                // Create new key if needed
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The generated certificate is valid from now until one year later, with serial
                // number 1.
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(
                        applicationContext)
                        .setAlias("digital_gate")
                        .setSubject(new X500Principal("CN=Sample Name, O=Android Authority")).setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
                KeyPairGenerator kpGenerator;
                kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                kpGenerator.initialize(spec);
                kpGenerator.generateKeyPair();
            }
        } catch (Exception e) {
            Log.e("EncryptionTAG", "Error createNewKeys");
        }
    }
}
