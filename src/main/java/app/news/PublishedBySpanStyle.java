package app.news;

import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import app.attachments.ui.TaggedValue;
import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Colours the credited name in a news row's "published by" line (NewsHeaderViewHolder), as
 * ReadMoreSpanStyle colours the latest-articles "read more".
 */
public final class PublishedBySpanStyle implements Function1<TaggedValue, Unit> {
    public final NewsHeaderViewHolder holder;

    public PublishedBySpanStyle(NewsHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(TaggedValue value) {
        int color = ContextCompat.getColor(this.holder.itemView.getContext(), R.color.action_color);
        value.what = new ForegroundColorSpan(color);
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        value.tag = 33;
        return Unit.INSTANCE;
    }
}
