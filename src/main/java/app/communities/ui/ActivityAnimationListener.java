/*
 * Shows or hides the animated view of one of two detail activities when an animation starts or
 * ends, with an integer type fixed at construction choosing the activity and the action. Type 0
 * shows the view of a CommunityDetailsActivity at start, type 1 hides that view at end, and type 2
 * hides the view of an EvtaRiaDetailActivity at end. Any other pairing of type and callback does
 * nothing.
 */
package app.communities.ui;

import android.view.animation.Animation;

import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity;

import app.attachments.ui.BaseAnimationListener;
import app.ui.BaseActivity;
import kotlin.reflect.KProperty;

public final class ActivityAnimationListener extends BaseAnimationListener {
    /**
     * Picks the branch in both callbacks and also decides which activity class the stored activity
     * is cast to, so a type that does not match the activity throws ClassCastException.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityAnimationListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // app.attachments.ui.BaseAnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.type) {
            case 1:
                CommunityDetailsActivity communityDetailsActivity = (CommunityDetailsActivity) this.activity;
                KProperty[] kPropertyArr = CommunityDetailsActivity.delegatedProperties;
                // 8 is View.GONE, so the hidden view also stops taking layout space.
                communityDetailsActivity.getBinding().animatedView.setVisibility(8);
                return;
            case 2:
                EvtaRiaDetailActivity evtaRiaDetailActivity = (EvtaRiaDetailActivity) this.activity;
                KProperty[] kPropertyArr2 = EvtaRiaDetailActivity.delegatedProperties;
                // Same hiding step as type 1, for the other detail activity.
                evtaRiaDetailActivity.getBinding().animatedView.setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override // app.attachments.ui.BaseAnimationListener
    public final void onAnimationStart(Animation animation) {
        if (this.type == 0) {
            CommunityDetailsActivity communityDetailsActivity = (CommunityDetailsActivity) this.activity;
            KProperty[] kPropertyArr = CommunityDetailsActivity.delegatedProperties;
            // 0 is View.VISIBLE; start only acts for type 0, and end only for types 1 and 2.
            communityDetailsActivity.getBinding().animatedView.setVisibility(0);
        }
    }
}
