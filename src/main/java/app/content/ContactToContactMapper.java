/*
 * Function reference to ContactResponse.toContact, kept as one shared instance so Rx chains can
 * map a contact response to a contact.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.ContactResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContactToContactMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and signature given here describe the referenced method for
     * reflection and equality; invoke does not read them.
     */
    public static final ContactToContactMapper CONTACT_MAPPER = new ContactToContactMapper(1, ContactResponse.class, "toContact",
            "toContact()Lcom/quaranix/messenger/android/io/persistence/data/Contact;", 0);

    @Override
    public final Object invoke(Object obj) {
        ContactResponse contactResponse = (ContactResponse) obj;
        // A null argument throws here instead of failing inside toContact.
        Intrinsics.checkNotNullParameter(contactResponse, "p0");
        return contactResponse.toContact();
    }

    public ContactToContactMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
