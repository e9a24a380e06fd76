package com.quaranix.messenger.android.io.model.receive;

/**
 * The server's maintenance state (api/maintenance), as HomeViewModelHandler publishes it and HomeSnackbarHandler reads
 * it: only an active flag of true is maintenance. Written from those callers: no file of the first commit holds it.
 */
public final class MaintenanceResponse {
    /** The state after any error event other than maintenance: no maintenance. */
    public static final MaintenanceResponse EMPTY = new MaintenanceResponse();

    private Boolean active;

    public Boolean getActive() {
        return active;
    }
}
