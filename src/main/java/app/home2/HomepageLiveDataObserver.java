/*
 * Callback that writes each received string into the view model's contentSource. One observe
 * coroutine registers it with type 0 and the other with type 1, and both types write the value
 * unchanged.
 */
package app.home2;

import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomepageLiveDataObserver extends Lambda implements Function1 {

    public final HomepageViewModel model;

    public final int type;

    public HomepageLiveDataObserver(HomepageViewModel homepageViewModel, int type) {
        super(1);
        this.model = homepageViewModel;
        this.type = type;
    }

    @Override
    // Function1
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                model.contentSource.setValue((String) obj);
                return Unit.INSTANCE;
            default:
                model.contentSource.setValue((String) obj);
                return Unit.INSTANCE;
        }
    }
}
