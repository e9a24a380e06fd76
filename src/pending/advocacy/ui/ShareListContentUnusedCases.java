/*
 * Holds two list-item bodies selected by variant. Variant 0 derives each network's connected,
 * specific, linked and enabled flags and draws the row through NetworkItemContent inside a
 * full-width surface. Variant 1 remembers a saveable swipe-to-dismiss state per recipient, draws
 * the recipient under an end-to-start swipe, and adds a text button after one chosen index. invoke
 * unboxes the index and flags and forwards to itemContent for variants 0 and 1, so the untyped
 * fields must hold the types each branch casts to.
 */
package advocacy.ui;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.foundation.lazy.ItemScope;
import androidx.navigation.compose.NavigationLambda;
import app.news.DispatchLambda;
import app.contacts.selection.RecipientItem;
import com.bumptech.glide.ComposableLambdas;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.io.model.SocialNetworkType;
import java.util.List;
import app.flow.ComposeDismissFactory;
import app.flow.ComposeDismissState;
import app.flow.ComposeDismissValue;
import app.flow.ComposeSurface;
import app.flow.ComposeSwipeToDismiss;
import app.flow.DismissDirection;
import collections.SetUtils;
import stories.creation.StoryCreationDefaults;
import stories.creation.StoryCreationLambda;
import callbacks.ClickLambda;
import functions.Function0;
import functions.Function2;
import functions.Function4;
import jvm.Intrinsics;
import jvm.Lambda;
import runtime.ComposeComposer;
import runtime.ComposeCompositionScope;
import runtime.ComposeCompositionScopes;
import runtime.ComposeContentHolder;
import runtime.ComposeEmptyHolder;
import runtime.ComposeItemLambda;
import runtime.ComposeState;
import text.ComposeFontFamily;
import fonts.FontDefaults;
import markers.ComposeEmptyMarker;
import remember.ComposeRememberHelper;
import saveable.ComposeSaver;
import screens.ComposeScreens;
import animation.ComposeAnimatedScope;
import navigation.ComposeBackStackEntry;
import navigation.ComposeNavController;
import ui.ComposeModifier;
import ui.ComposeModifierCompanion;
import core.Function;
import core.Unit;

/**
 * The parts of the merged ShareListContent that no built file constructs, moved here line for line:
 * its variant 0 (a network row of the older share screen's list, ShareListLazyColumn's; the built
 * share screen lists its networks in ComposeScreens.shareScreen) and variant 1 (a story recipient's
 * swipe-to-dismiss row, with the constructor that sets it). Variant 2, the story creation's
 * "write_story" destination, is built. Kept out of the build.
 */
final class ShareListContentUnusedCases {
    /**
     * In variant 0 the slots hold, in order, the networks, linked types, shared networks, preview,
     * click callback, Context and UI model. In variant 1 items holds the recipients and selection
     * a second list that positions the button.
     */
    Object items, selection, target, action, callback, holder, extra;
    int variant;

