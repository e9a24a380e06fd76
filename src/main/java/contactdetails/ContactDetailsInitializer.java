/*
 * Supplies one of two values for the contact details activity on demand. Index 0 reads the shared
 * avatar URI from the launching intent. Any other index builds a ContactDetailsDependencies from
 * the activity and its view model.
 */
package contactdetails;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;

import java.io.Serializable;
import java.net.URI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactDetailsInitializer extends Lambda implements Function0 {
    public final int index;
    public final ContactDetailsActivity activity;

    public ContactDetailsInitializer(ContactDetailsActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ContactDetailsActivity activity = this.activity;
        // index selects which lazily created value this lambda produces
        switch (this.index) {
            case 0:
                Serializable extra = activity.getIntent().getSerializableExtra("sharedAvatar");
                // A missing extra, or one of another type, becomes null here and is replaced by
                // the empty URI below, so index 0 never returns null.
                URI uri = (URI) (extra instanceof URI ? extra : null);
                if (uri == null) {
                    return URI.create("");
                }
                return uri;
            default:
                return new ContactDetailsDependencies(activity, activity.getViewModel());
        }
    }
}
