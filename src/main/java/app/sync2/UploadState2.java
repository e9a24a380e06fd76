/*
 * Common base for upload states such as PendingState, RunningState and ProgressState.
 */
package app.sync2;

public abstract class UploadState2 {
}
