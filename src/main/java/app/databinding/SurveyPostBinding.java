/*
 * View binding for view_survey_post: bind looks up the respond button, content and title among the
 * root's descendants and builds the binding. inflate inflates the layout and hands its root to
 * bind. No data binding state is kept, and getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

public final class SurveyPostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton respondButton;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    public SurveyPostBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton respondButton,
            @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.respondButton = respondButton;
        this.content = content;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SurveyPostBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Always inflates without attaching, so the returned view is the layout root rather than
        // the parent. The view is added by hand when attachToRoot is set.
        View rootView = inflater.inflate(R.layout.view_survey_post, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static SurveyPostBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its id and breaks out of the block. The binding is returned
        // only when all three views are found.
        missingId: {
            MaterialButton respondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.respondSurvey);
            if (respondButton == null) {
                id = R.id.respondSurvey;
                break missingId;
            }

            TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.surveyContent);
            if (content == null) {
                id = R.id.surveyContent;
                break missingId;
            }

            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.surveyTitle);
            if (title == null) {
                id = R.id.surveyTitle;
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws.
            return new SurveyPostBinding((ConstraintLayout) rootView, respondButton, content, title);
        }
        // Example: if respondSurvey is found but surveyContent is missing, the exception names
        // surveyContent's resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; any later lookups are not attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
