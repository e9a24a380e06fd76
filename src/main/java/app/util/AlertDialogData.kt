package app.util

import app.community.FeedDataSource
import app.session.DialogUiModel
import app.session.FormattedText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The texts of an alert dialog, each resolved through the translations; a text of resource id 0
 * stands for no text (an empty one, marked as such).
 */
fun showAlertDialogData(
    title: FormattedText,
    message: FormattedText,
    positiveButton: FormattedText,
    negativeButton: FormattedText,
    translationsRepository: FeedDataSource,
): Flow<DialogUiModel> = flow {
    fun text(text: FormattedText) = if (text.resId == 0) "" else translationsRepository.getFormatted(text.resId, *text.formatArgs)
    emit(
        DialogUiModel(
            text(title), text(message), text(positiveButton), text(negativeButton),
            title.resId == 0, message.resId == 0, positiveButton.resId == 0, negativeButton.resId == 0,
        )
    )
}
