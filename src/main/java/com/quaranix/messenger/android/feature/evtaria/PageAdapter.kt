/*
 * Binds PageItem rows of a paged list to item views. Each holder is inflated once with the image
 * loader, action handler and translations, and is then rebound by position. Stable ids derived
 * from the page id let RecyclerView keep views matched across list updates.
 */
package com.quaranix.messenger.android.feature.evtaria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.actions.ClickActionRunner
import app.bookmark.ExtraFieldStub
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.databinding.PageItemBinding
import feature.image.ImageLoader
import pages.ui.PageActionClickHandler
import pages.ui.PageActionListener
import pages.ui.PageItem
import pages.ui.EvtaRiaFragment
import pages.ui.PageViewHolder
import app.community.FeedDataSource as TranslationsRepository
import app.contacts.PageViewHolder as BindableViewHolder

class PageAdapter(lifecycleOwner: EvtaRiaFragment,
                  pageItemClickedHandler: EvtaRiaFragment,
                  private val imageLoader: ImageLoader,
                  onActionClickPage: EvtaRiaFragment,
                  private val translationsRepository: TranslationsRepository)
    : BasePagedListAdapter<PageItem, BindableViewHolder>(DIFF_CALLBACK, lifecycleOwner)
{
    val pageItemClickedHandler: PageActionListener = pageItemClickedHandler
    private val onActionClickPage: PageActionClickHandler = onActionClickPage

    init
    {
        // Must run here, before the adapter is attached, because RecyclerView refuses to change
        // stable ids once observers are registered.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long
    {
        val pI = getItem(position) as? PageItem
        // A null item, such as a placeholder, or a missing page or page id gives id 0.
        return pI?.page?.pageId?.hashCode()?.toLong() ?: 0
    }

    companion object {
        /**
         * Kept in the companion because it is passed to the superclass constructor, which runs
         * before instance properties exist.
         */
        val DIFF_CALLBACK = ExtraFieldStub<PageItem>()
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int)
    {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val binding = PageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Lets LiveData bound in the item layout follow that owner's lifecycle.
        binding.lifecycleOwner = lifecycleOwner
        val holder = PageViewHolder(binding, imageLoader, onActionClickPage, translationsRepository)
        setClickListenerReleasedOnResume(holder, ClickActionRunner(18, holder, this))


        return holder
    }

}
