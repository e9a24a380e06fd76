package app.onboard

/**
 * The onboarding step the activity shows.
 */
enum class OnboardingScreenState {
    WELCOME,
    DOMAIN,
    SLACK_DOMAIN,
    LOGIN,
    ENFORCE_PASSWORD_CHANGE,
    WEB_LOGIN
}
