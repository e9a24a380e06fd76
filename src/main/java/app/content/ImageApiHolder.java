/*
 * Keeps an image URL resolver and the API interface together, both checked for null when it is
 * built.
 */
package app.content;

import app.image.BaseUrlResolver;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.jvm.internal.Intrinsics;

public final class ImageApiHolder {
    public final BaseUrlResolver formatter;
    public final CoyoApiInterface editBlogApi;

    public ImageApiHolder(BaseUrlResolver baseUrlResolver, CoyoApiInterface coyoApiInterface) {
        Intrinsics.checkNotNullParameter(baseUrlResolver, "imageUrlFormatter");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "apiInterface");
        this.formatter = baseUrlResolver;
        this.editBlogApi = coyoApiInterface;
    }
}
