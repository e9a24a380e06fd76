/*
 * Defers an open or close of a SurfaceConnection to whichever thread runs it: action 1 opens, and
 * any other value closes.
 */
package app.dispatch2;

import app.cameracore.SurfaceConnection;

public final class CallbackRunner implements Runnable {

    public final int action;

    public final SurfaceConnection target;

    public CallbackRunner(SurfaceConnection target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
                this.target.open();
                return;
            default:
                this.target.close();
                return;
        }
    }
}
