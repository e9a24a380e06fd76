// The switch ids of app.news.DispatchLambda no file constructs (0, 3, 5, 7-9, 12, 15-20, 22-24 and the session-cleanup
// default), split from it and kept here, out of the build; ids 15, 19 and 20 stand as FirstStateForwarder,
// ContactRangeFetch and ContactRangeDelivery, written for their callers; ids 10 (the password screen's input and title,
// observing passwordComplexity) and 11 (the reset's confirmation dialog), built again in DispatchLambda, were dropped from
// here at stop 37.
package app.news

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import android.view.View
import app.actions2.IntentNavigator
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.paging.PositionalDataSource.LoadRangeCallback as d_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import app.attachments.ui.fadeIn as fadeInDefault
import app.attachments.ui.fadeOut as fadeOutDefault
import app.attachments.ui.showKeyboard
import app.auth.LoginType
import app.blog.BlogApiCalls
import app.cleanup.SessionCleaner
import app.community.Result
import app.contacts.ContactsPagedSource
import app.content.ui.DismissListener
import app.databinding.FragmentSearchBinding
import app.databinding.OnboardingDomainInputFragmentBinding
import app.databinding.PasswordBinding
import app.dispatch.DispatchRunnable
import app.image.JsonMapConverter
import app.lock.LockObject
import app.login.LoginCallbacks
import app.model.Channel2
import app.model.UnreadMessageCount
import app.onboard.DomainInputFragment
import app.evtaria.PageInfoFragment
import app.passwordsettings.LockLevel
import app.passwordsettings.PasswordUiModel
import app.passwordsettings.SecurityDialogClickListener
import androidx.paging.PositionalDataSource.LoadRangeParams as LoadRange
import app.search.ui.SearchFragment
import app.session.DialogUiModel
import app.sync2.ErrorState
import app.sync2.LoadingState
import app.sync2.UploadState2
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedContentResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.messenger.android.views.LoadingIndicator
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda shared by several call sites; [switchId] selects the behaviour,
 * [first] and [second] hold the values captured by that call site.
 */
