/*
 * Animation listener that applies a button-layout state to an expandable layout. kind 0 drives an
 * ExpandableImageButtonLayout with a ButtonLayoutState; any other kind drives an
 * ExpandableImageButtonLayout2 with a TransitionState, so savedState must be the matching type or
 * the casts throw. On start the target visibilities go to the container and each button, so the
 * views are shown while they animate. On end the running animation set is cleared, the state is
 * recorded and the same visibilities are applied again.
 */
package app.channel;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;

import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;

import java.util.Iterator;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final ViewGroup container;
    /**
     * The state the layout reaches when the animation ends, not an earlier one to restore.
     */
    public final Parcelable savedState;

    public ExpandAnimationListener(ViewGroup viewGroup, Parcelable parcelable, int i) {
        this.kind = i;
        this.container = viewGroup;
        this.savedState = parcelable;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                ExpandableImageButtonLayout expandableImageButtonLayout = (ExpandableImageButtonLayout) this.container;
                // Nulled first so the layout no longer holds this finished animation set.
                expandableImageButtonLayout.currentAnimationSet = null;
                Parcelable parcelable = this.savedState;
                ButtonLayoutState buttonLayoutState = (ButtonLayoutState) parcelable;
                // The layout's state changes only here at the end; during the animation it still
                // holds its earlier value.
                expandableImageButtonLayout.state = buttonLayoutState;
                Iterator it = expandableImageButtonLayout.buttons.iterator();
                while (it.hasNext()) {
                    ((ImageButton) it.next()).setVisibility(buttonLayoutState.buttonVisibility);
                }
                expandableImageButtonLayout.binding.buttonContainer.setVisibility(buttonLayoutState.bindingVisibility);
                break;
            default:
                // Mirror of case 0 for the second layout type and TransitionState.
                ExpandableImageButtonLayout2 expandableImageButtonLayout2 = (ExpandableImageButtonLayout2) this.container;
                expandableImageButtonLayout2.currentAnimationSet = null;
                Parcelable parcelable2 = this.savedState;
                TransitionState transitionState = (TransitionState) parcelable2;
                expandableImageButtonLayout2.state = transitionState;
                Iterator it2 = expandableImageButtonLayout2.buttons.iterator();
                while (it2.hasNext()) {
                    ((ImageButton) it2.next()).setVisibility(transitionState.buttonVisibility);
                }
                expandableImageButtonLayout2.getBinding().buttonContainer.setVisibility(transitionState.bindingVisibility);
                break;
        }
    }

    /**
     * Repeats need no work; visibilities are set only at start and end.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                ExpandableImageButtonLayout expandableImageButtonLayout = (ExpandableImageButtonLayout) this.container;
                View buttonContainer = expandableImageButtonLayout.binding.buttonContainer;
                // Container first, then buttons, the reverse of onAnimationEnd's order.
                buttonContainer.setVisibility(((ButtonLayoutState) this.savedState).bindingVisibility);
                Iterator it = expandableImageButtonLayout.buttons.iterator();
                while (it.hasNext()) {
                    ((ImageButton) it.next()).setVisibility(((ButtonLayoutState) this.savedState).buttonVisibility);
                }
                break;
            default:
                // Same steps for the second layout type, which reaches its binding through
                // getBinding().
                ExpandableImageButtonLayout2 expandableImageButtonLayout2 = (ExpandableImageButtonLayout2) this.container;
                View buttonContainer2 = expandableImageButtonLayout2.getBinding().buttonContainer;
                buttonContainer2.setVisibility(((TransitionState) this.savedState).bindingVisibility);
                Iterator it2 = expandableImageButtonLayout2.buttons.iterator();
                while (it2.hasNext()) {
                    ((ImageButton) it2.next()).setVisibility(((TransitionState) this.savedState).buttonVisibility);
                }
                break;
        }
    }
}
