/*
 * Binds the language screen layout, whose only view reference is a RecyclerView, and watches no
 * observable data; bind and inflate go through the library by the activity_language layout id.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class LanguageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public LanguageBinding(Object $internalSetter, View rootView,
            RecyclerView recyclerView) {
        // Zero local fields, so no data observers are registered.
        super($internalSetter, rootView, 0);
        this.recyclerView = recyclerView;
    }

    public static LanguageBinding bind(View view) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (LanguageBinding) ViewDataBinding.bind(null, view, R.layout.activity_language);
    }

    /**
     * parent may be null when attachToParent is false; the layout is then inflated without a
     * parent.
     */
    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (LanguageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_language, parent, attachToParent, null);
    }
}
