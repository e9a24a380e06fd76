/*
 * Coroutine body that marks the view model's current channel as read by deleting that channel's
 * unread-count entry through the channel repository's DAO. It never suspends: invoke creates a new
 * instance and runs it to completion in the same call, returning Unit.
 */
package app.channel;

import app.contact.sync.ChannelRepository;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MarkChannelReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ChannelViewModel viewModel;

  public MarkChannelReadCoroutine(ChannelViewModel channelViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = channelViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new MarkChannelReadCoroutine(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Continuation continuation = (Continuation) obj2;
    MarkChannelReadCoroutine coroutine = ((MarkChannelReadCoroutine) create((CoroutineScope) obj, continuation));
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(obj);

    ChannelViewModel channelViewModel = this.viewModel;

    ChannelRepository channelRepository = channelViewModel.channelDaoWrapper;
    // The channel id is read when the body runs, not when the coroutine is created, so it follows
    // the view model's channel at that moment.
    String str = channelViewModel.getChannelId();
    channelRepository.getClass();
    // A null id fails here, before any database call.
    Intrinsics.checkNotNullParameter(str, "channelId");
    // The code clears the unread count by deleting the row by channel id; it writes no zero value.
    channelRepository.unreadCountDao.deleteById(str);

    return Unit.INSTANCE;
  }
}
