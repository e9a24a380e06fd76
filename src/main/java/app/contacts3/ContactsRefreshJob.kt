/*
 * Marks stored new-colleague entries as old through the fragment's view model.
 */
package app.contacts3

class ContactsRefreshJob(private val fragment: ContactsFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.newColleagueDao.markOldEntries()
    }
}
