/*
 * Shows one community's details and handles its actions as a CommunityActionListener. onCreate
 * binds the toolbar and observes the view model. The community goes into the data binding, details
 * are bound and flushed at once, the name becomes the toolbar title, a navigate event closes the
 * screen and an error event shows a toast. Six of the actions pass the community to the view
 * model's handleCommunityClick. Leave runs a block check and join opens post creation. onPause
 * records an analytics event from the model's creation time to now when analytics is enabled.
 */
package com.quaranix.messenger.android.feature.communities

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.activitybase.InjectedActivityBase
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import app.communities.ui.CheckCommunityBlock
import app.communities.ui.CommunityActionListener
import app.databinding.CommunityDetailsActivityBinding as ActivityCommunityDetailsBinding
import feature.image.ImageLoader
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.actions2.IntentNavigator as Navigator
import kotlin.reflect.KProperty
import app.dispatch2.DispatchingObserver
import app.news.FeedsContainerFragment
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType

/**
 * The community details representation for [CommunityDetailsActivity].
 */
class CommunityDetailsActivity : InjectedActivityBase(R.layout.activity_community_details, 8), CommunityActionListener {
    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(CommunityDetailsActivity::viewModel, CommunityDetailsActivity::binding)
    }


    @Inject lateinit var imageLoader: ImageLoader

    val viewModel: CommunityDetailsViewModel by viewModels()

    val binding by viewBinding(ActivityCommunityDetailsBinding::bind)

    @Inject lateinit var navigator: Navigator

    /** The community's feeds (tabs down to its info), added by the community observer (DispatchingObserver kind 11). */
    var feedsContainerFragment: FeedsContainerFragment? = null

    /**
     * Runs in the view model's scope, so the check survives a rotation and stops only when the
     * model is cleared.
     */
    override fun onLeaveCommunity(item: Community) {
        val model = viewModel
        model.launch {
            CheckCommunityBlock(model, item).invoke(this)
        }
    }

    override fun onCommunityClick(item: Community) { /* unused */ }

    /**
     * Opens the post-creation screen for this community. If the community is not yet joined, this
     * screen also closes through the base back handling.
     */
    override fun onJoinCommunity(item: Community) {
        launch {
            startActivity(CommunityPostCreateActivity.createActivityIntent(this@CommunityDetailsActivity, item))
        }

        if (!item.isJoined()) {
            super.onBackPressed()
        }
    }

    override fun onMuteCommunity(item: Community) {
        // On success the model fires navigateEvent, which closes this screen; on failure it fires
        // errorEvent, which shows the toast below.
        viewModel.handleCommunityClick(item)
    }

    override fun onFollowCommunity(item: Community) {
        viewModel.handleCommunityClick(item)
    }

    override fun onPinCommunity(item: Community) {
        viewModel.handleCommunityClick(item)
    }

    override fun onAcceptInvitation(item: Community) {
        viewModel.handleCommunityClick(item)
    }

    override fun onCancelRequest(item: Community) {
        viewModel.handleCommunityClick(item)
    }

    override fun onRequestToJoin(item: Community) {
        viewModel.handleCommunityClick(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // Back button
        binding.toolbar.setNavigationOnClickListener { super.onBackPressed() }

        // Keeps the mediator active so that it follows its source
        viewModel.communityLiveData.observe(this, DispatchingObserver(this, 11))

        viewModel.communitySource.observe(this) { community ->
            binding.community = community
        }

        viewModel.navigateEvent.observe(this) {
            onBackPressed()
        }

        // executePendingBindings applies the new details now instead of on the next frame, so the
        // layout never shows stale details.
        viewModel.communityDetails.observe(this) {
            binding.details = it
            binding.executePendingBindings()
        }

        viewModel.communityName.observe(this) {
            binding.toolbar.title = it
        }

        // Every error shows the leave-admin message. Its current value is read when the event
        // fires rather than observed.
        viewModel.errorEvent.observe(this) {
            Toast.makeText(this, viewModel.leaveAdminError.value, Toast.LENGTH_LONG).show()
        }

        viewModel.mixpanelManager.trackStateChange("Community")
    }

    /**
     * Start is the model's creation time, not the last resume. A model created at 1000 ms and
     * paused at 5000 ms and 9000 ms logs 1000–5000 and then 1000–9000. The save runs in the
     * model's scope, so it continues after the activity is destroyed while the model lives.
     */
    override fun onPause() {
        super.onPause()
        val model = viewModel
        val endTime = Calendar.getInstance().timeInMillis
        if (model.featureManager.storage.isAnalyticsEnabled()) {
            model.launch { model.analyticsEventRepository.saveAnalyticsEvent(model.communityIdOrSlug, model.startTime, endTime, AnalyticsEventType.WORKSPACE, null) }
        }
    }
}
