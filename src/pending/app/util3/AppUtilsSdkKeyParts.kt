package app.util3

import android.util.Base64
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import sdk.SdkSettings
import tasks.TaskRunnable

/**
 * The library members that the merged AppUtils held in its companion: the Facebook SDK's OIDC
 * key helpers (its OidcSecurityUtil: parsePublicKey, the key fetch from the SDK domain's
 * openid keys endpoint on the SDK executor, verifySignature). No file calls them; they stand here
 * as they were, out of the build.
 */
abstract class AppUtilsSdkKeyParts {
    companion object {

        /**
         * Parse a public key from a PEM formatted string.
         *
         * @param key The PEM formatted public key string.
         * @return The PublicKey object parsed from the PEM string.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(key: String): PublicKey {
            // Removing the newlines and the armor lines leaves only the Base64 body of the key.
            val publicKeyPEM = key.replace("\n", "").replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")
            val encoded = Base64.decode(publicKeyPEM, Base64.DEFAULT)
            // X509EncodedKeySpec expects a DER SubjectPublicKeyInfo, the content of a "BEGIN
            // PUBLIC KEY" block.
            val keySpec = X509EncodedKeySpec(encoded)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        }

        /**
         * Fetch the key with the given id from the keys endpoint, waiting at most five seconds.
         *
         * @param kid The key identifier (kid) for the public key.
         * @return The fetched key, or null if none arrived in time.
         */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchKeyById(kid:String):String? {
            val url = URL ("https", "www." + SdkSettings.domain, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val conditionVar = lock.newCondition()
            val holder = Ref.ObjectRef<String>()
            SdkSettings.getExecutor().execute(TaskRunnable(url, holder, kid, lock, conditionVar, 3))
            lock.lock()

            try {
                // await releases the lock while waiting and returns on a signal or after 5000 ms;
                // holder is read either way, so a timeout yields null.
                conditionVar.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }

            return holder.element
        }

        /**
         * Verify an RSA SHA-256 signature using the given public key.
         *
         * @param publicKey The public key to use for verification.
         * @param data The signed data.
         * @param signature The Base64 URL-safe encoded signature.
         * @return True if the signature is valid, false otherwise.
         */
        @JvmStatic
        fun verifySignature(
            publicKey:PublicKey, data:String, signature:String
        ):Boolean {

            // Every failure, including a bad key or undecodable signature, returns false, so
            // callers cannot tell an invalid signature from malformed input.
            return (try {

                val sig = Signature.getInstance("SHA256withRSA")
                sig.initVerify(publicKey)
                sig.update(data.toByteArray(Charsets.UTF_8))
                // URL_SAFE decoding expects '-' and '_' in place of '+' and '/'.
                sig.verify(Base64.decode(signature, Base64.URL_SAFE))
            } catch(e:Exception) {
                false
            })
        }
    }
}
