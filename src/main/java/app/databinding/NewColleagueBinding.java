/*
 * Holds a new-colleague list item: an included avatar binding and the colleague's name text. The
 * static methods create the binding for adapter_item_new_colleague from an existing view or by
 * inflating one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class NewColleagueBinding extends ViewDataBinding {
    /**
     * This included binding is the one observed local field passed to super.
     */
    public final ViewAvatarBinding colleagueInclude;
    public final TextView colleagueNameText;

    public NewColleagueBinding(Object _defaultComponent, View _root
            , ViewAvatarBinding colleagueInclude
            , TextView colleagueNameText
    ) {
        // 1 observed field, matching the single included binding.
        super(_defaultComponent, _root, 1);
        this.colleagueInclude = colleagueInclude;
        this.colleagueNameText = colleagueNameText;
    }

    public static NewColleagueBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast requires a view inflated from the new-colleague layout.
        return (NewColleagueBinding) ViewDataBinding.bind(null, _view, R.layout.adapter_item_new_colleague);
    }

    public static NewColleagueBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no component; attachToRoot decides whether _root receives the view.
        return (NewColleagueBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.adapter_item_new_colleague, _root, attachToRoot, null);
    }
}
