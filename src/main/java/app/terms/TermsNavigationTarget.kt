package app.terms

/**
 * Where the terms screen goes: it starts on ACCEPT_TERMS, goes HOME once the terms are accepted
 * and back to ONBOARDING when they are declined.
 */
enum class TermsNavigationTarget {
    ACCEPT_TERMS,
    HOME,
    ONBOARDING
}
