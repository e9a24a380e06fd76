/*
 * Deferred step that opens a news item's blog view from the home activity and then makes the home
 * toolbar visible. Kind 0 first calls the activity's notification canceller; any other kind skips
 * that step.
 */
package app.home.badges;

import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.google.android.material.appbar.MaterialToolbar;

import app.actions2.IntentNavigator;
import app.attachments.ui.ViewExtensionsKt;
import app.channel.NotificationCanceller;
import app.model.News;

import kotlin.jvm.internal.Intrinsics;

public final class NewsRunnable implements Runnable {
    public final int classId;
    public final HomeActivity activity;
    public final News news;

    public NewsRunnable(HomeActivity homeActivity, News news, int i) {
        this.classId = i;
        this.activity = homeActivity;
        this.news = news;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0: {
                NotificationCanceller notificationRemover = homeActivity.notificationRemover;
                // The canceller is a late-initialised property; if it was never set, the run
                // throws before anything is opened.
                if (notificationRemover == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationRemover");
                    notificationRemover = null;
                }
                notificationRemover.cancelNotifications();
                homeActivity.getNavigator().openBlog(this.news);
                MaterialToolbar toolbar = homeActivity.getBinding().homeFragmentToolbar;
                // Both branches end by showing the toolbar, so it is visible whichever kind ran.
                ViewExtensionsKt.show(toolbar);
                return;
            }
            default: {
                homeActivity.getNavigator().openBlog(this.news);
                MaterialToolbar toolbar = homeActivity.getBinding().homeFragmentToolbar;
                ViewExtensionsKt.show(toolbar);
                return;
            }
        }
    }
}
