/*
 * Keeps the app lock passcode state: the required passcode complexity, the salt and IV used to
 * encrypt the passcode, and the encryption of a passcode into the session preferences. The init
 * block picks the complexity and creates a salt and IV when no passcode exists yet.
 * derivePasswordKey derives a key from the stored encrypted passcode and the entered password,
 * first migrating the passcode from the older derivation. storeEncryptedPassword writes a passcode
 * back with the current complexity. unlock2 marks the app unlocked and restarts the inactivity
 * watch on the app lock delegate.
 */
package com.quaranix.messenger.android.feature.settings.password

import android.util.Base64
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import app.community.FeedDataSource
import crypto.Encryption
import app.error.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import app.image.JsonMapConverter
import app.image.FormViewModel
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.launch
import app.logging.Logger as Logger3
import app.passwordsettings.LockLevel
import app.database.converter.SessionPreferences
import app.session.FormattedText
import app.settings.ContentLanguageHolder
import app.settings.watchInactivity
import app.actions2.TranslatedViewModel

class SecurityViewModel(
        private val sharedPrefsStorage: SessionPreferences,
        private val encryption: Encryption,
        @JvmField val logoutUseCase: Any, // app.session.LogoutManager, still in src/pending (WebSocketServiceConnection, MainActivity); the step's SecurityDialogClickListener calls it (type it then)
        val appLockTimeOutDelegate: ContentLanguageHolder,
        @JvmField val errorHandler: ErrorHandler,
        private val translationsRepository: FeedDataSource
) : TranslatedViewModel(translationsRepository) {

    @JvmField val disposables = CompositeDisposable()

    /** The injected session preferences, read by PasswordFragment and its dialog handler. */
    @JvmField val sharedPrefs: SessionPreferences = sharedPrefsStorage

    val errorMessage = MediatorLiveData<String>()
    @JvmField
    val passwordComplexity = MutableLiveData<LockLevel>()

    val hasPassword : Boolean

    init {
        // When the app lock is restricted and the delegate holds no stored language, the app-wide
        // complexity applies; otherwise the user's own stored value is used, defaulting to LOW.
        // valueOf throws if the stored text names no LockLevel.
        passwordComplexity.value = LockLevel.valueOf(
            if (sharedPrefsStorage.isAppLockRestricted() && !appLockTimeOutDelegate.hasStoredLanguage()) {
                sharedPrefsStorage.getAppPasswordComplexity()
            } else {
                sharedPrefsStorage.rxPreferences.getString("key_users_password_complexity", "LOW").get()
            }
        )

        // Salt and IV are created only when no passcode is stored and one of them is missing, so
        // existing values that an encrypted passcode depends on are never replaced.
        if (sharedPrefsStorage.getEncryptedLockPassword().isEmpty() && (sharedPrefsStorage.getEncryptedSalt().isEmpty() || sharedPrefsStorage.getEncryptedIv().isEmpty())) {
            sharedPrefsStorage.preferences.edit {
                putString("key_encrypted_salt", JsonMapConverter.randomString(20))
                putString("key_encrypted_iv", JsonMapConverter.randomString(16))
            }
        }

        // Holds whether biometric unlock is enabled, read once here; it does not say whether a
        // passcode is stored, which PasscodeSettings answers.
        hasPassword = sharedPrefsStorage.isBiometricUnlockEnabled()
    }

    /**
     * Read once at construction, unlike isBiometricsAllowed, which reads the same key on each
     * call.
     */
    val biometricsRestricted = sharedPrefsStorage.rxPreferences.getBoolean("key_restriction_allow_biometrics", false).get()

    /** Whether an app lock passcode is stored (SecurityFragment's passcode rows). */
    inner class PasscodeSettings {
        fun isPasscodeSet(): Boolean = sharedPrefsStorage.getEncryptedLockPassword().isNotEmpty()
    }

    val passcodeSettings = PasscodeSettings()

    /** A biometric prompt was shown and has not succeeded yet; PasswordFragment shows it again on resume. */
    var biometricPromptPending = false

    /** PasswordFragment's options button label, merged in from createActionButton's source. */
    val statusLiveData = MediatorLiveData<String>()

    /** The translated label of an action button (PasswordFragment's app lock options button). */
    fun createActionButton(resId: Int) = liveString(resId)

    override fun onCleared() {
        disposables.clear()
    }

    fun buildPinSequence(id1 : Int, id2 : Int, id3 : Int, id4: Int) = 
            FormViewModel(FormattedText(id1), FormattedText(id2), FormattedText(id3), FormattedText(id4),
                translationsRepository)

    /**
     * Returns null, after logging, when any step throws. Before key version 1, the stored value is
     * first re-derived with PBKDF2WithHmacSHA1 at 128 bits and stored again, which also sets the
     * version to 1. The final derivation then reads that newly stored value.
     */
    fun derivePasswordKey(password: String): String? {
        try {
            // Passwords stored before key version 1 are re-encrypted from the legacy PBKDF2 derivation.
            if (sharedPrefsStorage.rxPreferences.getInteger("encryption_key_version", 0).get() < 1) {
                storeEncryptedPassword(encryption.deriveKey(password = sharedPrefsStorage.getEncryptedLockPassword(),
                        key =  password,
                        iv = sharedPrefsStorage.getEncryptedIv(),
                        salt = sharedPrefsStorage.getEncryptedSalt(),
                        algorithm = "PBKDF2WithHmacSHA1",
                        keyLength = 128)
                 )

            }
            return encryption.deriveKey(password = sharedPrefsStorage.getEncryptedLockPassword(),
                    key =  password,
                    iv = sharedPrefsStorage.getEncryptedIv(),
                    salt = sharedPrefsStorage.getEncryptedSalt(),
                    algorithm = "PBEWithHmacSHA256AndAES_128",
                    keyLength = 256)
        } catch (e: Exception) {
            Logger3.logger.log("derivePasswordKey failed: $e")
        }
        return null
    }

    fun isBiometricsAllowed(): Boolean {
        return sharedPrefsStorage.rxPreferences.getBoolean("key_restriction_allow_biometrics", false).get()
                || sharedPrefsStorage.isForcedBiometricUnlock()

    }

    /**
     * The AES key is derived from data itself with the stored salt, and the UTF-8 bytes of the
     * stored IV string serve as the GCM nonce. Besides the ciphertext, this writes the current
     * complexity and key version 1, so passwordComplexity must hold a value; init always sets one.
     */
    fun storeEncryptedPassword(data: String) {
        with(sharedPrefsStorage) {
            val iv = getEncryptedIv()
            val secretKey = SecretKeySpec(encryption.deriveBytes(keyLength = 256, key = data, salt = getEncryptedSalt(), algorithm = "PBEWithHmacSHA256AndAES_128"), "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val ivParameterPS = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterPS)
            val encryptedValue = Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)

            with(rxPreferences) {
                getString("key_encrypted_lock_password", "").set(encryptedValue)
                getString("key_users_password_complexity", "").set(passwordComplexity.value!!.name)
                getInteger("encryption_key_version").set(1)
            }
        }
    }


    fun unlock2() {
        Logger3.logger.log("unlock() called")
        appLockTimeOutDelegate.languageLiveData.value = true
        // The previous inactivity job is cancelled before the new one is stored, so only one
        // watcher runs at a time.
        appLockTimeOutDelegate.job?.cancel()
        appLockTimeOutDelegate.job =  appLockTimeOutDelegate.scope.launch {
            appLockTimeOutDelegate.watchInactivity(this)
        }
    }
}
