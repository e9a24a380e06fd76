/*
 * Routes one single-argument callback type to many unrelated screens: the integer given at
 * construction picks a branch in invoke, which casts the argument and the two captured values to
 * the types that branch expects. Branches open a blog from a notification, drop a swiped story
 * item, build a share navigation graph, fill a paged list, render a terms page, restart a teaser
 * carousel, scroll a list and set up password screens or dialogs. Branches 6 and 14 hand their
 * argument to typed invoke overloads. Every cast uses as, so an id paired with captured values of
 * other types throws ClassCastException when invoked.
 */
package app.news

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.RecyclerView
import app.attachments.ui.postAfterAnimation
import app.databinding.ActivityTermsOfUseBinding
import app.databinding.EvtaRiaBinding
import app.gallery.TeaserWidgetHolder
import app.image.JsonMapConverter
import app.listing.ScrollState as ScrollBehavior
import app.listing.ScrollStateObserver
import app.media.ShareMediaHelpers
import app.model.News
import app.notifications.NotificationsFragment
import pages.ui.PageListLambda
import pages.ui.PageItem
import pages.ui.EvtaRiaFragment
import androidx.paging.PagedList
import app.shareitem.ShareItemNavContent
import app.contacts.selection.RecipientItem as StoryMediaItem
import app.content.ui.DismissListener
import app.passwordsettings.SecurityDialogClickListener
import app.passwordsettings.LockLevel
import app.databinding.PasswordBinding
import android.widget.TextView
import app.attachments.ui.showKeyboard
import app.session.DialogUiModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import app.stories.ui2.toFillState
import app.recycler.isScrolledAwayFromTop
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.compose.material.DismissValue

/**
 * Single-argument lambda shared by several call sites; [switchId] selects the behaviour,
 * [first] and [second] hold the values captured by that call site.
 */
