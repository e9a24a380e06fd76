package app.loading;

import app.community.Result;

/**
 * The result that a loading flow emits while it waits for its data (no value, no message yet).
 */
public final class LoadingResult extends Result {
    public LoadingResult(Object obj, String str) {
        super(obj, str);
    }
}
