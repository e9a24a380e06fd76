/*
 * Holds two one-argument functions, chosen by kind. Kind 0 accepts a string and discards it,
 * returning Unit, while kind 1 reports whether an ImageSource lacks a download URL.
 */
package app.ui.screens;

import com.quaranix.messenger.android.io.persistence.data.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSourceEmptyCheck extends Lambda implements Function1 {
    public static final ImageSourceEmptyCheck IGNORE_LOG;
    public static final ImageSourceEmptyCheck HAS_NO_URL;
    public final int kind;

    static {
        IGNORE_LOG = new ImageSourceEmptyCheck(0);
        HAS_NO_URL = new ImageSourceEmptyCheck(1);
    }

    public ImageSourceEmptyCheck(int i) {
        super(1);
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Only the not-null check runs; the string is not otherwise read.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            default:
                ImageSource imageSource = (ImageSource) obj;
                Intrinsics.checkNotNullParameter(imageSource, "it");
                String str = imageSource.getDownloadUrl();
                // A null URL and a URL of length 0 both count as missing and give true; any other
                // string gives false.
                return Boolean.valueOf(str == null || str.length() == 0);
        }
    }
}
