/*
 * Gives TextWatcher empty before and after callbacks and leaves onTextChanged abstract, so each
 * subclass must supply it.
 */
package contactdetails;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class BaseTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
