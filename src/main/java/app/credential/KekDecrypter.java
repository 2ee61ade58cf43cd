/*
 * Decrypts a credential's key-encryption key through the native UcsLib call, using the
 * credential's KEK bytes and algorithm; the context argument is not used.
 */
package app.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

import exception.CredentialException;

public final class KekDecrypter extends KekDecryptStrategy {
    @Override
    public final byte[] decrypt(Credential credential, Context decryptContent) throws CredentialException {
        return UcsLib.decryptKek(credential.getKekBytes(), credential.getAlg());
    }
}
