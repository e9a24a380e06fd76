/*
 * Feeds a pager with teaser slides that wrap around: with two or more slides the count is reported
 * as Int.MAX_VALUE and each position is folded back onto the list by modulo, so the pager can keep
 * advancing. Binding clears the old image and loads a new one only when the image url carries
 * sender and document ids. It then sets the headline and attaches click and touch listeners built
 * from the holder.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.actions2.DeepLinkRouter
import app.attachments.ui.setVisibleIfNotEmpty
import app.database.converter.SessionPreferences
import app.databinding.AdapterItemHomepageWidgetTeaserSlideBinding
import app.news.DispatchLambda
import app.onboard.ClickActionListener
import app.timeline.create.TouchDispatchListener
import app.image.dp
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import feature.image.ImageLoader

class TeaserSlidesAdapter(
    val slides: List<TeaserSlide>,
    val imageLoader: ImageLoader,
    val urlNavigator: DeepLinkRouter,
    val sharedPrefsStorage: SessionPreferences,
    val lifecycleOwner: LifecycleOwner,
    val scrollingAllowedHandler: DispatchLambda
) : Adapter<ViewHolder>() {

    // more than one slide: pretend to be endless so the pager can loop
    override fun getItemCount(): Int = if (slides.size > 1) Int.MAX_VALUE else slides.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as GalleryItemViewHolder).apply {
            // Position 301 with 3 slides gives 301 % 3 = 1, the second slide; an empty list
            // reports 0 items, so this modulo never runs on size 0.
            val teaserSlide = slides[position % slides.size]
            val teaserSlideId = teaserSlide.image
            // Cleared first so a recycled holder does not keep the previous slide's picture when
            // this slide has no url or the url does not match.
            binding.icon.setImageDrawable(null)
            if (teaserSlideId != null) {

                // sender and document ids are taken from the image url
                val senderAndDocumentIds = Regex("/web/senders/([a-f0-9-]+)/documents/([a-f0-9-]+)")
                    .find(teaserSlideId)
                    ?.groupValues
                    ?.takeIf { it.size == 3 }
                    ?.let { Pair(it[1], it[2]) }
                // A match always yields three group values, the whole match plus both groups; a
                // url like /web/senders/ab12/documents/cd34 gives the pair (ab12, cd34), while
                // uppercase hex finds no match and leaves the icon empty.
                if (senderAndDocumentIds != null) {
                    val (senderId, documentId) = senderAndDocumentIds
                    imageLoader.loadWithSenderListener(teaserSlideId, senderId, documentId, lifecycleOwner, imageLoader.loadPlaceholder(teaserSlideId))
                        .into(binding.icon)
                }
            }
            binding.title.text = teaserSlide.headline
            setVisibleIfNotEmpty(binding.teaserSlideGradient, teaserSlide.headline)

            val onClickListener = ClickActionListener(11, teaserSlide, this)
            binding.container.setOnClickListener(onClickListener)
            binding.container.setOnTouchListener(TouchDispatchListener(this, 1))
            (binding.title.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = if (slideCount > 1) dp(40) else dp(16)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        GalleryItemViewHolder(
            AdapterItemHomepageWidgetTeaserSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageLoader,
                urlNavigator,
                sharedPrefsStorage,
                slides.size,
                lifecycleOwner,
                scrollingAllowedHandler
        )
}
