package app.content;

import app.actions2.FeatureFlags;
import app.contact.sync.ContactSyncRepository;
import app.database.converter.SessionPreferences;
import app.error.FunctionAdapter;
import app.persistence.dao.MessageSyncMarkerDao;
import app.sync2.AttachmentUploadManager;
import app.sync2.FunctionConsumer;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContactResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import timeline2.ActionLambda;

public final class ContactSource {
    public final CoyoApiInterface coyoApiInterface;
    public final SessionPreferences storage;
    public final AttachmentUploadManager fileTransferManager;
    public final MessageSyncMarkerDao syncMarkerDao;
    public final ContactSyncRepository contactRepository;

    /**
     * featureFlags is null-checked but not stored, so it cannot be used after construction.
     */
    public ContactSource(CoyoApiInterface coyoApiInterface, SessionPreferences sessionPreferences, FeatureFlags featureFlags, AttachmentUploadManager attachmentUploadManager, MessageSyncMarkerDao messageSyncMarkerDao, ContactSyncRepository contactSyncRepository) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(sessionPreferences, "storage");
        Intrinsics.checkNotNullParameter(featureFlags, "featureManager");
        Intrinsics.checkNotNullParameter(attachmentUploadManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(messageSyncMarkerDao, "syncMarkerDao");
        Intrinsics.checkNotNullParameter(contactSyncRepository, "contactRepository");
        this.coyoApiInterface = coyoApiInterface;
        this.storage = sessionPreferences;
        this.fileTransferManager = attachmentUploadManager;
        this.syncMarkerDao = messageSyncMarkerDao;
        this.contactRepository = contactSyncRepository;
    }

    // Loads the own contact, runs the sync action on success and maps the response to a contact.
    public final to.j_2 loadContacts() {
        // Nothing runs until the returned chain is subscribed.
        eo.p_2<Response<ContactResponse>> single = this.coyoApiInterface.myContact();
        ResponseFlatMapper flatMapFunction = ResponseFlatMapper.FLAT_MAP_FUNCTION;
        // The response is flat-mapped first, so an unsuccessful response fails the chain before
        // the sync action runs.
        FunctionAdapter flatMapAdapter = new FunctionAdapter(17, flatMapFunction);
        to.j_2 flatMapped = new to.j_2(single, flatMapAdapter, 0);
        ActionLambda syncAction = new ActionLambda(this, 26);
        FunctionConsumer syncConsumer = new FunctionConsumer(11, syncAction);
        // The sync action sees the unwrapped value and runs before mapping; a failure in it stops
        // the mapping.
        to.g_2 synced = new to.g_2(flatMapped, syncConsumer, 1);
        ContactToContactMapper contactMapper = ContactToContactMapper.CONTACT_MAPPER;
        FunctionAdapter contactAdapter = new FunctionAdapter(18, contactMapper);
        // Mapping to a contact comes last, so callers receive the mapped contact, not the raw
        // response.
        return new to.j_2(synced, contactAdapter, 1);
    }
}
