/*
 * Casts the fragment's host activity to ContactDetailsActivity and returns, by kind, its
 * lazyPrimary value, its dialogHelper, or its viewModel for any other kind.
 */
package contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity

internal class ContactDetailsProvider(
  val fragment: ContactDetailsFragment,
  val kind: Int,
) : Function0<Any> {

  override fun invoke(): Any = when (this.kind) {
    0 -> {
      (fragment.activity as ContactDetailsActivity).lazyPrimary.value
    }
    1 -> {
      (fragment.activity as ContactDetailsActivity).dialogHelper
    }
    else -> {
      (fragment.activity as ContactDetailsActivity).viewModel
    }
  }
}
