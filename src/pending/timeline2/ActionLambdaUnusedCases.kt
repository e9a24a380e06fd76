// The kinds of timeline2.ActionLambda no file constructs any more (the constructed kinds stand as classes of their own:
// PluralTextUpdate, NoPermissionMessage, TermsNavigation, WelcomeErrorUpdate, OwnContactUpdate, ContactLabelMerge...);
// nothing constructs or names the class, so the whole of it is kept here, out of the build.
package timeline2

import android.content.Intent
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.feature.main.MainRouter
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailViewModel
import com.quaranix.messenger.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.network.exceptions.UserDeletedException
import com.quaranix.messenger.android.io.persistence.data.Page
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView

import app.communities.ui.ActivityAnimationListener
import api.ApiResponse
import cleanup.ClearTasksRunnable
import contact.ContactRepository
import contact.ObservableContactUpdater
import contact.SearchDataSourceFactory
import core.TimelineUiItem
import databinding.InputBarBinding
import databinding.PasswordFragmentBinding
import databinding.RefreshableListBinding
import databinding.TextWidgetBinding
import databinding.WidgetBinding
import app.timeline.details.TimelineDetailsPostFragment
import app.session.DialogUiModel
import app.model.Channel2 as ChatChannel
import app.model.Contact
import entities.ListEvent
import events.EventViewModel
import filters.FilterFragment
import app.logging.Logger
import mapping.ItemMapper
import app.contacts.mention.ContactMentionPresenter
import messages.Messages
import navigation.UiModel
import navigation.UrlOpener
import app.terms.TermsNavigationTarget
import panels.PanelFragment
import preference.PreferenceEntry
import prefs.PreferenceStore
import prefs.StringConverter
import app.community.Result
import result.Outcome
import screens.ContentFragment
import app.passwordsettings.SecurityDialogClickListener
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as SocketEvent
import subscription.PageSubscriptionInfoFragment
import subscription.PageSubscriptionState
import text.MentionParser
import translations.TranslationDefaults
import ui.SpanStyle
import app.attachments.ui.ViewExtensions
import app.onboard.WelcomeFragment
import widget.LinkWidgetFragment
import widget.TextWidgetHolder

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

