/*
 * Holds one process-wide key store wrapper and an EC signing key pair under a fixed root alias.
 * initKeyStore must run first: the other methods dereference keyStore with !! and throw
 * NullPointerException while it is null. ensureRootKey creates the key pair only when the alias is
 * missing, and getCertificateChain reads that alias's chain. sign2 signs with ECDSA under whatever
 * alias the caller passes. Every KeyStoreException is logged and rethrown as UcsException carrying
 * its message.
 */
package app.credential

import android.annotation.SuppressLint
import android.text.TextUtils
import com.huawei.wisesecurity.ucs.credential.entity.UcsKeyStoreProvider
import crypto.KeyStoreException
import keystore.KeyGenParams
import keystore.KeyPurpose
import keystore.KeyStoreType
import keystore.KeyStoreWrapper
import request.SignRequest
import sign.SignAlgorithm
import sign.SignSession
import ucs.UcsException
import java.security.cert.Certificate
import kotlin.jvm.internal.d0_2

object KeyStoreManager {
    private const val KEY_ALIAS_ROOT_KEY = "ucs_ec_alias_rootKey"
    private const val TAG: String = "KeyStoreManager"

    @JvmField
    val LOCK: Any = Any()

    @JvmField
    var keyStore: KeyStoreWrapper? = null

    // Recreates the key store only when the requested provider type differs from the current one.
    @JvmStatic
    @Throws(UcsException::class)
    fun initKeyStore(credentialKeyStoreProvider: UcsKeyStoreProvider) {
        // TextUtils.equals treats two nulls as equal, so a null provider name against a non-null
        // Android name selects HUAWEI_KEYSTORE, like any other non-matching name.
        val newType =
            if (TextUtils.equals(credentialKeyStoreProvider.getName(), KeyStoreType.ANDROID_KEYSTORE.getName())) {
                KeyStoreType.ANDROID_KEYSTORE
            } else {
                KeyStoreType.HUAWEI_KEYSTORE
            }
        if (keyStore == null || keyStore?.keyStoreType != newType) {
            keyStore =
                KeyStoreWrapper(
                    if (TextUtils.equals(
                            credentialKeyStoreProvider.getName(),
                            KeyStoreType.ANDROID_KEYSTORE.getName()
                        )
                    ) {
                        KeyStoreType.ANDROID_KEYSTORE
                    } else {
                        KeyStoreType.HUAWEI_KEYSTORE
                    }
                )
        }
    }

    @SuppressLint("NewApi")
    @Throws(UcsException::class)
    fun ensureRootKey() {
        // If the alias check fails, the method throws before generation, so no key is created
        // while the alias state is unknown.
        val isAliasExist: Boolean =
            try {
                keyStore!!.containsAlias(KEY_ALIAS_ROOT_KEY)
            } catch (e: KeyStoreException) {
                d0_2.h(TAG, "containsAlias failed, ${e.message}")
                throw UcsException("containsAlias failed , exception ${e.message}")
            }

        if (isAliasExist) {
            d0_2.l(TAG, "the alias exists")
            return
        }

        // Generates a 256-bit pair for signing only, stored under the root alias that
        // getCertificateChain later reads.
        try {
            keyStore!!.generateKeyPair(
                KeyGenParams(
                    KEY_ALIAS_ROOT_KEY,
                    256,
                    KeyPurpose.PURPOSE_SIGN
                )
            )
        } catch (e: KeyStoreException) {
            d0_2.h(TAG, "generateKeyPair failed, ${e.message}")
            throw UcsException("generateKeyPair failed , exception ${e.message}")
        }
    }

    @Throws(UcsException::class)
    fun sign2(keyAlias: String?, plainHash: String?): ByteArray {
        synchronized(LOCK) {
            try {
                // A new request is built on every call from the current store type, so a store
                // replaced by initKeyStore applies to the next signature.
                val builder = SignRequest.Builder(keyStore!!.keyStoreType)
                builder.algorithm = SignAlgorithm.ECDSA
                builder.alias(keyAlias)
                // The cast throws ClassCastException if build returns anything other than a
                // SignSession.
                val signSession: SignSession = builder.build() as SignSession
                val signHandler = signSession.getSignHandler()
                return signHandler.from(plainHash).sign()
            } catch (e: KeyStoreException) {
                d0_2.h(TAG, "doSign failed, ${e.message}")
                throw UcsException("doSign failed , exception ${e.message}")
            }
        }
    }

    @Throws(UcsException::class)
    fun getCertificateChain(): Array<Certificate> {
        try {
            // Only the root alias is read, so this chain belongs to the key made by ensureRootKey,
            // whatever alias sign2 was given.
            return keyStore!!.getCertificateChain(KEY_ALIAS_ROOT_KEY)
        } catch (e: KeyStoreException) {
            d0_2.h(TAG, "getCertificateChain failed, ${e.message}")
            throw UcsException("getCertificateChain failed , exception ${e.message}")
        }
    }

}
