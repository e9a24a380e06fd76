package app.sync2;

/**
 * Upload progress; the range of value is not enforced.
 */
public final class ProgressState extends UploadState2 {
    public final int value;

    public ProgressState(int value) {
        this.value = value;
    }

    /** The progress, as the attachment views read it. */
    public final int getCurrentProgress() {
        return value;
    }
}
