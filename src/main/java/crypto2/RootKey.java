/*
 * Builds a RootKey whose key bytes come from KeyDerivation.derive over the two salts, regId and
 * what c_2.k0 returns for regIdSaltHex, always passing 16.
 */
package crypto2;

import android.os.Build;

import com.google.gson.internal.c_2;

public final class RootKey {

    public byte[] key;

    public RootKey() {
        this.key = null;
    }

    public static RootKey create(String appSalt, String masterSalt, String regId, String regIdSaltHex) {
        RootKey rootKey = new RootKey();
        byte[] regIdSalt = c_2.k0(regIdSaltHex);
        // Below API 26 the final flag is false and the log names sha1; from 26 up it is true and
        // the log names sha256.
        if (Build.VERSION.SDK_INT < 26) {
            c_2.y("RootKeyUtil", "initRootKey: sha1");
            rootKey.key = KeyDerivation.derive(appSalt, masterSalt, regId, regIdSalt, 16, false);
        } else {
            c_2.y("RootKeyUtil", "initRootKey: sha256");
            rootKey.key = KeyDerivation.derive(appSalt, masterSalt, regId, regIdSalt, 16, true);
        }
        return rootKey;
    }
}
