/*
 * Bundles twelve small one-argument functions in one class, selected by the int passed to the
 * constructor. The shared instances in the static fields each fix one selector, and invoke
 * switches on it. The branches filter, map or return a fixed result for channels, work states,
 * uploads, preview statuses and errors.
 */
package app.sync2;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.model.receive.PreviewStatus;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.network.UploadCancelledException;
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException;

import app.model.Channel2;
import app.model.FileUpload;

import java.io.IOException;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusFunction extends Lambda implements Function1 {
    public static final StatusFunction readFilter = new StatusFunction(0);
    public static final StatusFunction channelIdMapper = new StatusFunction(1);
    public static final StatusFunction membershipFilter = new StatusFunction(2);
    public static final StatusFunction nonEmptyFilter = new StatusFunction(3);
    public static final StatusFunction statusFilter = new StatusFunction(4);
    public static final StatusFunction successCheck = new StatusFunction(5);
    public static final StatusFunction failureFilter = new StatusFunction(6);
    public static final StatusFunction errorFilter = new StatusFunction(7);
    public static final StatusFunction errorCheck = new StatusFunction(8);
    public static final StatusFunction failedStatusMapper;
    public static final StatusFunction failedResponseMapper;
    /**
     * Selector for the branch in invoke. Values 0 to 10 have their own case, and any other value,
     * such as 11, takes the default branch.
     */
    public final int arity;

    static {
        new StatusFunction(9);
        failedStatusMapper = new StatusFunction(10);
        failedResponseMapper = new StatusFunction(11);
    }

    public StatusFunction(int arity) {
        super(1);
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.arity) {
            case 0: {
                Channel2 channel2 = (Channel2) o;
                Intrinsics.checkNotNullParameter(channel2, "it");
                // True only when deleted is exactly false. A null deleted flag yields false, so
                // such a channel does not pass.
                return Intrinsics.areEqual(channel2.deleted, Boolean.FALSE);
            }
            case 1: {
                ChannelResponse channelResponse = (ChannelResponse) o;
                Intrinsics.checkNotNullParameter(channelResponse, "it");
                return channelResponse.getId();
            }
            case 2: {
                UploadState2 state;
                androidx.work.WorkInfo info = (androidx.work.WorkInfo) o;
                androidx.work.WorkInfo.State status = info != null ? info.getState() : null;
                // A null WorkInfo or a null state gives index -1. Otherwise the state's ordinal is
                // looked up in the shared mapping table.
                int index = status == null ? -1 : EnumOrdinalMap.$SwitchMap$app$conversations$ConversationsContactsCombiner4[status.ordinal()];
                // Resulting states by index: 1 gives LoadingState, 2 a new HostFragment, 3 and 5
                // ErrorState.first, 4 PendingState. Any other index, including -1, gives
                // ErrorState.second.
                if (index != 1) {
                    if (index != 2) {
                        state = ErrorState.first;
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    state = ErrorState.second;
                                }
                            } else {
                                state = PendingState.instance;
                            }
                        }
                    } else {
                        state = new HostFragment();
                    }
                } else {
                    state = LoadingState.instance;
                }
                return state;
            }
            case 3: {
                FileUpload fileUpload = (FileUpload) o;
                Intrinsics.checkNotNullParameter(fileUpload, "it");
                return fileUpload.id;
            }
            case 4: {
                Set set = (Set) o;
                // Fails on a null set instead of treating it as empty; a set with one element
                // yields true.
                Intrinsics.checkNotNull(set);
                return Boolean.valueOf(!set.isEmpty());
            }
            case 5: {
                ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            }
            case 6: {
                PreviewStatus previewStatus = (PreviewStatus) o;
                Intrinsics.checkNotNullParameter(previewStatus, "result");
                // Any status other than SUCCESS counts, including FAILED.
                return Boolean.valueOf(previewStatus != PreviewStatus.SUCCESS);
            }
            case 7: {
                IOException iOException = (IOException) o;
                Intrinsics.checkNotNullParameter(iOException, "it");
                // True for any IOException except AppUpdateForcedException and
                // UploadCancelledException, which both give false.
                return Boolean.valueOf((iOException instanceof AppUpdateForcedException) || (iOException instanceof UploadCancelledException) ? false : true);
            }
            case 8: {
                // Returns true for every input, null included, without inspecting it.
                return Boolean.TRUE;
            }
            case 9: {
                return Boolean.FALSE;
            }
            case 10: {
                // Both error mappers ignore which Throwable arrived and return a fixed failure
                // value; only a null argument is rejected.
                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                return PreviewStatus.FAILED;
            }
            default: {
                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                return WebSocketResponse.Failed.INSTANCE;
            }
        }
    }
}
