// ActionDispatcher's kinds 26 and 27 (a text callback on a TextView or a header binding's title),
// moved here verbatim: only UiCallbackDispatcherUnusedCases (itself out of the build) constructs
// them. Out of the build, like that file.
package app.actions3

import databinding.HeaderBinding

class ActionDispatcherUnusedCases(val target: Any?, val caseId: Int) {
    fun invoke(value: Any?): Any? {
        when (this.caseId) {
            26 -> {
                this.applyText(value as String?)
                return Unit
            }
            27 -> {
                this.applyText(value as String?)
                return Unit
            }
        }
        return Unit
    }

    /**
     * Shared text sink for cases 23, 26 and 27.
     */
    fun applyText(text: String?) {
        when (this.caseId) {
            // Null text here clears the view.
            26 -> (this.target as TextView).text = text
            else -> (this.target as HeaderBinding).titleText.text = text
        }
    }
}
