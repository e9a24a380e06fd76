/*
 * Dispatches on caseId to small jobs: completion handlers that take a Throwable, predicates, and
 * helpers over layout, accessibility, fonts, semantics, navigation, paging and caches. The first
 * class has two invoke overloads; the value form forwards ids 0, 10, 14, 17, 18 and 19 to the
 * Throwable form, and there id 19, like any id without its own branch, cancels a PendingFuture.
 * The second class maps observed values onto screens and view models, and id 23 passes through
 * applyText. In both classes, target is cast to the type its caseId expects on every call, and an
 * id with no branch returns Unit.
 */
package app.actions3

import CastHelper
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.node.a_2
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.l1_2
import androidx.compose.ui.platform.v_2
import datastore.FileDataStore
import datastore.FinalState
import diskcache.JournalCache
import effects.DisposeCallback
import font.FontFamilyResolver
import font.TypefaceRequest
import futures.PendingFuture
import graph.GraphNode
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import navhost.NavHostControllers
import navigation.NavBackStackEntryState
import androidx.navigation.NavDeepLink
import nodes.AlignmentLines
import nodes.AlignmentLinesOwner
import paging.EntryType
import paging.PageListener
import paging.PageStash
import paging.SignalSource
import paging.TypedEntry
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsSetters
import traversal.NodeVisitor
import androidx.compose.ui.unit.Density
import work.JobFuture
import apps.AppsFragment
import apps.FunctionObserver
import bookmarks.BookmarkTarget
import bookmarks.BookmarkUiItem
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import app.content.ui.ContentAppFragment
import contentapp.DialogResultHandler
import kotlinx.coroutines.launch
import pagedlist.PagedListFragment
import androidx.paging.PagingData
import text.TextResource
import utils.AppUtils
import wikis.SubmitPagesTask

/**
 * The branches of the merged ActionDispatcher that repeat library internals (Compose alignment
 * lines, node visits, accessibility scroll observation, fonts, semantics, navigation state restore,
 * paging, DataStore, futures, the disk cache journal): no file of the project constructs these
 * kinds, and the libraries do this work in their own classes. Kept out of the build.
 */
class ActionDispatcherLibraryCases(val target: Any?, val caseId: Int) {

