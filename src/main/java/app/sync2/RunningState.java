/*
 * Single shared instance representing the running upload state.
 */
package app.sync2;

public final class RunningState extends UploadState2 {
    public static final RunningState instance = new RunningState();
}
