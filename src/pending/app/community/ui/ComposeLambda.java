/*
 * Packs ten composable bodies into one two-argument function object: kind picks the body, and the
 * four Object fields plus param hold its inputs, cast in compose to that body's parameter types.
 * invoke unboxes the changed flags, calls compose and returns z_2.a. Kinds 0 to 3 and 5 to 8, plus
 * the default, forward their inputs to a composable declared elsewhere, with flags computed from
 * param. Kind 4 builds an event card inline: a clickable column holding a cover image box and a
 * row that pairs a date badge with title and subtitle text.
 */
package app.community.ui;

import a3.j_2;

import app.community.ui.c_2;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;

import g2.m_2;
import g2.p_2;

import h3.d0_2;

import app.story.render.w0_2;
import app.story.render.y_2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import l2.i0_2;

import m9.i_2;

import advocacy.ui.NetworkConnectionUiModel;
import advocacy.ui.ShareToExternalNetworkUiModel;

import nq.k_2;
import nq.n_2;

import oq.q_2;
import oq.s_2;

import app.image.BaseUrlResolver;

import app.flow.y7_2;

import u1.a0_2;
import u1.l_2;
import u1.u_2;
import u1.w1_2;

import app.content.BindingAdapters;

import y2.j0_2;

import zp.z_2;

import app.model.Event;

import attachments.AttachmentIcons;
import components.CursorColumns;
import flows.FlowUtils;
import lambdas.ClickLambda;
import app.task.AppNavigator;
import screens.BlogApiCalls;
import app.theme.TypographyKt;

/**
 * Composable lambda of arity two whose body is selected by {@link #kind}.
 */
public final class ComposeLambda extends s_2 implements n_2 {
    /**
     * Fixed at construction; values 0 to 8 have their own branch in compose, and every other
     * value, 9 included, takes the default branch that calls AttachmentIcons.eventList.
     */
    public final int kind;
    /**
     * Inputs whose meaning and runtime type depend on kind: for kind 4 they are the click handler,
     * the event, the image loader and the URL resolver, while kind 1 expects a
     * ShareToExternalNetworkUiModel, a String, a k_2 and a NetworkConnectionUiModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kind 4 this is the item index captured by the click action and compared for changes;
     * every other kind except 0 ORs it with 1 and passes it to com.bumptech.glide.c_2.t0, while
     * kind 0 ORs 1 into the result of t0 instead.
     */
    public final int param;

    /**
     * The caller must pair kind with objects of the types its branch casts to; a mismatch only
     * surfaces when compose runs, as a ClassCastException.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int param, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.param = param;
    }

    /**
     * Event-card constructor: fixes kind to 4 and stores each argument in the slot that branch
     * reads, with the index going to param.
     */
    public ComposeLambda(n_2 onClick, Event event, int index, i_2 imageLoader, BaseUrlResolver urlResolver) {
        super(2);
        this.kind = 4;
        this.first = onClick;
        this.second = event;
        this.param = index;
        this.third = imageLoader;
        this.fourth = urlResolver;
    }

