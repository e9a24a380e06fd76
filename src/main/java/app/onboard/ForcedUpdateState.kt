package app.onboard

/**
 * APP_UPDATE once the backend refuses this app version; onboarding then shows the update screen.
 */
enum class ForcedUpdateState {
    NONE,
    APP_UPDATE
}
