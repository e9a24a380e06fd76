package app.onboard

/**
 * The onboarding card that OnBoardingWhenMappings routes, in the order of its switch map (welcome,
 * domain, login, password change, single sign-on, terms, reset password).
 */
enum class OnBoardingStep {
    WELCOME,
    DOMAIN,
    LOGIN,
    ENFORCE_PASSWORD_CHANGE,
    SSO_LOGIN,
    AGREE_TOU,
    RESET_PASSWORD
}
