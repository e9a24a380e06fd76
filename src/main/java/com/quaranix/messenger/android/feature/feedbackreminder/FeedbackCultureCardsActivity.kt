/*
 * Shows the culture cards in a vertical list and is the screen the feedback reminder notification
 * opens. onCreate wires the RecyclerView to a lazily built FeedbackCardAdapter, a
 * LinearLayoutManager and a separator decoration. The activity itself is passed to the adapter as
 * its card click listener. Tapping the empty-state text closes the screen.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import app.activitybase.InjectedActivityBase
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.hhla.engage.android.R
import app.databinding.FeedbackCultureCardsBinding as ActivityFeedbackCultureCardsBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.di.ChannelComponentHolder
import app.feedback.cards.FeedbackCardClickListener as CultureCardsListener
import app.feedback.cards.FeedbackCardAdapter
import javax.inject.Inject
import feature.image.ImageLoader
import app.attachments.ui.SeparatorDecoration
import app.extensions.toPx
import app.image.dpToPx

@AndroidEntryPoint
class FeedbackCultureCardsActivity : InjectedActivityBase(R.layout.activity_feedback_culture_cards, 13),
    CultureCardsListener {

    private val binding by viewBinding(ActivityFeedbackCultureCardsBinding::bind)

    @Inject
    lateinit var componentHolder: ChannelComponentHolder

    /**
     * Lazy, so componentHolder is read only on first use in onCreate, after super.onCreate has run
     * injection. Touching the lateinit field before that would throw
     * UninitializedPropertyAccessException.
     */
    private val adapter by lazy {
        // The image loader and the cards' cache directory come from the app component, as the
        // reminder worker's cache path does.
        FeedbackCardAdapter(componentHolder.component.component.imageLoaderProvider.get() as ImageLoader,
            componentHolder.component.component.createLocaleService.get() as String, this)
    }

    private val separatorDecoration by lazy {
        SeparatorDecoration(this, this.dpToPx(8), 8.toPx(), false)
    }

    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            cardsRecyclerView.run {
                // The qualified names are needed because inside cardsRecyclerView.run a plain
                // adapter or layoutManager would resolve to the RecyclerView's own properties and
                // assign them to themselves.
                adapter = this@FeedbackCultureCardsActivity.adapter
                layoutManager = this@FeedbackCultureCardsActivity.layoutManager
                addItemDecoration(separatorDecoration)
            }
            emptyText.setOnClickListener { finish() }
        }
    }
}
