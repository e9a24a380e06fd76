/*
 * Callback through which a tapped app entry is reported.
 */
package app.activitybase;

import com.quaranix.messenger.android.io.model.receive.AppResponse;

public interface AppClickHandler {

    void onAppClick(AppResponse response);

}
