/*
 * Loads the hero teaser for the model's heroTeaserId and posts its slides to errorState, with the
 * topic's top teaser first and then its other teasers. A null id or a null response posts nothing.
 */
package app.home2

import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import com.quaranix.messenger.android.io.model.receive.HeroTeaserResponse
import com.quaranix.messenger.android.io.model.receive.HeroTeaserSlide

internal suspend fun runHeroTeaserLoad(model: HomepageViewModel) {
    val heroTeaserId = model.heroTeaserId ?: return
    val response: HeroTeaserResponse? = model.widgetRepository.loadHeroTeaser(heroTeaserId)
    if (response != null) {
        val list = ArrayList<HeroTeaserSlide>()
        val topic = response.topic
        if (topic != null) {
            val topTeaser = topic.topTeaser
            if (topTeaser != null) {
                list.add(topTeaser)
            }
        }
        val topic1 = response.topic
        if (topic1 != null) {
            val teasers = topic1.teasers
            if (teasers != null) {
                list.addAll(teasers)
            }
        }
        // A response without a topic still posts, as an empty list.
        model.errorState.postValue(list)
    }
}
