/*
 * Holds the report screen's state: a state flow that starts Idle with an all-empty
 * ReportUserUiModel, plus the report flag and user id that the activity writes from its intent.
 */
package com.quaranix.messenger.android.feature.contactdetails.report

import androidx.lifecycle.ViewModel
import app.community.FeedDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import app.database.converter.SessionPreferences
import app.report.ReportUserState
import app.report.ReportUserUiModel
import app.contact.sync.ContactSyncRepository
import form.FormSubmitting as LoadState

class ReportUserViewModel(
	val contactRepository: ContactSyncRepository,
	val translationsRepository: FeedDataSource,
	val sharedPrefsStorage: SessionPreferences
) : ViewModel() {

	private val _uiState =
		MutableStateFlow(ReportUserState(LoadState.Idle, ReportUserUiModel("", "", "", "", "", "")))

	/**
	 * Exposes the same MutableStateFlow instance, not a read-only view, so holders of uiState can
	 * also write to it.
	 */
	val uiState = _uiState

	/**
	 * Set from the "reportUserOrPost" intent extra, and false when the extra is absent.
	 */
	var reportUserOrPost = false

	/** The reported user's id, set by the activity from the launch intent ("userId"). */
	var userId = ""

}
