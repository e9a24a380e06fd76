/*
 * A Kotlin one-argument function that takes a String from an observed value and shows it in the
 * community details activity. Mode 0 writes the text into the title in white, mode 4 shows it as a
 * toast, and every other mode ignores the value. invoke always returns Unit.INSTANCE, so it fits
 * wherever a Function1 returning Unit is expected.
 */
package app.communities.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityMember;
import com.quaranix.messenger.android.views.RowImageGroupView;

import app.activitybase.ObserverFunctionWrapper;
import navigation.NavigationTarget;
import feature.image.ImageLoader;
import app.stories.ui2.StoryUiKt;
import app.image.JsonMapConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CommunityDetailsObserver extends Lambda implements Function1 {
    public final int mode;
    public final CommunityDetailsActivity activity;

    public CommunityDetailsObserver(CommunityDetailsActivity communityDetailsActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = communityDetailsActivity;
    }

    public final void showText(String errorMessage) {
        int i = this.mode;
        CommunityDetailsActivity activity = this.activity;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = CommunityDetailsActivity.delegatedProperties;
                TextView textView = activity.getBinding().titleText;
                textView.setText(errorMessage);
                Context context = textView.getContext();
                // The colour is resolved through the text view's own context on each call, so it
                // follows that context's resources.
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
                return;
            default:
                // The toast path requires a non-null string; null throws here instead of showing
                // an empty toast.
                Intrinsics.checkNotNull(errorMessage);
                StoryUiKt.showActivityToastText(activity, errorMessage);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // Only modes 0 and 4 reach showText, and mode 4 lands in showText's default branch, the
        // toast. In those two modes a value that is not a String fails the cast; other modes never
        // touch the value.
        switch (i) {
            case 0:
                showText((String) obj);
                return Unit.INSTANCE;
            case 4:
                showText((String) obj);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
