/*
 * Builds a SelectedContactsViewModel for the given list, together with a new ContactListFactory
 * and chat repository.
 */
package app.di;

import java.util.List;

import app.error.ErrorHandler;
import app.contacts2.SelectedContactsViewModel;
import app.contacts2.ContactListFactory;
import io.reactivex.Scheduler;
import app.content.ChatRepository;

public final class RecordListFactory {

    public final ProviderSwitch component;

    public RecordListFactory(ProviderSwitch providerSwitch) {
        this.component = providerSwitch;
    }

    public final SelectedContactsViewModel recordList(List list) {
        ProviderSwitch component = this.component;
        AppComponentImpl appComponent = component.holder.appComponent;
        ErrorHandler errorHandler = (ErrorHandler) appComponent.errorHandlerProvider.get();
        Scheduler scheduler = (Scheduler) appComponent.schedulerProvider.get();
        Scheduler scheduler2 = (Scheduler) appComponent.networkSchedulerProvider.get();
        // The error handler, general scheduler and network scheduler are passed in that order, all
        // read through holder.appComponent.
        ContactListFactory contactsQueryFactory = new ContactListFactory(errorHandler, scheduler, scheduler2);
        // The chat repository is reached through the switch's own appComponent rather than through
        // holder.
        ChatRepository webViewService = AppComponentImpl.createChatRepository(component.appComponent);
        // The list is handed to the view model as received, with no copy or null check here.
        return new SelectedContactsViewModel(list, contactsQueryFactory, webViewService);
    }
}