class DispatchLambdaUnusedCases(@JvmField val switchId: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Casts p1 and the captured first and second values to the types the selected switchId
     * expects, so a mismatched id and value combination fails with ClassCastException. Ids 5, 7,
     * 8, 9, 12, 15 and 22 only narrow p1 and forward to the typed invoke overloads below. Id 19
     * returns the fetched range. Every other case returns Unit. Any id not listed falls to the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                // A Result whose value is null leaves both the details LiveData and the view model
                // untouched.
                val page: Page? = (p1 as Result).value as Page?
                if (page != null) {
                    val details = first as MediatorLiveData<Any?>
                    val model = second as BlogArticleDetailsViewModel
                    // setValue is synchronous and must run on the main thread, while the postValue
                    // below is delivered later, so observers can see the details before the public
                    // flag.
                    details.value = BlogApiCalls.toDetails(page)
                    model.isPagePublic.postValue(page.pageIsPublic)
                }
                return Unit
            }
            3 -> {
                // A null response updates neither fragment.
                val response: LikeCountResponse? = p1 as LikeCountResponse?
                if (response != null) {
                    val activity = first as TimelineDetailsActivity
                    val commentsFragment: CommentsFragment = second as CommentsFragment
                    // The cast to a non-null CommentsFragment throws if no fragment with that id
                    // is in the activity's fragment manager.
                    val fragment = activity.supportFragmentManager
                        .findFragmentById(R.id.commentsFragment) as CommentsFragment
                    val count: Int = response.count
                    // The like count goes to the fragment found by id, while the liked state goes
                    // to the captured CommentsFragment.
                    fragment.binding.socialComponents.likeCount = count
                    commentsFragment.binding.socialComponents.setLikeState(response.likedBySender)
                }
                return Unit
            }
            5 -> {
                // Boolean is non-nullable here, so a null p1 throws before the overload is
                // reached.
                invoke(p1 as Boolean)
                return Unit
            }
            7 -> {
                invoke(p1 as String?)
                return Unit
            }
            8 -> {
                invoke(p1 as String?)
                return Unit
            }
            9 -> {
                // The cast accepts null, but the overload then stops at its p1!! check.
                invoke(p1 as PagedResults?)
                return Unit
            }
            12 -> {
                invoke(p1 as String?)
                return Unit
            }
            15 -> {
                invoke(p1 as UploadState2?)
                return Unit
            }
            16 -> {
                // When the flag is false nothing is stored.
                val connected: Boolean = p1 as Boolean
                if (connected) {
                    val service = first as WebSocketService
                    val channelDaoWrapper = service.channelDaoWrapper
                    val converter = service.channelStatusUpdatedResponseConverter
                    val body: WebSocketChannelStatusUpdatedContentResponse =
                        second as WebSocketChannelStatusUpdatedContentResponse
                    val channelId: String = body.channelId
                    val id: String = converter.preferences.userId
                    val unreadCount: Number = body.unreadCount
                    // The unread count arrives as a Number and is widened to Long. For example, an
                    // unread count of 3 for channel c1 becomes UnreadMessageCount(3, c1, current
                    // user id), which is then upserted.
                    val _targetEntity = UnreadMessageCount(unreadCount.toLong(), channelId, id)
                    channelDaoWrapper.unreadMessageCountDao.upsert(_targetEntity)
                }
                return Unit
            }
            17 -> {
                val maxId: Long? = p1 as Long?
                val response: ChannelResponse = first as ChannelResponse
                val updatedId: Long = response.updatedId
                // The channel is stored only when it is strictly newer than maxId. With maxId 40,
                // an updatedId of 41 upserts and an updatedId of 40 does nothing. A null maxId
                // throws at the !! check.
                if (updatedId > maxId!!) {
                    (second as WebSocketService).channelDaoWrapper.upsertChannels(listOf(response))
                }
                return Unit
            }
            18 -> {
                val channel: Channel2 = p1 as Channel2
                val service = first as WebSocketService
                val channelId = second as String
                // The channel's draft is deleted for every channel type.
                service.channelDaoWrapper.deleteChannelDraft(channelId)
                // Stored messages and attachments are removed only for GROUP channels.
                if (channel.type == ChannelType.GROUP) {
                    val messageDaoWrapper = service.messageDaoWrapper
                    messageDaoWrapper.messageDao.deleteByChannelId(channelId)
                    messageDaoWrapper.attachmentDao.deleteByChannelId(channelId)
                }
                return Unit
            }
            19 -> {
                val from: ContactsPagedSource = first as ContactsPagedSource
                val to: LoadRange = second as LoadRange
                // The Int position and size are widened to Long. For example, startPosition 20 and
                // loadSize 10 call fetchRange(20, 10). Its result becomes the return value of
                // invoke.
                return from.fetchRange(to.startPosition.toLong(), to.loadSize.toLong())
            }
            20 -> {
                // A non-null list is delivered to the paging callback. A null list invalidates the
                // data source instead, so paging starts over with a new source.
                val contacts: List<*>? = p1 as List<*>?
                if (contacts != null) {
                    (first as d_2<Any?>).onResult(contacts as List<Any?>)
                } else {
                    (second as ContactsPagedSource).invalidate()
                }
                return Unit
            }
            22 -> {
                invoke(p1 as UploadState2?)
                return Unit
            }
            23 -> {
                val item: MenuItem = p1 as MenuItem
                // The indicator starts hidden, so the menu item shows nothing until something
                // makes it visible.
                val view = LoadingIndicator(first as Context, null)
                view.setVisibility(View.GONE)
                view.setImageResource(R.drawable.spinner)
                // The 18 dp size is converted to pixels once and used for both width and height.
                val size: Int = JsonMapConverter.dpToPx(18)
                var layoutParams: ViewGroup.LayoutParams? = view.getLayoutParams()
                // Existing layout params are resized in place. Otherwise new square params are
                // created. Either way they are applied before the view becomes the item's action
                // view.
                if (layoutParams != null) {
                    layoutParams.width = size
                    layoutParams.height = size
                } else {
                    layoutParams = ViewGroup.LayoutParams(size, size)
                }
                view.setLayoutParams(layoutParams)
                item.setActionView(view)
                (second as Function1<MenuItem, Any?>).invoke(item)
                return Unit
            }
            24 -> {
                // Only a successful result reaches the login handler, tagged with the login
                // request code. Any other result code finishes the captured activity.
                val result: ActivityResult = p1 as ActivityResult
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    (first as LoginCallbacks).loginHandler.onActivityResult(
                        LoginType.Login.requestCode,
                        result.resultCode,
                        result.data
                    )
                } else {
                    (second as FragmentActivity).finish()
                }
                return Unit
            }
            else -> {
                // clear() runs while holding the LockObject's monitor, so it cannot overlap with
                // other code synchronizing on the same object.
                val lock: LockObject = first as LockObject
                val cleaner: SessionCleaner = second as SessionCleaner
                synchronized(lock) {
                    cleaner.clear()
                }
                return Unit
            }
        }
        return Unit
    }

    /**
     * Id 15 forwards one state to the mediator and then detaches the source, so at most one value
     * passes through. Other ids store each state in attachmentState and detach only on
     * LoadingState or ErrorState, so other states keep flowing.
     */
    fun invoke(p1: UploadState2?) {
        when (switchId) {
            15 -> {
                val response = first as MediatorLiveData<UploadState2?>
                response.value = p1
                response.removeSource(second as LiveData<Any?>)
            }
            else -> {
                val r: AttachmentDocs = first as AttachmentDocs
                r.attachmentState.value = p1
                if (p1 is LoadingState || p1 is ErrorState) {
                    r.attachmentState.removeSource(second as LiveData<Any?>)
                }
            }
        }
    }

    /**
     * Reached from id 9. The list is submitted to the adapter first. A null p1 is passed to
     * submitList and then throws at the !! check.
     */
    fun invoke(p1: PagedResults?) {
        when (switchId) {
            else -> {
                val searchContent: SearchFragment = first as SearchFragment
                searchContent.adapter.submitList(p1)
                val binding: FragmentSearchBinding = second as FragmentSearchBinding
                // Empty results fade the list out and the no-result label in. Non-empty results do
                // the reverse.
                if (p1!!.isEmpty()) {
                    val recyclerView: RecyclerView = binding.searchRecyclerView
                    recyclerView.fadeOutDefault()
                    val emptyLabel: TextView = binding.searchNoResultState
                    emptyLabel.fadeInDefault()
                } else {
                    val recyclerView: RecyclerView = binding.searchRecyclerView
                    recyclerView.fadeInDefault()
                    val emptyLabel: TextView = binding.searchNoResultState
                    emptyLabel.fadeOutDefault()
                }
            }
        }
    }

    /**
     * Ids 7 and 8 format the privacy string with second as the first argument and p1 as the
     * second. Id 12 and any other id build a PasswordUiModel instead.
     */
    fun invoke(p1: String?) {
        when (switchId) {
            7 -> {
                val pageInfoFragment = first as PageInfoFragment
                val privacyText: TextView = pageInfoFragment.binding.privacyText
                val context: Context? = pageInfoFragment.context
                // For a fragment without a context, string is null and setText receives null.
                val string: String? = context?.resources?.getString(
                    R.string.page_privacy_and_subscriptions,
                    second as String?,
                    p1
                )
                privacyText.setText(string)
            }
            8 -> {
                val activity = first as EvtaRiaDetailActivity
                activity.binding.privacyText.setText(
                    activity.getString(R.string.page_privacy_and_subscriptions, second as String?, p1)
                )
            }
            else -> {
                val uiModel = (first as SecurityViewModel).uiModel
                val p2: String = second as String
                // The captured second fills the first field and p1 the second. A null p1 throws
                // here.
                val newVal = PasswordUiModel(p2, p1!!)
                uiModel.value = newVal
            }
        }
    }

    /**
     * Only id 5 acts. Any other id ignores the flag.
     */
    fun invoke(p1: Boolean) {
        when (switchId) {
            5 -> {
                // requireActivity throws if the fragment is not attached to an activity.
                val activity: Activity = (first as DomainInputFragment).requireActivity()
                val binding = second as OnboardingDomainInputFragmentBinding
                // runOnUiThread runs the runnable at once when already on the UI thread, and
                // otherwise posts it there, so the binding is only touched on that thread.
                activity.runOnUiThread(
                    DispatchRunnable(
                        binding,
                        p1,
                        4
                    )
                )
            }
        }
    }
}
