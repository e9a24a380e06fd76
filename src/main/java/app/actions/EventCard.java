/*
 * Composes one event card. The card is a full-width column with an optional cover-image box, then
 * a row holding a date badge and a text column (title, optional private label, date range), then
 * an action button for events that have not ended. Every layout node repeats one fixed sequence:
 * open a replaceable group, get a measure policy, key hash and composition locals, then create or
 * reuse the node and set those values on it. After that the modifier content is invoked, and later
 * the groups are closed in reverse order. Button colours, border and click handler come from the
 * event's status and fullness and from $showActions.
 */
package app.actions;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;

import app.compose.ComposeRuntimeUtils;

import app.content.ContentInvoker;

import app.date.DateBadge;

import app.events.EventListTranslationsUiModel;
import app.events.EventRepositoryImpl;


import androidx.compose.foundation.BorderStroke;
import app.ui2.ButtonContentLambda;

import app.graphics.ComposeColor;

import coil.ImageLoader;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import app.media.ComposeCalls;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import app.media.ComposeModifiers;

import androidx.compose.ui.layout.MeasurePolicy;

import app.model.Event;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.ContentScale;

import app.media.ComposeTextsKt;

import androidx.compose.ui.text.TextStyle;

import app.theme.TypographyKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.media.ComposeUpdater;

import app.util.AppUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.BuilderHelper;

/**
 * Two-argument composable lambda taking a Composer and changed flags. All inputs are captured once
 * in the constructor.
 */
public final class EventCard extends Lambda implements Function2 {
    public final Event $event;
    /**
     * Maps the raw cover URL to the string that AsyncImage loads.
     */
    public final Function1 $coverUrlFormatter;
    /**
     * Called by the remembered click handler. It is also part of that handler's invalidation key.
     */
    public final Function1 $onEventAction;
    /**
     * Invoked on every composition that shows a cover, so it should return the loader cheaply.
     */
    public final Function0 $imageRequestFactory;
    public final EventListTranslationsUiModel $labels;
    /**
     * Feeds all three button flags. A true value disables the highlighted style and turns the
     * button into a primary or remove action.
     */
    public final boolean $showActions;
    public final EventListViewModel $viewModel;

