package app.settings;

/**
 * What a language row reports its clicks to: the language screen (LanguageActivity), which the
 * row's click handler casts it back to. It has no members.
 */
public interface LanguageSelectionListener {
}
