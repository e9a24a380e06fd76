/*
 * A story block that wraps a list of quoted items. Equality, hashing and the readable toString all
 * come from that one list.
 */
package app.stories.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlockQuote extends StoryBlock {
    public final List quotedItems;

    /**
     * Null is rejected. The list is stored as given without a copy, so later changes the caller
     * makes to it also change equals and hashCode.
     */
    public BlockQuote(final ArrayList quotedItems) {
        super();
        Intrinsics.checkNotNullParameter(quotedItems, "quotedItems");
        this.quotedItems = quotedItems;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockQuote)) {
            return false;
        }
        final BlockQuote blockQuote = (BlockQuote)o;
        return Intrinsics.areEqual((Object)this.quotedItems, (Object)blockQuote.quotedItems);
    }

    @Override
    public int hashCode() {
        return this.quotedItems.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BlockQuote(quotedItems=");
        sb.append(this.quotedItems);
        sb.append(")");
        return sb.toString();
    }
}
