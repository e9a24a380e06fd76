/*
 * Single shared instance representing the pending upload state.
 */
package app.sync2;

public final class PendingState extends UploadState2 {
    public static final PendingState instance = new PendingState();
}
