/*
 * Value holder pairing a bottom-navigation tab with a drawable resource id, plus a mutable slot
 * for the fragment shown for that tab; only the tab and drawable id take part in equality and
 * hashing.
 */
package app.home.badges;

import app.actions2.ArticleFragmentBase;
import app.text.StringBuilderUtils;
import app.media2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuItem {
    /**
     * Mutable and left out of equals, hashCode and toString, so setting it never changes how items
     * compare.
     */
    public ArticleFragmentBase fragment;
    public final BottomTab tab;
    public final int drawableId;

    public BottomMenuItem(BottomTab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
        this.drawableId = i;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise equality needs another BottomMenuItem
        // with the identical tab reference and the same drawable id.
        if (this != other) {
            if (other instanceof BottomMenuItem) {
                BottomMenuItem bottomMenuItem = (BottomMenuItem) other;
                if (this.tab == bottomMenuItem.tab && this.drawableId == bottomMenuItem.drawableId && Intrinsics.areEqual("", "")) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the drawable id with the tab's hash times 31, using the same fields that equals
        // compares.
        return HashUtils.combine(this.drawableId, this.tab.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BottomMenuItem(tab=");
        sb.append(this.tab);
        sb.append(", drawableId=");
        return StringBuilderUtils.appendField(sb, this.drawableId, ", contentDescription=)");
    }
}
