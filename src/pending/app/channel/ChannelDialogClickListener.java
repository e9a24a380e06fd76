package app.channel;

import android.content.DialogInterface;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import app.consumers.ConsumerWrapper;
import app.contacts.FunctionWrapper;
import app.activitybase.ObserverFunctionWrapper;
import app.reactive.AsyncCompletion;
import app.reactive.completion.EmptyCompletion;
import app.reactive.completion.UsingCompletion;
import app.reactive.observers.CallbackCompletionObserver;
import db.UiCallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Dialog button handler for a channel activity. Kind 0 dismisses and clears highlights; any other
 * kind leaves the conversation.
 */
public final class ChannelDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChannelBaseActivity activity;

    public ChannelDialogClickListener(ChannelBaseActivity channelBaseActivity, int kind) {
        this.kind = kind;
        this.activity = channelBaseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        ChannelBaseActivity channelBaseActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(channelBaseActivity, "this$0");
                KProperty[] kPropertyArr = ChannelBaseActivity.delegatedProperties;
                // Clears contact highlights before dismissing, as the cancel and dismiss listeners
                // also do.
                channelBaseActivity.getContactAdapter().clearHighlights();
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Leaves the conversation for the current user
                Intrinsics.checkNotNullParameter(channelBaseActivity, "this$0");
                KProperty[] kPropertyArr = ChannelBaseActivity.delegatedProperties;
                ChannelViewModel viewModel = channelBaseActivity.getViewModel();
                String channelId = channelBaseActivity.getChannelId();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                String userId = viewModel.sessionPreferences.getUserId();
                AsyncCompletion completion;
                // A blank user id yields an empty completion, so nothing is sent to leave the
                // channel but the completion and observers below still run.
                if (!StringsKt.isBlank(userId)) {
                    ChannelViewModelSupplier supplier = new ChannelViewModelSupplier(viewModel, 0);
                    ChannelViewModelFunction function = new ChannelViewModelFunction(viewModel, channelId, userId, 0);
                    FunctionWrapper functionWrapper = new FunctionWrapper(5, function);
                    UiCallbackDispatcher dispatcher = new UiCallbackDispatcher(10, viewModel, channelId);
                    ConsumerWrapper disposer = new ConsumerWrapper(4, dispatcher);
                    // Supplier, function and disposer are wrapped into a UsingCompletion; the
                    // dispatcher built from the channel id goes in the disposer slot.
                    completion = new UsingCompletion(supplier, functionWrapper, disposer);
                } else {
                    completion = EmptyCompletion.INSTANCE;
                }
                Intrinsics.checkNotNullExpressionValue(completion, "with(...)");
                ChannelActions onComplete = new ChannelActions(0);
                ErrorLogger errorLogger = ErrorLogger.INSTANCE;
                // Errors only go to the error logger; the user sees no failure here.
                ConsumerWrapper onError = new ConsumerWrapper(1, errorLogger);
                completion.subscribe(new CallbackCompletionObserver(onComplete, onError));
                // The leftChannel observer is bound to the activity's lifecycle, so its callback
                // stops once the activity is destroyed.
                androidx.lifecycle.o0_2 leftChannel = channelBaseActivity.getViewModel().leftChannel;
                ChannelActivityCallback callback = new ChannelActivityCallback(channelBaseActivity, 2);
                leftChannel.e(channelBaseActivity, new ObserverFunctionWrapper(10, callback));
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
