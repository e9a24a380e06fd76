// The rest of app.story.render.DispatchLambda, split from it and kept here, out of the build: library internals (kinds 0, 1,
// 4, 5, 6, 8, 9: Compose alignment, swipe-to-dismiss, snapshot observer, modifier folding, text input, paging hints) and
// kinds no file constructs (the constructed 10 and 13 stand as ListChangeIgnored and MediaGalleryImagesOpen; 19 stays), and
// kind 12 (a bookmark feed's images), whose BookmarkImagesHolder stands in no file.
package app.story.render

import android.os.Build
import app.bookmarks.BookmarkImagesHolder
import android.os.Bundle
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadType
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.messenger.android.feature.events.EventListViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import app.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.io.Serializable
import app.bookmarks.BookmarkImagesHolder
import app.bundle.BundleReaders
import app.callbacks.ActivityCallback
import app.callbacks.EventCallback
import app.callbacks.FragmentCallback
import app.contacts.ContactImagesHolder
import app.content.LabelItem
import app.dispatch.IndexedCallback
import db.UiCallbackDispatcher
import app.events.EventDetailsProvider
import app.events.EventInfoCallback
import app.events.EventInfoFragment
import app.events.EventParticipantsLoader
import app.events.EventRemoteMediator
import app.events.EventRepositoryImpl
import app.events.EventStatusUpdateLauncher
import app.events.EventsFlowSupplier
import app.media.ComposeCalls as FlowStates
import app.photo.PhotoListCallback
import app.media.ComposeCalls as ThemeKt
import app.media.ComposeCalls as ComposeRuntimeUtils
import app.ui.compose.ComposeScreens
import app.media.ComposeCalls as ComposeUiUtils
import timeline2.TimelineDetailsViewHolder
import timeline2.TimelinePostViewHolder
import unnamed.CastFailure
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda shared by several call sites; [kind] selects the behaviour and
 * [target] is the captured value.
 */
