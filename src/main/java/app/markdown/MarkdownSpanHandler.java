/*
 * Markwon editor handler for one of three span types, picked by kind: 0 is inline code, 1 is block
 * quotes, and any other value is ContextBlockSpan. configurePersistedSpans registers a factory for
 * that type. The factory is built from payload, read as a MarkwonTheme for kinds 0 and 1 and as a
 * Context otherwise, so the payload must match the kind or the cast fails. handleMarkdownSpan then
 * applies a span obtained from the persisted spans to the edited text. markdownSpanType reports
 * which span class this handler covers.
 */
package app.markdown;

import android.content.Context;
import android.text.Editable;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.editor.AbstractEditHandler;
import io.noties.markwon.editor.MarkwonEditorUtils;
import io.noties.markwon.editor.PersistedSpans;

import kotlin.jvm.internal.Intrinsics;

import spans.ContextBlockSpan;


public final class MarkdownSpanHandler extends AbstractEditHandler {
    public final int kind;
    public final Object payload;

    public MarkdownSpanHandler(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // bo.a_2
    public final void configurePersistedSpans(PersistedSpans.Builder builder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.persistSpan(CodeSpan.class, new ThemedFactory((MarkwonTheme) this.payload, 0));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(builder, "builder");
                builder.persistSpan(BlockQuoteSpan.class, new ThemedFactory((MarkwonTheme) this.payload, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "builder");
                // Kinds 2 and above read payload as a Context, so a MarkwonTheme payload fails the
                // cast here.
                builder.persistSpan(ContextBlockSpan.class, new ThemedFactory((Context) this.payload, 2));
                return;
        }
    }

    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    @Override // bo.a_2
    public final void handleMarkdownSpan(PersistedSpans persistedSpans, Editable editable, String str, Object obj, int i, int i2) {
        switch (this.kind) {
            case 0:
                // The span argument is only null-checked. The span actually applied comes from
                // persistedSpans, not from obj.
                CodeSpan span = (CodeSpan) obj;
                Intrinsics.checkNotNullParameter(persistedSpans, "persistedSpans");
                Intrinsics.checkNotNullParameter(editable, "editable");
                Intrinsics.checkNotNullParameter(str, "input");
                Intrinsics.checkNotNullParameter(span, "span");
                // The code looks for an opening backtick at or after i and a closing one after it.
                // findDelimited is called only when both exist, so a lone backtick applies no
                // span. For example, in "a `b` c" with i=0 the backticks are found at 2 and 4.
                int indexOf = str.indexOf("`", i);
                MarkwonEditorUtils.Match match = null;
                if (indexOf > -1) {
                    int indexOf2 = str.indexOf("`", indexOf + 1);
                    if (indexOf2 > -1) {
                        match = MarkwonEditorUtils.findDelimited(str, i, "`");
                    }
                }
                if (match != null) {
                    // The span covers match.start() to match.end() as found by findDelimited, with
                    // those input offsets applied directly to the editable; a null match leaves
                    // the text unchanged.
                    editable.setSpan(persistedSpans.get(CodeSpan.class), match.start(), match.end(), 33);
                    return;
                }
                return;
            case 1:
                BlockQuoteSpan quoteSpan = (BlockQuoteSpan) obj;
                Intrinsics.checkNotNullParameter(persistedSpans, "persistedSpans");
                Intrinsics.checkNotNullParameter(editable, "editable");
                Intrinsics.checkNotNullParameter(str, "input");
                Intrinsics.checkNotNullParameter(quoteSpan, "span");
                // Here i2 acts as a length, so the end is i+i2. The default branch below treats i2
                // the same way.
                editable.setSpan(persistedSpans.get(BlockQuoteSpan.class), i, i2 + i, 33);
                return;
            default:
                ContextBlockSpan styledSpan = (ContextBlockSpan) obj;
                Intrinsics.checkNotNullParameter(persistedSpans, "persistedSpans");
                Intrinsics.checkNotNullParameter(editable, "editable");
                Intrinsics.checkNotNullParameter(str, "input");
                Intrinsics.checkNotNullParameter(styledSpan, "span");
                editable.setSpan(persistedSpans.get(ContextBlockSpan.class), i, i2 + i, 33);
                return;
        }
    }

    /**
     * Returns the span class this handler is matched against. It is the same class that
     * configurePersistedSpans registers for the same kind.
     */
    public final Class markdownSpanType() {
        switch (this.kind) {
            case 0:
                return CodeSpan.class;
            case 1:
                return BlockQuoteSpan.class;
            default:
                return ContextBlockSpan.class;
        }
    }
}
