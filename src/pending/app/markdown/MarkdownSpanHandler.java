package app.markdown;

import android.content.Context;

import oq.q_2;

import spans.StyledSpan;

import text.DelimiterMatch;

/**
 * One handler class serves three span types, chosen by kind: 0 for ao.d_2, 1 for ao.a_2, and any
 * other value for StyledSpan. The same kind selects the branch in a, b and c, so these three
 * methods must stay in step.
 */
public final class MarkdownSpanHandler extends bo.a_2 {
    public final int kind;
    public final Object payload;

    public MarkdownSpanHandler(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // bo.a_2
    public final void a(bo.c_2 builder) {
        // The payload is cast to yn.e_2 for kinds 0 and 1 and to Context otherwise, so a
        // mismatched payload fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                q_2.checkNotNullParameter(builder, "builder");
                builder.b(ao.d_2.class, new MoreOptionsCallback((yn.e_2) this.payload, 0));
                return;
            case 1:
                q_2.checkNotNullParameter(builder, "builder");
                builder.b(ao.a_2.class, new MoreOptionsCallback((yn.e_2) this.payload, 1));
                return;
            default:
                q_2.checkNotNullParameter(builder, "builder");
                builder.b(StyledSpan.class, new MoreOptionsCallback((Context) this.payload, 2));
                return;
        }
    }

    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    @Override // bo.a_2
    public final void b(yl.a_2 persistedSpans, bo.f_2 editable, String str, Object obj, int i, int i2) {
        switch (this.kind) {
            case 0:
                ao.d_2 span = (ao.d_2) obj;
                q_2.checkNotNullParameter(persistedSpans, "persistedSpans");
                q_2.checkNotNullParameter(editable, "editable");
                q_2.checkNotNullParameter(str, "input");
                q_2.checkNotNullParameter(span, "span");
                // Only the first backtick pair at or after i is used, and the span covers both
                // backticks. For example, input "a `b` c" with i=0 finds 2 and 4 and spans [2,5).
                // With no closing backtick, no span is set.
                int indexOf = str.indexOf("`", i);
                DelimiterMatch match = null;
                if (indexOf > -1) {
                    int indexOf2 = str.indexOf("`", indexOf + 1);
                    if (indexOf2 > -1) {
                        match = new DelimiterMatch("`", indexOf, indexOf2 + 1, 3);
                    }
                }
                if (match != null) {
                    editable.setSpan(persistedSpans.g(ao.d_2.class), match.start, match.end, 33);
                    return;
                }
                return;
            case 1:
                ao.a_2 quoteSpan = (ao.a_2) obj;
                q_2.checkNotNullParameter(persistedSpans, "persistedSpans");
                q_2.checkNotNullParameter(editable, "editable");
                q_2.checkNotNullParameter(str, "input");
                q_2.checkNotNullParameter(quoteSpan, "span");
                // Here i2 acts as a length, so the end is i+i2. The default branch below treats i2
                // as an absolute end instead.
                editable.setSpan(persistedSpans.g(ao.a_2.class), i, i2 + i, 33);
                return;
            default:
                StyledSpan styledSpan = (StyledSpan) obj;
                q_2.checkNotNullParameter(persistedSpans, "persistedSpans");
                q_2.checkNotNullParameter(editable, "editable");
                q_2.checkNotNullParameter(str, "input");
                q_2.checkNotNullParameter(styledSpan, "span");
                editable.setSpan(persistedSpans.g(StyledSpan.class), i, i2, 33);
                return;
        }
    }

    /**
     * Returns the span class this handler is for, and must agree with the class registered in a.
     */
    public final Class c() {
        switch (this.kind) {
            case 0:
                return ao.d_2.class;
            case 1:
                return ao.a_2.class;
            default:
                return StyledSpan.class;
        }
    }
}
