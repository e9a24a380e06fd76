/*
 * Static forwarders that let Kotlin code holding an explicit Composer and its changed and defaults
 * masks reach Compose library functions and the app's own composables. The library lookups
 * (measure policies, resources) are given a changed mask of 0, and collectAsState also gets a
 * defaults mask that lets its coroutine context be passed as null. Text and
 * CircularProgressIndicator swap a null modifier or style for a real default before forwarding.
 * The class holds no state, and nothing here depends on the order of calls beyond the composer
 * each caller passes in.
 */
package app.media;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose's calls in their compiled form (an explicit composer), for the app's Kotlin code that is
 * written in that form and cannot make them itself; each passes its arguments on to the same call.
 */
public final class ComposeCalls {

    /**
     * No instances: every member is static and reads only its arguments.
     */
    private ComposeCalls() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // A changed mask of 0 marks each argument as uncertain, so the callee compares it with its
        // remembered value itself. This works for any caller without knowing what it tracks.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /**
     * Measure policy for a column laid out by hand: the arrangement spaces children vertically,
     * and the alignment places each child across the width.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }

    /**
     * The row counterpart: the arrangement spaces children horizontally, and the alignment places
     * each child vertically.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }

    /**
     * Returns the colour as the packed long inside Compose's Color, which is how Java sees that
     * value class; ComposeModifiers and ComposeTexts take colours in this same form.
     */
    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /**
     * Returns the function that Compose's layout uses to apply [modifier] to the node it emits,
     * for callers that emit layout nodes themselves.
     */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /** [content] comes raw: Kotlin callers pass a ComposableLambda, whose invoke returns Any?. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AppTheme(boolean darkTheme, Function2 content, Composer composer, int changed,
            int defaults) {
        // Both masks go through untouched, so [defaults] still decides whether [darkTheme] was
        // given or left to the theme's default.
        ThemeKt.AppTheme(darkTheme, content, composer, changed, defaults);
    }

    /** [app.utils.FlowUtils]'s AppBar (the screens' top bar); a defaulted argument may come as null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void TopBar(Modifier modifier, String title, String actionText, Boolean actionEnabled, Function0 onBack, Function0 onAction,
            Composer composer, int changed, int defaults) {
        // Forwarded under the name TopBar; the arguments and both masks go through unchanged.
        app.utils.FlowUtils.AppBar(modifier, title, actionText, actionEnabled, onBack, onAction, composer, changed, defaults);
    }

    /** [app.media.ComposeTextsKt]'s Text; a defaulted modifier or style may come as null. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // The nulls are replaced before the call so a non-null value always reaches the Kotlin
        // Text. If the style's bit in [defaults] is set, that Text uses its own default instead.
        // For example, a null style with its default bit set ends in LocalTextStyle.current, not
        // TextStyle.Default.
        ComposeTextsKt.Text(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style == null ? TextStyle.Companion.getDefault() : style, composer, changed, changed1, defaults);
    }

    /** The stroke cap (bit 4 of [defaults]) stays at Compose's default. */
    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        // The wrapper takes four parameters (modifier, colour, stroke width, background), so
        // [defaults] is cut to its low four bits: 0x1F, with all five defaulted, becomes 0xF.
        // [changed] is cut to its low 12 bits in the same way.
        ComposeLayoutsKt.CircularProgressIndicator(modifier == null ? Modifier.Companion : modifier, color, strokeWidth, backgroundColor,
                composer, changed & 0xfff, defaults & 0xf);
    }

    public static Painter painterResource(int id, Composer composer) {
        // Loads the drawable [id] as a painter, either a vector or a bitmap, with a changed mask
        // of 0 as above.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** [value] sp, as the TextUnit's packed long. */
    public static long sp(int value) {
        // The long can go straight into the packed-unit parameters of ComposeTexts' Text and
        // copyStyle, whose decoder reads the sp type from bits 32 to 39.
        return TextUnitKt.getSp(value);
    }

    /** Compose's collectAsState of a state flow, in the composition's own context. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // Defaults mask 1 marks the coroutine context as defaulted, which is why null can be
        // passed for it. Until the flow's first collection, the state holds the flow's current
        // value.
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    public static <T extends R, R> State<R> collectAsState(Flow<? extends T> flow, R initial, Composer composer) {
        // For a plain flow the context is the third parameter, so the defaults mask is 2. The
        // state starts at [initial] and follows each value the flow emits.
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, 8, 2);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // The scope belongs to [viewModel] and is cancelled when that view model is cleared, so
        // work launched in it must not outlive the screen's data.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Material's Button; the callback and content come raw, as Kotlin callers hold them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int defaults) {
        // Forwards the arguments and both masks unchanged to Material's Button.
        ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content,
                composer, changed, defaults);
    }

    /** Material's Tab with a text and an icon ([app.media.ComposeTextsKt]'s Tab); callbacks come raw. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon,
            MutableInteractionSource interactionSource, long selectedContentColor, long unselectedContentColor, Composer composer,
            int changed, int defaults) {
        // The colours stay packed longs here; the Kotlin Tab unpacks them into Compose colours
        // before calling Material.
        ComposeTextsKt.Tab(selected, onClick, modifier, enabled, text, icon, interactionSource, selectedContentColor,
                unselectedContentColor, composer, changed, defaults);
    }

    /** [view]'s content set to a composable lambda in its compiled form (composer, $changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(ComposeView view, Function2 content) {
        // Replaces any content set before on [view]; the view composes the lambda once it is
        // attached to a window.
        view.setContent(content);
    }

    /** [app.launchpad]'s LaunchpadContent (the launchpad's list of categories); the callbacks come raw. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void LaunchpadContent(Modifier modifier, com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel viewModel,
            Function0 imageLoader, StateFlow state, Function2 onLinkClick, Function0 urlResolver, Composer composer, int changed,
            int defaults) {
        // The call passes [changed] only; [defaults] stops here.
        app.launchpad.LaunchpadContentKt.LaunchpadContent(modifier, viewModel, imageLoader, state, onLinkClick, urlResolver, composer,
                changed);
    }

    /** [app.home]'s CommunitiesSection (the dashboard's communities); the callbacks come raw. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void blogSection(app.home.HomeSection section, StateFlow state, Function0 imageLoader, Function0 urlFormatter,
            Function2 onItemClick, Function0 onViewAll, Function1 memberCount, StateFlow translations, Composer composer, int changed) {
        // The arguments go through in their own order, with the changed mask and no defaults mask.
        app.home.DashboardSectionsKt.CommunitiesSection(section, state, imageLoader, urlFormatter, onItemClick, onViewAll, memberCount,
                translations, composer, changed);
    }

    /** [app.home]'s PagesSection (the dashboard's pages); the callbacks come raw. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void cardSection(app.home.HomeSection section, StateFlow state, Function0 imageLoader, Function0 urlFormatter,
            Function2 onItemClick, Function0 onViewAll, Function1 subscriberCount, StateFlow translations, Composer composer, int changed) {
        // Built the same way as the method above, with [subscriberCount] in the place of the
        // member count.
        app.home.DashboardSectionsKt.PagesSection(section, state, imageLoader, urlFormatter, onItemClick, onViewAll, subscriberCount,
                translations, composer, changed);
    }

    /** [app.home]'s EventsSection (the dashboard's events); the callbacks come raw. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void gridSection(StateFlow translations, app.home.HomeSection section, StateFlow state, Function0 urlFormatter,
            Function2 onItemClick, Function0 imageLoader, Function0 onViewAll, Composer composer, int changed, int defaults) {
        // [translations] comes first here, as in EventsSection's own order; [defaults] is not
        // passed on.
        app.home.DashboardSectionsKt.EventsSection(translations, section, state, urlFormatter, onItemClick, imageLoader, onViewAll,
                composer, changed);
    }

    /** [app.home]'s LaunchpadSection (the dashboard's launchpad links); the callbacks come raw. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void newsSection(Function0 onOpenLaunchpad, Function2 onLinkClick, Function0 imageLoader, Function0 urlFormatter,
            com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel viewModel, boolean refreshing, Composer composer,
            int changed) {
        // This section takes the dashboard's view model and a refreshing flag instead of a state
        // flow.
        app.home.DashboardSectionsKt.LaunchpadSection(onOpenLaunchpad, onLinkClick, imageLoader, urlFormatter, viewModel, refreshing,
                composer, changed);
    }
}
