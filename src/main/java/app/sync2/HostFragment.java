/*
 * An UploadState2 subtype that adds no fields or behaviour.
 */
package app.sync2;

public final class HostFragment extends UploadState2 {
}
