package app.di;

import java.util.List;

import app.error.ErrorHandler;
import records.ChannelRecordList;
import records.ContactsQueryFactory;
import io.reactivex.Scheduler;
import services.WebViewService;

/**
 * Builds a ChannelRecordList for the given list. A new query factory is created on every call.
 */
public final class RecordListFactory {

    public final ProviderSwitch component;

    public RecordListFactory(ProviderSwitch providerSwitch) {
        this.component = providerSwitch;
    }

    public final ChannelRecordList recordList(List list) {
        ProviderSwitch component = this.component;
        AppComponentImpl appComponent = component.holder.appComponent;
        ErrorHandler errorHandler = (ErrorHandler) appComponent.errorHandlerProvider.get();
        Scheduler scheduler = (Scheduler) appComponent.schedulerProvider.get();
        // The second scheduler comes from the observer provider, so the query factory receives
        // both a work scheduler and an observe scheduler.
        Scheduler scheduler2 = (Scheduler) appComponent.observerSchedulerProvider.get();
        ContactsQueryFactory contactsQueryFactory = new ContactsQueryFactory(errorHandler, scheduler, scheduler2);
        // The web view service is built from the switch's own app component, not from
        // holder.appComponent used above.
        WebViewService webViewService = AppComponentImpl.createWebViewService(component.appComponent);
        return new ChannelRecordList(list, contactsQueryFactory, webViewService);
    }
}
