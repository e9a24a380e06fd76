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

    /**
     * The watcher for a field's input: phone fields are checked as phone numbers (error on the
     * layout while editing), other types are not checked.
     */
    public final android.text.TextWatcher getTextWatcher(FieldType type, com.google.android.material.textfield.TextInputLayout inputLayout) {
        if (type == FieldType.PHONE) {
            return new PhoneValidationWatcher(this.context, inputLayout, this.viewModel);
        }
        return new NoOpTextWatcher();
    }
}
