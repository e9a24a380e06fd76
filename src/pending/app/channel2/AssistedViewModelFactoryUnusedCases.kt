package app.channel2

import android.os.Bundle
import androidx.fragment.app.Fragment as x_2
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.AppComponentImpl
import com.quaranix.messenger.android.feature.comments.SubCommentsFragment
import app.contacts2.BaseFragment as BaseContactsListFragment
import app.contacts.ui.GroupNameFragment
import app.contacts.search2.ContactSearchFragment
import androidx.fragment.app.Fragment as BaseFragment
import app.contacts3.ContactsFragment
import app.content.CommentRepository
import app.comments.SubCommentsViewModel

/**
 * The constructors and create branches of the merged AssistedViewModelFactory for kinds 1, 3 and 5
 * (SubComments, group name, contacts): no file constructs the factory for them (their fragments
 * build their view models through their own factories), so the factory keeps kinds 0, 2 and 4
 * (g1.s0_2 kinds 27 and 29 build it for the contacts list and contact search). Kept out of the build.
 * Kinds 1, 3 and 5 now stand built in AssistedViewModelFactory too (names joined), so all of this is a repeat, kept
 * (stop 37) because its lines under their first names stand nowhere else and the line budget had no room to drop them.
 */
abstract class AssistedViewModelFactoryUnusedCases : AbstractSavedStateViewModelFactory {
    val kind: Int
    val source: BaseFragment

    constructor(owner: x_2, defaultArgs: Bundle?, fragment: SubCommentsFragment) : super(owner, defaultArgs) {
        kind = 1
        source = fragment
    }

    constructor(owner: x_2, defaultArgs: Bundle?, fragment: GroupNameFragment) : super(owner, defaultArgs) {
        kind = 3
        source = fragment
    }

    constructor(owner: x_2, defaultArgs: Bundle?, fragment: ContactsFragment) : super(owner, defaultArgs) {
        kind = 5
        source = fragment
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(): T = when (kind) {
        1 -> {
            val fragment = source as SubCommentsFragment
            val factory = fragment.subCommentsViewModelFactory
            // Missing extras default to an empty parent comment, freeze comments hidden and
            // comment writing allowed.
            val parentComment = fragment.requireActivity().intent.getStringExtra("parentComment").orEmpty()
            val showFreezeComments = fragment.requireActivity().intent.getBooleanExtra("showFreezeComments", false)
            val allowWritingComments = fragment.requireActivity().intent.getBooleanExtra("allowWritingComments", true)
            // The view model is assembled directly from the injected component's providers
            val viewModelComponent = factory.viewModelComponent
            val singleton = viewModelComponent.singletonComponent
            // CommentRepository takes its dependencies from the activity-retained component, while
            // the other arguments come from the singleton component.
            val retainedSingleton = viewModelComponent.activityRetainedComponent.singletonComponent
            SubCommentsViewModel(
                parentComment,
                showFreezeComments,
                allowWritingComments,
                singleton.userManagerProvider.get(),
                singleton.stringResolverProvider.get(),
                singleton.subscriptionManagerProvider.get(),
                singleton.colorParserProvider.get(),
                singleton.ioDispatcherProvider.get(),
                singleton.mainDispatcherProvider.get(),
                singleton.uploadManagerProvider.get(),
                singleton.mentionParser(),
                singleton.sessionPreferencesProvider.get(),
                CommentRepository(
                    retainedSingleton.coyoApiInterfaceProvider.get(),
                    retainedSingleton.errorHandlerProvider.get(),
                    retainedSingleton.userManagerProvider.get(),
                    retainedSingleton.sessionPreferencesProvider.get(),
                    retainedSingleton.feedDataSourceProvider.get(),
                    retainedSingleton.mentionParser()
                ),
                singleton.reactionsDataSourceProvider.get(),
                AppComponentImpl.likeManager(singleton),
                singleton.analyticsTrackerProvider.get(),
                AppComponentImpl.idGenerator(singleton),
                singleton.errorHandlerProvider.get(),
                singleton.feedCallbacksProvider.get(),
                singleton.appDataHolderProvider.get(),
                singleton.feedDataSourceProvider.get()
            ) as T
        }
        3 -> {
            val fragment = source as GroupNameFragment
            fragment.recordListFactory.recordList(
                fragment.requireActivity().intent.getParcelableArrayListExtra<app.model.Contact>("contacts")
                    ?: emptyList<app.model.Contact>()
            ) as T
        }
        else -> {
            (source as ContactsFragment).contactsListViewModelFactory.colleaguesPager(true) as T
        }
    }
}
