/*
 * One-argument action bound to a ContactsPagedSource; the argument must be Unit or the cast
 * throws. Id 0 emits the source on the shared refreshSubject, whose subscriber invalidates it, and
 * any other id posts false to its loadingState. The result is always Unit.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateAction extends Lambda implements Function1 {
    public final int $r8$classId;
    public final ContactsPagedSource this$0;

    public UpdateAction(ContactsPagedSource contactsPagedSource, int i4) {
        super(1);
        this.$r8$classId = i4;
        this.this$0 = contactsPagedSource;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContactsPagedSource contactsPagedSource = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                Unit unit2 = (Unit) obj;
                ContactsPagedSource.refreshSubject.onNext(contactsPagedSource);
                return unit;
            default:
                Unit unit3 = (Unit) obj;
                contactsPagedSource.loadingState.postValue(Boolean.FALSE);
                return unit;
        }
    }
}
