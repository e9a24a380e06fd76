/*
 * Fetches the mobile landing pages from the server, maps each one to a Homepage, saves the list
 * through the homepage DAO and returns it.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.LandingPage
import app.model.Homepage

class LandingPagesFetch(
    private val owner: SenderRepository
    ) {
    suspend fun fetch(): List<Homepage> {
        val response = owner.coyoApiInterface.getLandingPages("MOBILE")
        val body = response.body() as List<LandingPage>?
        return if (response.isSuccessful && body != null) {
            val pages = body
            val homepages = ArrayList<Homepage>(pages.size)
            for (item in pages) {
                homepages.add(
                    Homepage(
                        item.id,
                        item.name,
                        item.slug,
                        item.typeName,
                        item.visibility,
                        item.displayName
                    )
                )
            }
            // The list is saved before it is returned, so the local copy matches what the caller
            // receives.
            owner.homepageDao.upsertList(homepages)
            homepages
        } else {
            // A failed response or a missing body throws instead of returning an empty list, and
            // nothing is saved.
            throw IllegalStateException()
        }
    }
}
