/*
 * Packs eight small one-argument functions into one Lambda class, picked by kind through the
 * shared static instances. Kind 0 folds rows of a channel joined with its contacts into one
 * ChannelWithContactsModel. Kinds 1 and 4 turn a search term into an SQL LIKE condition on contact
 * or channel names, and kinds 2 and 5 trim a string. Kinds 3 and 6 test that a string is not
 * blank, and kind 7 swaps a null Contact for Contact.EMPTY. invoke(Object) casts its argument to
 * the type each kind expects.
 */
package app.persistence.dao;

import app.text.StringBuilderUtils;
import app.model.Channel2;
import app.model.ChannelPinned;
import app.model.Contact;
import channel.ChannelWithContact;
import channel.ChannelWithContactsModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchFunction extends Lambda implements Function1 {

    public static final SearchFunction channelGroupMapper = new SearchFunction(0);
    public static final SearchFunction contactFilter = new SearchFunction(1);
    public static final SearchFunction trimmer = new SearchFunction(2);
    public static final SearchFunction blankChecker = new SearchFunction(3);
    public static final SearchFunction channelFilter = new SearchFunction(4);
    public static final SearchFunction spaceTrimmer = new SearchFunction(5);
    public static final SearchFunction emptyChecker = new SearchFunction(6);
    public static final SearchFunction nullSafeDefault = new SearchFunction(7);
    public final int kind;

    // Builds the SQL filter for a search term; double quotes are doubled so the term stays inside the literal.
    public final CharSequence invoke(String term) {
        // invoke(Object) reaches this method only for kinds 1 and 4, so the default branch serves
        // kind 4.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(term, "it");
                String escaped = term.replace("\"", "\"\"");
                // Example: the term ab"c becomes ab""c, giving (contact.firstName LIKE "%ab""c%"
                // OR contact.lastName LIKE "%ab""c%" OR contact.displayName LIKE "%ab""c%").
                return StringBuilderUtils.concat(new StringBuilder("(contact.firstName LIKE \"%").append(escaped)
                        .append("%\" OR contact.lastName LIKE \"%"), escaped, "%\" OR contact.displayName LIKE \"%", escaped,
                        "%\")");
            default:
                Intrinsics.checkNotNullParameter(term, "it");
                return "(channel.name LIKE \"%" + term.replace("\"", "\"\"") + "%\")";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        String trimmed;
        int i = this.kind;
        String name = "it";

        switch (i) {
            case 0:
                List channelWithContactList = (List) obj;
                Intrinsics.checkNotNullParameter(channelWithContactList, "channelWithContactList");
                // An empty list returns the shared EMPTY model instead of failing on get(0).
                if (channelWithContactList.isEmpty()) {
                    return ChannelWithContactsModel.EMPTY;
                }
                // The channel and its pin state come from the first row only, so all rows are
                // expected to belong to one channel. Each row adds its contact, in list order.
                Channel2 channel = ((ChannelWithContact) channelWithContactList.get(0)).channel;
                ArrayList contact = new ArrayList(CollectionsKt.collectionSizeOrDefault(channelWithContactList, 10));
                Iterator it = channelWithContactList.iterator();
                while (it.hasNext()) {
                    contact.add(((ChannelWithContact) it.next()).contact);
                }
                ChannelPinned channelPinned = ((ChannelWithContact) channelWithContactList.get(0)).channelPinned;
                return new ChannelWithContactsModel(channel, contact, channelPinned);
            case 1:
                return invoke((String) obj);
            case 2:
                String name3 = (String) obj;
                // Every path of the inner switch trims, so kinds 2 and 5 both return the input
                // without leading or trailing whitespace; a null input throws from
                // checkNotNullParameter.
                switch (i) {
                    case 2:
                        Intrinsics.checkNotNullParameter(name3, name);
                        trimmed = StringsKt.trim(name3).toString();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(name3, name);
                        trimmed = StringsKt.trim(name3).toString();
                        break;
                }
                return trimmed;
            case 3:
                return isNotBlank((String) obj);
            case 4:
                return invoke((String) obj);
            case 5:
                String name6 = (String) obj;
                switch (i) {
                    case 2:
                        Intrinsics.checkNotNullParameter(name6, name);
                        trimmed = StringsKt.trim(name6).toString();
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(name6, name);
                        trimmed = StringsKt.trim(name6).toString();
                        break;
                }
                return trimmed;
            case 6:
                return isNotBlank((String) obj);
            default:
                // Kind 7 falls to the default branch, so any kind outside 0 to 6 would also treat
                // its argument as a Contact.
                Contact contact2 = (Contact) obj;
                return contact2 == null ? Contact.EMPTY : contact2;
        }
    }

    public SearchFunction(int kind) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
    }

    public final Boolean isNotBlank(String term) {
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(term, "it");
                // True when the term has at least one non-whitespace character: "  " gives false,
                // " a " gives true.
                return !StringsKt.isBlank(term);
            default:
                Intrinsics.checkNotNullParameter(term, "it");
                return !StringsKt.isBlank(term);
        }
    }
}
