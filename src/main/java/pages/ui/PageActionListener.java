/*
 * A single-method callback that receives the Page an action applies to.
 */
package pages.ui;

import com.quaranix.messenger.android.io.persistence.data.Page;

public interface PageActionListener {
    void onPageAction(Page page);
}
