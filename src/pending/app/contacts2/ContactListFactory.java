package app.contacts2;

import a8.t_2;
import app.contacts.ContactListProvider;
import app.error.ErrorHandler;
import eo.o_2;
import g1.s0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import v7.k4_2;
import v7.s1_2;
import v7.y6_2;

/**
 * Builds the paged contact list. It owns one ContactDataSourceFactory and reuses it for every list
 * it creates.
 */
public final class ContactListFactory {
    public final ContactDataSourceFactory dataSourceFactory;

    public ContactListFactory(ErrorHandler errorHandler, o_2 mainThreadScheduler, o_2 backgroundScheduler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.dataSourceFactory = new ContactDataSourceFactory(errorHandler, mainThreadScheduler, backgroundScheduler);
    }

    /**
     * Each call overwrites the shared factory's selectedContacts, so every list built from this
     * factory sees the latest selection.
     */
    public final s1_2 createContactList(ContactListProvider selectedContacts) {
        Intrinsics.checkNotNullParameter(selectedContacts, "selectedContacts");
        this.dataSourceFactory.selectedContacts = selectedContacts;
        k4_2 configBuilder = new k4_2();
        // Passes 80 to the config builder before d is set to true. Keep that order if the
        // builder's defaults depend on it.
        configBuilder.b(80);
        configBuilder.d = true;
        t_2 config = configBuilder.a();
        // GlobalScope ties the list's work to no lifecycle, so it is not cancelled with any
        // screen.
        GlobalScope unconfined = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = ExecutorsKt.from(m.b_2.Y);
        return new s1_2(unconfined, config, null, new y6_2(dispatcher, new s0_2(17, dispatcher, this.dataSourceFactory)), ExecutorsKt.from(m.b_2.X), dispatcher);
    }
}
