/*
 * Supplies seven small Kotlin functions from one class, each a shared static instance whose fixed
 * kind picks what invoke does. They read a News result's comment count or notification flag,
 * extract a subscription's real target id, or consume an int. Others test that a Result is not an
 * ExceptionResult or scroll a RecyclerView to the top. Kinds 1, 4 and 5 use filterItem for their
 * boolean tests.
 */
package app.news;

import androidx.recyclerview.widget.RecyclerView;

import app.community.ExceptionResult;
import app.community.Result;
import app.model.News;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsItemFilter extends Lambda implements Function1 {
    public static final NewsItemFilter COUNT_SELECTOR;
    public static final NewsItemFilter FLAG_SELECTOR;
    public static final NewsItemFilter INT_CONSUMER;
    public static final NewsItemFilter NOT_ERROR_FILTER;
    public static final NewsItemFilter NOT_PLACEHOLDER_FILTER;
    public static final NewsItemFilter SCROLL_TO_TOP;
    public static final NewsItemFilter TARGET_ID_SELECTOR;
    /**
     * The static block sets values 0 to 6; kinds 0 to 5 have their own invoke cases, and 6 reaches
     * the default branch.
     */
    public final int kind;

    static {
        final int n = 0;
        COUNT_SELECTOR = new NewsItemFilter(n);
        final int n2 = 1;
        FLAG_SELECTOR = new NewsItemFilter(n2);
        final int n3 = 2;
        INT_CONSUMER = new NewsItemFilter(n3);
        final int n4 = 3;
        TARGET_ID_SELECTOR = new NewsItemFilter(n4);
        final int n5 = 4;
        NOT_PLACEHOLDER_FILTER = new NewsItemFilter(n5);
        final int n6 = 5;
        NOT_ERROR_FILTER = new NewsItemFilter(n6);
        final int n7 = 6;
        SCROLL_TO_TOP = new NewsItemFilter(n7);
    }

    public NewsItemFilter(final int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Kind 1 answers whether the held News is subscribed for notifications, and false when there
     * is no News. Any other kind answers true exactly when the Result is not an ExceptionResult.
     */
    public final Boolean filterItem(final Result result) {
        final int kind = this.kind;
        final boolean b = false;
        boolean b2 = false;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(result, "it");
                b2 = b;
                // XOR with true negates the instanceof test.
                if (result instanceof ExceptionResult ^ true) {
                    b2 = true;
                }
                return b2;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(result, "it");
                final News news = (News)result.getValue();
                if (news != null && news.getSubscribedForNotifications()) {
                    b2 = true;
                }
                return b2;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(result, "it");
                b2 = b;
                if (result instanceof ExceptionResult ^ true) {
                    b2 = true;
                }
                return b2;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit a = Unit.INSTANCE;
        final int n = 0;
        final int kind = this.kind;
        switch (kind) {
            // Kinds 4 and 5 both reach filterItem's default branch, so they give the same answer.
            case 5: {
                return this.filterItem((Result)o);
            }
            case 4: {
                return this.filterItem((Result)o);
            }
            case 3: {
                return ((SubscriptionTarget)o).getRealTargetId();
            }
            // Casts the argument to Number, so a non-number throws ClassCastException, and returns
            // Unit.
            case 2: {
                ((Number)o).intValue();
                return a;
            }
            case 1: {
                return this.filterItem((Result)o);
            }
            // An empty Result counts as zero comments; a News with 12 comments yields 12, boxed as
            // an Integer.
            case 0: {
                final Result result = (Result)o;
                Intrinsics.checkNotNullParameter(result, "it");
                final News news = (News)result.getValue();
                int commentCount;
                if (news != null) {
                    commentCount = news.commentCount;
                }
                else {
                    commentCount = n;
                }
                return commentCount;
            }
            // Of the static instances, only kind 6 lands here, and it scrolls the RecyclerView to
            // position 0.
            default: {
                final RecyclerView recyclerView = (RecyclerView)o;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                recyclerView.scrollToPosition(n);
                return a;
            }
        }
    }
}