    /**
     * Completion form: e is null on normal completion and non-null on failure or cancellation.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(e: Throwable?) {
        when (this.caseId) {
            0 -> {
                val handler = this.target as EventHandlerCoroutine
                // The awaiter is cancelled with the same cause and then cleared, so a second call
                // finds null and does nothing.
                handler.pointerAwaiter?.cancel(e)
                handler.pointerAwaiter = null
            }
            10 -> {
                // Only a failure publishes a FinalState; the file path is removed from activeFiles
                // in both cases. Taking the shared lock keeps the removal from interleaving with
                // other users of that set.
                if (e != null) {
                    (this.target as FileDataStore).downstreamFlow.value = FinalState(e)
                }
                val store = this.target as FileDataStore
                synchronized(FileDataStore.activeFilesLock) {
                    FileDataStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            14 -> {
                (this.target as SignalSource).signals.tryEmit(null)
            }
            17 -> {
                (this.target as CancellableContinuation<Unit>).resume(Unit)
            }
            18 -> {
                val job = this.target as JobFuture
                // Normal completion requires the underlying future to be done already, otherwise
                // require throws IllegalArgumentException. Cancellation cancels it with
                // interruption. Any other failure sets the exception's cause, or e itself when
                // there is no cause.
                if (e == null) {
                    require(job.underlying.isDone)
                } else if (e is CancellationException) {
                    job.underlying.cancel(true)
                } else {
                    job.underlying.setException(e.cause ?: e)
                }
            }
            else -> {
                (this.target as PendingFuture).cancel(false)
            }
        }
    }


    /**
     * Value form: the result is Unit unless the branch returns something else, such as a Boolean
     * for ids 2, 11, 13, 15 and 16.
     */
    fun invoke(value: Any?): Any? {
        when (this.caseId) {
            0 -> {
                this.invoke(value as Throwable?)
                return Unit
            }
            1 -> {
                val childOwner = value as AlignmentLinesOwner
                // A child that is not placed adds nothing. A dirty child is laid out first, so its
                // alignmentLineMap is current before it is read.
                if (childOwner.isPlaced) {
                    if (childOwner.alignmentLines.dirty) {
                        childOwner.layoutChildren()
                    }
                    val alignmentLineMap = childOwner.alignmentLines.alignmentLineMap
                    val lines = this.target as AlignmentLines
                    for ((line, position) in alignmentLineMap) {
                        AlignmentLines.addAlignmentLine(lines, line, position, childOwner.innerCoordinator)
                    }
                    // Walks outward from the child's inner coordinator through wrappedBy, adding
                    // each coordinator's lines, until it reaches the parent owner's inner
                    // coordinator. The !! throws if the chain ends before that point.
                    var coordinator = childOwner.innerCoordinator.wrappedBy!!
                    while (coordinator != lines.alignmentLinesOwner.innerCoordinator) {
                        for (line in lines.getAlignmentLinesMap(coordinator).keys) {
                            AlignmentLines.addAlignmentLine(lines, line, lines.getPositionFor(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }
            2 -> {
                (this.target as NodeVisitor).visit(value as GraphNode)
                // Always returns true after the visit.
                return true
            }
            3 -> {
                val scope = value as ScrollObservationScope
                val delegate = this.target as AndroidComposeViewAccessibilityDelegateCompat
                // Reads are observed only while the scope is still in allScopes, so a scope that
                // has been removed is not observed again.
                if (scope.allScopes.contains(scope)) {
                    val snapshotObserver = delegate.view.snapshotObserver
                    val onReadsChanged = v_2(1, scope, delegate)
                    snapshotObserver.observeReads(scope, delegate.scheduleScrollEventIfNeededLambda, onReadsChanged)
                }
                return Unit
            }
            4 -> {
                return DisposeCallback(this.target as l1_2, 8)
            }
            5 -> {
                (this.target as Channel<Unit>).trySend(Unit)
                return Unit
            }
            6 -> {
                SemanticsSetters.setRole(value as SemanticsPropertyReceiver, (this.target as Role).value)
                return Unit
            }
            7 -> {
                // Resolves the same request with its font family set to null, keeping weight,
                // style, synthesis and the resource-loader cache key, and returns the resolved
                // value.
                val request = value as TypefaceRequest
                val resolver = this.target as FontFamilyResolver
                return resolver.resolve(
                    TypefaceRequest(
                        null,
                        request.fontWeight,
                        request.fontStyle,
                        request.fontSynthesis,
                        request.resourceLoaderCacheKey
                    )
                ).value
            }
            8 -> {
                CastHelper.verify(value)
                Intrinsics.checkNotNullParameter(null, "setting")
                throw NullPointerException()
            }
            9 -> {
                (this.target as a_2).U(value as Density)
                return Unit
            }
            10 -> {
                this.invoke(value as Throwable?)
                return Unit
            }
            11 -> {
                val key = value as String
                val deepLink = this.target as NavDeepLink
                val queryArgs = ArrayList<String>()
                // Collects the argument names of every query parameter, then returns true only
                // when key is not a path, query or fragment argument of the deep link; for
                // example, key "id" with path args ["id"] gives false.
                for (paramQuery in deepLink.queryArgsMap.values) {
                    queryArgs.addAll(paramQuery.arguments)
                }
                return !(deepLink.pathArgs + queryArgs + deepLink.fragArgs).contains(key)
            }
            12 -> {
                val bundle = value as Bundle?
                val navController = NavHostControllers.createNavController(this.target as Context)
                if (bundle != null) {
                    // The class loader is set before the parcelable arrays are read, so saved
                    // entries are rebuilt with the controller's loader.
                    bundle.classLoader = navController.context.classLoader
                    navController.navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStackToRestore = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.backStackStates
                    backStackStates.clear()
                    val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back-stack ids are paired by position, so id i maps to
                    // name i; nothing is mapped unless both lists are present.
                    if (backStackDestIds != null && backStackIds != null) {
                        for (index in backStackDestIds.indices) {
                            navController.backStackMap[backStackDestIds[index]] = backStackIds[index]
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            // A saved id with no stored array is skipped; otherwise its entries
                            // keep their saved order in a new deque.
                            val states = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (states != null) {
                                val entries = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (parcelable in states) {
                                    entries.add(parcelable as NavBackStackEntryState)
                                }
                                backStackStates[id] = entries
                            }
                        }
                    }
                    navController.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return navController
            }
            13 -> {
                // Compares by identity, so an equal but separate EntryType gives false.
                return (value as TypedEntry).type === this.target as EntryType
            }
            14 -> {
                this.invoke(value as Throwable?)
                return Unit
            }
            15 -> {
                val reference = value as WeakReference<*>
                // True both when the referent has been collected and when it is this exact
                // listener.
                return reference.get() == null || reference.get() === this.target as PageListener
            }
            16 -> {
                val stash = value as PageStash
                val range = this.target as IntRange
                // True when at least one of the stash's page offsets lies in the range; an empty
                // offset list gives false.
                return stash.pageOffsets.any { range.contains(it) }
            }
            17 -> {
                this.invoke(value as Throwable?)
                return Unit
            }
            18 -> {
                this.invoke(value as Throwable?)
                return Unit
            }
            19 -> {
                this.invoke(value as Throwable?)
                return Unit
            }
            20 -> {
                (this.target as JournalCache).hasJournalErrors = true
                return Unit
            }
        }
        return Unit
    }
}

/**
 * The project branches of the merged ActionDispatcher that no file constructs (kinds 22-25 and
 * 28: an apps list, a content app's dialog text, paged lists, wiki pages, saved bookmarks); their
 * screens observe with their own lambdas. Kept out of the build.
 */
class ActionDispatcherUnusedCases(val target: Any?, val caseId: Int) {
    /**
     * Takes one observed value and applies it to the screen or view model in target.
     */
    fun invoke(value: Any?): Any? {
        when (this.caseId) {
            22 -> {
                // A null list changes nothing. A list is appended to the adapter's apps, not put
                // in their place, and the adapter is then redrawn in full.
                val apps = value as List<Nothing>?
                if (apps != null) {
                    val adapter = (this.target as AppsFragment).appsAdapter
                    adapter.apps.addAll(apps)
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }
            23 -> {
                this.applyText(value as String?)
                return Unit
            }
            24 -> {
                val pagingData = value as PagingData<Any>
                val fragment = this.target as PagedListFragment
                val currentAdapter = fragment.binding.recyclerView.adapter
                // The paged adapter is attached only when the list has none yet, so later
                // emissions reuse it before submit.
                if (currentAdapter == null) {
                    fragment.binding.recyclerView.adapter = fragment.pagedAdapter
                }
                fragment.pagedAdapter.submit(pagingData)
                return Unit
            }
            25 -> {
                val pagingData = value as PagingData<Any>
                val model = this.target as WikiAppViewModel
                // Submits the pages through a task on the model and returns the same PagingData it
                // received.
                model.launch(block = SubmitPagesTask(model, pagingData, null))
                return pagingData
            }
            28 -> {
                val uiItem = value as BookmarkUiItem
                // The bookmark id is turned into a list of ids, and each id maps in order to its
                // repository target or to BookmarkTarget.EMPTY when none is found; the same item
                // is returned with targets replaced.
                val ids = AppUtils.toIdList(uiItem.bookmark.id.toString())
                val model = this.target as SavedBookmarkViewModel
                uiItem.targets = ids.map { id -> model.repository.find(id) ?: BookmarkTarget.EMPTY }
                return uiItem
            }
        }
        return Unit
    }

    /**
     * Only id 23 does anything. A null text, or a fragment with no activity, shows no dialog.
     */
    fun applyText(text: String?) {
        when (this.caseId) {
            23 -> if (text != null) {
                val fragment = this.target as ContentAppFragment
                val activity = fragment.activity
                if (activity != null) {
                    val model = fragment.viewModel
                    val result = AppUtils.dialogResult(
                        TextResource(0),
                        TextResource(0),
                        TextResource(R.string.shared_ok),
                        TextResource(0),
                        model.dialogs
                    )
                    // The result is observed on the fragment's view lifecycle, so the observer is
                    // removed when the view is destroyed; the handler gets the activity and the
                    // text.
                    result.observe(
                        fragment.viewLifecycleOwner,
                        FunctionObserver(1, DialogResultHandler(activity, text, 0))
                    )
                }
            }
        }
    }
}
