package app.contacts;

import app.model.Contact;
import app.contacts2.SelectedContact;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A slice of contacts as the rows of the selected strip (SelectedContactsAdapter's SelectedContact). The branch of
 * the merged timeline2.ActionLambda (kind 29) that ListBackedContactsSource uses.
 */
public final class ContactRowsMapping extends Lambda implements Function1 {
    public ContactRowsMapping() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        List items = (List) value;
        List<SelectedContact> rows = new ArrayList<>(items.size());
        for (Object item : items) {
            rows.add(new SelectedContact((Contact) item));
        }
        return rows;
    }
}
