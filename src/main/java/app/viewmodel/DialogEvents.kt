package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.home.badges.NewsViewModel2
import app.session.DialogUiModel

/**
 * The dialog that an attachment view model asks its screen to show: the file size error
 * (CommentsLikeHandler observes it while the view model's flag is true).
 */
fun NewsViewModel2.dialogEvents(): LiveData<DialogUiModel> = NewsViewModel2.buildFileSizeError(this).asLiveData()
