/*
 * Packs three unrelated behaviors into one two-argument function chosen by lambdaId: 0 draws a
 * feed list, 1 lays out content from SwitchLambda and ReportUserScreenLambda, and any other id
 * reads a zip extended timestamp extra field. The four captured Object fields change type with the
 * id and each branch casts them, so pairing an id with the wrong captures fails with
 * ClassCastException. Ids 0 and 1 run through invokeComposable, while the parsing branch sits in
 * invoke itself.
 */
package app.bookmark;

import android.content.Context;

import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;

import g2.Modifier;

import g7.FeedListKt;

import app.ui.lambda.SwitchLambda;

import app.story.render.DispatchLambda;

import java.io.IOException;
import java.util.List;

import ju.BufferedSource;

import m9.FeedListState;

import nq.Function0;
import nq.Function2;

import oq.Lambda;
import oq.LongRef;

import app.report.ui.ReportUserScreenLambda;

import app.image.FeedActions;

import app.flow.u4_2;

import u1.Composer;
import u1.ComposerImpl;
import u1.o3_2;

import zp.Unit;

public final class ReportUserComposable extends Lambda implements Function2 {
    /**
     * Values other than 0 and 1 select the zip parsing branch.
     */
    public final int lambdaId;
    /**
     * FeedListState for id 0, o3_2 for id 1, and for parsing the LongRef that receives the
     * modification time.
     */
    public final Object $context;
    /**
     * FeedActions for id 0, Context for id 1, and for parsing the LongRef for the access time.
     */
    public final Object $onAction;
    /**
     * FeedFragment for id 0, ReportUserViewModel for id 1, and for parsing the LongRef for the
     * creation time.
     */
    public final Object $viewModel;
    /**
     * List for id 0, Function0 for id 1, and for parsing the BufferedSource being read.
     */
    public final Object this$0;

    public ReportUserComposable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(2);
        this.lambdaId = i;
        this.this$0 = obj;
        this.$context = obj2;
        this.$onAction = obj3;
        this.$viewModel = obj4;
    }

    public final void invokeComposable(Composer composeContentHolder, int i) {
        int i2 = this.lambdaId;
        Object obj = this.$viewModel;
        Object obj2 = this.$onAction;
        Object obj3 = this.$context;
        Object obj4 = this.this$0;
        switch (i2) {
            case 0:
                // When the flag bits masked by 11 equal 2 and the composer's B() returns true, T()
                // is called and nothing is drawn.
                if ((i & 11) == 2) {
                    ComposerImpl composeComposer = (ComposerImpl) composeContentHolder;
                    if (composeComposer.B()) {
                        composeComposer.T();
                        return;
                    }
                }
                u1.u_2 composerKey = u1.b0_2.a;
                FeedListKt.FeedList((List) obj4, (FeedListState) obj3, (FeedActions) obj2, new DispatchLambda((FeedFragment) obj, 12), composeContentHolder, 584);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composeComposer2 = (ComposerImpl) composeContentHolder;
                    if (composeComposer2.B()) {
                        composeComposer2.T();
                        return;
                    }
                }
                u1.u_2 scaffoldKey = u1.b0_2.a;
                // The modifier from g2.m_2.c goes through d_2.d, d_2.b with 1.0f and a_2.p with 16
                // before reaching u4_2.a, along with SwitchLambda over the Function0 and o3_2 and
                // ReportUserScreenLambda with id 4 over the Context, view model, Function0 and
                // o3_2.
                Modifier modifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.d(g2.m_2.c), 1.0f);
                h3.q_2 style = u3.d_2.L;
                u4_2.a(androidx.compose.foundation.layout.a_2.p(modifier, 16), null, com.bumptech.glide.e_2.l(composeContentHolder, -1710891863, new SwitchLambda(16, (Function0) obj4, (o3_2) obj3)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, com.bumptech.glide.e_2.l(composeContentHolder, 66850704, new ReportUserScreenLambda((Context) obj2, (ReportUserViewModel) obj, (Function0) obj4, (o3_2) obj3, 4)), composeContentHolder, 390, 12582912, 131066);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.lambdaId) {
                case 0:
                    invokeComposable((Composer) p0, ((Number) p1).intValue());
                    return unit;
                case 1:
                    invokeComposable((Composer) p0, ((Number) p1).intValue());
                    return unit;
                default:
                    // Here p0 is the extra field id and p1 its declared data size; any other id is
                    // left unread and still returns Unit.
                    int intValue = ((Number) p0).intValue();
                    long longValue = ((Number) p1).longValue();
                    // 0x5455: zip extended timestamp extra field
                    if (intValue == 21589) {
                        // The flags byte alone needs one byte, so a size under 1 is rejected
                        // before anything is read.
                        if (longValue < 1) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        BufferedSource buffer = (BufferedSource) this.this$0;
                        byte readByte = buffer.readByte();
                        boolean z = false;
                        boolean z2 = (readByte & 1) == 1;
                        boolean z3 = (readByte & 2) == 2;
                        if ((readByte & 4) == 4) {
                            z = true;
                        }
                        // The needed size is 1 for the flags byte plus 4 for each time present:
                        // bit value 1 (modification) starts at 5, and 2 (access) and 4 (creation)
                        // add 4 each. For example, flags 0x03 need 5 + 4 = 9, so a size of 9
                        // passes and 8 throws.
                        long j = z2 ? 5L : 1L;
                        if (z3) {
                            j += 4;
                        }
                        if (z) {
                            j += 4;
                        }
                        if (longValue >= j) {
                            // Values are read in the order modification, access, creation, each
                            // taken from buffer.F() and multiplied by 1000 into its LongRef; a
                            // LongRef whose flag is clear is left unchanged.
                            if (z2) {
                                ((LongRef) this.$context).element = ((long) buffer.F()) * 1000;
                            }
                            if (z3) {
                                ((LongRef) this.$onAction).element = ((long) buffer.F()) * 1000;
                            }
                            if (z) {
                                ((LongRef) this.$viewModel).element = ((long) buffer.F()) * 1000;
                                break;
                            }
                        } else {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                    }
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            // Because sneakyThrow is declared to return RuntimeException, the catch can end in
            // throw, and the IOException passes out of invoke without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
