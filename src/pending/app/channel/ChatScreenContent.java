package app.channel;

import advocacy.ui.ShareListContent;
import advocacy.ui.ShareScreenContent;
import app.actions.ModalBottomSheetFunctions;
import app.actions2.FeatureFlags;
import app.alignment.Alignment;
import app.database.converter.ChannelMessage;
import app.events.EventListTranslationsUiModel;
import app.media.ShareMediaHelpers;
import app.media2.HashUtils;
import app.model.DeliveryState;
import app.model.Message;
import app.options.AppUpdateLogger;
import stories.creation.CreateStoryNavContent;
import app.stories.ui3.CreateStoryScreenItems;
import app.sync2.HostFragment;
import app.sync2.IdleState;
import app.sync2.LoadingState;
import app.sync2.RunningState;
import app.sync2.UploadState2;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * One lambda class serving three callers, chosen by kind: 0 builds the long-press options for a
 * message, 1 fills a lazy list, any other value registers the story creation screens. The meaning
 * of arg0 to arg7 differs per kind.
 */
public final class ChatScreenContent extends Lambda implements Function1 {
  public final int kind;
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;
  public final Object arg5;
  public final Object arg6;
  public final Object arg7;

  public ChatScreenContent(Object arg0, Object arg1, Object arg2,Object arg3, Object arg4, Object arg5,Object arg6, Object arg7, int kind) {
    super(1);
    this.kind = kind;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
    this.arg6 = arg6;
    this.arg7 = arg7;
  }

  @Override
  public Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;

    switch(kind) {
      case 1: {
        k1.x_2 scope = (k1.x_2) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        w7.e_2 itemsState = (w7.e_2) arg0;
        // The item count is read once from the current state value, so the list is sized from that
        // snapshot.
        int itemCount = ((v7.i1_2) itemsState.c.getValue()).size();
        Intrinsics.checkNotNullParameter(itemsState, "<this>");
        // Both item lambdas wrap the same state; only the last argument, 1 or 0, differs between
        // them.
        w7.a_2 itemLambda = new w7.a_2(null, itemsState, 1);

        Intrinsics.checkNotNullParameter(itemsState, "<this>");
        w7.a_2 itemLambda2 = new w7.a_2(null, itemsState, 0);

        b2.c_2 composableLambda = com.bumptech.glide.e_2.m(
          new ShareScreenContent(
            itemsState,
            (EventListViewModel) arg1,
            (Function0) arg2,
            (Function1) arg3,
            (EventListTranslationsUiModel) arg4,
            (Function1) arg5,
            (ModalBottomSheetFunctions) arg6,
            (u1.l1_2) arg7
          ),
          true,
          908121312
        );

        ((k1.h_2) scope).z(itemCount, itemLambda, itemLambda2, composableLambda);
        return unit;
      }
    }
  }
}