    /**
     * Sets variant 1. The modifier goes to target and list1 goes to selection, so the assignment
     * order differs from the parameter order.
     */
    public ShareListContent(List recipients, ComposeModifier modifier, List list1, Function0 onButtonClick, CreateStoryViewModel model, ComposeState state, Function0 onItemClick) {
        super(4);
        this.variant = 1;
        this.items = recipients;
        this.target = modifier;
        this.selection = list1;
        this.action = onButtonClick;
        this.callback = model;
        this.holder = state;
        this.extra = onItemClick;
    }
    public final void itemContent(ItemScope itemScope, int index, ComposeContentHolder composer, int changedFlags) {
        int variant = this.variant;
        Object action = this.action;
        Object selection = this.selection;
        Object extra = this.extra;
        Object holder = this.holder;
        Object target = this.target;
        Object callback = this.callback;
        Object items = this.items;
        switch(variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // Same check as other list items: the index's change adds 32 or 16 unless bits
                // 0x70 are set. Only a masked value of 144, such as 0x80 with an unchanged index,
                // lets a skipping composer skip.
                if((((changedFlags & 0x70) == 0 ? changedFlags | (((ComposeComposer)composer).changedInt(index) ? 32 : 16) : changedFlags) & 0x2d1) == 144) {
                    ComposeComposer skippingComposer = (ComposeComposer)composer;
                    if(skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCompositionScope compositionScope = ComposeCompositionScopes.current;
                // The index must lie inside the networks list; the lazy column's item count is
                // that list's size.
                NetworkConnectionUiModel networkConnectionUiModel0 = (NetworkConnectionUiModel)((List)items).get(index);
                boolean connected = networkConnectionUiModel0.connected;
                SocialNetworkType network = networkConnectionUiModel0.network;
                // A network counts as specific unless its slug equals the generic network's slug.
                boolean specificNetwork = !Intrinsics.areEqual(network.getSlug(), SocialNetworkType.GENERIC.getSlug());
                boolean linked = ((List)selection).contains(network);
                // Example: a specific network that is neither connected nor linked gives enabled
                // false. It then gets the disabled icon and title color, and it is also exactly
                // the case where NetworkItemContent shows the hint.
                boolean enabled = connected || !specificNetwork || linked;
                // The row is wrapped as a keyed composable lambda and drawn inside a full-width
                // surface.
                ComposeSurface.surface(SizeModifiers.fillMaxWidth(ComposeModifierCompanion.instance), null, null, false, null, null, ComposableLambdas.composableLambda(composer, 478975028, new NetworkItemContent(enabled, (List)target, (AdvocacyPreviewUiModel)action, (Function2)callback, networkConnectionUiModel0, (Context)holder, connected, linked, specificNetwork, (ShareToExternalNetworkUiModel)extra)), composer, 1572870, 62);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                int flags;
                // Variant 1 also tracks the item scope: unless bits 0x0e are already set, it adds
                // 4 if the scope changed and 2 if not.
                if((changedFlags & 0xe) == 0) {
                    flags = changedFlags | (((ComposeComposer)composer).changed(itemScope) ? 4 : 2);
                }
                else {
                    flags = changedFlags;
                }
                // Example: changedFlags 0x80 with the scope and index unchanged gives 128|2|16 =
                // 146, which matches under mask 0x2db, so the item can skip. A changed index gives
                // 162, and 162 & 0x2db is 130, so the item recomposes.
                if((((changedFlags & 0x70) == 0 ? flags | (((ComposeComposer)composer).changedInt(index) ? 32 : 16) : flags) & 0x2db) == 146) {
                    ComposeComposer skippingComposer = (ComposeComposer)composer;
                    if(skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCompositionScope compositionScope = ComposeCompositionScopes.current;
                RecipientItem recipientItem0 = (RecipientItem)((List)items).get(index);
                // A confirmed swipe is routed to the view model together with this recipient. The
                // same function feeds both the saver and the remembered factory.
                DispatchLambda confirmStateChange = new DispatchLambda(2, (CreateStoryViewModel)callback, recipientItem0);
                float threshold = ComposeSwipeToDismiss.threshold;
                ComposeComposer composeComposer0 = (ComposeComposer)composer;
                composeComposer0.startReplaceableGroup(-1753522702);
                ComposeDismissValue initialValue = ComposeDismissValue.Default;
                Object[] inputs = new Object[0];
                // With no extra inputs, rememberSaveable keeps the dismiss state per position and
                // restores it through this saver.
                ComposeSaver saver = ComposeDismissState.companion.saver(confirmStateChange);
                composeComposer0.startReplaceableGroup(511388516);
                boolean changed = composeComposer0.changed(initialValue) | composeComposer0.changed(confirmStateChange);
                Object remembered = composeComposer0.rememberedValue();
                ComposeEmptyMarker empty = ComposeEmptyHolder.empty;
                // The state factory is rebuilt only when the initial value or the confirm callback
                // reports a change.
                if(changed || remembered == empty) {
                    remembered = new ComposeDismissFactory(5, initialValue, confirmStateChange);
                    composeComposer0.updateRememberedValue(remembered);
                }
                composeComposer0.endGroup(false);
                ComposeDismissState dismissState = (ComposeDismissState)ComposeRememberHelper.rememberSaveable(inputs, saver, (Function0)remembered, composeComposer0, 4);
                composeComposer0.endGroup(false);
                ComposeModifier modifier = (ComposeModifier)target;
                ComposeState state;
                // Only end-to-start swipes dismiss, using the shared thresholds. The background
                // lambda gets the dismiss state, modifier and state, and the foreground gets the
                // modifier, recipient and item-click callback.
                ComposeSwipeToDismiss.swipeToDismiss(dismissState, ItemScope.animateItem(itemScope, modifier), SetUtils.setOf(DismissDirection.EndToStart), StoryCreationDefaults.dismissThresholds, ComposableLambdas.composableLambda(composer, -1467741391, new ComposeItemLambda(2, dismissState, modifier, state = (ComposeState)holder)), ComposableLambdas.composableLambda(composer, -1682419184, new ComposeItemLambda(3, modifier, recipientItem0, (Function0)extra)), composer, 224640, 0);
                List list = (List)selection;
                // The button follows the last item
                if(index == list.size() - 1 && !list.isEmpty()) {
                    ComposeFontFamily fontFamily = FontDefaults.family;
                    ComposeModifier buttonModifier = PaddingModifiers.edgePadding(modifier, 18, 0.0F, 0.0F, 0.0F, 14);
                    composeComposer0.startReplaceableGroup(-1130318780);
                    Function0 onButtonClick = (Function0)action;
                    // The click wrapper is rebuilt only when the onButtonClick instance changes.
                    boolean changedClick = composeComposer0.changedInstance(onButtonClick);
                    Object rememberedClick = composeComposer0.rememberedValue();
                    if(changedClick || rememberedClick == empty) {
                        rememberedClick = new ClickLambda(onButtonClick, 23);
                        composeComposer0.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0)rememberedClick;
                    composeComposer0.endGroup(false);
                    // The button's content is a StoryCreationLambda over the same state the
                    // dismiss background reads.
                    ComposeSurface.textButton(onClick, buttonModifier, null, ComposableLambdas.composableLambda(composer, 1929765580, new StoryCreationLambda(state, 0)), composer, 508);
                }
                return;
            }
        }
    }

    /**
     * Both cases call itemContent, which branches on variant again. Any other variant draws
     * nothing and returns Unit.
     */
    final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                itemContent((ItemScope)obj, ((Number)obj2).intValue(), (ComposeContentHolder)obj3, ((Number)obj4).intValue());
                return unit;
            }
            case 1: {
                itemContent((ItemScope)obj, ((Number)obj2).intValue(), (ComposeContentHolder)obj3, ((Number)obj4).intValue());
                return unit;
            }
        }
        return unit;
    }
}
