/*
 * Abstract binding for activity_file_details, holding its app bar, fragment container and scroll
 * view. inflate and bind obtain an instance through the data binding mapper and cast it, so the
 * mapper must return a subclass of this type for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FileDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final NestedScrollView scrollView;

    public FileDetailsBinding(Object _bindingComponent,  View _root
        , NestedScrollView scrollView
        , FrameLayout fragmentContainer
        , AppBarLayout appBar
    ) {
        // Reserves zero local fields, so no observable data is tracked at this level.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.fragmentContainer = fragmentContainer;
        this.appBar = appBar;
    }

  public static FileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the layout is inflated but not added to root, and root only supplies
    // layout parameters.
    return (FileDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_details, root, attachToRoot, null);
  }

  public static FileDetailsBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Expects a view already inflated from activity_file_details; the layout id tells the mapper
    // which binding to build.
    return (FileDetailsBinding) ViewDataBinding.bind(null, view, R.layout.activity_file_details);
  }
}
