/*
 * Two shared Function1 instances over FileDetails. unitMapper ignores its argument and returns
 * Unit. listItemMapper wraps each FileDetails in a FileUIListItem.
 */
package documents;

import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileDetailsMapper extends Lambda implements Function1 {

    public static final FileDetailsMapper unitMapper = new FileDetailsMapper(0);
    public static final FileDetailsMapper listItemMapper = new FileDetailsMapper(1);

    public final int kind;

    public FileDetailsMapper(int i) {
        // Passes arity 1 to Lambda, matching Function1.
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                // This branch neither checks nor uses its argument, so even null yields Unit.
                FileDetails fileDetails = (FileDetails) obj;
                return obj2;
            default:
                // A null argument fails this check, and a non-FileDetails argument fails the cast
                // with ClassCastException.
                Intrinsics.checkNotNullParameter((FileDetails) obj, "it");
                return new FileUIListItem((FileDetails) obj);
        }
    }
}
