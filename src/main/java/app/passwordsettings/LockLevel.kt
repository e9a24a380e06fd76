package app.passwordsettings

/**
 * The complexity the app lock asks for: LOW a 4-digit PIN, MEDIUM a 6-digit PIN, HIGH an
 * alphanumeric password. Stored by name in the preferences.
 */
enum class LockLevel {
    LOW,
    MEDIUM,
    HIGH
}
