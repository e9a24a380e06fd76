/*
 * Fetches the signed-in user's own contact from the API as an RxJava Single. loadContacts turns
 * the Retrofit response into its body or an error through BindingAdapters, runs an update step
 * with the contact response on success, and then converts that response into a contact. The sync
 * DAO, file transfer manager and contact repository are kept so that step can reach them through
 * this object.
 */
package app.content;

import app.actions2.FeatureFlags;
import app.contact.sync.ContactSyncRepository;
import app.database.converter.SessionPreferences;
import app.persistence.dao.MessageSyncMarkerDao;
import app.sync2.AttachmentUploadManager;
import app.sync2.FunctionConsumer;
import io.reactivex.Single;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContactResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ContactSource {
    public final CoyoApiInterface coyoApiInterface;
    public final SessionPreferences storage;
    public final AttachmentUploadManager fileTransferManager;
    public final MessageSyncMarkerDao syncMarkerDao;
    public final ContactSyncRepository contactRepository;

    public ContactSource(CoyoApiInterface coyoApiInterface, SessionPreferences sessionPreferences, FeatureFlags featureFlags, AttachmentUploadManager attachmentUploadManager, MessageSyncMarkerDao messageSyncMarkerDao, ContactSyncRepository contactSyncRepository) {
        // Each dependency is checked for null before any field is set, so a bad argument fails
        // during construction rather than on first use.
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
    public final Single loadContacts() {
        Single<Response<ContactResponse>> single = this.coyoApiInterface.myContact();
        ResponseFlatMapper flatMapFunction = ResponseFlatMapper.FLAT_MAP_FUNCTION;
        // Turns the Retrofit response into a Single of its body or an error, using
        // BindingAdapters.flatMapResponse.
        Single flatMapped = single.flatMap(response -> (Single) flatMapFunction.invoke(response));
        OwnContactUpdate syncAction = new OwnContactUpdate(this);
        FunctionConsumer syncConsumer = new FunctionConsumer(11, syncAction);
        // doOnSuccess runs the update as a side effect and then passes the same response on; an
        // error from the request or from flatMap skips both the update and the mapping.
        Single synced = flatMapped.doOnSuccess(syncConsumer);
        ContactToContactMapper contactMapper = ContactToContactMapper.CONTACT_MAPPER;
        // Each response becomes a contact through ContactResponse.toContact.
        return synced.map(contactMapper::invoke);
    }
}
