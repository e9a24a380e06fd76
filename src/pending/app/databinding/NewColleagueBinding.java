package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

public abstract class NewColleagueBinding extends i_2 {
    public final ViewAvatarBinding colleagueInclude;
    public final TextView colleagueNameText;

    public NewColleagueBinding(Object _defaultComponent, View _root
            , ViewAvatarBinding colleagueInclude
            , TextView colleagueNameText
    ) {
        // One observed local field is reserved for the nested avatar binding.
        super(1, _root, _defaultComponent);
        this.colleagueInclude = colleagueInclude;
        this.colleagueNameText = colleagueNameText;
    }

    /**
     * Binds an existing new colleague item; the avatar include is resolved with the root.
     */
    public static NewColleagueBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (NewColleagueBinding) N(R.layout.adapter_item_new_colleague, _view, null);
    }

    /**
     * Inflates the new colleague item layout; attachToRoot decides whether it joins the root.
     */
    public static NewColleagueBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (NewColleagueBinding) S(_inflater, R.layout.adapter_item_new_colleague, _root, attachToRoot, null);
    }
}
