package app.onboard

/**
 * A one-off onboarding action; NONE does nothing (the last case of OnBoardingWhenMappings).
 */
enum class OnBoardingAction {
    NONE,
    RESET_PASSWORD,
    PRIVACY_POLICY,
    HOME,
    APP_UPDATE,
    STORE
}
