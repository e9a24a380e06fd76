/*
 * Declares the views of the blog article widget layout as fields and leaves the choice of concrete
 * binding to the data binding library. bind and inflate both pass
 * R.layout.adapter_item_widget_blog_article with a null component and cast the result to this
 * type. The concrete binding supplies the views through the constructor, which forwards a local
 * field count of 1 to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class BlogArticleWidgetBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final ConstraintLayout container;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView dateText;
    public final MaterialTextView authorText;
    public final MaterialTextView excerptText;
    public final MaterialTextView tagText;
    public final ConstraintLayout footer;
    public final MaterialTextView readMoreText;
    public LiveData mLifecycleOwner;

    /**
     * Views are matched by position, not by name. The first MaterialTextView becomes titleText,
     * the third dateText and the seventh readMoreText; likewise the first ConstraintLayout becomes
     * container and the second footer. Callers must pass them in exactly this order.
     */
    public BlogArticleWidgetBinding(Object bindingComponent, View view, AppCompatImageView imageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, ConstraintLayout constraintLayout2, MaterialTextView materialTextView7) {
        // The 1 reserves one observable field slot in ViewDataBinding for change tracking.
        super(bindingComponent, view, 1);
        this.thumbnail = imageView;
        this.container = constraintLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.dateText = materialTextView3;
        this.authorText = materialTextView4;
        this.excerptText = materialTextView5;
        this.tagText = materialTextView6;
        this.footer = constraintLayout2;
        this.readMoreText = materialTextView7;
    }

    public static BlogArticleWidgetBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // No custom component is passed. The cast holds only if the binding registered for this
        // layout id is a BlogArticleWidgetBinding.
        return (BlogArticleWidgetBinding)ViewDataBinding.bind(
                null,
                view,
                R.layout.adapter_item_widget_blog_article);
    }

    public static BlogArticleWidgetBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates the layout, attaches it to viewGroup only when attachToParent is true, and
        // returns the binding for its root.
        return (BlogArticleWidgetBinding)ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.adapter_item_widget_blog_article,
                viewGroup,
                attachToParent,
                null);
    }
}
