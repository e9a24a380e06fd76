/*
 * Shows a channel's attachments in a two-column grid. The view model's attachments LiveData feeds
 * the adapter, and its mediaTitle LiveData feeds the toolbar title. The adapter is given this
 * activity, which implements PhotoListCallback. onItemsChanged turns that callback into opening
 * the photo detail screen.
 */
package com.quaranix.messenger.android.feature.channel.media

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.activitybase.InjectedActivityBase
import channelmedia.AttachmentsSpanSizeLookup
import channelmedia.ChannelAttachmentsAdapter
import com.quaranix.hhla.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.databinding.ChannelAttachmentsBinding
import app.databinding.DetailScreenToolbarBinding
import coil.ImageLoader as CoilImageLoader
import app.photo.PhotoListCallback
import app.image.BaseUrlResolver
import javax.inject.Inject

class ChannelAttachmentsActivity : InjectedActivityBase(R.layout.activity_channel_attachments, 5), PhotoListCallback {
    @Inject
    lateinit var imageLoader: CoilImageLoader

    @Inject
    lateinit var baseUrlResolver: BaseUrlResolver

    private val viewModel: ChannelAttachmentsViewModel by viewModels()
    private val binding by viewBinding(ChannelAttachmentsBinding::bind)
    private val toolBarBinding by viewBinding(DetailScreenToolbarBinding::bind)
    val attachmentsAdapter by lazy { ChannelAttachmentsAdapter(this) }
    private val layoutManager by lazy { GridLayoutManager(this, 2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            // The layout's data-binding expressions read the view model; setting lifecycleOwner is
            // what lets them follow its LiveData values instead of staying at their first value.
            viewModel = this@ChannelAttachmentsActivity.viewModel
            lifecycleOwner = this@ChannelAttachmentsActivity
            // The custom span lookup replaces the default one-span-per-item sizing, so
            // AttachmentsSpanSizeLookup decides how many of the 2 columns each attachment
            // occupies.
            this@ChannelAttachmentsActivity.layoutManager.spanSizeLookup =
                AttachmentsSpanSizeLookup(this@ChannelAttachmentsActivity)
            attachmentsList.run {
                layoutManager = this@ChannelAttachmentsActivity.layoutManager
                adapter = attachmentsAdapter
                emptyView = emptyLabel
            }
        }

        toolBarBinding.run {

            this@ChannelAttachmentsActivity.viewModel.mediaTitle.observe(this@ChannelAttachmentsActivity) { title ->
                titleText.text = title
            }

            backButton.setOnClickListener {
                onBackPressed()
            }

        }

        viewModel.attachments.observe(this) {
            // Each emission replaces the adapter's whole attachment set with the latest value from
            // the view model.
            attachmentsAdapter.setAttachments(it)
        }

    }

    /**
     * The position and list arrive from the photo callback and are passed on unchanged to the
     * photo detail screen.
     */
    override fun onItemsChanged(pos: Int, list: List<*>) {
        intentNavigator.openPhotoDetail(pos, list)
    }
}
