package contactdetails;

import android.content.Context;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;

/**
 * Pairs the activity context with its view model for later use.
 */
public final class ContactDetailsDependencies {
    public final Context context;
    public final ContactDetailsViewModel viewModel;

    public ContactDetailsDependencies(ContactDetailsActivity context, ContactDetailsViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }
}
