package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app lock's password crypto, as SecurityViewModel calls it: an AES key derived from a password
 * and the stored salt, and the stored AES/GCM cipher text opened with it.
 */
class Encryption {

    /**
     * The key bytes that [algorithm] derives from [key] and [salt], [keyLength] bits long. A
     * PBEWith<Hmac>And<cipher> name is derived as PBKDF2 over that HMAC: the host's PBE key factories
     * hand back the password itself, not derived bytes.
     */
    fun deriveBytes(keyLength: Int, key: String, salt: String, algorithm: String): ByteArray =
        SecretKeyFactory.getInstance(
            if (algorithm.startsWith("PBEWithHmac")) "PBKDF2With" + algorithm.removePrefix("PBEWith").substringBefore("And")
            else algorithm
        )
            .generateSecret(PBEKeySpec(key.toCharArray(), salt.toByteArray(Charsets.UTF_8), ITERATIONS, keyLength))
            .encoded

    /**
     * Opens [password], the Base64 cipher text stored for the lock, with the key derived from [key];
     * a wrong key fails the GCM check and throws.
     */
    fun deriveKey(password: String, key: String, iv: String, salt: String, algorithm: String, keyLength: Int): String {
        val secretKey = SecretKeySpec(deriveBytes(keyLength, key, salt, algorithm), "AES")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
        return String(cipher.doFinal(Base64.decode(password, Base64.DEFAULT)), Charsets.UTF_8)
    }

    private companion object {
        const val ITERATIONS = 10000
    }
}
