/*
 * Shows a paged list of likes in a RecyclerView, with each entry drawn as a small contact row. The
 * adapter is also a coroutine scope. Its job sits under the job of the given context and is
 * cancelled when the lifecycle owner is destroyed. Every view holder gets the adapter as that
 * scope, plus the image loader and the click listener.
 */
package com.quaranix.messenger.android.feature.likes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.ExtraFieldStub
import app.contacts.ListItem
import app.contacts.PageViewHolder
import app.databinding.ItemContactSmallBinding
import app.contacts.PageViewHolder as BaseViewHolder
import likes.LikeUIItem
import likes.LikeViewHolder
import likes.LikesFragment
import com.quaranix.messenger.android.util.BasePagedListAdapter
import feature.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timeline2.TimelineEventListener
import kotlin.coroutines.CoroutineContext

internal class LikesAdapter(
    lifecycleOwner: LifecycleOwner,
    val imageLoader: ImageLoader,
    val coroutineCtx: CoroutineContext,
    val likesViewModel: LikesViewModel,
    onClickSender: LikesFragment
) : BasePagedListAdapter<LikeUIItem, PageViewHolder>(
    diffCallback, lifecycleOwner
), CoroutineScope {

    val onClickSender: TimelineEventListener = onClickSender

    companion object {
        val diffCallback = ExtraFieldStub<LikeUIItem>()
    }

    /**
     * Passing coroutineCtx[Job] as the parent means cancelling the outer job also cancels this
     * one; when the context holds no Job, this job has no parent.
     */
    private val job = Job(coroutineCtx[Job])

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                job.cancel()
            }
        })
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as PageViewHolder).bind(getItem(position) as ListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored, so every row uses this layout; attachToParent is false because
        // RecyclerView attaches the view itself.
        val binding = ItemContactSmallBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return LikeViewHolder(
            binding,
            imageLoader,
            this,
            onClickSender
        )
    }
}
