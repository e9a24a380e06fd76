package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for activity_language; the constructor passes 0 to the super constructor and holds
 * one RecyclerView.
 */
public abstract class LanguageBinding extends i_2 {

    public final RecyclerView recyclerView;

    public LanguageBinding(Object $internalSetter, View rootView,
            RecyclerView recyclerView) {
        super(0, rootView, $internalSetter);
        this.recyclerView = recyclerView;
    }

    public static LanguageBinding bind(View view) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast holds only if the mapper yields a LanguageBinding for activity_language.
        return (LanguageBinding) i_2.N(R.layout.activity_language, view, null);
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (LanguageBinding) i_2.S(inflater,
                R.layout.activity_language, parent, attachToParent, null);
    }
}
