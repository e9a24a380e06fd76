/*
 * Builds view models for six fragment types through one saved-state factory. Each constructor
 * records an integer kind together with the fragment it was given. create switches on that kind,
 * casts source back to the matching fragment type and takes the model from one of that fragment's
 * injected factories, or, for sub-comments, assembles it from the application's component. Several
 * branches read extras from the host activity's intent, so create only works once the fragment is
 * attached: requireActivity throws IllegalStateException otherwise. create ignores key and
 * modelClass, so asking for any class other than the one the kind produces is not caught here.
 */
package app.channel2

import android.os.Bundle
import app.comments.SubCommentsViewModel
import app.community.FeedCallbacks
import app.community.FeedDataSource
import app.community.LikeManager
import app.database.converter.SessionPreferences
import app.di.AppComponentImpl
import app.di.HiltBaseApplication
import app.error.ErrorHandler
import app.image.AnalyticsTracker
import app.image.ColorParser
import app.image.IdGenerator
import app.image.UriSizeReader
import app.sync2.FileRepository
import app.sync2.SubscriptionManager
import com.quaranix.messenger.android.feature.comments.SubCommentsFragment
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlin.coroutines.CoroutineContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.contacts2.BaseFragment as BaseContactsListFragment
import app.contacts.search2.ContactSearchFragment
import app.contacts.ui.GroupNameFragment

class AssistedViewModelFactory : AbstractSavedStateViewModelFactory {

    // Tells which fragment type this factory was built for
    val kind: Int
    /**
     * The fragment from the constructor's third argument, kept so create can reach its injected
     * factories and its activity. The owner argument is passed only to super, for saved state.
     */
    val source: Fragment

    constructor(owner: Fragment, defaultArgs: Bundle?, fragment: ManageGroupChannelContactsFragment) : super(owner, defaultArgs) {
        kind = 0
        source = fragment
    }

    constructor(owner: Fragment, defaultArgs: Bundle?, fragment: SubCommentsFragment) : super(owner, defaultArgs) {
        kind = 1
        source = fragment
    }

    constructor(owner: Fragment, defaultArgs: Bundle?, fragment: BaseContactsListFragment) : super(owner, defaultArgs) {
        kind = 2
        source = fragment
    }

    constructor(owner: Fragment, defaultArgs: Bundle?, fragment: GroupNameFragment) : super(owner, defaultArgs) {
        kind = 3
        source = fragment
    }

    constructor(owner: Fragment, defaultArgs: Bundle?, fragment: ContactSearchFragment) : super(owner, defaultArgs) {
        kind = 4
        source = fragment
    }

    constructor(owner: Fragment, defaultArgs: Bundle?, fragment: app.contacts3.ContactsFragment) : super(owner, defaultArgs) {
        kind = 5
        source = fragment
    }

    /**
     * Every branch casts its result to T without a check, because T is erased; the cast is what
     * this suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = when (kind) {
        0 -> {
            val fragment = source as ManageGroupChannelContactsFragment
            // Reads the "contacts" parcelable list from the activity intent. If the extra is
            // absent, an empty list is passed instead of null.
            fragment.baseManageGroupChannelContactsListViewModelFactory.recordList(
                fragment.requireActivity().intent.getParcelableArrayListExtra<app.model.Contact>("contacts")
                    ?: emptyList<app.model.Contact>()
            ) as T
        }
        1 -> {
            // The thread's view model, from the extras openSubComments puts on the activity (AssistedViewModelFactoryUnusedCases'
            // kind 1), its other arguments from the app's component as CommentsViewModel's (ViewModelFactory)
            val intent = source.requireActivity().intent
            // The component is reached by casting the application and its generated component. Any
            // other application type throws ClassCastException here.
            val c = (source.requireActivity().application as HiltBaseApplication).generatedComponent() as AppComponentImpl
            // Missing extras fall back to an empty parent comment, freeze comments off and writing
            // allowed. Both repositories built inline with constructors are new instances on every
            // create call, while the other arguments come from the component's providers.
            SubCommentsViewModel(
                intent.getStringExtra("parentComment").orEmpty(), intent.getBooleanExtra("showFreezeComments", false),
                intent.getBooleanExtra("allowWritingComments", true), AppComponentImpl.getErrorHandlerProvider(c).get() as ErrorHandler,
                AppComponentImpl.getIdGeneratorProvider(c).get() as IdGenerator, AppComponentImpl.getUploadManagerProvider(c).get() as FileRepository,
                AppComponentImpl.getColorParserProvider(c).get() as ColorParser, c.networkDispatcherProvider.get() as CoroutineContext,
                AppComponentImpl.getCoroutineRunnerProvider(c).get() as CoroutineContext, AppComponentImpl.getSubscriptionManagerProvider(c).get() as SubscriptionManager,
                AppComponentImpl.createFeatureFlags(c), AppComponentImpl.getSessionPreferencesProvider(c).get() as SessionPreferences,
                ue.CommentRepository(c.apiInterfaceProvider.get() as CoyoApiInterface, c.commentRepositoryProvider.get() as app.contact.sync.CommentRepository,
                    c.errorHandlerProvider.get() as ErrorHandler, AppComponentImpl.getSessionPreferencesProvider(c).get() as SessionPreferences,
                    c.feedCallbacksProvider.get() as FeedCallbacks, c.createSettingsStore()),
                AppComponentImpl.getCommentLikeManagerProvider(c).get() as LikeManager, AppComponentImpl.createContactSyncRepository(c),
                AppComponentImpl.getImageTrackerProvider(c).get() as AnalyticsTracker, AppComponentImpl.createUploadRepository(c),
                AppComponentImpl.getCommentRepositoryProvider(c).get() as app.contact.sync.CommentRepository,
                AppComponentImpl.getFeedDataSourceProvider(c).get() as FeedDataSource, AppComponentImpl.getLoggerProvider(c).get() as UriSizeReader,
                AppComponentImpl.getFeedCallbacksProvider(c).get() as FeedCallbacks,
                app.content.SubscriptionRepository(c.apiInterfaceProvider.get() as CoyoApiInterface,
                    AppComponentImpl.getSessionPreferencesProvider(c).get() as SessionPreferences,
                    c.memoryDatabaseProvider.get() as com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase,
                    AppComponentImpl.getErrorHandlerProvider(c).get() as ErrorHandler)
            ) as T
        }
        2 -> {
            val fragment = source as BaseContactsListFragment
            // Passes the fragment's own multi-select setting, so this kind's pager follows
            // whichever mode that fragment reports.
            fragment.newColleaguesFactory.colleaguesPager(fragment.isMultiSelectEnabled()) as T
        }
        3 -> {
            val fragment = source as GroupNameFragment
            // Follows the same pattern as kind 0, reading the same "contacts" extra with the same
            // empty-list fallback, but through GroupNameFragment's recordListFactory.
            fragment.recordListFactory.recordList(
                fragment.requireActivity().intent.getParcelableArrayListExtra<app.model.Contact>("contacts")
                    ?: emptyList<app.model.Contact>()
            ) as T
        }
        // The search screen's pager is always built with false as its selection flag.
        4 -> {
            (source as ContactSearchFragment).pagingAdapter.colleaguesPager(false) as T
        }
        // The contacts3 screen's pager is always built with true as its selection flag.
        5 -> {
            (source as app.contacts3.ContactsFragment).newColleaguesFactory.colleaguesPager(true) as T
        }
        else -> throw IllegalStateException("kind $kind")
    }
}
