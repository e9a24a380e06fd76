package app.cache;

import android.app.ActivityManager;
import android.content.Context;

import shared.DataWrapper;

/**
 * Collects the activity manager and display metrics of the device; the memory scale
 * drops to zero on low-RAM devices.
 */
public final class MemorySizeCalculator {

    public final Context context;
    public final ActivityManager activityManager;
    public final DataWrapper screenSize;

    public float memoryScale = 1;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenSize = new DataWrapper(context.getResources().getDisplayMetrics(), 15);

        // A low-RAM device sets the scale to 0; otherwise it stays at 1.
        if (this.activityManager.isLowRamDevice()) {
            this.memoryScale = 0;
        }
    }

}
