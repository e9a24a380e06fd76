// The default branch split from TaskRunner: no file constructs it (HomeActivity, written from its readers, switches
// its tabs itself and posts no TaskRunner; it has no delegatedProperties and ArticleFragmentBase no onActivated).
// Out of the build.
package app.dispatch2;

import com.quaranix.messenger.android.feature.home.HomeActivity;
import app.actions2.ArticleFragmentBase;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnerUnusedCases implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnerUnusedCases(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int type = this.type;
        ArticleFragmentBase shownFragment = null;
        switch (type) {
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                ArticleFragmentBase articleFragmentBase4 = (ArticleFragmentBase) this.third;
                KProperty[] delegatedProperties2 = HomeActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(str2, "$fragmentTag");
                Intrinsics.checkNotNullParameter(articleFragmentBase4, "$fragment");
                // Activates the fragment only if the two tags are equal; a null first tag just
                // fails to match.
                if (Intrinsics.areEqual((Object) str, (Object) str2)) {
                    articleFragmentBase4.onActivated();
                    return;
                }
                return;
        }
    }
}
