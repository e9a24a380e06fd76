/*
 * One-argument function whose behaviour depends on variant. Variant 0 maps a FileInfo to the
 * attachment observation from the view model's repository, adapted through BindingAdapters. Any
 * other variant maps a Result of FileDetails to the adapted flow of the stored like-count column.
 * Both paths reach data only through the attachmentRepository held by the given view model. The
 * like-count path builds a parameterised query on the file_details table and wraps it in a flow
 * over the DAO's database.
 */
package app.fileDetails.support;

import androidx.lifecycle.t0_2;

import app.sql.SqlQuery;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import app.community.AttachmentRepository;
import app.community.Result;
import app.content.BindingAdapters;
import app.persistence.dao.FileDetailsCallable;
import app.persistence.dao.FileDetailsDao;

import java.util.TreeMap;

import app.channels.ChannelTabs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.coroutines.CoroutineUtils;

import kotlin.jvm.functions.Function1;

public final class FileDetailsLikeCountMapper extends Lambda implements Function1 {
    public final int variant;
    public final FileDetailsViewModel model;

    public FileDetailsLikeCountMapper(FileDetailsViewModel model, int variant) {
        super(1);
        this.variant = variant;
        this.model = model;
    }

    public Object invoke(Object arg) {
        int variant = this.variant;
        androidx.lifecycle.k_2 attachmentData = null;
        FileDetailsViewModel model = this.model;
        switch (variant) {
            case 0: {
                // observes the attachment for a file
                FileInfo fileInfo = (FileInfo) arg;
                // The attachment id and the sender id must both be non-null. If either is missing,
                // the method returns null instead of an adapted observation.
                String attachmentId = fileInfo.id;
                if (attachmentId != null) {
                    String senderId = fileInfo.senderId;
                    if (senderId != null) {
                        attachmentData = BindingAdapters.asLiveData$default(model.attachmentRepository.observeAttachment(senderId, attachmentId), null, 3);
                    }
                }
                return attachmentData;
            }
            default: {
                // observes the like count of the file details
                Result result = (Result) arg;
                Intrinsics.checkNotNullParameter(result, "it");
                FileDetails details = (FileDetails) result.getValue();
                t0_2 likeCountData;
                if (details != null) {
                    AttachmentRepository repository = model.attachmentRepository;
                    String id = details.getId();
                    repository.getClass();
                    Intrinsics.checkNotNullParameter(id, "id");
                    FileDetailsDao fileDetailsDao = repository.fileDetailsDao;
                    fileDetailsDao.getClass();
                    TreeMap queryPool = SqlQuery.queryPool;
                    // The single ? placeholder is bound at index 1 before the query is handed to
                    // the callable.
                    SqlQuery query = ChannelTabs.acquireQuery(1, "SELECT likeCountResponse FROM file_details WHERE id = ?");
                    if (id == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, id);
                    }
                    // Names the table the query reads, file_details, when the flow is created from
                    // the database.
                    String[] tables = {"file_details"};
                    FileDetailsCallable callable = new FileDetailsCallable(fileDetailsDao, query, 2);
                    likeCountData = BindingAdapters.asLiveData$default(CoroutineUtils.createFlow(fileDetailsDao.database, tables, callable), null, 3);
                } else {
                    likeCountData = new t0_2();
                    likeCountData.l(new LikeCountResponse(0, false, 3, null));
                }
                return likeCountData;
            }
        }
    }
}
