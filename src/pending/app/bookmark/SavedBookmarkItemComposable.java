/*
 * Renders one saved bookmark as a teaser in two layers chosen by lambdaId: any id other than 0
 * wraps a fresh id-0 instance in AppTheme, and id 0 sets up a layout node and calls MessageTeaser
 * with the bookmark's texts, advocacy data and content list. The callbacks it passes all come from
 * the same FeedFragment: three ViewModelPropertyGetter instances for the teaser states, a
 * BookmarkToggleAction, plus the do-nothing UnitLambda.
 */
package app.bookmark;

import android.content.Context;

import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import app.stories.ui.MessageTeaser;

import app.theme.ThemeKt;

import nq.Function2;

import oq.Intrinsics;
import oq.Lambda;

import u1.Composer;
import u1.ComposerImpl;
import u1.w1_2;

import unnamed.BuilderHelper;

import y2.MeasurePolicy;

import zp.Unit;

public final class SavedBookmarkItemComposable extends Lambda implements Function2 {
    public final int lambdaId;
    public final SavedBookMarkItem $bookmarkItem;
    public final FeedFragment this$0;
    /**
     * Title and subtitle become the first two MessageTeaser arguments and are copied unchanged
     * into the inner instance.
     */
    public final String title;
    public final String subtitle;

    public SavedBookmarkItemComposable(String str, String str2, SavedBookMarkItem savedBookMarkItem, FeedFragment feedFragment, int i) {
        super(2);
        this.lambdaId = i;
        this.title = str;
        this.subtitle = str2;
        this.$bookmarkItem = savedBookMarkItem;
        this.this$0 = feedFragment;
    }

    public final void invokeComposable(Composer composeContentHolder, int i) {
        int i2 = this.lambdaId;
        String str = this.subtitle;
        String str2 = this.title;
        FeedFragment feedFragment = this.this$0;
        SavedBookMarkItem savedBookMarkItem = this.$bookmarkItem;
        switch (i2) {
            case 0:
                // When the flag bits masked by 11 equal 2 and B() returns true, T() runs and
                // nothing is emitted.
                if ((i & 11) == 2) {
                    ComposerImpl composeComposer = (ComposerImpl) composeContentHolder;
                    if (composeComposer.B()) {
                        composeComposer.T();
                        return;
                    }
                }
                u1.u_2 columnKey = u1.b0_2.a;
                ComposerImpl composeComposer3 = (ComposerImpl) composeContentHolder;
                // The setup from this Z call through the v0.a0_2.o call runs before MessageTeaser
                // and BuilderHelper.t runs after it, so the teaser is emitted between them.
                composeComposer3.Z(-483455358);
                g2.m_2 modifier = g2.m_2.c;
                MeasurePolicy columnMetrics = j1.y_2.a(j1.k_2.c, g2.a_2.s0, composeComposer3);
                composeComposer3.Z(-1323940314);
                int compositeKeyHash = oq.p_2.y(composeComposer3);
                w1_2 localMap = composeComposer3.o();
                a3.m_2.D.getClass();
                a3.k_2 mColumnMeasurePolicy = a3.l_2.b;
                b2.c_2 materializer = androidx.compose.ui.layout.a_2.l(modifier);
                // When composeComposer3.a is not a u1.e_2, this branch never falls through:
                // oq.p_2.I() runs and throw null then raises NullPointerException.
                if (!(composeComposer3.a instanceof u1.e_2)) {
                    oq.p_2.I();
                    throw null;
                }
                composeComposer3.c0();
                // When composeComposer3.M is set, n is called with the value from a3.l_2.b;
                // otherwise n0 is called.
                if (composeComposer3.M) {
                    composeComposer3.n(mColumnMeasurePolicy);
                } else {
                    composeComposer3.n0();
                }
                Intrinsics.checkNotNullParameter(composeComposer3, "composer");
                d0.s_2.G(composeComposer3, columnMetrics, a3.l_2.f);
                d0.s_2.G(composeComposer3, localMap, a3.l_2.e);
                a3.j_2 mSetCompositeKeyHash = a3.l_2.i;
                // The key hash is written through BuilderHelper.q only when M is set or the value
                // from E() differs from the boxed compositeKeyHash, so an unchanged hash is not
                // written again.
                if (composeComposer3.M || !Intrinsics.areEqual(composeComposer3.E(), Integer.valueOf(compositeKeyHash))) {
                    BuilderHelper.q(compositeKeyHash, composeComposer3, compositeKeyHash, mSetCompositeKeyHash);
                }
                v0.a0_2.o(0, materializer, BuilderHelper.p(composeComposer3, "composer", composeComposer3), composeComposer3, 2058660585);
                Boolean flag = Boolean.FALSE;
                String str3 = this.$bookmarkItem.detailText;
                String str4 = this.$bookmarkItem.extraText;
                AdvocacyData advocacyData = this.$bookmarkItem.advocacyData;
                // The Context comes from the fragment's binding root view, and the check throws if
                // getContext returns null.
                Context context = this.this$0.binding.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // ViewModelPropertyGetter ids 0, 1 and 2 return the fragment's first, second and
                // third teaser states; BookmarkToggleAction gets this item with id 2, and
                // UnitLambda fills a callback slot with a no-op.
                MessageTeaser.MessageTeaser(str2, str, flag, str3, str4, advocacyData, this.$bookmarkItem.contentList, new ViewModelPropertyGetter(this.this$0, 0), new ViewModelPropertyGetter(this.this$0, 1), new ViewModelPropertyGetter(this.this$0, 2), new BookmarkToggleAction(this.this$0, this.$bookmarkItem, 2), UnitLambda.INSTANCE, context, this.this$0.teaserConfig, this.this$0.teaserListener, composeComposer3, 2359680, 4656);
                BuilderHelper.t(composeComposer3, false, true, false, false);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composeComposer2 = (ComposerImpl) composeContentHolder;
                    if (composeComposer2.B()) {
                        composeComposer2.T();
                        return;
                    }
                }
                u1.u_2 themeKey = u1.b0_2.a;
                // Wraps a new id-0 instance built from the same title, subtitle, item and fragment
                // inside AppTheme with false, so the teaser body runs only in that inner instance.
                ThemeKt.AppTheme(false, com.bumptech.glide.e_2.l(composeContentHolder, -96897591, new SavedBookmarkItemComposable(str2, str, savedBookMarkItem, feedFragment, 0)), composeContentHolder, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                invokeComposable((Composer) p0, ((Number) p1).intValue());
                return unit;
            default:
                invokeComposable((Composer) p0, ((Number) p1).intValue());
                return unit;
        }
    }
}
