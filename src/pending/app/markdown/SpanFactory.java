package app.markdown;

import android.text.style.StrikethroughSpan;

import editing.SpanCreator;

import styles.EmphasisSpan;
import styles.StrongSpan;

/**
 * Code 0 creates strikethrough, 1 strong, and any other value emphasis, matching SpanPlugin's
 * codes.
 */
public final class SpanFactory implements SpanCreator {

    public final int type;

    public SpanFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        switch (type) {
            case 0:
                return new StrikethroughSpan();
            case 1:
                return new StrongSpan();
            default:
                return new EmphasisSpan();
        }
    }

}
