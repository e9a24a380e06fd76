/*
 * Renders app bar pieces as composable lambdas that take a Composer and change flags, with one
 * fixed instance per kind. Kinds 0 and 3 draw the same back-arrow icon with a localized
 * description, 1 and 2 draw a full-width AppBar, 4 draws a search icon and 5 draws a full-width
 * SearchTopBar. AppBarLambdaHolder and AppBarLambdaHolderAlt wrap these instances as
 * ComposableLambda values, and AppBarContent places the back-arrow ones inside an IconButton.
 * Every branch begins with the same skip test and returns Unit.
 */
package app.ui.screens;

import android.content.Context;


import app.utils.FlowUtils;
import app.util.AppUtils;

import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class AppBarComposables extends Lambda implements Function2 {
    public static final AppBarComposables BACK_BUTTON;
    public static final AppBarComposables BACK_BUTTON_ALT;
    public static final AppBarComposables EVENTS_BAR;
    public static final AppBarComposables SEARCH_FIELD_BAR;
    public static final AppBarComposables SEARCH_ICON_BAR;
    public static final AppBarComposables TITLE_BAR;
    /**
     * Selects the branch in invoke; the static fields use 0 to 5, and any other value takes the
     * SearchTopBar branch.
     */
    public final int kind;

    static {
        BACK_BUTTON = new AppBarComposables(0);
        TITLE_BAR = new AppBarComposables(1);
        EVENTS_BAR = new AppBarComposables(2);
        BACK_BUTTON_ALT = new AppBarComposables(3);
        SEARCH_ICON_BAR = new AppBarComposables(4);
        SEARCH_FIELD_BAR = new AppBarComposables(5);
    }

    public AppBarComposables(int i) {
        // Arity 2 matches invoke, which takes the composer and the change flags.
        super(2);
        this.kind = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The caller's change flags arrive as a boxed Number and are unboxed once for the skip
        // tests below.
        int changed = ((Number) obj2).intValue();
        int i = this.kind;
        switch (i) {
            case 0:
                // When the flags pass this test and the composer reports that it is skipping, the
                // previous output is kept by jumping to the group's end and nothing below runs;
                // otherwise the icon is emitted again.
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer, 0);
                androidx.compose.runtime.Composer composerImpl2 = composer;
                // Reading the configuration local makes this group depend on configuration
                // changes, so the string below is looked up again when, for example, the locale
                // changes.
                composerImpl2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
                String string = ((Context) composerImpl2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(R.string.shared_go_back);
                // getString carries no nullability information, so this check turns an unexpected
                // null into an exception here rather than later inside the icon.
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                // The description comes from the go-back string resource and the tint from the
                // action_color resource; the trailing numbers are flags passed on to PainterIcon.
                app.media.ComposeTextsKt.PainterIcon(painter, string, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), composer, 8, 4);
                return Unit.INSTANCE;
            case 1:
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl3 = composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean marker2 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // Only the full-width modifier and the title are supplied; the remaining parameter
                // slots are passed as null.
                FlowUtils.AppBar(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), "App bar", null, null, null, null, composer, 54, 60);
                return Unit.INSTANCE;
            case 2:
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl4 = composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean marker3 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // Like kind 1, but with an Events subtitle, Boolean.TRUE in the fourth slot and
                // different trailing flags.
                FlowUtils.AppBar(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), "App bar", "Events", Boolean.TRUE, null, null, composer, 3510, 48);
                return Unit.INSTANCE;
            case 3:
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl5 = composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean marker4 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // Draws the same back-arrow icon as kind 0; it is a separate instance so
                // AppBarLambdaHolderAlt can wrap it under its own key.
                androidx.compose.ui.graphics.painter.Painter painter2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer, 0);
                androidx.compose.runtime.Composer composerImpl6 = composer;
                composerImpl6.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
                String string2 = ((Context) composerImpl6.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(R.string.shared_go_back);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
                app.media.ComposeTextsKt.PainterIcon(painter2, string2, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), composer, 8, 4);
                return Unit.INSTANCE;
            case 4:
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl7 = composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean marker5 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // The search icon gets an empty description and 0L for the tint argument.
                app.media.ComposeTextsKt.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_search, composer, 0), "", null, 0L, composer, 56, 12);
                return Unit.INSTANCE;
            default:
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl8 = composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean marker6 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // The callbacks are fixed: ImageSourceEmptyCheck.IGNORE_LOG null-checks its string
                // and does nothing else, and EmptyLambda.INSTANCE does nothing when called. A new
                // FocusRequester is built every time this branch runs.
                AppUtils.SearchTopBar(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), new androidx.compose.ui.focus.FocusRequester(), "App bar", true, "Search..", "Search something...", ImageSourceEmptyCheck.IGNORE_LOG, null, EmptyLambda.INSTANCE, null, composer, 102460806, 640);
                return Unit.INSTANCE;
        }
    }
}
