/*
 * Builds the object bound to a numeric id by switching on it and drawing each input from the
 * modules and providers of one AppComponentImpl. Ids 117 and 118 give helpers, 131 and 140 give
 * DAOs fetched from the memory database on every call, and any other id fails.
 */
package app.di;

// Cases of SwitchingProvider.get that no provider is read for (binding117Provider,
// binding118Provider, binding131Provider and binding140Provider are built by AppComponentImpl and
// read by no file), moved here verbatim: ContactsHelper, DefaultHelper and the memory database's
// channelMembersDao/channelMetaTextDao stand in no file, so these stay out of the build.

import app.contacts.ContactsHelper;
import app.helper.DefaultHelper;
import app.di2.CoreModule;
import app.image.ColorParser;
import app.markdown.AppModuleProvider;
import com.quaranix.messenger.android.CoyoApplication;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

final class SwitchingProviderUnusedCases<T> {
    /**
     * Every case reads this one component, so all results come from its modules and providers.
     */
    public final AppComponentImpl component;

    SwitchingProviderUnusedCases(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * T is unchecked: a caller that pairs an id with the wrong T gets ClassCastException where the
     * result is used, not inside this method.
     */
    public T get(int id) {
        switch (id) {
            case 117:
                AppModuleProvider markdownModule5 = this.component.markdownModule;
                ColorParser contactUtils = (ColorParser) this.component.colorParserProvider.get();
                // getClass() only forces a NullPointerException when the module field is null; its
                // result is dropped.
                markdownModule5.getClass();
                Intrinsics.checkNotNullParameter(contactUtils, "contactUtils");
                CoyoApplication application = CoyoApplication.instance;
                // Id 117 needs CoyoApplication.instance to be set already; while it is null the
                // Kotlin intrinsic throws UninitializedPropertyAccessException.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                }
                return (T) new ContactsHelper(application, contactUtils);
            case 118:
                this.component.markdownModule.getClass();
                return (T) new DefaultHelper();
            case 131:
                CoreModule appModuleInstance3 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance3.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase, "memoryDatabase");
                Object channelMembersDao = coyoMemoryDatabase.channelMembersDao();
                // A null DAO throws NullPointerException here instead of reaching the caller.
                Preconditions.checkNotNullFromProvides(channelMembersDao);
                return (T) channelMembersDao;
            case 140:
                CoreModule appModuleInstance5 = this.component.databaseModule;
                CoyoMemoryDatabase coyoMemoryDatabase2 = (CoyoMemoryDatabase) this.component.memoryDatabaseProvider.get();
                appModuleInstance5.getClass();
                Intrinsics.checkNotNullParameter(coyoMemoryDatabase2, "memoryDatabase");
                Object channelMetaTextDao = coyoMemoryDatabase2.channelMetaTextDao();
                Preconditions.checkNotNullFromProvides(channelMetaTextDao);
                return (T) channelMetaTextDao;
            default:
                // The unknown id is carried in the AssertionError message.
                throw new AssertionError(id);
        }
    }
}
