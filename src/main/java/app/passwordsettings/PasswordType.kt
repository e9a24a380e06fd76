package app.passwordsettings

/**
 * What the password screen is opened for; passed by name in its arguments.
 */
enum class PasswordType {
    CONFIRM_PASSWORD,
    UNLOCK,
    SET_PASSWORD,
    DISABLE_PASSWORD,
    AUTH_BIOMETRIC,
    AUTH_PASSWORD
}
