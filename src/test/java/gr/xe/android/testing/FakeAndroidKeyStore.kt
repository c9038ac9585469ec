/*
 * Registers a JCA provider named AndroidKeyStore, at most once per JVM, that offers a KeyStore and
 * an AES KeyGenerator. Both work on the object's keys map. When the generator is set up with a
 * KeyGenParameterSpec, it stores each key it makes under the spec's alias, and the store answers
 * lookups from that same map. Keys exist only in memory, and they stay for the rest of the process
 * unless engineDeleteEntry removes them.
 */
package gr.xe.android.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Robolectric has no "AndroidKeyStore": this test helper registers one that keeps AES keys in
 * memory, so the app's encrypted preferences (androidx.security) work under test.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by every Store and AesGenerator instance, so a key generated under an alias can be
     * read back through any KeyStore instance.
     */
    private val keys = mutableMapOf<String, Key>()

    fun install() {
        // The check means repeated install calls, one per test instance, never add a second
        // provider under the same name.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
    }

    /**
     * The provider maps service names to class names that JCA creates by reflection, so Store and
     * AesGenerator need public no-argument constructors.
     */
    class AndroidKeyStoreProvider : Provider("AndroidKeyStore", 1.0, "in-memory key store for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * toList copies the current aliases, so the enumeration does not change when keys are
         * added later.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        /**
         * Only Key objects can be stored; encoded key bytes and certificates throw
         * UnsupportedOperationException.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * No creation time is recorded, so each call returns the current time.
         */
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * Nothing is persisted, so store and load do nothing and KeyStore.load(null) succeeds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Real key generation is handed to SunJCE's AES generator, which is named explicitly so
         * the lookup cannot resolve to this provider's own KeyGenerator.AES.
         */
        private val generator = KeyGenerator.getInstance("AES", "SunJCE")
        private var alias: String? = null

        override fun engineInit(random: SecureRandom?) = generator.init(256)
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec type throws ClassCastException; a spec with no positive key size
            // falls back to 256 bits.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            generator.init(spec.keySize.takeIf { it > 0 } ?: 256)
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = generator.init(keysize)
        /**
         * After an init without a spec the alias stays null, so the key is returned but not
         * stored.
         */
        override fun engineGenerateKey(): SecretKey = generator.generateKey().also { key -> alias?.let { keys[it] = key } }
    }
}
