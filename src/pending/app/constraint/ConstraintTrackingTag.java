/*
 * Computes TAG once, when the class is first initialized, by passing a fixed name through
 * LeaveResult.tagWithPrefix, and checks that the result is non-null.
 */
package app.constraint;

import app.intrinsics.KotlinIntrinsics;

import social.share.LeaveResult;

/**
 * Log tag used by the constraint tracking worker.
 *
 */
public abstract class ConstraintTrackingTag {
    public static final String TAG;
    static {
        String tag = LeaveResult.tagWithPrefix("ConstraintTrkngWrkr");
        KotlinIntrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
