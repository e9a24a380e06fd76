/*
 * Shows a one-field screen that either reports or blocks an item, chosen by the "reportUserOrPost"
 * intent extra. onCreate sets up the toolbar, reads that extra and sets the title from it. When
 * the button is pressed, it sends the typed text, with the view model's itemType and itemId, to
 * reportItem or blockItem. Results come back through the view model's submitResult and reportable
 * LiveData, each observed by its own ReportItemResultHandler.
 */
package com.quaranix.messenger.android.feature.home.timeline.reportitem

import app.activitybase.InjectedActivityBase
import android.os.Bundle
import androidx.activity.viewModels
import com.quaranix.hhla.engage.android.R
import app.databinding.ReportItemBinding as ActivityReportItemBinding
import app.reportitem.ReportItemResultHandler
import text.ReportTextWatcher
import com.hoc081098.viewbindingdelegate.viewBinding

class ReportItemActivity : InjectedActivityBase(R.layout.activity_report_item, 23) {

    private val binding by viewBinding(ActivityReportItemBinding::bind)

    /**
     * Stays false unless the intent carries reportUserOrPost=true, and false selects the block
     * wording and action.
     */
    private var reportUserOrPost = false

    val viewModel: ReportItemViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.reportToolbar.setNavigationOnClickListener {
            finish()
        }

        setSupportActionBar(binding.reportToolbar)

        intent?.let {
            // The block flag is read but its value is not used
            it.getBooleanExtra("blockUserOrPost", false)
            reportUserOrPost = it.getBooleanExtra("reportUserOrPost", false)
        }

        // For example, if the extra is missing, the title is the shared block string with " Post"
        // appended.
        supportActionBar?.title = if (reportUserOrPost) {
            getString(R.string.report_title)
        } else {
            getString(R.string.shared_block) + " Post"
        }

        binding.reportInput.addTextChangedListener(ReportTextWatcher(binding))

        binding.reportButton.setOnClickListener {
            // This is the same flag as the title, so the button's action always matches the
            // heading shown.
            if (!reportUserOrPost) {
                viewModel.blockItem(
                    viewModel.itemType,
                    viewModel.itemId,
                    binding.reportInput.text.toString()
                )
            } else {
                viewModel.reportItem(
                    viewModel.itemType,
                    viewModel.itemId,
                    binding.reportInput.text.toString()
                )
            }

        }

        viewModel.submitResult.observe(this, ReportItemResultHandler(this))

        // This handler is built with false as its second argument, while the submitResult handler
        // uses its default.
        viewModel.reportable.observe(this, ReportItemResultHandler(this, false))
    }
}
