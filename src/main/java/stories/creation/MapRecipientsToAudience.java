/*
 * Turns an incoming recipient list into RecipientItem rows and appends them to the view model's
 * full item list, keeping earlier selections. create stores the list in items and invokeSuspend
 * consumes it without suspending. A recipient is marked selected when any checked entry among the
 * view model's selected items has the same recipient id; the second RecipientItem flag is always
 * false.
 */
package stories.creation;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import app.contacts.selection.RecipientItem;
import app.contacts.selection.SelectionViewModel;
import app.model.Recipient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class MapRecipientsToAudience extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the recipient list handed to create; invoke casts the argument to List before storing
     * it.
     */
    public Object items;

    public final CreateStoryViewModel viewModel;

    public MapRecipientsToAudience(CreateStoryViewModel createStoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryViewModel;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        MapRecipientsToAudience mapRecipientsToAudience = new MapRecipientsToAudience(this.viewModel, continuation);
        mapRecipientsToAudience.items = obj;
        return mapRecipientsToAudience;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((MapRecipientsToAudience) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Iterable list = (List) this.items;
        // CreateStoryViewModel is used through its SelectionViewModel type here, so getAllItems
        // and getSelectedItems come from that base type.
        SelectionViewModel selectionViewModel = this.viewModel;
        SnapshotStateList appRepositoryAddAll = selectionViewModel.getAllItems();
        // Sized to the incoming list, falling back to 10 when it is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Recipient recipient = (Recipient) it.next();
            // The checked subset is rebuilt for every incoming recipient, so work grows with
            // recipients times selected items; for 3 recipients and 4 selected items, the selected
            // list is scanned 3 times.
            Iterable iterable = selectionViewModel.getSelectedItems();
            Collection arrayList2 = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((RecipientItem) next).checked) {
                    arrayList2.add(next);
                }
            }
            Iterable iterable2 = (List) arrayList2;
            // A recipient stays selected if a checked item already refers to the same id.
            boolean selected = false;
            // With no checked items the id scan is skipped and the recipient is added unselected.
            if (!((List) iterable2).isEmpty()) {
                Iterator it3 = iterable2.iterator();
                while (true) {
                    Iterator it4 = (Iterator) it3;
                    if (!it4.hasNext()) {
                        break;
                    }
                    if (Intrinsics.areEqual(((RecipientItem) it4.next()).recipient.recipientId, recipient.recipientId)) {
                        selected = true;
                        break;
                    }
                }
            }
            arrayList.add(new RecipientItem(selected, false, recipient));
        }
        // Items are appended rather than replacing the list, so running this twice with the same
        // recipients leaves duplicate rows; an empty input adds nothing.
        appRepositoryAddAll.addAll(arrayList);
        return Unit.INSTANCE;
    }
}
