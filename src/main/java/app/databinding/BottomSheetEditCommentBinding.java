/*
 * Binds the bottom_sheet_edit_comment layout to three LinearLayout fields and offers static
 * inflate and bind factories. Both factories delegate to ViewDataBinding, which picks the concrete
 * binding for the layout id, and that binding passes its views into this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class BottomSheetEditCommentBinding extends ViewDataBinding {
    public final LinearLayout actionBar;
    public final LinearLayout editorContainer;
    public final LinearLayout textBlock;

    /**
     * Arguments arrive in the order editorContainer, actionBar, textBlock, which differs from the
     * field order, so callers must match this signature rather than the declarations.
     */
    public BottomSheetEditCommentBinding(Object _bindingComponent, View _root, LinearLayout editorContainer, LinearLayout actionBar, LinearLayout textBlock) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.editorContainer = editorContainer;
        this.actionBar = actionBar;
        this.textBlock = textBlock;
    }

    public static BottomSheetEditCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BottomSheetEditCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_edit_comment, root, attachToRoot, null);
    }

    public static BottomSheetEditCommentBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BottomSheetEditCommentBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_edit_comment);
    }
}
