/*
 * Binds a teaser widget: it sizes the root from the settings' format, fills a pager with a looping
 * slide adapter and builds one indicator tab per slide. For more than one slide it runs an auto
 * play loop in a coroutine. The holder is its own CoroutineScope, joining the given context with a
 * job that bind and unbind cancel and replace, so each new loop starts on a fresh job. The page
 * change listener is remembered so a recycled holder unregisters the old one before adding a new
 * one.
 */
package app.gallery

import app.attachments.ui.setMargins
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.actions2.DeepLinkRouter
import app.image.dpToPx
import app.database.converter.SessionPreferences
import app.databinding.HomepageWidgetTeaserBinding
import app.feed.adapter.StoryViewHolder
import app.feed.adapter.WidgetAppType
import app.news.DispatchLambda
import app.image.dpToPx as dpSize
import selvonex.PollWidget
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import feature.image.ImageLoader
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TeaserWidgetHolder(
    binding: HomepageWidgetTeaserBinding,
    val imageLoader: ImageLoader,
    val urlNavigator: DeepLinkRouter,
    val sharedPrefsStorage: SessionPreferences,
    val coroutineCtx: CoroutineContext,
    val widgetAppType: WidgetAppType,
    val lifecycleOwner: LifecycleOwner
) : StoryViewHolder(binding), CoroutineScope {

    /**
     * Replaced after every cancel, because coroutines launched into a cancelled job are cancelled
     * at once.
     */
    var job: CompletableJob = SupervisorJob()
    
    /**
     * Built on each read, so launch always picks up the current job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job


    /**
     * Read by the auto play loop on every tick; while false the loop skips its move but keeps
     * waiting.
     */
    var scrollingAllowedHandler = true

    private var registeredPageChangeListener: TabPageChangeListener? = null


    override fun bind(widget: PollWidget, position: Int) {
        val stackableSettings = widget.settings as TeaserWidgetSettings
        val binding = binding as HomepageWidgetTeaserBinding

        val context = binding.root.context

        val metrics = context.resources.displayMetrics
        val widthDp = metrics.widthPixels.toFloat() / metrics.density

        if (stackableSettings.format == "custom") {
            binding.root.layoutParams.height = stackableSettings.imageHeight ?: 1
        } else {
            // format is "width:height"
            var ratio = 3.0f
            val format = stackableSettings.format
            if (format != null) {
                try {
                    val parts = format.split(':')
                    // A format without a colon or with non-numeric parts throws here and keeps
                    // ratio 3.0.
                    ratio = parts[0].toFloat() / parts[1].toFloat()
                } catch (e: Exception) {
                    // malformed format, keep the default ratio
                }
            }
            // Width minus 32dp, divided by the ratio: on a 360dp wide screen "16:9" gives (360 -
            // 32) / 1.78 ≈ 184dp, and the default ratio gives 328 / 3 ≈ 109dp.
            binding.root.layoutParams.height = dpToPx(((widthDp - 32) / ratio).toInt())
        }

        with(binding.teaserWidgetViewPager) {
            adapter = TeaserSlidesAdapter(stackableSettings.slides, imageLoader, urlNavigator, sharedPrefsStorage, lifecycleOwner, DispatchLambda(14, stackableSettings, this@TeaserWidgetHolder))

            setOrientation(0)
            setOffscreenPageLimit(1)
            // Starts a hundred rounds in, so with 3 slides page 300 shows slide 300 % 3 = 0 and
            // the user can swipe back 300 pages before reaching the start.
            setCurrentItem(stackableSettings.slides.size * 100)
            if (widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE)
                binding.cardView.setMargins(dpSize(16), dpSize(16))
            else binding.cardView.setMargins(0, 0)
        }
        registeredPageChangeListener?.let { binding.teaserWidgetViewPager.unregisterOnPageChangeCallback(it) }
        registeredPageChangeListener = null
        if (stackableSettings.slides.size > 1) {
            binding.teaserWidgetViewPagerIndicator.setVisibility(View.VISIBLE)
            val tabLayout = binding.teaserWidgetViewPagerIndicator
            val pageChangeListener = TabPageChangeListener(tabLayout, binding.teaserWidgetViewPager, stackableSettings.slides.size)
            // one non-clickable tab per slide, kept in sync with the pager
            if (pageChangeListener.tabs.size > 0) {
                throw IllegalStateException("Already attached!")
            }
            // Clears tabs left from an earlier bind; only the first added tab is selected, since
            // tabCount is 0 just for it.
            tabLayout.removeAllTabs()
            for (i in 0 until pageChangeListener.pageCount) {
                val tab = tabLayout.newTab()
                tab.view.isClickable = false
                tabLayout.addTab(tab, i, tabLayout.tabCount == 0)
                pageChangeListener.tabs.add(tab)
            }
            pageChangeListener.viewPager.registerOnPageChangeCallback(pageChangeListener)
            registeredPageChangeListener = pageChangeListener
        } else binding.teaserWidgetViewPagerIndicator.setVisibility(View.GONE)


        if (stackableSettings.slides.size > 1) {
            // Stops any loop from an earlier bind before starting a new one on a fresh job.
            job.cancel()
            job = SupervisorJob()
            // auto play: move to the next slide after each delay
            launch {
                autoScroll(stackableSettings)
            }
        }
    }

    /** The auto play loop: moves to the next slide after each delay, while scrolling is allowed. */
    suspend fun autoScroll(stackableSettings: TeaserWidgetSettings) {
        val binding = binding as HomepageWidgetTeaserBinding
        // autoPlayDelay is rounded to whole seconds; a delay that rounds to 0 turns auto play off.
        val delayMillis = stackableSettings.autoPlayDelay.roundToLong() * 1000
        if (delayMillis <= 0) return
        // The first move also waits one full delay; an autoPlayDelay of 2.6 rounds to 3 and moves
        // every 3000 ms.
        delay(delayMillis)
        // Never ends on its own; it stops only when the job is cancelled, which delay observes.
        while (true) {
            if (scrollingAllowedHandler) {
                val viewPager = binding.teaserWidgetViewPager
                if ((viewPager.getAdapter()?.getItemCount() ?: 0) > 1)
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1)
            }
            delay(delayMillis)
        }
    }

    override fun unbind() {
        // Stops the auto play loop and installs a fresh job so a later bind can launch again.
        job.cancel()
        job = SupervisorJob()
    }

    companion object
    {
        const val beginningState = 0
    }

}
