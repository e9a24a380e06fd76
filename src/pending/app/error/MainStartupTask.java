/*
 * Zero-argument callback run against MainActivity. Branch 0 reads the extras of the activity's
 * launch intent, parses them into a FirebasePayload when there are any, and returns a main router
 * built from the activity, that payload and the activity's navigator. The other branch queues
 * MainActivityAction code 23 on the UI thread and returns Unit.
 */
package app.error;

import android.content.Intent;
import android.os.Bundle;

import app.actions2.IntentNavigator;
import app.di.MainRouterFactory;
import app.main.MainActivityAction;

import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.io.model.receive.FirebasePayload;

import messaging.FirebasePayloadParser;

import nq.Function0;

import oq.Intrinsics;
import oq.Lambda;

import zp.Unit;

// caseId 0 builds the main router from the launch intent; any other value posts a UI action.
public final class MainStartupTask extends Lambda implements Function0 {
    public final int caseId;
    public final MainActivity activity;

    public MainStartupTask(MainActivity mainActivity, int caseId) {
        super(0);
        this.caseId = caseId;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Starts as null and is replaced by the activity's factory when that field is set.
        MainRouterFactory mainRouterFactory = null;
        switch (this.caseId) {
            case 0:
                MainActivity mainActivity = this.activity;
                FirebasePayloadParser firebasePayloadParser = mainActivity.firebaseUtils;
                // A null parser means the activity's field was never set, and the
                // uninitialized-property path is taken.
                if (firebasePayloadParser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseUtils");
                    firebasePayloadParser = null;
                }
                Intent intent = mainActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                firebasePayloadParser.getClass();
                Bundle extras = intent.getExtras();
                // An intent without extras gives a null payload instead of an error, so the router
                // is then created with no payload.
                FirebasePayload payload = extras != null ? firebasePayloadParser.parseExtras(extras) : null;
                IntentNavigator navigator = mainActivity.getNavigator();
                MainRouterFactory routerFactory = mainActivity.mainRouterFactory;
                if (routerFactory != null) {
                    mainRouterFactory = routerFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainRouterFactory");
                }
                // The router built from the activity, payload and navigator is the return value of
                // this callback.
                return mainRouterFactory.createMainRouter(mainActivity, payload, navigator);
            default:
                MainActivity mainActivity2 = this.activity;
                // runOnUiThread runs the action at once when already on the UI thread and queues
                // it otherwise, so this branch may be invoked from any thread.
                mainActivity2.runOnUiThread(new MainActivityAction(mainActivity2, 23));
                return Unit.INSTANCE;
        }
    }
}
