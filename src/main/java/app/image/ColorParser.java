/*
 * Holds a context and the session preferences and answers small UI questions. It turns a color
 * string into an int, falling back to grey. It checks a list of contacts, or a single id, against
 * the stored user id, and checks contacts for a withdrawn messaging permission. The user-id checks
 * read the id from preferences on every call, so they follow whatever the session currently holds.
 * A blank stored id makes both of them return false.
 */
package app.image;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.quaranix.hhla.engage.android.R;

import app.database.converter.SessionPreferences;
import app.model.Contact;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ColorParser {
    public final Context context;
    public final SessionPreferences storage;

    public ColorParser(Context context, SessionPreferences sessionPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionPreferences, "storage");
        this.context = context;
        this.storage = sessionPreferences;
    }

    // Empty or unparsable colors fall back to light grey
    public final int parseColor(String str) {
        try {
            if(!TextUtils.isEmpty(str)) {
                // Color.parseColor throws IllegalArgumentException for unknown formats, and the
                // catch turns that into the fallback. A null or empty string skips parsing.
                return Color.parseColor(str);
            }
        } catch(IllegalArgumentException unused) {
        }

        return ContextCompat.getColor(this.context, R.color.light_grey);
    }

    public final boolean isCurrentUserInContacts(List list) {
        Intrinsics.checkNotNullParameter(list, "contacts");
        SessionPreferences sessionPreferences = this.storage;
        // With a blank stored id no contact can match, so the list is not scanned at all.
        if(!StringsKt.isBlank(sessionPreferences.getUserId())) {
            // Collects every contact id first, then checks membership. The list is pre-sized to
            // the input size, or 10 when the size is unknown. An empty contact list gives false.
            ArrayList userIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
                userIds.add(((Contact) iterator.next()).id);
            }
            if(userIds.contains(sessionPreferences.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when one of the contacts may not be written to (its messaging permission is withdrawn);
     * the chat box is then blocked.
     */
    public final boolean containsUnavailableContact(List list) {
        Intrinsics.checkNotNullParameter(list, "contacts");
        // Stops at the first contact without permission. An empty list gives false, so the chat
        // box stays open.
        for (Object contact : list) {
            if (!((Contact) contact).hasMessagingPermission) {
                return true;
            }
        }
        return false;
    }

    public final boolean isCurrentUser(String str) {
        SessionPreferences sessionPreferences = this.storage;
        // A null argument or a blank stored id gives false. Otherwise this is plain string
        // equality with the stored id.
        return (str != null) && !StringsKt.isBlank(sessionPreferences.getUserId())
                && Intrinsics.areEqual(str, sessionPreferences.getUserId());
    }
}
