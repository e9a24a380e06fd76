package app.sync2

/**
 * The backend's API contexts, named as the first path segment of their requests and as the stored
 * "api_context" value: "api" signs in with OAuth tokens, "web" with the session cookie and CSRF.
 */
@Suppress("EnumEntryName")
enum class ApiContext {
    api,
    web,
}
