/*
 * Continuation for the view model's completeLogin suspend step. It stores the value it is resumed
 * with, updates state and calls completeLogin again with itself, so that step can carry on from
 * there.
 */
package app.sso;

import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SsoUserContinuation extends ContinuationImpl {
    public int state; public Object result;
        public ReceiveSsoCallbackViewModel model;

        public SsoUserContinuation(ReceiveSsoCallbackViewModel receiveSsoCallbackViewModel, Continuation continuation) {
            super(continuation);
            this.viewModel = receiveSsoCallbackViewModel;
        }

        public final ReceiveSsoCallbackViewModel viewModel;

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of state is set before completeLogin is re-entered with this
            // continuation.
            this.state |= Integer.MIN_VALUE;
            return this.viewModel.completeLogin(this);
        }
    }
