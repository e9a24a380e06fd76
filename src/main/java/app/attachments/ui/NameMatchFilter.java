/*
 * Linkify match filter accepting a match only when its text, minus the first character, equals the
 * slug of some Contact in the list.
 */
package app.attachments.ui;

import android.text.util.Linkify;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.Contact;
import kotlin.jvm.internal.Intrinsics;

public final class NameMatchFilter implements Linkify.MatchFilter {
    public final List names;

    public NameMatchFilter(List list) {
        this.names = list;
    }

    @Override
    public final boolean acceptMatch(CharSequence sequence, int start, int end) {
        boolean matched = false;
        List list = this.names;
        // A List is always a Collection, so this only guards emptiness; an empty list accepts
        // nothing and the do-while never calls next() on it.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            do {
                String slug = ((Contact) iterator.next()).slug;
                Intrinsics.checkNotNull(sequence);
                // Example: a match "@bob" spanning 0 to 4 is compared as "bob".
                if (Intrinsics.areEqual(slug, sequence.subSequence(start + 1, end).toString())) {
                    matched = true;
                    break;
                }
            } while (iterator.hasNext());
        }
        return matched;
    }
}