// One callback class shared by many call sites; `kind` selects which callback runs on `target`.
class ActionLambdaUnusedCases(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Holds the translation LiveData that kind 19 last added as a source of the model's
     * resetAppButtonText, so the next call can detach it before attaching a new one. It starts
     * null, so the first call detaches nothing, and each instance tracks only the source it added
     * itself.
     */
    private var resetAppButtonSource: LiveData<*>? = null

    /**
     * Acts only for kinds 9 and 11 and ignores every other kind. Both branches unwrap the flag
     * with !!, so a null emission throws a NullPointerException.
     */
    fun applyFlag(flag: Boolean?) {
        when (this.kind) {
            // The emitted flag is copied straight onto the swipe-refresh spinner: true shows it
            // and false hides it.
            9 -> (this.target as RefreshableListBinding).swipeRefresh.isRefreshing = flag!!

            11 -> {
                val activity = this.target as EvtaRiaDetailActivity
                val subscribed = flag!!
                // Handles a false flag that arrives while the button is visible. The label gets
                // the filled bell and the n600 colour, the button gets the subscribed background,
                // and then it plays slide_to_bottom with an ActivityAnimationListener of kind 2
                // attached before the animation starts. A false flag while the button is GONE
                // matches neither branch and changes nothing.
                if (!subscribed && activity.binding().subscribeButton.visibility == View.VISIBLE) {
                    val label = activity.binding().subscribeLabel
                    label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_filled, 0, 0, 0)
                    label.setTextColor(ContextCompat.getColor(activity, R.color.n600))
                    activity.binding().subscribeButton.setBackgroundResource(R.drawable.ripple_subscribed_page_background)
                    val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_to_bottom)
                    animation.setAnimationListener(ActivityAnimationListener(activity, 2))
                    // The animation is started from a coroutine launched on the activity, not
                    // called directly here.
                    activity.launch {
                        activity.binding().subscribeButton.startAnimation(animation)
                    }
                } else if (subscribed) {
                    // For a true flag, the button is changed only when it is GONE. If it is
                    // already visible, repeated true emissions leave it alone and do not restart
                    // slide_to_top.
                    if (activity.binding().subscribeButton.visibility == View.GONE) {
                        val button = activity.binding().subscribeButton
                        button.visibility = View.VISIBLE
                        button.setBackgroundResource(R.drawable.ripple_subscribe_page_background)
                        val label = activity.binding().subscribeLabel
                        label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bell_unfilled, 0, 0, 0)
                        label.setTextColor(ContextCompat.getColor(activity, R.color.text_color_white))
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_to_top)
                        activity.binding().subscribeButton.startAnimation(animation)
                    }
                }
            }

        }
    }

    /**
     * Sets or forwards a string for kinds 1, 3, 4, 16 and 19. Any other kind does nothing.
     */
    fun applyText(text: String?) {
        when (this.kind) {
            1 -> (this.target as InputBarBinding).input.hint = text

            3 -> {
                // Looking through rootView finds the toolbar title anywhere in the view's window,
                // not only among this view's children. If no view has that id, the text is dropped
                // without error.
                val title = (this.target as View).rootView
                    .findViewById<TextView>(R.id.detail_screen_toolbar_title)
                if (title != null) {
                    title.text = text
                }
            }

            4 -> {
                val fragment = this.target as ContentFragment
                // The !! makes a null text throw instead of showing an empty message.
                Messages.showFragmentMessage(fragment, text!!)
            }


            16 -> {
                val activity = this.target as LanguageActivity
                activity.binding.currentLanguage.text = text
            }

            19 -> {
                val model = this.target as SecurityViewModel
                // Each call replaces the previous source of resetAppButtonText, so the button label
                // is rebuilt whenever the translated string emits. It pairs that translation with
                // this text.
                resetAppButtonSource?.let { model.resetAppButtonText.removeSource(it) }
                // The translation LiveData fetched here is remembered in resetAppButtonSource
                // before it is added, which is what lets the next call remove it.
                val source = model.translation(R.string.security_reset_app_button)
                resetAppButtonSource = source
                model.resetAppButtonText.addSource(source) { label ->
                    model.updateResetAppButton(label, text)
                }
            }

        }
    }

    /**
     * Kind 14 replaces the filter adapter's contents. Every other kind, including 25 from invoke,
     * treats the list as ListEvents for an EventViewModel. For both, a null list throws at the !!.
     */
    fun applyList(list: List<*>?) {
        when (this.kind) {
            14 -> {
                val fragment = this.target as FilterFragment
                val adapter = fragment.filterAdapter()
                val newFilters = list!!
                val filters = adapter.filters
                // Clearing and refilling keeps the adapter's own list instance, and refresh runs
                // only after the new contents are in. For example, filters [a, b] with a new list
                // [c] end up as [c].
                filters.clear()
                filters.addAll(newFilters)
                adapter.refresh()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val events = list!! as List<ListEvent>
                val owner = this.target as EventViewModel
                // map is used only to loop, and its result is thrown away. A null eventChannel
                // sends nothing. trySend does not suspend and its result is not checked, so an
                // event the channel refuses is dropped.
                events.map { event -> owner.eventChannel?.trySend(event) }
            }
        }
    }

    /**
     * Casts the argument to the type the kind expects and returns Unit for kinds that only cause
     * side effects. Kinds 0, 12, 15, 27 and 28 return a computed value. Any kind without its own
     * branch falls to the last branch, which maps a list of contacts.
     */
    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val uiItem = value as TimelineUiItem
                val timelineItem = uiItem.timelineItem
                val message = timelineItem.data?.message
                val sharedMessage = timelineItem.relevantShare?.data?.message

                // Both texts are joined with a space so ids are taken from the post and its share
                // in one pass. A null part becomes the literal text null in the template. For
                // example, message "hi" with no share is parsed as "hi null".
                val mentionIds = MentionParser.extractIds("$message $sharedMessage")

                val target = this.target as TimelineViewModel

                // Mentions keep the order of the extracted ids. An id with no stored contact
                // becomes Contact.EMPTY, so the list is always as long as the id list.
                uiItem.mentions = mentionIds.map { id ->
                    target.contactRepository.findContact(id) ?: Contact.EMPTY
                }

                // resolveMentions runs in a coroutine, and launch returns at once. The item is
                // therefore returned below before that work, or the status refresh, has finished.
                target.viewModelScope.launch {
                    target.resolveMentions(uiItem)
                }
                val type = uiItem.timelineItem.type
                // Only POST and STORY_POST items get their status refreshed. Every other type
                // returns after mention resolution is launched.
                if (type == TimelineItemType.POST || type == TimelineItemType.STORY_POST) {
                    target.viewModelScope.launch {
                        target.refreshItemStatus(uiItem)
                    }
                }
                uiItem
            }

            1 -> {
                applyText(value as String?)
                Unit
            }

            2 -> {
                // A null event, or any event other than ItemReportedResponse, goes to the else
                // branch and is only logged.
                val event = value as SocketEvent?
                if (event is WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse) {
                    val itemId = event.content
                    // A reported-item event with null content is ignored without logging.
                    // Otherwise the fragment's view model handles the reported state in a
                    // coroutine it launches.
                    if (itemId != null) {
                        val viewModel = (this.target as TimelineDetailsPostFragment).viewModel()
                        viewModel.launch {
                            viewModel.handleReportedState(itemId)
                        }
                    }
                } else {
                    Logger.root.log("webSocketEvents: Unexpected WebSocket event")
                }
                Unit
            }

            3 -> {
                this.applyText(value as String?)
                Unit
            }

            4 -> {
                this.applyText(value as String?)
                Unit
            }

            5 -> {
                val channel = value as ChatChannel?
                val navigator = (this.target as MainRouter).navigator
                // The !! makes a null channel throw before the navigator is reached.
                navigator.openChannel(channel!!, true)
                Unit
            }

            6 -> {
                // A null paged list throws at the !! before anything is submitted.
                val list = (value as PagedList<*>?)!!
                // Empty pages are submitted too, so old suggestions are cleared when the search
                // comes back empty.
                val adapter = (this.target as ContactMentionPresenter).adapter
                // When the presenter has no adapter, nothing is submitted, but both log lines
                // below still run.
                adapter?.submitList(list)
                if (!list.isEmpty()) {
                    Logger.root.log("list is not empty")
                }
                Logger.root.log("submitted list with size: " + list.size)
                Unit
            }

            9 -> {
                this.applyFlag(value as Boolean?)
                Unit
            }

            11 -> {
                this.applyFlag(value as Boolean?)
                Unit
            }

            12 -> {
                val pageResult = value as Result<*>
                // Kind 12 returns a Boolean. It is true only when the result holds a page, the
                // user's global permissions contain FOLLOW_PAGE, the page does not auto-subscribe,
                // and at least one admin id is non-blank. Null adminIds gives null, which is not
                // equal to true, so it counts as false. Admin ids ["", " "] also give false.
                val page = pageResult.data() as Page?
                page != null &&
                        (this.target as EvtaRiaDetailViewModel).permissionChecker.settings
                            .globalPermissions().contains("FOLLOW_PAGE") &&
                        !page.autoSubscribe &&
                        page.adminIds?.any { !it.isBlank() } == true
            }

            14 -> {
                this.applyList(value as List<*>?)
                Unit
            }

            15 -> {
                val query = value as String?
                val viewModel = this.target as SearchViewModel

                // The search domain is chosen by enum ordinal: 1 builds contact results from
                // contactRepository, 0 builds page results from pageRepository, and any other
                // ordinal throws. Both paths make a paged LiveData with the same SEARCH_CONFIG and
                // the currently selected filters. A null query throws at !!.
                when (viewModel.domain.ordinal) {
                    1 -> {
                        val repository = viewModel.searchRepository
                        val searchTerm = query!!
                        val errorHandler = viewModel.errorHandler
                        val filters = SearchViewModel.selectedFilters(viewModel)
                        SearchDataSourceFactory(searchTerm, repository.contactRepository, filters, errorHandler)
                            .toLiveData(ContactRepository.SEARCH_CONFIG)
                    }
                    0 -> {
                        val repository = viewModel.searchRepository
                        val searchTerm = query!!
                        val errorHandler = viewModel.errorHandler
                        val filters = SearchViewModel.selectedFilters(viewModel)
                        SearchDataSourceFactory(searchTerm, repository.pageRepository, filters, errorHandler)
                            .toLiveData(ContactRepository.SEARCH_CONFIG)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            16 -> {
                applyText(value as String?)
                Unit
            }

            17 -> {
                val uiModel = value as UiModel?
                val binding = this.target as PasswordFragmentBinding
                // A null model or any UiModel other than PasswordFragmentUIModel throws on this
                // cast, so the binding is set only with that type.
                binding.uiModel = uiModel as SecurityViewModel.PasswordFragmentUIModel
                Unit
            }

            18 -> {
                val it = value as DialogUiModel

                val passwordFragment = this.target as PasswordFragment
                val context = passwordFragment.requireContext()
                // The dialog cannot be cancelled, so the user has to press one of its two buttons.
                // Each button gets its own SecurityDialogClickListener bound to the fragment, with
                // kinds 1 and 2.
                val builder = MaterialAlertDialogBuilder(
                    context,
                    R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying
                ).setTitle(it.title)
                builder.setMessage(it.message)
                builder.setCancelable(false)
                builder.setNegativeButton(it.negativeButtonText, SecurityDialogClickListener(passwordFragment, 1))
                builder.setPositiveButton(it.positiveButtonText, SecurityDialogClickListener(passwordFragment, 2))
                builder.show()
                Unit
            }

            19 -> {
                this.applyText(value as String?)
                Unit
            }

            20 -> {
                // A null URI does nothing. Otherwise ContactDetailsActivity is opened for the
                // current user with the shared avatar URI and editing turned on.
                val uri = value as java.net.URI?
                if (uri != null) {
                    val activity = this.target as ShareReceiverActivity
                    val navigator = activity.navigator()
                    val contactId = activity.preferences().currentUserId()
                    val intent = Intent(navigator.activity, ContactDetailsActivity::class.java)
                    intent.putExtra("contactId", contactId)
                    intent.putExtra("sharedAvatar", uri)
                    intent.putExtra("editProfileEnabled", true)
                    navigator.start(intent)
                }
                Unit
            }

            25 -> {
                this.applyList(value as List<*>?)
                Unit
            }

            26 -> {
                val contactResponse = value as ContactResponse
                val observableContactUpdater = this.target as ObservableContactUpdater
                // When the response is for a different user than the stored one, local data is
                // wiped first: the database, user data, tokens, settings and session cache. A
                // task-clearing runnable is also handed to the task executor. This comparison must
                // run before saveUserId below. For example, stored "a" and response "b" wipe the
                // data and then store "b".
                if (observableContactUpdater.preferences.currentUserId() != contactResponse.id) {
                    observableContactUpdater.contactStore.database.clearAll()
                    observableContactUpdater.preferences.clearUserData()
                    val preferences = observableContactUpdater.preferences
                    preferences.clearTokens()
                    preferences.clearSettings()
                    observableContactUpdater.sessionCache.clear()
                    val taskManager = observableContactUpdater.backgroundWork.taskManager
                    val clearTasks = ClearTasksRunnable(taskManager)
                    taskManager.taskExecutor.execute(clearTasks)
                }
                val sharedPreferencesHelper = observableContactUpdater.preferences
                val domain = sharedPreferencesHelper.domain()
                val store = sharedPreferencesHelper.store
                // The current domain is saved as previous_domain before the rest of the profile is
                // written.
                PreferenceEntry(store.sharedPreferences, "previous_domain", "", StringConverter, store.converter)
                    .set(domain)
                observableContactUpdater.preferences.saveUserId(contactResponse.id)
                val slug = contactResponse.slug
                val preferenceHelper = observableContactUpdater.preferences.store
                // A null slug removes the stored slug rather than storing an empty one, so a user
                // without a slug keeps no stale value.
                if (slug == null) {
                    preferenceHelper.string("slug", "").remove()
                } else {
                    preferenceHelper.string("slug", "").set(slug)
                }
                val set = contactResponse.globalPermissions.toSet()
                observableContactUpdater.preferences.store.stringSet("global_permissions").set(set)
                // Only an explicit true enforces a password change. Null and false both store
                // false.
                val enforcePasswordChange = contactResponse.temporaryPassword == true
                observableContactUpdater.preferences.store
                    .boolean("enforce_password_change", PreferenceStore.DEFAULT_BOOLEAN)
                    .set(enforcePasswordChange)
                // The throw comes after the id, slug, permissions and password flag are saved, but
                // before the contact is inserted and the terms flag is set. A deleted or inactive
                // user therefore leaves those preferences written.
                if (contactResponse.status == "DELETED" || contactResponse.status == "INACTIVE") {
                    throw UserDeletedException()
                }
                val contacts = listOf(contactResponse.toContact())
                observableContactUpdater.contactStore.contactDao.insertAll(contacts)
                // Terms acceptance is marked required for any status other than exactly ACCEPTED,
                // including null.
                observableContactUpdater.preferences.setTermsAcceptanceRequired(contactResponse.termsAcceptance != "ACCEPTED")

                Unit
            }

            27 -> {
                val keyMapping = value as Map<*, *>
                // Kind 27 returns the target map with its keys renamed through the given mapping.
                // Keys with no mapping keep their own key, cast to String. A null target returns
                // null. For example, {a=1, b=2} with mapping {a=x} gives {x=1, b=2}. If two keys
                // map to the same name, mapKeys keeps the value of the later entry.
                val currentMap = this.target as Map<*, *>?
                currentMap?.mapKeys { entry ->
                    keyMapping[entry.key] as String? ?: entry.key as String
                }
            }

            28 -> {
                // Kind 28 builds the label map from the response body and returns it wrapped by
                // Outcome.of.
                val response = value as ApiResponse<*>
                @Suppress("UNCHECKED_CAST")
                val translationTexts = response.body as List<TranslationResponse>?
                val defaults = this.target as TranslationDefaults
                val labels: Map<String, String?>
                if (translationTexts != null) {
                    // Defaults go in first and fetched translations overwrite them by key, so keys
                    // the server lacks keep their default text. New keys are added after the
                    // defaults. Entries with a null key are skipped. For example, defaults {k1=A}
                    // with [k1→B, k2→C, null→D] give {k1=B, k2=C}.
                    val merged = LinkedHashMap<String, String?>()
                    merged.putAll(defaults.defaults())
                    for (translation in translationTexts) {
                        val key = translation.key
                        if (key != null) {
                            merged[key] = translation.translation
                        }
                    }
                    labels = merged
                } else {
                    // A null body falls back to the defaults unchanged instead of an empty map.
                    labels = defaults.defaults()
                }
                Outcome.of(labels)
            }

            else -> {
                val items = value as List<*>
                val mapper = this.target as ItemMapper
                // The fallback branch maps each item with the ItemMapper. Any item that is not a
                // Contact throws on the cast, and a null list throws a NullPointerException at the
                // cast.
                items.map { item -> mapper.map(item as Contact) }
            }
        }
    }
}
