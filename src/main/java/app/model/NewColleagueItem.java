/*
 * Wraps a NewColleague as a list row: the row id is the colleague's id, and equality and hashing
 * delegate entirely to the wrapped colleague.
 */
package app.model;

import app.contacts.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class NewColleagueItem extends ListItem {
    public final NewColleague newColleague;

    public NewColleagueItem(NewColleague newColleague) {
        super();
        Intrinsics.checkNotNullParameter(newColleague, "newColleague");
        this.newColleague = newColleague;
    }

    @Override
    public final Object getId() {
        // Returns only the id, so two items for the same colleague before and after userHasSeen
        // changes share an id but are not equal.
        return this.newColleague.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewColleagueItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.newColleague, ((NewColleagueItem) obj).newColleague);
    }

    @Override
    public final int hashCode() {
        // Reuses the colleague's hash, which fits equals comparing only the colleague, so every
        // NewColleague field affects both methods.
        return this.newColleague.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NewColleagueItem(newColleague=");
        stringBuilder.append(this.newColleague);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
