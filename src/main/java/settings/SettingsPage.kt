package settings

/**
 * The settings screen's states, written from their callers (no file held it): SettingsViewModel
 * starts at SETTINGS, the settings clicks set FEEDBACK, LICENSES and CONTENT_LANGUAGE, and the
 * screen's state handler (app.settings.SettingsEventHandler, where the type reads ArticleFragment)
 * acts on the ordinal in this order: hide the loading dialog, show it, onboarding after logout,
 * legal info, terms, privacy policy, licences, feedback mail, content language.
 */
enum class SettingsPage {
    SETTINGS,
    LOADING,
    LOGGED_OUT,
    LEGAL,
    TERMS,
    PRIVACY,
    LICENSES,
    FEEDBACK,
    CONTENT_LANGUAGE
}
