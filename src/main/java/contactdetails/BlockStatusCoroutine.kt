/*
 * Suspends while the repository fetches the contact for this view model's slug or id.
 */
package contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel

suspend fun ContactDetailsViewModel.blockStatus() {
    contactRepository.fetchContact(contactSlugOrId)
}
