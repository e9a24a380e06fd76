package app.navigation

/**
 * State of the web login screen: waiting for the user, signing in, signed in.
 */
enum class LoginType {
    LOGIN,
    PROGRESS,
    LOGIN_SUCCEEDED
}
