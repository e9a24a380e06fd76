/*
 * A single Function1 class whose mode, fixed at construction, selects the mapping; the five shared
 * instances cover modes 0 to 4. Mode 0 takes a CommunityItemResponse, throws if it is null, and
 * returns its id. Every other mode casts the input to Boolean and returns it unchanged, so a null
 * passes through and a non-Boolean throws ClassCastException.
 */
package app.community;

import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseMapper extends Lambda implements Function1 {
    public final int mode;
    public static final ResponseMapper idMapper = new ResponseMapper(0);
    public static final ResponseMapper trueMapper = new ResponseMapper(1);
    public static final ResponseMapper falseMapper = new ResponseMapper(2);
    public static final ResponseMapper likedMapper = new ResponseMapper(3);
    public static final ResponseMapper defaultMapper = new ResponseMapper(4);

    public ResponseMapper(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                CommunityItemResponse response = (CommunityItemResponse) value;
                Intrinsics.checkNotNullParameter(response, "it");
                return response.getId();
            case 1:
                return (Boolean) value;
            case 2:
                return (Boolean) value;
            case 3:
                return (Boolean) value;
            // Any mode other than 0 to 3 takes this path, including values above 4.
            default:
                return (Boolean) value;
        }
    }
}
