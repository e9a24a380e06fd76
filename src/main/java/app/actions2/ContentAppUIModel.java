package app.actions2;

/**
 * Marker for the value holders of a screen's translated labels (PasswordUiModel,
 * ReportUserUiModel, GlobalSearchTranslationsUiModel); it has no members.
 */
public interface ContentAppUIModel {
}
