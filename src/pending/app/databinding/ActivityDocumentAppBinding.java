package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding with no observed variables, hence the zero passed to the superclass.
 */
public abstract class ActivityDocumentAppBinding extends i_2 {

    public final Toolbar toolbar;

    public ActivityDocumentAppBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.toolbar = toolbar;
    }

    /**
     * The mapper local is read but unused; the layout id selects which binding the base inflater
     * builds.
     */
    public static ActivityDocumentAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDocumentAppBinding) i_2.S(inflater, R.layout.activity_document_app, root, attachToRoot, null);
    }

    /**
     * Binds an already inflated view; the cast fails if the view came from a different layout.
     */
    public static ActivityDocumentAppBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDocumentAppBinding) i_2.N(R.layout.activity_document_app, view, null);
    }
}
