package app.http

/**
 * Extracts everything from a Cookie string prior to the end of the name-value pair.
 */
class CookieSemicolonMapper private constructor(
    private val caseIndex: Int
) : (String) -> String {
    override fun invoke(cookie: String): String = cookie.substringBefore(";")
        companion object {
        val requestCookieMapper: Function1<String, String> = CookieSemicolonMapper(0)
        val responseCookieMapper: Function1<String, String> = CookieSemicolonMapper(1)
    }
}
