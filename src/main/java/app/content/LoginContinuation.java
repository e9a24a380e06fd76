/*
 * Resumption state for BackendVersionChecker.checkBackendVersion, keeping a caller slot, the
 * outcome delivered on resume and the step label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public final BackendVersionChecker owner;
    public BackendVersionChecker caller;
    public int label;

    public LoginContinuation(BackendVersionChecker backendVersionChecker, Continuation continuation) {
        super(continuation);
        this.owner = backendVersionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this re-entry into checkBackendVersion as a resumption, after
        // result has been updated.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkBackendVersion(this);
    }
}
