/*
 * Acts as a two-argument callback whose behaviour is chosen by kind, and reads its inputs from the
 * untyped first, second and third fields. Kind 3 matches a chosen social network to the share view
 * model's connections. It then updates that model's network, image-selection and post state flows
 * and routes the nav controller to the next share screen. Kind 5 forwards to render, which emits a
 * full-size column holding the dashboard header and one composable per home section. Every other
 * kind parses a plugin widget message and starts either its initialization or a height update on a
 * new coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.flow

import advocacy.ui.AdvocacyPreviewUiModel
import advocacy.ui.ImagePreviewUiModel
import advocacy.ui.ShareToExternalNetworkUiModel
import advocacy.ui.NetworkConnectionUiModel
import advocacy.ui.ShareEventHandler as ShareViewModelAction
import androidx.compose.foundation.layout.Arrangement
import app.media.ComposeCalls.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.ComposeCalls.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.media.ComposeCalls as BlogApiCalls
import app.media.ComposeCalls as CoroutineUtils
import app.community.StringResolver
import db.UiCallbackDispatcher as DispatchCallback
import app.home.HomeFragmentCallbacks as HomeCallbacks
import app.home.IgnoreNewsAction as HomeEmptyAction
import app.media.ComposeStepCalls as HomeFragmentCallbacks
import app.home.DashboardFragment
import app.home.HomeNavigationLambda
import app.home.HomeSection
import app.home.HomeSectionClickLambda
import app.home.HomeTranslationsUiModel
import app.media.ComposeCalls as IgnoreNewsAction
import app.logging.Logger as BaseSentinel
import app.media.ComposeCalls as ComposeBoxLayout
import androidx.navigation.NavHostController
import app.media.ComposeCalls as ComposeSectionUtils
import app.ui.compose.ComposeUiUtils
import app.widget.PluginHeightSetter
import app.widget.PluginInitializer
import selvonex.PluginWidgetUiModel
import app.widget.PluginWidgetViewHolder
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import com.quaranix.messenger.android.feature.widgets.viewholders.PostMessageResponse
import com.quaranix.messenger.android.io.model.PostType
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The meaning of first, second and third depends on kind. For kind 3 they are the share view
 * model, the nav controller and a callback that takes an action. For kind 5 they are the dashboard
 * fragment, the sections state and the refreshing state. For other kinds they are the widget view
 * holder, its plugin settings and the plugin widget model. Passing other types makes the casts
 * below throw ClassCastException.
 */
