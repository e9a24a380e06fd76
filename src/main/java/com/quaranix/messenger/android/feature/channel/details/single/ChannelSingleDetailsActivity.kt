/*
 * Shows a single channel's details using the same adapter factory and view model as the group
 * screen. The toolbar inflates whichever menu resource the view model publishes, and the
 * navigation button closes the screen. The name row shows fixed archive text and asks the view
 * model to archive the channel when tapped. Each header update from the base class only sends a
 * change notification on onChatListUpdate and does not read the paging state.
 */
package com.quaranix.messenger.android.feature.channel.details.single

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ChannelMembersAdapterFactory
import com.hoc081098.viewbindingdelegate.viewBinding
import app.channel2.ChannelDetailsHiltActivity as ChannelDetailsBase
import com.quaranix.hhla.engage.android.R
import app.databinding.ActivityChannelDetailsBinding
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter
import events.notifyChange
import javax.inject.Inject
import com.quaranix.messenger.android.paging.UIPagedListState as PagedListState

class ChannelSingleDetailsActivity : ChannelDetailsBase(R.layout.activity_channel_details, 1) {
    /**
     * Built on first use because viewModelFactory is a lateinit injected field that must be set
     * before it is read.
     */
    private val membersAdapterLazy: ChannelMembersAdapter by lazy { viewModelFactory.createChannelMembersAdapter(this) }
    override fun getMembersAdapter() = membersAdapterLazy
    private val detailsViewModel: ChannelDetailsViewModel by viewModels()
    override fun getViewModel() = detailsViewModel

    @Inject
    lateinit var viewModelFactory: ChannelMembersAdapterFactory
    private val binding: ActivityChannelDetailsBinding by viewBinding(ActivityChannelDetailsBinding::bind)

    override fun setHeader(pagedListState: PagedListState) {
        // The paging state is ignored; every call only notifies observers of onChatListUpdate.
        viewModel.onChatListUpdate.notifyChange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            lifecycleOwner = this@ChannelSingleDetailsActivity

            membersList.layoutManager = LinearLayoutManager(this@ChannelSingleDetailsActivity)
            membersList.adapter = membersAdapter
        }

        binding.toolbar.apply {
            setSupportActionBar(this)
            // The menu is inflated on each emission of the resource id from the view model.
            viewModel.toolBarMenuResource.observe(this@ChannelSingleDetailsActivity, Observer {
                inflateMenu(it)
            })
        }

        binding.toolbar.run {
            setNavigationOnClickListener { finish() }
        }

        // Both rows show fixed strings instead of channel data, and tapping the name row starts
        // the archive request.
        binding.descriptionText.text = getString(R.string.messaging_channel_details)
        binding.nameText.text = getString(R.string.messaging_channel_archive)
        binding.nameText.setOnClickListener { viewModel.onArchiveRequested() }
    }
}