class DispatchLambdaUnusedCases(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Picks the image viewer by kind. The images and start index are passed unchanged to show, and
     * the cast to the holder type happens on every call.
     */
    fun openImages(index: Int, images: List<*>) {
        when (kind) {
            // Only kind 21 uses the details holder. Every other kind, including 22 from invoke,
            // casts target to TimelinePostViewHolder, so any other target type fails with a
            // ClassCastException.
            21 -> (target as TimelineDetailsViewHolder).imageViewer.show(index, images)
            else -> (target as TimelinePostViewHolder).imageViewer.show(index, images)
        }
    }

    /**
     * Composable body shared by the content kinds. Each branch begins with the same skip check,
     * which runs before target is cast, so a skipped call never touches target.
     */
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                // When the change flags masked with 0xb equal 2 and the composer reports it may
                // skip, the group is skipped and this pass emits nothing.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as Function3<Modifier, Composer, Int, Any?>).invoke(Modifier, composer, 54)
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // CastFailure.raise is handed target. The following throw makes the branch end
                // abruptly even if raise returns.
                CastFailure.raise(target)
                throw NullPointerException()
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as androidx.compose.ui.platform.a_2).a(composer, 8)
            }
            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Reads the label from the LabelItem. It passes the label to s1.y7_2.b together
                // with the n200 color resource, a 17 sp size and the p0 weight, and leaves the
                // remaining parameters at the values shown.
                val label = (target as LabelItem).label
                val color = ComposeUiUtils.colorResource(R.color.n200, composer)
                val fontSize = ComposeRuntimeUtils.sp(17)
                val fontWeight = m3.d0_2.p0
                s1.y7_2.b(
                    label, androidx.compose.foundation.layout.d_2.d(Modifier), color, fontSize, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024
                )
            }
            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The view model comes from the activity's lazy holder, so reading value here
                // creates it on first composition. ActivityCallback(activity, 25) is handed to the
                // screen as its callback.
                val activity = target as ReportUserActivity
                ComposeScreens.ReportUserScreen(
                    activity.viewModelLazy.value as ReportUserViewModel,
                    ActivityCallback(activity, 25),
                    composer,
                    8
                )
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Reads the event from the fragment arguments. On API 33 and above
                // BundleReaders.readEvent is used; below that the "event_details" serializable
                // entry is cast to Event. Null arguments give a null value on either path.
                val event: Event?
                if (Build.VERSION.SDK_INT >= 33) {
                    val bundle: Bundle? = (target as EventInfoFragment).arguments
                    event = if (bundle != null) {
                        BundleReaders.readEvent(bundle) as Event?
                    } else {
                        null
                    }
                } else {
                    val bundle: Bundle? = (target as EventInfoFragment).arguments
                    val serializable: Serializable? = if (bundle != null) {
                        bundle.getSerializable("event_details")
                    } else {
                        null
                    }
                    event = serializable as Event
                }
                // Nothing is composed when no event could be read. Otherwise two coroutines are
                // started in the view model's scope: one runs EventDetailsProvider for the event,
                // and the other loads participants by event id.
                if (event != null) {
                    val fragment = target as EventInfoFragment
                    val model: EventDetailViewModel = fragment.viewModel
                    ComposeUiUtils.viewModelScope(model).launch(block = EventDetailsProvider(event, model, null))
                    val model1: EventDetailViewModel = fragment.viewModel
                    val id = event.id
                    ComposeUiUtils.viewModelScope(model1).launch { EventParticipantsLoader(model1, id).load() }
                    // The screen receives the event, three EventInfoCallback instances numbered 0,
                    // 1 and 2, and uiState collected as state. Participants and invitees are
                    // collected with an empty list as their initial value, so the first frame
                    // shows empty lists until the flows emit.
                    ComposeScreens.EventInfoScreen(
                        event,
                        EventInfoCallback(fragment, 0),
                        ComposeRuntimeUtils.collectAsState(fragment.viewModel.uiState, composer),
                        EventInfoCallback(fragment, 1),
                        EventInfoCallback(fragment, 2),
                        fragment.viewModel.settings.value(),
                        FlowStates.collectAsState(fragment.viewModel.participants, emptyList<Any>(), composer),
                        FlowStates.collectAsState(fragment.viewModel.invitees, emptyList<Any>(), composer),
                        FragmentCallback(fragment, 17),
                        EventCallback(21, fragment, event),
                        composer,
                        0
                    )
                }
            }
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Builds three paged flows the same way, each with its own EventRemoteMediator and
                // EventsFlowSupplier. ALL pairs with supplier 0, PENDING with 2 and ATTENDING with
                // 1. The view model, repository, API and in-memory database are re-read for each
                // flow.
                val activity = target as EventListActivity

                val model: EventListViewModel = activity.viewModel
                val repository = model.eventRepository as EventRepositoryImpl
                val supplier = EventsFlowSupplier(repository, 0)
                // The same config arguments are used for all three flows. Only the status and the
                // supplier index differ between them.
                val config = v7.r4_2(20, 0, false, 0, 0, 62)
                val status = EventStatus.ALL
                val api: CoyoApiInterface = repository.api
                val database: CoyoMemoryDatabase = repository.memoryDatabase
                val mediator = EventRemoteMediator(api, database, status)
                // Passes the e1_2 result's L field, cast to a Flow, together with the view model
                // to v7.z_2.a to obtain the shared flow. That flow is then passed to s1.e6_2 and
                // w7.j_2.a with the composer.
                val flow: SharedFlow<*> = v7.z_2.a(v7.e1_2(config, mediator, supplier).L as Flow<*>, model)
                val allItems = w7.j_2.a(s1.e6_2(flow, 8), composer)

                val model1: EventListViewModel = activity.viewModel
                val repository1 = model1.eventRepository as EventRepositoryImpl
                val supplier1 = EventsFlowSupplier(repository1, 2)
                val config1 = v7.r4_2(20, 0, false, 0, 0, 62)
                val status1 = EventStatus.PENDING
                val api1: CoyoApiInterface = repository1.api
                val database1: CoyoMemoryDatabase = repository1.memoryDatabase
                val mediator1 = EventRemoteMediator(api1, database1, status1)
                val flow1: SharedFlow<*> = v7.z_2.a(v7.e1_2(config1, mediator1, supplier1).L as Flow<*>, model1)
                val pendingItems = w7.j_2.a(s1.e6_2(flow1, 8), composer)

                val model2: EventListViewModel = activity.viewModel
                val repository2 = model2.eventRepository as EventRepositoryImpl
                val supplier2 = EventsFlowSupplier(repository2, 1)
                val config2 = v7.r4_2(20, 0, false, 0, 0, 62)
                val status2 = EventStatus.ATTENDING
                val api2: CoyoApiInterface = repository2.api
                val database2: CoyoMemoryDatabase = repository2.memoryDatabase
                val mediator2 = EventRemoteMediator(api2, database2, status2)
                val flow2: SharedFlow<*> = v7.z_2.a(v7.e1_2(config2, mediator2, supplier2).L as Flow<*>, model2)
                val attendingItems = w7.j_2.a(s1.e6_2(flow2, 8), composer)

                // uiState is collected once. It is bundled with the three item results and the
                // activity into the j_2 content lambda, and that lambda is wrapped and passed to
                // AppTheme with false as its first argument.
                val state = ComposeRuntimeUtils.collectAsState(activity.viewModel.uiState, composer)
                ThemeKt.AppTheme(
                    false,
                    com.bumptech.glide.e_2.l(
                        composer, 1738829088,
                        androidx.navigation.compose.j_2(activity, allItems, pendingItems, attendingItems, state, 1)
                    ),
                    composer,
                    48,
                    1
                )
            }
            18 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as Function2<Composer, Int, Any?>).invoke(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Fallback content for every kind without its own branch, such as 20. Target must
                // be a Modifier, and it is passed with 32 to d_2.i before the icon is drawn.
                val painter = ComposeRuntimeUtils.painterResource(R.drawable.ic_remove, composer)
                val tint = l2.s_2.h
                val modifier = target as Modifier
                val sized = androidx.compose.foundation.layout.d_2.i(modifier, 32)
                val shape = o1.h_2.a
                // The ic_remove painter is passed with an empty content description and the
                // l2.s_2.h tint. The background argument combines the sized modifier with the
                // black color resource scaled by 0.5f through l2.s_2.b and the o1.h_2.a shape.
                s1.s2_2.a(
                    painter, "",
                    androidx.compose.foundation.a_2.e(
                        sized, l2.s_2.b(ComposeUiUtils.colorResource(R.color.black, composer), 0.5f), shape
                    ),
                    tint, composer, 3128, 0
                )
            }
        }
    }

    /**
     * Kind 0 aligns a zero-sized box inside the given size with a full Alignment. For example,
     * Alignment.Center in 100x40 gives IntOffset(50, 20).
     */
    fun alignOffset(size: IntSize, layoutDirection: LayoutDirection): IntOffset {
        when (kind) {
            0 -> {
                val alignment = target as Alignment
                return alignment.align(IntSize.Zero, size, layoutDirection)
            }
            else -> {
                // Every other kind, reached as kind 1 from invoke, uses only a horizontal
                // alignment and always returns y = 0. For example, CenterHorizontally in width 100
                // gives IntOffset(50, 0).
                val alignment = target as Alignment.Horizontal
                return IntOffset(alignment.align(0, size.width, layoutDirection), 0)
            }
        }
    }

    /**
     * Dispatches on kind. Each kind expects its own argument types in p1 and p2, and a mismatch
     * ends in a ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return alignOffset(p1 as IntSize, p2 as LayoutDirection)
            1 -> return alignOffset(p1 as IntSize, p2 as LayoutDirection)
            2 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                // Maps a swipe transition to a direction and returns target's result for that
                // direction, cast to s1.b8_2. A move toward or back from DismissedToEnd gives
                // StartToEnd, and one toward or back from DismissedToStart gives EndToStart. For
                // example, from DismissedToStart to Default gives EndToStart.
                val from = p1 as DismissValue
                val to = p2 as DismissValue
                val thresholds = target as (DismissDirection) -> Any?
                var direction: DismissDirection? = null
                val settled = DismissValue.Default
                // When from equals to, the direction follows the settled value itself:
                // DismissedToEnd gives StartToEnd and DismissedToStart gives EndToStart.
                if (from != to || from != settled) {
                    val startToEnd = DismissDirection.StartToEnd
                    val dismissedToEnd = DismissValue.DismissedToEnd
                    if (from != to || from != dismissedToEnd) {
                        val endToStart = DismissDirection.EndToStart
                        val dismissedToStart = DismissValue.DismissedToStart
                        if (from != to || from != dismissedToStart) {
                            if (from == settled && to == dismissedToEnd) {
                                direction = startToEnd
                            } else if (from != settled || to != dismissedToStart) {
                                if (from == dismissedToEnd && to == settled) {
                                    direction = startToEnd
                                } else if (from == dismissedToStart && to == settled) {
                                    direction = endToStart
                                }
                            } else {
                                direction = endToStart
                            }
                        } else {
                            direction = endToStart
                        }
                    } else {
                        direction = startToEnd
                    }
                }
                return thresholds(direction!!) as s1.b8_2
            }
            5 -> {
                // Queues the applied set with the pending changes and schedules a drain when one is needed.
                val applied = p1 as Set<*>
                val observer = target as e2.b0_2
                while (true) {
                    // Merges the applied set into the observer's pending value. Null becomes the
                    // set itself, a single set becomes a two-element list, and a list gets the set
                    // appended. For example, pending {A} plus {B} gives [{A}, {B}], and then
                    // adding {C} gives [{A}, {B}, {C}].
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*>
                    if (old == null) {
                        updated = applied
                    } else if (old is Set<*>) {
                        updated = listOf(old, applied)
                    } else {
                        if (old !is List<*>) {
                            // Any other pending type is reported through u1.b0_2.b, and the branch
                            // then throws.
                            u1.b0_2.b("Unexpected notification")
                            throw NullPointerException()
                        }
                        updated = (old as Collection<*>) + listOf(applied)
                    }
                    do {
                        // On a successful compare-and-set, observer.a is invoked with
                        // f1.i0_2(observer, 13) only when e2.b0_2.a(observer) returns true. The
                        // branch then returns.
                        if (pending.compareAndSet(old, updated)) {
                            if (e2.b0_2.a(observer)) {
                                observer.a.invoke(f1.i0_2(observer, 13))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            6 -> {
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // Folds modifiers. Elements of type g2.j_2 are replaced by the result of running
                // their d factory with the composer held in target, and the result is passed
                // through e_2.u. Every element is then appended to the accumulator with then,
                // keeping the original order.
                if (element is g2.j_2) {
                    val factory = element.d as (Modifier, Composer, Int) -> Modifier
                    val composer = target as Composer
                    element = com.bumptech.glide.e_2.u(composer, factory(Modifier, composer, 0))
                }
                return acc.then(element)
            }
            7 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                // p1 is ignored. The adapter built from the view and p2 is passed both directly
                // and through n3.f0_2 into n3.a_2, and that result is returned.
                val platformTextInput = p2 as n3.u_2
                val view = target as AndroidComposeView
                val adapter = n3.j0_2(view, platformTextInput)
                return n3.a_2(n3.f0_2(adapter), adapter)
            }
            9 -> {
                val prependHint = p1 as v7.d1_2
                val appendHint = p2 as v7.d1_2
                val hint = target as v7.g7_2
                // Prepend and append are checked independently, so one hint may update both
                // holders. A holder stores and emits the hint only when zf.o_2.n returns true for
                // its current value and load type.
                if (zf.o_2.n(hint, prependHint.a, LoadType.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.tryEmit(hint)
                }
                if (zf.o_2.n(hint, appendHint.a, LoadType.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.tryEmit(hint)
                }
                return Unit
            }
            11 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            14 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            15 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            16 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // p1 carries the new status and p2 the event. A null event does nothing; otherwise the
            // status update runs as a coroutine in the list view model's scope.
            17 -> {
                val status = p1 as EventStatus
                val event = p2 as Event?
                if (event != null) {
                    val model = target as EventListViewModel
                    ComposeUiUtils.viewModelScope(model).launch { EventStatusUpdateLauncher(model, event, status).launch() }
                }
                return Unit
            }
            18 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            20 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            21 -> {
                // Arguments arrive as images first, then index, and are swapped into the parameter
                // order openImages takes.
                openImages((p2 as Number).toInt(), p1 as List<*>)
                return Unit
            }
            22 -> {
                openImages((p2 as Number).toInt(), p1 as List<*>)
                return Unit
            }
            else -> {
                // Fallback for kinds without a branch, such as 10 or 13. p1 is ignored, the index
                // may be null, and the captured list is posted with it inside IndexedCallback(2,
                // …) to UiCallbackDispatcher.
                val index = p2 as Int?
                val list = target as List<*>
                UiCallbackDispatcher.post(IndexedCallback(2, index, list))
                return Unit
            }
        }
    }
}

// Kind 12 of DispatchLambda (a bookmark feed's images, ReportUserComposable), split from it: its openImages and invoke branches.
fun DispatchLambda.openBookmarkImages(index: Int, images: List<*>) {
        // Only kind 12 reaches the BookmarkImagesHolder's viewer. Any other kind returns without
        // effect.
        when (kind) {
            12 -> (target as BookmarkImagesHolder).imageViewer.show(index, images)
        }
}

fun DispatchLambda.invokeBookmarkImages(p1: Any?, p2: Any?): Any? {
        when (kind) {
            12 -> {
                // Images arrive in p1 and the index in p2. They are swapped into openImages'
                // index-first order.
                openImages((p2 as Number).toInt(), p1 as List<*>)
                return Unit
            }
        }
        return Unit
}
