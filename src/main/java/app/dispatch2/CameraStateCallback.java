/*
 * Supplies a CameraDevice.StateCallback where one is required but no device event needs handling;
 * its final empty handlers cannot be overridden.
 */
package app.dispatch2;

import android.hardware.camera2.CameraDevice;

/* Camera state callback that ignores every state change. */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    @Override
    public final void onClosed(CameraDevice cameraDevice) {}

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {}

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {}

    @Override
    public final void onOpened(CameraDevice cameraDevice) {}
}
