/*
 * Maps a Result that holds FileDetails to its comment count as a one-argument function; callers
 * share the single INSTANCE.
 */
package app.fileDetails.support;

import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import app.community.Result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CommentCountMapper extends Lambda implements Function1 {
    public static final CommentCountMapper INSTANCE = new CommentCountMapper(1);

    public CommentCountMapper(int arity) {
        super(arity);
    }

    public Object invoke(Object arg) {
        Result result = (Result)arg;
        Intrinsics.checkNotNullParameter(result, "it");
        // Starts at 0, which is returned when the result has no details or the details have no
        // count. For example, a null value gives 0 and a count of 7 gives 7.
        int count = 0;
        FileDetails details = (FileDetails)result.getValue();
        if (details != null) {
            Integer commentCount = details.getCommentCount();
            if (commentCount != null) {
                int value;
                value = commentCount;
                count = value;
            }
        }
        return count;
    }
}
