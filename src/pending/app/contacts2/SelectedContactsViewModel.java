package app.contacts2;

import androidx.lifecycle.ViewModel;

import collections.CollectionUtils;

import app.model.Contact;

import intrinsics.KotlinIntrinsics;

import java.util.Arrays;
import java.util.List;

import app.contacts.ContactListProvider;

import pagedlists.Pager;

import app.content.ChatRepository;

/**
 * Holds the selected contacts, seeded with a mutable copy of the initial list.
 */
public final class SelectedContactsViewModel extends ViewModel {
    public final ContactListProvider contactsState;
    public final Pager selectedContacts;

    public SelectedContactsViewModel(List<Contact> initialContacts, ContactListFactory selectedContactsFactory, ChatRepository channelsRepository) {
        KotlinIntrinsics.checkNotNullParameter(initialContacts, "initialContacts");
        KotlinIntrinsics.checkNotNullParameter(selectedContactsFactory, "selectedContactsFactory");
        KotlinIntrinsics.checkNotNullParameter(channelsRepository, "channelsRepository");
        // The copy is taken so later selection changes do not write into the caller's list.
        Contact[] contactArr = (Contact[]) initialContacts.toArray(new Contact[0]);
        this.contactsState = new ContactListProvider(CollectionUtils.mutableListOf(Arrays.copyOf(contactArr, contactArr.length)));
        this.selectedContacts = selectedContactsFactory.createContactList(this.contactsState);
    }
}
