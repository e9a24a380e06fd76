/*
 * Resolves the onboarding screen's three required views under an inflated root and keeps them with
 * the root. inflate creates the layout unattached, attaches it only on request and then calls
 * bind. bind looks the ids up one after another inside a labelled block, and any miss breaks out
 * to the code after it, which throws with the name of the id that failed.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.quaranix.hhla.engage.android.R;

/**
 * View binding for activity_on_boarding: the card stack that holds the onboarding steps' fragment
 * container, and the bottom card.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout bottomCard;

    public final FrameLayout cardStack;

    public final FragmentContainerView fragmentContainer;

    public ActivityOnBoardingBinding(LinearLayout rootView, FrameLayout bottomCard, FrameLayout cardStack, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.bottomCard = bottomCard;
        this.cardStack = cardStack;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnBoardingBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.bottomCard;
            FrameLayout bottomCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }

            // The cards' frame, which a forced update hides; the update screen goes into its container R.id.cardStack.
            id = R.id.onboardingCards;
            FrameLayout cardStack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardStack == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the layout's root to
            // be a LinearLayout.
            return new ActivityOnBoardingBinding((LinearLayout) rootView, bottomCard, cardStack, fragmentContainer);
        }
        // Runs only after a break: getResourceName turns the failed id into its full resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
