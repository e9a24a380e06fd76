/*
 * Handles a choice in a list dialog. The chosen label from optionKeys becomes the input field's
 * text, the matching entry of optionValues becomes its tag, and then the dialog is dismissed.
 */
package contactdetails;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final TextInputLayout inputLayout;
    public final List optionValues;
    public final String[] optionKeys;

    public OptionClickListener(TextInputLayout inputLayout, String[] optionKeys, List optionValues) {
        this.inputLayout = inputLayout;
        this.optionKeys = optionKeys;
        this.optionValues = optionValues;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        TextInputLayout textInput = this.inputLayout;
        String[] optionKeys = this.optionKeys;
        TextView editText = textInput.getEditText();
        if (editText != null) {
            // position must be a valid index into optionKeys, and into optionValues when that list
            // is not null, or indexing throws.
            editText.setText(optionKeys[position]);
        }
        View editText2 = textInput.getEditText();
        if (editText2 != null) {
            List list = this.optionValues;
            // Example: keys {Home, Work} and values {h, w} with position 1 give text Work and tag
            // w; a null list or a null entry stores an empty tag.
            String tag = list != null ? (String) list.get(position) : null;
            editText2.setTag(tag != null ? tag : "");
        }
        dialog.dismiss();
    }
}
