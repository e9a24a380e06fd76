/*
 * List row wrapping one required Like, with equality, hashing and the id all taken from that Like.
 */
package likes;

import app.contacts.ListItem;

import app.model.Like;

import kotlin.jvm.internal.Intrinsics;

public final class LikeUIItem extends ListItem {
    public final Like like;

    public LikeUIItem(Like like) {
        Intrinsics.checkNotNullParameter(like, "like");
        this.like = like;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeUIItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.like, ((LikeUIItem) obj).like)) {
            return false;
        }
        return true;
    }

    /**
     * The id is the Like object itself rather than a field taken from it, so comparing ids
     * compares whole Like values.
     */
    @Override
    public final Object getId() {
        return this.like;
    }

    public final int hashCode() {
        return this.like.hashCode();
    }

    public final String toString() {
        return "LikeUIItem(like=" + this.like + ")";
    }
}
