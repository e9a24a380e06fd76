/*
 * An UploadState2 subtype used through one shared instance.
 */
package app.sync2;

public final class LoadingState extends UploadState2 {
    public static final LoadingState instance = new LoadingState();
}