    /**
     * Copies every field into a local first, then runs exactly one branch; each branch ends with a
     * return, so no case falls through to the next.
     */
    public final void compose(l_2 composer, int changed) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        int param = this.param;
        Object first = this.first;
        switch (kind) {
            // The only branch that calls a method on first rather than a static composable, and
            // the only one that applies the OR with 1 after t0 rather than before it.
            case 0:
                ((c_2) first).b(this.second, this.third, this.fourth, composer, com.bumptech.glide.c_2.t0(param) | 1);
                return;
            case 1:
                BlogApiCalls.shareTargetItem((ShareToExternalNetworkUiModel) first, (String) second, (k_2) third, (NetworkConnectionUiModel) fourth, composer, com.bumptech.glide.c_2.t0(1 | param));
                return;
            case 2:
                BlogApiCalls.imageHeader((AppNavigator) first, (i_2) second, (String) third, (String) fourth, composer, com.bumptech.glide.c_2.t0(1 | param));
                return;
            case 3:
                BindingAdapters.eventCard((Event) first, (String) second, (String) third, (k_2) fourth, composer, com.bumptech.glide.c_2.t0(1 | param));
                return;
            // Inline event card. The same node-setup sequence repeats for four nested layouts, in
            // the order outer column, image box, row and text column, each using the policy,
            // locals and hash computed just before it.
            case 4: {
                // Mask 0xb keeps bits 0, 1 and 3 of changed. Only a result of exactly 2 allows the
                // skip path, e.g. changed 2 or 6 (6 & 0xb = 2); changed 3 gives 3 and always
                // draws. Even then T() is called and the body skipped only when B() returns true.
                if ((changed & 0xb) == 2) {
                    a0_2 composerImpl = (a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.T();
                        return;
                    }
                }
                u_2 marker = u1.b0_2.a;
                m_2 modifier = m_2.c;
                a0_2 composerImpl = (a0_2) composer;
                composerImpl.Z(1678069098);
                n_2 onClick = (n_2) first;
                boolean clickChanged = composerImpl.h(onClick);
                Event event = (Event) second;
                // The non-short-circuit | runs all three comparisons on every pass, so h, f and d
                // are each called once per pass whatever the earlier results; any true result
                // forces a new click action.
                boolean invalid = clickChanged | composerImpl.f(event) | composerImpl.d(param);
                Object remembered = composerImpl.E();
                // The click action is remembered and only rebuilt when its inputs change.
                if (invalid || remembered == u1.k_2.e) {
                    // Kind 3 of ClickLambda, built from the same three values that were compared
                    // above.
                    remembered = new ClickLambda(onClick, event, param, 3);
                    composerImpl.l0(remembered);
                }
                nq.a_2 onItemClick = (nq.a_2) remembered;
                composerImpl.t(false);
                // Only the outer column receives the click action; the box, row and text column
                // below start again from the plain modifier.
                p_2 clickableModifier = androidx.compose.foundation.a_2.k(modifier, false, onItemClick, 7);
                i_2 imageLoader = (i_2) third;
                BaseUrlResolver urlResolver = (BaseUrlResolver) fourth;

                composerImpl.Z(-483455358);
                j1.c_2 verticalArrangement = j1.k_2.c;
                g2.e_2 startAlignment = g2.a_2.s0;
                j0_2 columnPolicy = y_2.a(verticalArrangement, startAlignment, composerImpl);
                composerImpl.Z(-1323940314);
                int columnHash = oq.p_2.y(composerImpl);
                w1_2 columnLocals = composerImpl.o();
                a3.k_2 nodeFactory = a3.l_2.b;
                c_2 columnContent = androidx.compose.ui.layout.a_2.l(clickableModifier);
                // Read once and rechecked before each of the four layouts; when false, oq.p_2.I()
                // runs and, if it returns normally, throw null raises a NullPointerException, so
                // nothing after it in this pass executes.
                boolean hasApplier = composerImpl.a instanceof u1.e_2;
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                j_2 setMeasurePolicy = a3.l_2.f;
                d0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy);
                j_2 setLocals = a3.l_2.e;
                d0.s_2.G(composerImpl, columnLocals, setLocals);
                j_2 setHash = a3.l_2.i;
                // The hash goes through q when M is set, or when the value from E() is not equal
                // to it; the int is boxed because areEqual compares objects, so a stored Integer 5
                // matches a hash of 5.
                if (composerImpl.M || !q_2.areEqual(composerImpl.E(), Integer.valueOf(columnHash))) {
                    unnamed.c_2.q(columnHash, composerImpl, columnHash, setHash);
                }
                v0.a0_2.o(0, columnContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);

                p_2 boxModifier = androidx.compose.foundation.layout.d_2.d(modifier);
                composerImpl.Z(733328855);
                j0_2 boxPolicy = j1.u_2.c(g2.a_2.e, false, composerImpl);
                composerImpl.Z(-1323940314);
                int boxHash = oq.p_2.y(composerImpl);
                w1_2 boxLocals = composerImpl.o();
                c_2 boxContent = androidx.compose.ui.layout.a_2.l(boxModifier);
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                d0.s_2.G(composerImpl, boxPolicy, setMeasurePolicy);
                d0.s_2.G(composerImpl, boxLocals, setLocals);
                if (composerImpl.M || !q_2.areEqual(composerImpl.E(), Integer.valueOf(boxHash))) {
                    unnamed.c_2.q(boxHash, composerImpl, boxHash, setHash);
                }
                v0.a0_2.o(0, boxContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                p_2 imageModifier = androidx.compose.foundation.layout.d_2.d(modifier);
                h3.q_2 styleDefault = u3.d_2.L;
                p_2 backgroundModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.e(imageModifier,
                        64), 4.0F), l2.s_2.b(oq.p_2.t(R.color.action_color, composerImpl), 0.7F), i0_2.a_3);
                au.a_2 contentScale = y2.k_2.c;
                ImageUrls imageUrls = event.imageUrls;
                String cover;
                String imageUrl;
                // The cover is assigned inside the condition so resolve is reached only for a
                // non-null cover; missing imageUrls or a null cover both leave imageUrl null, and
                // that null is still passed to the image call.
                if (imageUrls != null && (cover = imageUrls.getCover()) != null) {
                    imageUrl = urlResolver.resolve(cover);
                } else {
                    imageUrl = null;
                }
                n6.a_2.b(imageUrl, "", imageLoader, backgroundModifier, null, null, null, contentScale, 0.0F, null, 0, composerImpl, 12583472, 0, 1904);
                unnamed.c_2.t(composerImpl, false, true, false, false);

