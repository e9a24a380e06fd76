/*
 * Holds the selected contacts for the screen: the starting list is copied into a
 * ContactListProvider, and the factory turns that provider into the paged LiveData the UI
 * observes.
 */
package app.contacts2;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import kotlin.collections.CollectionsKt;

import app.model.Contact;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

import app.contacts.ContactListProvider;

import app.content.ChatRepository;

public final class SelectedContactsViewModel extends ViewModel {
    public final ContactListProvider contactsState;
    public final LiveData<PagedList<SelectedContact>> selectedContacts;

    public SelectedContactsViewModel(List<Contact> initialContacts, ContactListFactory selectedContactsFactory, ChatRepository channelsRepository) {
        Intrinsics.checkNotNullParameter(initialContacts, "initialContacts");
        Intrinsics.checkNotNullParameter(selectedContactsFactory, "selectedContactsFactory");
        Intrinsics.checkNotNullParameter(channelsRepository, "channelsRepository");
        // The caller's list is copied through an array into a new mutable list, so later changes
        // to the provider's list do not touch initialContacts, and changes to initialContacts do
        // not reach the provider.
        Contact[] contactArr = (Contact[]) initialContacts.toArray(new Contact[0]);
        this.contactsState = new ContactListProvider(CollectionsKt.mutableListOf(Arrays.copyOf(contactArr, contactArr.length)));
        this.selectedContacts = selectedContactsFactory.createContactList(this.contactsState);
    }
}
