/*
 * Fetches the available languages, marks the one matching the stored current language as selected,
 * gives each a resolved label and publishes the list.
 */
package app.settings

import com.quaranix.messenger.android.feature.settings.LanguageViewModel

suspend fun LanguageViewModel.loadLanguageList() {
    val languages = settingsRepository.coyoApi.getLanguages()
    languages.body()?.let {
        it.forEach {
            it.selected = it.language == sharedPrefsStorage.currentLanguage()
            // For language "DE" the resource key becomes language_de.
            val s = "language_${it.language.lowercase()}"
            it.displayedLanguageText = stringResolver.resolve(s, arrayOf())
        }
    }
    languageOptions.value = languages.body()
}
