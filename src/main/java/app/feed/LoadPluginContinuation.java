/*
 * Keeps the state of a suspended WidgetRepository.loadPlugin run. savedRepository can hold a
 * repository reference across suspension, apart from the final repository used for re-entry. On
 * resumption, invokeSuspend stores the result, flags label and re-enters loadPlugin.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPluginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public WidgetRepository savedRepository;
    /**
     * This field is used to re-enter loadPlugin and is fixed at construction.
     */
    public final WidgetRepository repository;

    public LoadPluginContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadPlugin(null, this);
    }
}