    public EventCard(Event event, EventListViewModel eventListViewModel, EventListTranslationsUiModel eventListTranslationsUiModel, boolean z, Function1 function1, Function1 function12, Function0 function0) {
        super(2);
        this.$event = event;
        this.$viewModel = eventListViewModel;
        this.$labels = eventListTranslationsUiModel;
        this.$showActions = z;
        this.$onEventAction = function1;
        this.$coverUrlFormatter = function12;
        this.$imageRequestFactory = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContentHolder = (Composer) obj;
        Composer skipComposer;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skipComposer = composeContentHolder).getSkipping()) {
            // The card body is left as it was in the previous composition.
            skipComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposeModifiers.fillMaxWidth(modifierCompanion);
            boolean showActions = this.$showActions;
            Composer composer = composeContentHolder;
            // Opens the outer column group. Every start call below must keep its matching end
            // call, in the same order, or the composer's group structure no longer lines up with
            // the previous composition.
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(topArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = ComposeCalls.modifierMaterializerOf(columnModifier);
            // Checked once and reused for all four nodes. If the applier is not an Applier,
            // throwInvalidComposition is called before any node is started.
            boolean hasNodeApplier = composer.getApplier() instanceof Applier;
            // Stays null unless the button is drawn and not highlighted, in which case a one-unit
            // outline is set.
            BorderStroke border = null;
            if (!hasNodeApplier) {
                ComposeRuntimeUtils.throwInvalidComposition();
                throw null;
            }
            composer.startNode();
            // On the first composition a node is created with the UI node constructor. On later
            // ones the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy and composition locals are pushed on every pass.
            // ComposeUpdater.set decides whether the node actually changes.
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or when the value remembered at
            // this slot differs from the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                BuilderHelper.reconcileNode(keyHash, composer, keyHash, setKeyHash);
            }
            // Runs the modifier materializer for the column, which applies fillMaxWidth to the
            // node before its children are emitted.
            ContentInvoker.invokeContent(0, columnContent, BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 2058660585);
            Event event = this.$event;
            ImageUrls imageUrls = event.imageUrls;
            // Null when the event has no image URLs or no cover. In that case the whole image box
            // is skipped, but the surrounding group is still opened and closed, so later groups
            // keep their positions.
            String bannerUrl = imageUrls != null ? imageUrls.getCover() : null;
            composer.startReplaceableGroup(-862023843);
            EventListTranslationsUiModel labels = this.$labels;
            if (bannerUrl != null) {
                Modifier boxModifier = ComposeModifiers.fillMaxWidth(modifierCompanion);
                composer.startReplaceableGroup(733328855);
                // The box stacks its children from the top-start corner, so the seats-taken text
                // is drawn over the cover image.
                MeasurePolicy boxPolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composer);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Function3 boxContent = ComposeCalls.modifierMaterializerOf(boxModifier);
                if (!hasNodeApplier) {
                    ComposeRuntimeUtils.throwInvalidComposition();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, boxLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    BuilderHelper.reconcileNode(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ContentInvoker.invokeContent(0, boxContent, BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 2058660585);
                Modifier imageBackground = ComposeModifiers.background(ComposeModifiers.fillMaxWidth(modifierCompanion),
                        ComposeColor.withAlpha(ComposeRuntimeUtils.colorResource(R.color.n200, composer), 1.0F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                // The image has a fixed height of 114 and a width-to-height ratio of 3, and sits
                // on an opaque n200 rectangle that shows while the image loads or if it fails.
                Modifier imageModifier = ComposeModifiers.aspectRatio(ComposeModifiers.height(imageBackground, 114),
                        3.0F);
                ContentScale imageScale = ContentScale.Companion.getCrop();
                // Both function fields are invoked here: the formatter turns the cover URL into
                // the request string, and the factory supplies the ImageLoader. Crop scaling fills
                // the bounds and trims any overflow.
                ComposeTextsKt.AsyncImage((String) this.$coverUrlFormatter.invoke(bannerUrl), null, (ImageLoader) this.$imageRequestFactory.invoke(), imageModifier, null, null, null, imageScale, 0.0F, null, 0,
                        composer, 12583424, 0, 1904);
                composer.startReplaceableGroup(-862023299);
                // Shown only for full events, and only when a cover exists, because this text
                // lives inside the image box.
                if (event.isFull()) {
                    AppUtils.StyledText(labels.stringAllSeatsTaken, 0L, 0L, 0.0F, 0.0F, composer, 0, 30);
                }
                // Closes the box node and its groups before the outer cover group is ended.
                BuilderHelper.endGroups(composer, false, false, true, false);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // Shared 16-unit spacing used for the row padding, the text column's leading padding
            // and the title's padding.
            float spacing = 16;
            Modifier rowModifier = ComposeModifiers.fillMaxWidth(ComposeModifiers.padding(modifierCompanion, spacing, spacing,
                    0.0F, spacing, 4));
            // spacedBy(0) puts no gap between children. The same arrangement is reused for the
            // text column below.
            Arrangement.HorizontalOrVertical sharedArrangement = ComposeModifiers.spacedBy(0.0F);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(sharedArrangement, Alignment.Companion.getTop(), composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = ComposeCalls.modifierMaterializerOf(rowModifier);
            if (!hasNodeApplier) {
                ComposeRuntimeUtils.throwInvalidComposition();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                BuilderHelper.reconcileNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ContentInvoker.invokeContent(0, rowContent, BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 2058660585);
            Modifier badgeWidthModifier = ComposeModifiers.width(modifierCompanion, 56);
            Modifier badgeHeightModifier = ComposeModifiers.height(ComposeModifiers.fillMaxWidth(modifierCompanion), 40);
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
            // startDate must be an ISO local date-time string, otherwise LocalDateTime.parse
            // throws. The MMM pattern keeps only the month abbreviation in the default locale, and
            // formatStartDay supplies the day shown under it.
            String strFormat = LocalDateTime.parse(event.startDate, dateTimeFormatter).format(DateTimeFormatter.ofPattern("MMM"));
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            // The badge is 56 wide and 40 high, and it also receives whether the event has ended.
            DateBadge.dateBadge(badgeWidthModifier, badgeHeightModifier, 0, strFormat, event.formatStartDay(), event.hasEnded(), composer, 54, 4);
            // The text column sits 16 units to the right of the badge.
            Modifier textColumnModifier = ComposeModifiers.fillMaxWidth(ComposeModifiers.padding(modifierCompanion, spacing, 0.0F,
                    0.0F, 0.0F, 14));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy textColumnPolicy = ComposeCalls.columnMeasurePolicy(sharedArrangement, startAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int textColumnKeyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 textColumnContent = ComposeCalls.modifierMaterializerOf(textColumnModifier);
            if (!hasNodeApplier) {
                ComposeRuntimeUtils.throwInvalidComposition();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, textColumnLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                BuilderHelper.reconcileNode(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            ContentInvoker.invokeContent(0, textColumnContent, BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 2058660585);
            String str = event.displayName;
            TextStyle titleStyle = TypographyKt.AppTypography.getTitleMedium();
            TextStyle titleTextStyle = ComposeTextsKt.copyStyle(16777214, ComposeRuntimeUtils.colorResource(R.color.black, composer), 0L, 0L, 0L, null, titleStyle, null, null, null);
            ComposeTextsKt.Text(str, ComposeModifiers.padding(modifierCompanion, 0.0F, 0.0F, spacing, 0.0F), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 3, 0, null, titleTextStyle, composer, 48, 3120, 55292);
            composer.startReplaceableGroup(-59926429);
            // The private label appears only for non-public events. It is wrapped in its own group
            // so toggling isPublic does not shift later groups.
            if (!event.isPublic) {
                String str2 = labels.labelPrivateEvent;
                TextStyle privateStyle = TypographyKt.AppTypography.getBodySmall();
                TextStyle privateTextStyle = ComposeTextsKt.copyStyle(16777214, ComposeRuntimeUtils.colorResource(R.color.color_light_grey, composer), 0L, 0L, 0L, null, privateStyle, null, null,
                        null);
                ComposeTextsKt.Text(str2, ComposeModifiers.padding(modifierCompanion, 0.0F, 0.0F, spacing, 0.0F), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, privateTextStyle, composer, 48, 0, 65532);
            }
            composer.endReplaceableGroup();
            // The date range gets 25 units of padding on the side where the title gets 16.
            String strB = event.formatDateRange();
            TextStyle subtitleStyle = TypographyKt.AppTypography.getBodySmall();
            TextStyle subtitleTextStyle = ComposeTextsKt.copyStyle(16777214, ComposeRuntimeUtils.colorResource(R.color.color_light_grey, composer), 0L, 0L, 0L, null, subtitleStyle, null, null,
                    null);
            ComposeTextsKt.Text(strB, ComposeModifiers.padding(modifierCompanion, 0.0F, 0.0F, 25, 0.0F), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 2, 0, null, subtitleTextStyle, composer, 48, 3120, 55292);
            // The two calls close the text column and then the row, returning to the outer column
            // for the button.
            BuilderHelper.endGroups(composer, false, true, false, false);
            BuilderHelper.endGroups(composer, false, true, false, false);
            EventListViewModel eventListViewModel = this.$viewModel;
            // Assumes the view model's repository is EventRepositoryImpl. Any other implementation
            // fails here with ClassCastException.
            EventRepositoryImpl eventRepository = (EventRepositoryImpl) eventListViewModel.eventRepository;
            EventStatus status = event.status;
            String strStatusLabel = eventRepository.statusLabel(status);
            // 1 only for EventStatus.ATTENDING. Every other status, including null, gives 0.
            int attending = status == EventStatus.ATTENDING ? 1 : 0;
            int isHighlighted;
            // Highlighted only when all three hold: the status label equals the reply label, the
            // event has seats left, and $showActions is false.
            if (Intrinsics.areEqual(strStatusLabel, labels.stringReplyLabel) && !event.isFull() && !showActions) {
                isHighlighted = 1;
            } else {
                isHighlighted = 0;
            }
            boolean isPrimaryAction;
            // This is $showActions || isFull(). For example, showActions false on a full event
            // gives true, and showActions false on an event with free seats gives false.
            if (!showActions && !event.isFull()) {
                isPrimaryAction = false;
            } else {
                isPrimaryAction = true;
            }
            boolean isRemoveAction;
            // True only when actions are shown and the user is attending.
            if (showActions && attending != 0) {
                isRemoveAction = true;
            } else {
                isRemoveAction = false;
            }
            // Background and content colour of the action button
            Pair buttonColorPair;
            // Precedence is highlighted, then remove, then primary, then default. Example:
            // showActions true, attending, not full gives highlighted false and remove true, so
            // the button is white with black text. Example: showActions true, not attending, full
            // gives remove false and primary true, so the button is white with disabled text
            // colour. Each branch has its own group key, so switching branches replaces the
            // remembered colour slots instead of reusing them.
            if (isHighlighted != 0) {
                composer.startReplaceableGroup(-862021151);
                long background = ComposeRuntimeUtils.colorResource(R.color.n15, composer);
                ComposeColor backgroundColor = new ComposeColor(background);
                long content = ComposeRuntimeUtils.colorResource(R.color.black, composer);
                ComposeColor contentColor = new ComposeColor(content);
                buttonColorPair = new Pair(backgroundColor, contentColor);
                composer.endReplaceableGroup();
            } else if (isRemoveAction) {
                composer.startReplaceableGroup(-862021025);
                long background = ComposeRuntimeUtils.colorResource(R.color.white, composer);
                ComposeColor backgroundColor = new ComposeColor(background);
                long content = ComposeRuntimeUtils.colorResource(R.color.black, composer);
                ComposeColor contentColor = new ComposeColor(content);
                buttonColorPair = new Pair(backgroundColor, contentColor);
                composer.endReplaceableGroup();
            } else if (isPrimaryAction) {
                composer.startReplaceableGroup(-862020896);
                long background = ComposeRuntimeUtils.colorResource(R.color.white, composer);
                ComposeColor backgroundColor = new ComposeColor(background);
                long content = ComposeRuntimeUtils.colorResource(R.color.disabled_button_text, composer);
                ComposeColor contentColor = new ComposeColor(content);
                buttonColorPair = new Pair(backgroundColor, contentColor);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-862020767);
                long background = ComposeRuntimeUtils.colorResource(R.color.white, composer);
                ComposeColor backgroundColor = new ComposeColor(background);
                long content = ComposeRuntimeUtils.colorResource(R.color.black, composer);
                ComposeColor contentColor = new ComposeColor(content);
                buttonColorPair = new Pair(backgroundColor, contentColor);
                composer.endReplaceableGroup();
            }
            composer.startReplaceableGroup(-1072620496);
            // Ended events get no button at all. The surrounding group is still opened and closed
            // so the structure stays fixed.
            if (!event.hasEnded()) {
                composer.startReplaceableGroup(-862020585);
                if (isHighlighted == 0) {
                    // Only non-highlighted buttons get the one-unit border. A highlighted button
                    // relies on its n15 background instead.
                    border = ComposeModifiers.borderStroke(1, ComposeRuntimeUtils.colorResource(R.color.border_button_color, composer));
                }
                composer.endReplaceableGroup();
                Modifier buttonModifier = ComposeModifiers.padding(ComposeModifiers.fillMaxWidth(modifierCompanion), 10);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors buttonColors = app.media.ComposeLayoutsKt.buttonColors(((ComposeColor) buttonColorPair.getFirst()).value, ((ComposeColor) buttonColorPair.getSecond()).value, composer, 0);
                composer.startReplaceableGroup(-744627590);
                // The click handler is rebuilt only when a flag, the callback instance or the
                // event changes. On the first composition the slot holds the Empty sentinel, which
                // also forces creation. Otherwise the stored EventActionClick is reused, so the
                // Button sees a stable lambda.
                boolean flagsChanged = composer.changed(isPrimaryAction) | composer.changed(isRemoveAction);
                Function1 onEventAction = this.$onEventAction;
                boolean invalid = flagsChanged | composer.changedInstance(onEventAction) | composer.changed(event);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new EventActionClick(isPrimaryAction, isRemoveAction, onEventAction, event);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceableGroup();
                // The button label is a composable lambda built from ButtonContentLambda variant
                // 1. It receives showActions, the event, the view model and the labels, so the
                // label text is chosen there rather than here.
                ComposeCalls.Button(onClick, buttonModifier, false, null, null, null, border, buttonColors, null,
                        ComposableLambdaKt.composableLambda(composer, -964816036, true, new ButtonContentLambda(showActions, event, eventListViewModel, labels, 1)), composer, 805306416,
                        316);
            }
            // Closes the outer column node and its groups. The final endReplaceableGroup balances
            // the group opened at the start of the body.
            BuilderHelper.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
