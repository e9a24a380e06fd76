package app.passwordsettings

/**
 * What the password screen is opened for; passed by name in its arguments. The order is the one the first commit reads
 * by ordinal: the password screen's title (0 asks for a new passcode, 1 for it again), PasswordSwitchMappings (its switch
 * numbers UNLOCK, SET_PASSWORD, CONFIRM_PASSWORD, DISABLE_PASSWORD, AUTH_BIOMETRIC at ordinals 2, 0, 1, 3, 4) and
 * PasswordFragment's UNLOCK..DISABLE_PASSWORD range, which shows the "Reset app" button on the unlock and disable screens.
 */
enum class PasswordType {
    SET_PASSWORD,
    CONFIRM_PASSWORD,
    UNLOCK,
    DISABLE_PASSWORD,
    AUTH_BIOMETRIC,
    AUTH_PASSWORD
}
