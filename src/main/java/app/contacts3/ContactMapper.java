/*
 * Maps a Contact to a NewColleagueItem by converting it with NewColleagueContact.toNewColleague
 * and wrapping the result. MAPPER is the single shared instance, declared with arity 1.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Contact;
import app.model.NewColleagueItem;

import app.model.NewColleagueContact;

public final class ContactMapper extends Lambda implements Function1 {

    public static final ContactMapper MAPPER = new ContactMapper(1);


    @Override
    public final Object invoke(Object obj) {
        Contact contact = (Contact) obj;
        // A null contact is rejected here with an exception rather than mapped.
        Intrinsics.checkNotNullParameter(contact, "it");
        return new NewColleagueItem(NewColleagueContact.toNewColleague(contact));
    }

    public ContactMapper(int i) {
        super(i);
    }
}
