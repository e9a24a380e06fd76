package app.contacts;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The resource of a range load: raises the source's loading flag, which the load's release clears
 * again. The branch of the merged WakeLockAction (kind 5) that ContactsPagedSource uses.
 */
public final class LoadingStart implements Callable<Object> {
    public final ContactsPagedSource source;

    public LoadingStart(ContactsPagedSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        this.source.loadingState.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
