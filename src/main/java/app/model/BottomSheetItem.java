/*
 * Immutable value for a bottom-sheet entry that holds a title, an EventStatus type and an int
 * icon. The constructor rejects a null title or type, and equality, hashing and text form all use
 * these three fields.
 */
package app.model;

import com.quaranix.messenger.android.io.model.EventStatus;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class BottomSheetItem {
    public final int icon;
    public final EventStatus type;
    public final String title;

    public BottomSheetItem(String title, EventStatus type, int icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.type = type;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BottomSheetItem)) {
            return false;
        } else {
            // Title is compared by content first, so a mismatch there returns false at once. Type
            // is then compared by reference with ==, and icon by number.
            return !Intrinsics.areEqual(title, ((BottomSheetItem) o).title) ? false : type == ((BottomSheetItem) o).type && icon == ((BottomSheetItem) o).icon;
        }
    }

    @Override
    public final int hashCode() {
        // Combines title, type and icon with multiplier 31, covering the same fields equals
        // compares.
        return Integer.hashCode(icon) + (type.hashCode() + title.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntAndBuild(new StringBuilder("BottomSheetItem(title=").append(title).append(", type=").append(type).append(", icon="), icon, ")");
    }
}
