package launcher

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the device's Android keystore, which Robolectric lacks: the security provider "AndroidKeyStore" with
 * a KeyStore that holds key pairs in memory and an RSA KeyPairGenerator that, given a KeyPairGeneratorSpec, makes a
 * key pair and keeps it under the spec's alias. Like the device's, the keys outlive an app's process (here the JVM's).
 */
object DeviceKeyStore {
    private const val NAME = "AndroidKeyStore"
    private val entries = ConcurrentHashMap<String, KeyStore.PrivateKeyEntry>()

    fun install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(DeviceProvider())
    }

    private class DeviceProvider : Provider(NAME, "1.0", "in-memory device keystore") {
        init {
            putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store()
            })
            putService(object : Service(this, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Generator()
            })
        }
    }

    private class Generator : KeyPairGeneratorSpi() {
        private var alias: String? = null

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // android.security.KeyPairGeneratorSpec, read by name: the provider outlives the test's class loader
            alias = params!!.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }

        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("give a KeyPairGeneratorSpec")

        override fun generateKeyPair(): KeyPair {
            val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            entries[alias!!] = KeyStore.PrivateKeyEntry(pair.private, arrayOf(DeviceCertificate(pair.public)))
            return pair
        }
    }

    /** The self-signed certificate the device makes with a key pair; it carries the public key. */
    private class DeviceCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) {}
        override fun verify(key: PublicKey?, sigProvider: String?) {}
        override fun toString() = "device certificate of ${key.algorithm} key"
        override fun getPublicKey() = key
    }

    private class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? = entries[alias]
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.privateKey
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries[alias]?.certificateChain
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.certificate
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the keystore's generator")
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the keystore's generator")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) =
            throw UnsupportedOperationException("no trusted certificates")
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = entries.entries.firstOrNull { it.value.certificate == cert }?.key
    }
}
