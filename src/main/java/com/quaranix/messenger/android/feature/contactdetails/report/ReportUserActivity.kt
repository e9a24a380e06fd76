/*
 * Opens the report-user screen. It copies the launch intent's "reportUserOrPost" flag and "userId"
 * (empty when missing) into the view model, then launches a ReportUserStateUpdater in the view
 * model's scope before setting the Compose content. ReportUserUI receives the view model plus
 * setResult and finish, inside the app theme. With a null intent, nothing is copied or launched.
 */
package com.quaranix.messenger.android.feature.contactdetails.report

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.report.ReportUserStateUpdater
import advocacy.ui.HiltBaseActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.theme.AppTheme as QuaraNixThemeV2

class ReportUserActivity : HiltBaseActivity(1) {
	private val viewModel: ReportUserViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		intent?.let {
			// The block flag is read, but its value is not kept.
			it.getBooleanExtra("blockUserOrPost", false)
			viewModel.reportUserOrPost =
				it.getBooleanExtra("reportUserOrPost", false)
			viewModel.userId = it.getStringExtra("userId").orEmpty()


			viewModel.viewModelScope.launch(block = ReportUserStateUpdater(viewModel, null) as suspend CoroutineScope.() -> Unit)

		}
		setContent {
			QuaraNixThemeV2 {
				ReportUserUI(viewModel, ::setResult, ::finish)
			}
		}
	}

}
