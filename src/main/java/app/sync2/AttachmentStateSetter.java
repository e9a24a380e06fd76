package app.sync2;

import androidx.lifecycle.MediatorLiveData;
import androidx.work.WorkInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the attachment state of AttachmentUploadManager's mediator from one of its sources:
 * kind 4 from the work infos of the attachment's unique work (no work yet means not downloaded),
 * kind 5 from the upload progress of the attachment's upload job.
 */
public final class AttachmentStateSetter implements Function1 {
    public final MediatorLiveData mediator;
    public final int kind;

    public AttachmentStateSetter(MediatorLiveData mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 4) {
            List workInfos = (List) value;
            if (workInfos == null || workInfos.isEmpty()) {
                this.mediator.setValue(ErrorState.second);
            } else {
                this.mediator.setValue(OnClickTranslateListener.workInfoMapper.invoke((WorkInfo) workInfos.get(workInfos.size() - 1)));
            }
        } else if (value != null) {
            this.mediator.setValue(new ProgressState((int) ((Float) value).floatValue()));
        }
        return Unit.INSTANCE;
    }
}
