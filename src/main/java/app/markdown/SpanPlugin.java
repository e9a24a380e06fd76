/*
 * Markwon editor handler for one inline style, fixed by its code: 0 for strikethrough, 1 for
 * strong emphasis, any other value for emphasis. configurePersistedSpans registers a factory for
 * the style's span class, and markdownSpanType reports that same class. handleMarkdownSpan then
 * uses persistedSpans.get on that class to place a reused span over the matching delimited range.
 * All three methods switch on the same code, so adding a style means extending every switch
 * together.
 */
package app.markdown;

import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import android.text.Editable;
import io.noties.markwon.editor.AbstractEditHandler;

import io.noties.markwon.editor.PersistedSpans;

import io.noties.markwon.editor.MarkwonEditorUtils;

import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.StrongEmphasisSpan;


public final class SpanPlugin extends AbstractEditHandler {

    public final int type;

    public SpanPlugin(int i) {
        this.type = i;
    }

    @Override
    public final void configurePersistedSpans(PersistedSpans.Builder builder) {
        switch (type) {
            case 0:
                // The factory code matches this handler's code, so the registered class is the one
                // markdownSpanType returns and handleMarkdownSpan requests.
                builder.persistSpan(StrikethroughSpan.class, new SpanFactory(0));
                break;
            case 1:
                builder.persistSpan(StrongEmphasisSpan.class, new SpanFactory(1));
                break;
            default:
                builder.persistSpan(EmphasisSpan.class, new SpanFactory(2));
                break;
        }
    }

    public final Class markdownSpanType() {
        switch (type) {
            case 0:
                return StrikethroughSpan.class;
            case 1:
                return StrongEmphasisSpan.class;
            default:
                return EmphasisSpan.class;
        }
    }

    @Override
    public final void handleMarkdownSpan(
            PersistedSpans persistedSpans,
            Editable editable,
            String input,
            Object span,
            int selectionStart,
            int selectionEnd) {

        switch (type) {
            case 1: {
                StrongEmphasisSpan strongSpan = (StrongEmphasisSpan) span;

                // findDelimited searches from selectionStart for text wrapped in either "**" or
                // "__"; when it returns null, no span is applied.
                MarkwonEditorUtils.Match strongRange = MarkwonEditorUtils.findDelimited(input, selectionStart, "**", "__");
                if (strongRange != null) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge outside the
                    // span.
                    editable.setSpan(
                            persistedSpans.get(StrongEmphasisSpan.class),
                            strongRange.start(),
                            strongRange.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                break;
            }
            case 0: {
                StrikethroughSpan strikethroughSpan = (StrikethroughSpan) span;

                // Strikethrough first finds the opening "~~" and checks that a second one follows.
                // For example, "a ~~b~~" with selectionStart 0 gives start 2, and the search from
                // 4 finds 5, so findDelimited runs from 2.
                int start = input.indexOf("~~", selectionStart);
                int end;
                MarkwonEditorUtils.Match strikethroughRange;
                if (start > -1 && (end = input.indexOf("~~", start + 2)) > -1) {
                    strikethroughRange = MarkwonEditorUtils.findDelimited(input, start, "~~");
                } else {
                    // With no opening "~~", or no closing one after it, no range is found and no
                    // span is set.
                    strikethroughRange = null;
                }
                if (strikethroughRange != null) {
                    editable.setSpan(
                            persistedSpans.get(StrikethroughSpan.class),
                            strikethroughRange.start(),
                            strikethroughRange.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                break;
            }
            default: {

                EmphasisSpan emphasisSpan = (EmphasisSpan) span;

                // Single "*" or "_" delimiters are searched from selectionStart, as strong
                // emphasis does with doubled ones.
                MarkwonEditorUtils.Match emphasisRange = MarkwonEditorUtils.findDelimited(input, selectionStart, "*", "_");
                if (emphasisRange != null) {
                    editable.setSpan(
                            persistedSpans.get(EmphasisSpan.class),
                            emphasisRange.start(),
                            emphasisRange.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                break;
            }
        }

    }

}
