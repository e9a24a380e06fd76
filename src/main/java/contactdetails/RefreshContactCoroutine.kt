/*
 * Looks up the locally stored contact by slug or id and, when one with an id exists, deletes it
 * through the repository.
 */
package contactdetails

import app.model.Contact
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel

suspend fun ContactDetailsViewModel.refreshContact() {
    (contactRepository.contactDao.findByIdOrSlug(contactSlugOrId) as Contact?)?.contactId?.let {
        contactRepository.deleteContact(it)
    }
}