class DispatchLambda(switchId: Int, first: Any?, second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Branch selector; an id with no branch in the main invoke returns Unit without touching first
     * or second.
     */
    @JvmField
    val switchId: Int
    /**
     * Its type depends on switchId: NotificationTargetResponse for 1, PasswordBinding for 10,
     * PagedResults for 21, for example.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    override fun invoke(p1: Any?): Any? {
        // Every branch returns Unit except 2, which returns true.
        when (switchId) {
            1 -> {
                val blog: News = p1 as News
                val body: NotificationTargetResponse = first as NotificationTargetResponse
                // params!! throws NullPointerException when the response carries no params.
                val id: String? = body.params!!.subCommentId
                // Three outcomes: subCommentId "c1" gives true, "" gives false, and null gives
                // null, which is passed on unchanged.
                val firstComment: Boolean? = if (id != null) id.length > 0 else null
                (second as NotificationsFragment).intentNavigator.openBlog(
                    blog,
                    firstComment,
                    body.params!!.id,
                    false,
                )
                return Unit
            }
            2 -> {
                val state: DismissValue = p1 as DismissValue
                if (state == DismissValue.DismissedToStart) {
                    val viewModel = first as CreateStoryViewModel
                    val target = second as StoryMediaItem
                    // Only a swipe toward the start removes the item; any other dismiss state
                    // leaves the selection unchanged.
                    viewModel.selectedItems.remove(target)
                }
                // True is returned for every state, including those that removed nothing.
                return true
            }
            4 -> {
                val navGraphBuilder: NavGraphBuilder = p1 as NavGraphBuilder
                val shareItemActivity: ShareItemActivity = first as ShareItemActivity
                val navHostController: NavHostController = second as NavHostController
                // Two routes share the same activity and controller; the last ShareItemNavContent
                // argument, 0 or 1, picks the content for each.
                ShareMediaHelpers.addComposableDestination(navGraphBuilder, "share_message",
                    ShareItemNavContent(shareItemActivity, navHostController, 0)
                )
                ShareMediaHelpers.addComposableDestination(navGraphBuilder, "select_target",
                    ShareItemNavContent(shareItemActivity, navHostController, 1)
                )
                return Unit
            }
            6 -> {
                // The nullable cast lets a null page list through to the overload.
                invoke(p1 as PagedResults?)
                return Unit
            }
            13 -> {
                val terms: TermsResponse = p1 as TermsResponse
                val activityTermsOfUseBinding = first as ActivityTermsOfUseBinding
                activityTermsOfUseBinding.toolbar.setTitle(terms.title)
                val text: String? = terms.text
                // A null or empty text changes only the toolbar title and leaves the WebView as it
                // was.
                if (text != null && text.length > 0) {
                    val quill: WebView = activityTermsOfUseBinding.webView
                    val termsOfUseActivity = second as AcceptTermsActivity
                    val url: String = "https://" + termsOfUseActivity.sharedPrefsStorage.domain + "/"
                    val json: String? = terms.text
                    val accent: String =
                        termsOfUseActivity.getResources().getString(R.color.action_color)
                    val textColor: String =
                        termsOfUseActivity.getResources().getString(R.color.n600)
                    val background: String =
                        termsOfUseActivity.getResources().getString(R.color.n35)
                    // Each colour string is converted to hex before it is placed into the CSS
                    // below.
                    val accentHex: String = JsonMapConverter.toHexColor(accent)
                    val backgroundHex: String = JsonMapConverter.toHexColor(background)
                    val textColorHex: String = JsonMapConverter.toHexColor(textColor)
                    // The three colours fill the link colour variable, the video background and
                    // the body text colour; the terms text is inserted as markup inside the
                    // fr-view div.
                    val template: String =
                        "<html>\n    <head>\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n        <link rel=\"stylesheet\" href=\"styles.css\">\n        <link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=Source+Sans+Pro\" type=\"text/css\">\n    </head>\n    <style>\n        :root { --link-color: " +
                                accentHex +
                                "; }\n a:visited { color: green !important; }        video { background-color: " +
                                backgroundHex +
                                "; }\n        body  { background-color: white; font-family: Source Sans Pro; font-size: 1em; color: " +
                                textColorHex +
                                "; }\n    </style>\n    <div class=\"fr-view\">" +
                                json +
                                "</div>\n    </body>\n</html>"
                    // The page is loaded as text/html in utf-8, with a null history URL.
                    quill.loadDataWithBaseURL(
                        url,
                        template,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
                return Unit
            }
            14 -> {
                // The Boolean overload has no id check of its own, so this is the only way its
                // branch is reached from here.
                invoke(p1 as Boolean)
                return Unit
            }
            21 -> {
                // The size is read from the captured list, not from p1; an empty list never
                // scrolls.
                if ((first as PagedResults).size > 0) {
                    val observer: ScrollStateObserver = second as ScrollStateObserver
                    // The jump happens only while the observer asks to scroll to the first
                    // position.
                    if (observer.scrollState == ScrollBehavior.SCROLL_TO_FIRST_POSITION) {
                        observer.recyclerView.scrollToPosition(0)
                    }
                }
                return Unit
            }
            10 -> {
                // The password screen's lock level (PasswordFragment observes passwordComplexity): its input and title.
                val level: LockLevel? = p1 as LockLevel?
                val passwordFragment = second as PasswordFragment
                val binding = first as PasswordBinding
                // LOW shows a 4-cell PIN, MEDIUM a 6-cell PIN and HIGH the password field; a null
                // level leaves both inputs as they were.
                when (level) {
                    LockLevel.LOW -> {
                        binding.inputPassword.setVisibility(View.GONE)
                        binding.inputPin.setVisibility(View.VISIBLE)
                        binding.inputPin.setItemCount(4)
                        // The keyboard is not opened when biometric unlock is forced.
                        if (!passwordFragment.viewModel.sharedPrefs.isForcedBiometricUnlock())
                            binding.inputPin.showKeyboard()
                    }
                    LockLevel.MEDIUM -> {
                        binding.inputPassword.setVisibility(View.GONE)
                        binding.inputPin.setVisibility(View.VISIBLE)
                        binding.inputPin.setItemCount(6)
                        if (!passwordFragment.viewModel.sharedPrefs.isForcedBiometricUnlock())
                            binding.inputPin.showKeyboard()
                    }
                    LockLevel.HIGH -> {
                        binding.inputPin.setVisibility(View.GONE)
                        binding.inputPassword.setVisibility(View.VISIBLE)
                        if (!passwordFragment.viewModel.sharedPrefs.isForcedBiometricUnlock())
                            binding.inputPassword.showKeyboard()
                    }
                    else -> {}
                }
                // Both inputs are cleared whatever level arrived, so text typed under the previous
                // level does not stay.
                binding.inputPin.setText(null)
                val editText = binding.inputPassword.editText
                if (editText != null)
                    editText.setText(null)
                val titleTextView: TextView = binding.titleText
                // The title follows passwordState: ordinal 0 asks for a new secret, 1 for
                // re-entry, any other for entry; password or passcode wording comes from
                // getPasswordComplexity(), not from level.
                val hint: String = when (passwordFragment.passwordState.ordinal) {
                    0 -> if (passwordFragment.getPasswordComplexity() == LockLevel.HIGH) {
                        passwordFragment.getString(R.string.security_enter_new_password)
                    } else {
                        passwordFragment.getString(R.string.security_enter_new_passcode)
                    }
                    1 -> if (passwordFragment.getPasswordComplexity() == LockLevel.HIGH) {
                        passwordFragment.getString(R.string.security_re_enter_password)
                    } else {
                        passwordFragment.getString(R.string.security_re_enter_passcode)
                    }
                    else -> if (passwordFragment.getPasswordComplexity() == LockLevel.HIGH) {
                        passwordFragment.getString(R.string.security_enter_password)
                    } else {
                        passwordFragment.getString(R.string.security_enter_passcode)
                    }
                }
                titleTextView.setText(hint)
                // The description is emptied before updateAttemptsError() runs, which may write
                // its own text.
                binding.descriptionText.setText("")
                passwordFragment.updateAttemptsError()
                return Unit
            }
            11 -> {
                // The unlock screen's reset confirmation (ClickActionListener 9): its positive button signs out.
                val params: DialogUiModel = p1 as DialogUiModel
                // The dialog takes its context from the captured button.
                val context: Context = (first as MaterialButton).getContext()
                val builder = MaterialAlertDialogBuilder(
                    context,
                    R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying
                ).setTitle(params.title)
                builder.setMessage(params.message)
                val passwordFragment = second as PasswordFragment
                // The positive action is SecurityDialogClickListener variant 0, which holds the
                // fragment.
                builder.setPositiveButton(
                    params.positiveButtonText,
                    SecurityDialogClickListener(passwordFragment, 0)
                )
                // The negative button uses DismissListener variant 8.
                builder.setNegativeButton(
                    params.negativeButtonText,
                    DismissListener(8)
                )
                builder.show()
                return Unit
            }
        }
        // The ids no file constructs stand in DispatchLambdaUnusedCases, out of the build.
        return Unit
    }

    fun invoke(p1: PagedResults?) {
        // Only id 6 does anything here; other ids return without effect.
        when (switchId) {
            6 -> {
                val pageContent: EvtaRiaFragment = first as EvtaRiaFragment
                // The fill state is computed from the view model's paged list, not from p1;
                // ordinal 0 hides the empty view, 1 shows it and 2 shows the list.
                val ordinal: Int = toFillState(pageContent.viewModel.pagedList).ordinal
                when (ordinal) {
                    0 -> (second as EvtaRiaBinding).emptyView.setVisibility(View.GONE)
                    1 -> (second as EvtaRiaBinding).emptyView.setVisibility(View.VISIBLE)
                    2 -> {
                        val vb: EvtaRiaBinding = second as EvtaRiaBinding
                        vb.emptyView.setVisibility(View.GONE)
                        val recyclerView: RecyclerView = vb.evtaRiaRecyclerView
                        recyclerView.setVisibility(View.VISIBLE)
                        // Despite its name, isAtTop holds isScrolledAwayFromTop().
                        val isAtTop: Boolean = recyclerView.isScrolledAwayFromTop()
                        // Example: a list at its top whose adapter already holds 12 items gives
                        // scroll = true; a first load with 0 items gives false.
                        val scroll: Boolean =
                            !isAtTop && pageContent.pageAdapter.itemCount > 0
                        // The new list replaces the adapter's list whether or not a scroll
                        // follows.
                        pageContent.pageAdapter.submitList(p1 as PagedList<PageItem>?)
                        if (scroll) {
                            // The scroll to the top waits for running item animations, so it runs
                            // after the submitted list is shown.
                            recyclerView.postAfterAnimation { PageListLambda.SCROLL_TOP.invoke(this) }
                        }
                    }
                }
                // Loading is posted as finished for every fill state, including the empty ones.
                pageContent.viewModel.loadingState.postValue(false)
            }
        }
    }

    fun invoke(p1: Boolean) {
        // The only branch is else, so this body runs for any switchId.
        when (switchId) {
            else -> {
                if (p1) {
                    val settings = first as WidgetSettings.TeaserWidgetSettings
                    // With one slide or none, auto scrolling is not restarted.
                    if (settings.slides.size > 1) {
                        val holder = second as TeaserWidgetHolder
                        // restart auto scrolling with a fresh job
                        holder.job.cancel()
                        // The old job is cancelled before the new one is stored, which stops any
                        // auto scroll started under it.
                        holder.job = SupervisorJob()
                        holder.launch {
                            holder.autoScroll(settings)
                        }
                    }
                }
                (second as TeaserWidgetHolder).scrollingAllowedHandler = p1
            }
        }
    }

    /**
     * The three constructor values are stored unchanged; nothing is checked against switchId here.
     */
    init {
        this.switchId = switchId
        this.first = first
        this.second = second
    }
}

/** The paged rows the list branches (6, 9, 21) receive. */
typealias PagedResults = PagedList<Any>
