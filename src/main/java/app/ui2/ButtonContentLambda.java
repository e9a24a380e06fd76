/*
 * Emits a button's label as Compose Text inside a RowScope. invoke unpacks the receiver, the
 * composer and the change flags, and may return early when the composer is skipping. Otherwise it
 * builds a single-font family from R.font.regular and emits exactly one Text. The label comes
 * either from the view model's event repository through statusLabel or from the translations
 * model's all-seats-taken string. viewModel must be an EventListViewModel on both paths that read
 * it, or the cast throws ClassCastException.
 */
package app.ui2;

import app.events.EventListTranslationsUiModel;
import app.model.Event;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.io.model.EventStatus;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.ComposeCalls;
import app.media.ComposeTextsKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

/**
 * Kind 0 returns a modifier, and every other kind emits button text; the meaning of event,
 * viewModel and statusModel depends on kind, as the casts show.
 * Kind 0 (Compose's own clickable modifier, which nothing of the app builds) waits in
 * ButtonContentLambdaLibraryCases; the event cards (EventCard) build the button text.
 */
public final class ButtonContentLambda extends Lambda implements Function3 {
    public final int kind;
    public final boolean enabled;
    /**
     * Cast to Event in both branches, so it must be an Event whenever the body runs past the skip
     * check.
     */
    public final Serializable event;
    public final Object viewModel;
    /**
     * Read only when enabled and the status is not ATTENDING, where it is cast to
     * EventListTranslationsUiModel.
     */
    public final Object statusModel;

    public ButtonContentLambda(boolean enabled,
                               Serializable event,
                               Object viewModel,
                               Object statusModel,
                               int kind) {
        // Arity 3 matches invoke's three arguments: the receiver, the composer and the change
        // flags.
        super(3);
        this.kind = kind;
        this.enabled = enabled;
        this.event = event;
        this.viewModel = viewModel;
        this.statusModel = statusModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {

            default:
                RowScope buttonScope = (RowScope) arg1;

                Composer contentHolder = (Composer) arg2;
                // The third argument arrives boxed as a Number and is unboxed into the change bit
                // mask.
                int changedFlags = ((Number) arg3).intValue();

                // Throws if the RowScope receiver is null, naming it $this$Button.
                Intrinsics.checkNotNullParameter(
                        buttonScope,
                        "$this$Button"
                );

                // With mask 0x51, flags of 0x10 give 16, so the body is skipped when the composer
                // is skipping. Flags of 0x11 give 0x11, so the text is always emitted.
                if ((changedFlags & 0x51) == 16) {
                    Composer comp = contentHolder;
                    if (comp.getSkipping()) {
                        contentHolder.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();

                // The font and its family are rebuilt on every run before the branch, so all three
                // texts share one family.
                Font fontResRef =
                        ComposeTextsKt.font(
                                R.font.regular,
                                null,
                                14
                        );

                Font[] fontArray = { fontResRef };

                Intrinsics.checkNotNullParameter(fontArray, "fonts");

                // asList gives a fixed-size list view over the one-element array, and FontFamily
                // takes it as its font list.
                List<Font> fontList = ArraysKt.asList(fontArray);
                FontFamily fontFamily = FontFamilyKt.FontFamily(fontList);

                // Enabled with status ATTENDING shows that status's label. Enabled with any other
                // status shows the all-seats-taken text. Disabled always shows the status label.
                // Each group started ends with its own endReplaceableGroup, and the enabled group wraps the inner
                // one.
                if (enabled) {
                    // Distinct constant keys keep each branch's group apart, so switching branch
                    // replaces the previous text instead of reusing its slot.
                    contentHolder.startReplaceableGroup(1850520738);

                    Event eventObj = (Event) event;

                    if (eventObj.status == EventStatus.ATTENDING) {
                        contentHolder.startReplaceableGroup(1850520795);

                        // statusLabel is asked only for ATTENDING here, since this branch is taken
                        // for that status alone.
                        String statusText =
                                ((EventListViewModel) viewModel).eventRepository
                                        .statusLabel(eventObj.status);

                        ComposeCalls.Text(
                                statusText,
                                null,
                                0L, 0L, null, null, fontFamily,
                                0L, null, null, 0L, 0, false, 0, 0,
                                null, null,
                                contentHolder,
                                0x180000,
                                0,
                                131006
                        );

                        contentHolder.endReplaceableGroup();

                    } else {

                        contentHolder.startReplaceableGroup(1850520906);

                        String noSeatsText =
                                ((EventListTranslationsUiModel) statusModel).stringAllSeatsTaken;

                        ComposeCalls.Text(
                                noSeatsText,
                                null,
                                0L, 0L, null, null, fontFamily,
                                0L, null, null, 0L, 0, false, 0, 0,
                                null, null,
                                contentHolder,
                                0x180000,
                                0,
                                131006
                        );

                        contentHolder.endReplaceableGroup();
                    }

                    contentHolder.endReplaceableGroup();

                } else {
                    contentHolder.startReplaceableGroup(1850521026);

                    EventListViewModel vm = (EventListViewModel) viewModel;
                    // A disabled button labels whatever status the event has, including ATTENDING.
                    EventStatus status = ((Event) event).status;

                    String disabledStatus =
                            vm.eventRepository.statusLabel(status);

                    ComposeCalls.Text(
                            disabledStatus,
                            null,
                            0L, 0L, null, null, fontFamily,
                            0L, null, null, 0L, 0, false, 0, 0,
                            null, null,
                            contentHolder,
                            0x180000,
                            0,
                            131006
                    );

                    contentHolder.endReplaceableGroup();
                }

                // Unit is the lambda's result on both the skipped path and the emitted path.
                return Unit.INSTANCE;
        }
    }
}
