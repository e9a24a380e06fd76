/*
 * Holds typed references to the views of the timeline-item creation layout and stores nothing
 * else. Callers get an instance either from a view that is already inflated, through bind(), or by
 * inflating the layout, through inflate(). Both factories go through ViewDataBinding with no
 * binding component and cast the result, so the view must come from activity_create_timeline_item.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

public abstract class ActivityCreateTimelineItemBinding extends ViewDataBinding {
    public final ImageButton cameraButton;
    public final RecyclerView attachmentsRecyclerView;
    public final ImageButton sendButton;
    public final View divider;
    public final RecyclerView mentionsRecyclerView;
    public final NestedScrollView scrollView;
    public final ImageButton closeButton;
    public final EditTextWithCommitContent messageInput;
    /** The message input under the name the create-post screen reads it by. */
    public final EditTextWithCommitContent postText;
    public final Toolbar toolbar;

    public ActivityCreateTimelineItemBinding(Object obj, View view, ImageButton cameraButton, RecyclerView attachmentsRecyclerView, ImageButton sendButton, View divider, RecyclerView mentionsRecyclerView, NestedScrollView scrollView, ImageButton closeButton, EditTextWithCommitContent messageInput, Toolbar toolbar) {
        // Zero local observable fields: this binding registers no LiveData or observable objects
        // of its own.
        super(obj, view, 0);
        this.cameraButton = cameraButton;
        this.attachmentsRecyclerView = attachmentsRecyclerView;
        this.sendButton = sendButton;
        this.divider = divider;
        this.mentionsRecyclerView = mentionsRecyclerView;
        this.scrollView = scrollView;
        this.closeButton = closeButton;
        this.messageInput = messageInput;
        // Both fields hold the same object, so anything done through postText or messageInput acts
        // on one view.
        this.postText = messageInput;
        this.toolbar = toolbar;
    }

    public static ActivityCreateTimelineItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Returns the binding for this view and layout id; the cast assumes the view was inflated
        // from activity_create_timeline_item.
        return (ActivityCreateTimelineItemBinding) ViewDataBinding.bind(null, view, R.layout.activity_create_timeline_item);
    }

    public static ActivityCreateTimelineItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates the layout, adds it to viewGroup only when attachToParent is true, and returns
        // the binding created for its root.
        return (ActivityCreateTimelineItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_timeline_item, viewGroup, attachToParent, null);
    }
}
