/*
 * Composable lambda for a share option list, chosen by variant. Variant 0 hands the whole list to
 * AdvocacyComposables.itemList, variant 1 draws the icon resource and name of the entry at index,
 * and any other value draws only that entry's name as text. Entries are read with items.get(index)
 * and cast to ShareOption, so for variants other than 0, index must lie inside the list.
 */
package advocacy.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.flow.s2_2;
import app.flow.y7_2;

public final class ShareItemList extends Lambda implements Function2 {

    public final int variant;

    public final List items;

    public final int index;

    public ShareItemList(int index, int variant, List items) {
        super(2);
        this.variant = variant;
        this.items = items;
        this.index = index;
    }

    public final void compose(u1.l_2 composer, int changed) {
        int variant = this.variant;
        int index = this.index;
        List items = this.items;
        switch (variant) {
            case 0:
                // index | 1 sets the lowest bit before the value is passed on; for example, 4
                // becomes 5 and 5 stays 5.
                zj.AdvocacyComposables.itemList(items, composer, com.bumptech.glide.c_2.t0(index | 1));
                return;
            case 1: {
                // When changed & 0xb equals 2 (for example, changed = 2 or 6) and B() on the
                // composer returns true, T() is called and nothing is drawn. A value such as 3
                // gives 3, so drawing always goes ahead.
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                // The icon resource id is resolved through the composer before drawing, and the
                // entry's name is passed alongside it.
                o2.c_2 icon = ri.a_2.M(((app.model.ShareOption) items.get(index)).iconRes, composer);
                String name = ((app.model.ShareOption) items.get(index)).name;
                g2.m_2 modifierCompanion = g2.m_2.c;
                h3.q_2 styleDefaults = u3.d_2.L;
                s2_2.a(icon, name, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 25), l2.s_2.c, composer, 3464, 0);
                return;
            }
            default: {
                // The default variant uses the same skip check before drawing the name.
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                y7_2.b(((app.model.ShareOption) items.get(index)).name, null, 0L, 0L, null, m3.d0_2.p0, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 196608, 0, 131038);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Every case unboxes changed from Number and lets compose pick the branch by variant, so a
        // non-Number argument throws ClassCastException.
        switch (variant) {
            case 0:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
