/*
 * Continuation for the view model's handleSsoCallback suspend step. It stores the value it is
 * resumed with, updates state and calls back into handleSsoCallback with itself, so that step can
 * continue. It keeps a reference to the view model it resumes.
 */
package app.sso;

import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SsoTokenContinuation extends ContinuationImpl {
    public int state; public Object result;
        public ReceiveSsoCallbackViewModel model;

        public SsoTokenContinuation(ReceiveSsoCallbackViewModel receiveSsoCallbackViewModel, Continuation continuation) {
            super(continuation);
            this.viewModel = receiveSsoCallbackViewModel;
        }

        public final ReceiveSsoCallbackViewModel viewModel;

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of state is set before handleSsoCallback is re-entered; that call gets
            // null as its first argument and this continuation as its last.
            this.state |= Integer.MIN_VALUE;
            return this.viewModel.handleSsoCallback(null, this);
        }
    }
