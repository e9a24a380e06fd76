package app.sso

/**
 * Where the single sign-on callback screen goes next. Written from its callers
 * (ReceiveSsoCallbackViewModel, SsoCallbackHandler, which reads PROCEED as ordinal 1 and
 * ONBOARDING as ordinal 2): no file of the first commit holds it.
 */
enum class SsoStatus {
    NONE,
    PROCEED,
    ONBOARDING
}
