/*
 * Gives typed access to the views of the voice message layout without the data binding runtime.
 * bind looks up each required child by id and either returns a binding holding all of them or
 * throws, naming the first id it did not find. inflate creates the layout and runs bind on its
 * root. The instance only holds references, and its root is the ConstraintLayout that was bound.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class VoiceMessageViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final SeekBar audioProgress;
    public final ImageButton downloadButton;
    public final ImageButton downloadFailedButton;
    public final ProgressBar downloadProgress;
    public final TextView messageData;
    public final ImageButton pauseButton;
    public final ImageButton playButton;

    public static VoiceMessageViewBinding bind(View view) {
        // missingId moves to each id just before that id is looked up, so a null lookup leaves it
        // naming that view. Example: if audioProgress and buttonsWrapper are found but
        // downloadButton is not, the message ends with the resource name of R.id.downloadButton.
        int missingId = R.id.audioProgress;
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.audioProgress);
        if (seekBar != null) {
            missingId = R.id.buttonsWrapper;
            // buttonsWrapper has to exist for binding to succeed, even though no field keeps it.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.buttonsWrapper);
            if (frameLayout != null) {
                // The view passed in is cast directly, so a root that is not a ConstraintLayout
                // throws ClassCastException instead of the missing-view error.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.downloadButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.downloadButton);
                if (imageButton != null) {
                    missingId = R.id.downloadFailedButton;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.downloadFailedButton);
                    if (imageButton2 != null) {
                        missingId = R.id.downloadProgress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.downloadProgress);
                        if (progressBar != null) {
                            missingId = R.id.messageData;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.messageData);
                            if (textView != null) {
                                missingId = R.id.pauseButton;
                                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.pauseButton);
                                if (imageButton3 != null) {
                                    missingId = R.id.playButton;
                                    ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(view, R.id.playButton);
                                    if (imageButton4 != null) {
                                        return new VoiceMessageViewBinding(constraintLayout, seekBar, imageButton, imageButton2, progressBar, textView, imageButton3, imageButton4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VoiceMessageViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attach set to false and adding the view afterwards keeps the layout's own
        // root as the value handed to bind, rather than the parent. A true z with a null viewGroup
        // throws at addView.
        View inflate = layoutInflater.inflate(R.layout.messaging_voice_message_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // This is the same view that bind was called with.
        return this.rootLayout;
    }

    public VoiceMessageViewBinding(ConstraintLayout constraintLayout, SeekBar seekBar, ImageButton imageButton, ImageButton imageButton2, ProgressBar progressBar, TextView textView, ImageButton imageButton3, ImageButton imageButton4) {
        this.rootLayout = constraintLayout;
        this.audioProgress = seekBar;
        this.downloadButton = imageButton;
        this.downloadFailedButton = imageButton2;
        this.downloadProgress = progressBar;
        this.messageData = textView;
        this.pauseButton = imageButton3;
        this.playButton = imageButton4;
    }
}