final class ShareScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Kinds 0, 1, 2, 4 and 6, which no file constructs, stand in ShareScreenLambdaUnusedCases, out of the build.

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3 -> {
                // p1 is the network the user picked and p2 is the preview of the post being
                // shared.
                val networkType = p1 as SocialNetworkType
                val advocacyPreview = p2 as AdvocacyPreviewUiModel
                val viewModel = first as ShareToExternalNetworkViewModel
                // Connections are matched by slug rather than by enum identity, and the first
                // match wins. A null list or no match leaves every state flow untouched, but the
                // navigation below still runs.
                val connection = (viewModel.imageUrlsState.value as List<NetworkConnectionUiModel>?)
                    ?.firstOrNull { it.networkType.slug == networkType.slug }
                if (connection != null) {
                    val connectionType = connection.networkType
                    viewModel.networkState.update { connection }
                    // For example, with 3 images and a maxImageShareCount of 5, all three are
                    // marked selected. With 6 images and a limit of 5, the selection already in
                    // selectedImagesState is left as it is.
                    val maxImages = connection.maxImageShareCount
                    // Preselect all images when the network accepts every one of them
                    if (advocacyPreview.imageUrls.size <= maxImages) {
                        (viewModel.selectedImagesState as MutableStateFlow<AdvocacyPreviewUiModel>).update {
                            AdvocacyPreviewUiModel.`copy$default`(advocacyPreview,
                                advocacyPreview.imageUrls.map { ImagePreviewUiModel.`copy$default`(it, true) }.toMutableList(), null, null, 111
                            )
                        }
                    }
                    (viewModel.postState as MutableStateFlow<ShareToExternalNetworkUiModel>).update { state ->
                        val strings = viewModel.translationRepository as StringResolver
                        val title = strings.getFormatted(R.string.advocacy_share_to_network, connectionType.title)
                        val imageLimitText = strings.getFormatted(R.string.advocacy_share_select_up_to_images, maxImages)
                        // This is read after the preselection step, so in the 3-of-5 case the
                        // string gets a count of 3 and a limit of 5.
                        val selectedCount = (viewModel.selectedImagesState.value as AdvocacyPreviewUiModel).imageUrls.count { it.isSelected }
                        // Builds the next post state from the current one, with the new title,
                        // limit text and selected-count text.
                        ShareToExternalNetworkUiModel.copy(state, null, null, null, null, title, null, null,
                            imageLimitText, strings.getFormatted(R.string.advocacy_images_selected, selectedCount, maxImages), null, null, 1647
                        )
                    }
                }
                // Navigation does not depend on whether a matching connection was found above.
                when (networkType) {
                    // Facebook and Instagram split by post type. Images go to the image preview.
                    // Videos show the loading screen and hand a DispatchCallback to the third
                    // callback. Any other type hands a ShareViewModelAction to that callback
                    // without navigating.
                    SocialNetworkType.FACEBOOK, SocialNetworkType.INSTAGRAM -> {
                        when (advocacyPreview.type) {
                            PostType.IMAGE -> (second as NavHostController).navigate("images_preview")
                            PostType.VIDEO -> {
                                val navigator = second as NavHostController
                                // The loading route is pushed before the callback is invoked, so
                                // it is already on the back stack when the callback runs.
                                navigator.navigate("loading")
                                (third as Function1<Any?, Any?>).invoke(DispatchCallback(4, navigator, viewModel))
                            }
                            else -> (third as Function1<Any?, Any?>).invoke(ShareViewModelAction(viewModel, 1))
                        }
                    }
                    else -> {
                        // For all other networks, image posts still go to the image preview and
                        // every other post type goes straight to the write screen.
                        when (advocacyPreview.type) {
                            PostType.IMAGE -> (second as NavHostController).navigate("images_preview")
                            else -> (second as NavHostController).navigate("write_network")
                        }
                    }
                }
                return Unit
            }
            // p1 must be the Composer and p2 a Number holding the changed flags.
            5 -> {
                render(
                    p1 as Composer,
                    (p2 as Number).toInt()
                )
                return Unit
            }
            else -> {
                // p1 is the raw message text, and p2 is its origin, which is passed to the
                // initializer unchanged.
                val data = p1 as String
                val origin = p2 as String
                try {
                    val holder = first as PluginWidgetViewHolder
                    // Malformed JSON makes fromJson throw, and the catch below handles it.
                    val response = holder.moshi.adapter(PostMessageResponse::class.java).fromJson(data)
                    // Messages whose iss differs from the plugin settings' srcId are dropped
                    // without logging.
                    if (response?.iss == (second as PluginWidgetSettings).srcId) {
                        val sub = response!!.sub
                        if (sub == "init") {
                            val widgetId = (third as PluginWidgetUiModel).pluginId
                            val settings = second as PluginWidgetSettings
                            // Initialization runs on Dispatchers.IO in a new scope, so invoke
                            // returns before it finishes and nothing here cancels it.
                            CoroutineScope(Dispatchers.IO).launch(
                                block = { PluginInitializer(holder, widgetId, response, settings, origin).initialize() }
                            )
                        } else if (sub == "setHeight") {
                            // Height updates run on Dispatchers.Main, also in a new scope that
                            // invoke does not wait for.
                            CoroutineScope(Dispatchers.Main).launch(
                                block = { PluginHeightSetter(holder, response).setHeight() }
                            )
                        } else {
                            BaseSentinel.tree.log("Unknown iFrame event " + response.sub)
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception thrown while parsing or dispatching is logged and swallowed,
                    // so the caller gets Unit instead of an exception.
                    BaseSentinel.tree.logError(e)
                }
                return Unit
            }
        }
    }

    /**
     * Emits the dashboard column for kind 5 and does nothing for any other kind. changed carries
     * the caller's change flags, and composer must be the composer of the composition in progress.
     */
    fun render(
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            5 -> {
                // When the changed flags show the inputs unchanged and the composer can skip, the
                // previous output is kept and none of the groups below are opened.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier.fillMaxSize()
                val fragment = first as DashboardFragment
                val sections = second as State<*>
                val isRefreshing = third as State<*>

                // Every group started here is closed in reverse order at the end of the method. An
                // unbalanced start and end would break the composition's group structure.
                composer.startReplaceableGroup(-483455358)
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materialized = modifierMaterializerOf(modifier)
                // Fails at once when the composer's applier is not an Applier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new layout node is created on first composition, and the existing node is
                // reused on recomposition.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered one, so an unchanged hash is not reapplied on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the materialized fillMaxSize modifier to the node before any children
                // are emitted.
                materialized.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // The header reads the profile state through collectAsState, so this content
                // recomposes when that flow emits.
                HomeFragmentCallbacks.dashboardHeader(
                    fragment,
                    (CoroutineUtils.collectAsState(fragment.dashboardViewModel.profileState, composer)
                        .value as HomeTranslationsUiModel),
                    composer,
                    64
                )

                composer.startReplaceableGroup(-1911424997)

                // Sections are drawn in the order of the list in the sections state. Each id opens
                // a group with its own key, which keeps the slots of different section types apart
                // when the list changes.
                for (section in sections.value as Iterable<HomeSection>) {
                    when (section.id) {
                        // Ids 0 and 1 pass the same shape of arguments to different section
                        // composables, each with its own fragment navigation callbacks.
                        0 -> {
                            composer.startReplaceableGroup(-975250031)
                            BlogApiCalls.blogSection(
                                section,
                                fragment.dashboardViewModel.contactsState,
                                HomeNavigationLambda(fragment, 15),
                                HomeNavigationLambda(fragment, 16),
                                HomeSectionClickLambda(fragment, 6),
                                HomeNavigationLambda(fragment, 17),
                                HomeCallbacks(fragment, 3),
                                fragment.dashboardViewModel.profileState,
                                composer,
                                16777280
                            )
                            composer.endReplaceableGroup()
                        }
                        1 -> {
                            composer.startReplaceableGroup(-975249207)
                            ComposeSectionUtils.cardSection(
                                section,
                                fragment.dashboardViewModel.pagesState,
                                HomeNavigationLambda(fragment, 0),
                                HomeNavigationLambda(fragment, 1),
                                HomeSectionClickLambda(fragment, 0),
                                HomeNavigationLambda(fragment, 2),
                                HomeCallbacks(fragment, 2),
                                fragment.dashboardViewModel.profileState,
                                composer,
                                16777280
                            )
                            composer.endReplaceableGroup()
                        }
                        // Ids 2 and 3 both call listSection and differ only in the item flow and
                        // the callbacks.
                        2 -> {
                            composer.startReplaceableGroup(-975248382)
                            ComposeUiUtils.listSection(
                                fragment.dashboardViewModel.profileState,
                                section,
                                fragment.dashboardViewModel.newsState,
                                HomeNavigationLambda(fragment, 3),
                                HomeNavigationLambda(fragment, 4),
                                null,
                                HomeSectionClickLambda(fragment, 1),
                                composer,
                                520,
                                32
                            )
                            composer.endReplaceableGroup()
                        }
                        3 -> {
                            composer.startReplaceableGroup(-975247741)
                            val items = fragment.dashboardViewModel.storiesState
                            ComposeUiUtils.listSection(
                                fragment.dashboardViewModel.profileState,
                                section,
                                items,
                                HomeNavigationLambda(fragment, 5),
                                HomeNavigationLambda(fragment, 6),
                                null,
                                HomeSectionClickLambda(fragment, 2),
                                composer,
                                520,
                                32
                            )
                            composer.endReplaceableGroup()
                        }
                        // Id 4 also uses listSection, but it fills the two slots that ids 2 and 3
                        // pass as null and a click lambda with a click lambda and HomeEmptyAction,
                        // and it passes different flag values.
                        4 -> {
                            composer.startReplaceableGroup(-975247066)
                            ComposeUiUtils.listSection(
                                fragment.dashboardViewModel.profileState,
                                section,
                                fragment.dashboardViewModel.featuredState,
                                HomeNavigationLambda(fragment, 8),
                                HomeNavigationLambda(fragment, 9),
                                HomeSectionClickLambda(fragment, 3),
                                HomeEmptyAction.INSTANCE,
                                composer,
                                1573384,
                                0
                            )
                            composer.endReplaceableGroup()
                        }
                        5 -> {
                            composer.startReplaceableGroup(-975246341)
                            ComposeBoxLayout.gridSection(
                                fragment.dashboardViewModel.profileState,
                                section,
                                fragment.dashboardViewModel.eventsState,
                                HomeNavigationLambda(fragment, 10),
                                HomeSectionClickLambda(fragment, 4),
                                HomeNavigationLambda(fragment, 11),
                                HomeNavigationLambda(fragment, 12),
                                composer,
                                520,
                                0
                            )
                            composer.endReplaceableGroup()
                        }
                        // Id 6 receives the whole view model and the current refreshing value, so
                        // reading isRefreshing here makes this content recompose when that state
                        // changes.
                        6 -> {
                            composer.startReplaceableGroup(-975250886)
                            val dashboardViewModel: DashboardViewModel = fragment.dashboardViewModel
                            val refreshing = isRefreshing.value as Boolean
                            IgnoreNewsAction.newsSection(
                                HomeNavigationLambda(fragment, 7),
                                HomeSectionClickLambda(fragment, 5),
                                HomeNavigationLambda(fragment, 13),
                                HomeNavigationLambda(fragment, 14),
                                dashboardViewModel,
                                refreshing,
                                composer,
                                32768
                            )
                            composer.endReplaceableGroup()
                        }
                        else -> {
                            // Unknown ids still open and close an empty group, so the group
                            // structure stays balanced for any id.
                            composer.startReplaceableGroup(-975245622)
                            composer.endReplaceableGroup()
                        }
                    }
                }

                // Closes, in order, the sections group, the content group, the layout node and the
                // two outer groups opened above.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
