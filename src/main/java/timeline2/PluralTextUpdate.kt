package timeline2

import com.google.android.material.textview.MaterialTextView

/**
 * Shows a step's plural text on its text view: the branch of the merged timeline2.ActionLambda
 * (kind 7) that VisibilityRunnable constructs, as a class of its own.
 */
class PluralTextUpdate(@JvmField val target: Any?) : (String?) -> Unit {

    override fun invoke(text: String?) {
        (this.target as MaterialTextView).text = text
    }
}