                g2.f_2 centerVertically = g2.a_2.q0;
                // Shared by the row's modifier and the element placed right after the date badge,
                // so both use the same 16.
                float spacing = 16;
                p_2 rowModifier = androidx.compose.foundation.layout.a_2.p(modifier, spacing);
                composerImpl.Z(693286680);
                j0_2 rowPolicy = w0_2.a(j1.k_2.a, centerVertically, composerImpl);
                composerImpl.Z(-1323940314);
                int rowHash = oq.p_2.y(composerImpl);
                w1_2 rowLocals = composerImpl.o();
                c_2 rowContent = androidx.compose.ui.layout.a_2.l(rowModifier);
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                d0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy);
                d0.s_2.G(composerImpl, rowLocals, setLocals);
                if (composerImpl.M || !q_2.areEqual(composerImpl.E(), Integer.valueOf(rowHash))) {
                    unnamed.c_2.q(rowHash, composerImpl, rowHash, setHash);
                }
                v0.a0_2.o(0, rowContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                p_2 badgeWidth = androidx.compose.foundation.layout.d_2.i(modifier, 48);
                p_2 badgeHeight = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifier), 35);
                DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
                // startDate must be in ISO_LOCAL_DATE_TIME form, a date and a time joined by T
                // with no offset; other text makes parse throw DateTimeParseException and null
                // makes it throw NullPointerException, failing this pass. The MMM pattern uses the
                // default locale and yields the short month text.
                String month = LocalDateTime.parse(event.startDate, formatter).format(DateTimeFormatter.ofPattern("MMM"));
                // Besides the month, the badge gets day and time strings that the event derives
                // itself.
                CursorColumns.dateBadge(badgeWidth, badgeHeight, 0, month, event.dayOfMonth(), event.timeLabel(), composerImpl, 54, 4);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.m(modifier, spacing), composerImpl, 6);

                // The text column keeps the outer column's start alignment but spaces its children
                // with j1.k_2.g(8) instead of j1.k_2.c.
                j1.g_2 textSpacing = j1.k_2.g(8);
                composerImpl.Z(-483455358);
                j0_2 textColumnPolicy = y_2.a(textSpacing, startAlignment, composerImpl);
                composerImpl.Z(-1323940314);
                int textColumnHash = oq.p_2.y(composerImpl);
                w1_2 textColumnLocals = composerImpl.o();
                c_2 textColumnContent = androidx.compose.ui.layout.a_2.l(modifier);
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                d0.s_2.G(composerImpl, textColumnPolicy, setMeasurePolicy);
                d0.s_2.G(composerImpl, textColumnLocals, setLocals);
                if (composerImpl.M || !q_2.areEqual(composerImpl.E(), Integer.valueOf(textColumnHash))) {
                    unnamed.c_2.q(textColumnHash, composerImpl, textColumnHash, setHash);
                }
                v0.a0_2.o(0, textColumnContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                String displayName = event.displayName;
                d0_2 baseStyle = TypographyKt.baseTextStyle;
                // Title and subtitle styles are both derived from baseTextStyle and differ in
                // their colour resource and the two ri.a_2.y values.
                d0_2 titleStyle = d0_2.a(16646140, oq.p_2.t(R.color.black, composerImpl), ri.a_2.y(18), 0L, ri.a_2.y(24), null, baseStyle,
                        null, null, null);
                y7_2.b(displayName, null, 0L, 0L, null, m3.d0_2.Y, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composerImpl,
                        196608, 3120, 55262);
                // The subtitle comes from event.subtitle() rather than a field and adds m3.d0_2.S
                // inside its style, where the title passes m3.d0_2.Y to the text call instead.
                y7_2.b(event.subtitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        d0_2.a(16646136, oq.p_2.t(R.color.n200, composerImpl), ri.a_2.y(12), 0L, ri.a_2.y(16), null, baseStyle,
                        null, m3.d0_2.S, null), composerImpl, 0, 0, 65534);
                unnamed.c_2.t(composerImpl, false, true, false, false);
                unnamed.c_2.t(composerImpl, false, true, false, false);
                unnamed.c_2.t(composerImpl, false, true, false, false);
                u_2 endMarker = u1.b0_2.a;
                return;
            }
            // Kinds 5 to 8 pass first to fourth in field order; each target mixes nq.a_2 actions
            // with a modifier, title or view model, so the casts differ per kind.
            case 5:
                FlowUtils.actionBar((p_2) first, (String) second, (nq.a_2) third, (nq.a_2) fourth, composer, com.bumptech.glide.c_2.t0(param | 1));
                return;
            case 6:
                CursorColumns.storyEditor((p_2) first, (nq.a_2) second, (CreateStoryViewModel) third, (nq.a_2) fourth, composer,
                        com.bumptech.glide.c_2.t0(param | 1));
                return;
            case 7:
                BlogApiCalls.createStoryContent((nq.a_2) first, (CreateStoryViewModel) second, (nq.a_2) third, (nq.a_2) fourth, composer,
                        com.bumptech.glide.c_2.t0(param | 1));
                return;
            case 8:
                AttachmentIcons.shareItemContent((ShareItemViewModel) first, (nq.a_2) second, (nq.a_2) third, (nq.a_2) fourth, composer,
                        com.bumptech.glide.c_2.t0(param | 1));
                return;
            // Taken by 9 and any other unlisted kind; expects a List plus the same i_2 loader and
            // BaseUrlResolver types kind 4 uses, and an n_2 handler like the one kind 4's
            // constructor takes.
            default:
                AttachmentIcons.eventList((List) first, (i_2) second, (BaseUrlResolver) third, (n_2) fourth, composer, com.bumptech.glide.c_2.t0(param | 1));
                return;
        }
    }

    /**
     * All ten branches do the same: composer must be an l_2 and changed a Number whose intValue is
     * passed on, or a ClassCastException escapes; the return value is always z_2.a.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        z_2 unit = z_2.a;
        switch (kind) {
            case 0:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            case 6:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            case 7:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            case 8:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                compose((l_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
