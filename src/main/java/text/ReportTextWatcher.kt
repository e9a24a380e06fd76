package text

import app.databinding.ReportItemBinding
import contactdetails.BaseTextWatcher

/**
 * Report screen's input watcher (written from its caller, ReportItemActivity): the report button is
 * enabled only while the typed reason is not blank.
 */
class ReportTextWatcher(private val binding: ReportItemBinding) : BaseTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.reportButton.isEnabled = !s.isNullOrBlank()
    }
}
