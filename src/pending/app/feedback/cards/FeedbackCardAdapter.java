package app.feedback.cards;

import a8.y0_2;
import a8.y1_2;


import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import aq.e0_2;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity;
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;

import app.databinding.FeedbackCardBinding;

import fa.o_2;

import feature.image.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import jt.b0_2;
import jt.f0_2;

import kotlin.jvm.internal.Intrinsics;

import oa.i_2;
import oa.y_2;

import org.jetbrains.annotations.NotNull;

import util.DisplayUtils;

import va.a_2;

/**
 * Shows one card per entry in the worker's card file list, in that list's order.
 */
public final class FeedbackCardAdapter extends y0_2 {
    @NotNull
    public final ImageLoader imageLoader;
    @NotNull
    public final String cacheDir;
    @NotNull
    public final FeedbackCardClickListener feedbackCardClickListener;
    @NotNull
    public final ArrayList feedbackCards;

    public FeedbackCardAdapter(@NotNull ImageLoader imageLoader, @NotNull String cacheDir, @NotNull FeedbackCultureCardsActivity feedbackCardClickListener) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(feedbackCardClickListener, "feedbackCardClickListener");
        this.imageLoader = imageLoader;
        this.cacheDir = cacheDir;
        this.feedbackCardClickListener = feedbackCardClickListener;
        // Titles are derived from file names, so the worker's list is the only source of cards.
        Iterable collectionSizeOrDefault = FeedbackReminderWorker.CARD_FILE_NAMES;
        ArrayList<FeedbackCard> feedbackCards2 = new ArrayList(e0_2.collectionSizeOrDefault(collectionSizeOrDefault, 10));
        Iterator it = collectionSizeOrDefault.iterator();
        while (it.hasNext()) {
            String fileName = (String) it.next();
            // Example: "teamwork.jpg" gives "teamwork", then "Teamwork" below; names without
            // ".jpg" keep their full text.
            String title = f0_2.removeSuffix(fileName, ".jpg");
            // A fixed locale keeps capitalization the same on every device language.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String title2 = b0_2.capitalize(title, locale);
            feedbackCards2.add(new FeedbackCard(title2, fileName));
        }
        this.feedbackCards = feedbackCards2;
    }

    @Override
    public final int e() {
        return this.feedbackCards.size();
    }

    @Override
    public final void n(y1_2 viewHolder, int position) {
        FeedbackCardViewHolder holder = (FeedbackCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FeedbackCard feedbackCard = (FeedbackCard) this.feedbackCards.get(position);
        Intrinsics.checkNotNullParameter(feedbackCard, "feedbackCard");
        // Images are read from the cache directory where the worker stores downloaded card files.
        String imagePath = holder.cacheDir + "/" + feedbackCard.imageFileName;
        a_2 request = holder.imageLoader.load(imagePath);
        o_2[] transformations = new o_2[2];
        transformations[0] = new i_2();
        Object ignored = y_2.c;
        FeedbackCardBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Corner radius of 16 dp scales with screen density.
        int radius = DisplayUtils.dpToPx(context, 16);
        transformations[1] = new y_2(radius);
        ((com.bumptech.glide.j_2) request.G(transformations)).M(binding.image);
        // The listener is replaced on every bind so a recycled view always reports its current
        // card.
        FeedbackCardShareListener clickListener = new FeedbackCardShareListener(holder, feedbackCard);
        binding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    public final y1_2 o(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself.
        FeedbackCardBinding binding = FeedbackCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FeedbackCardViewHolder(binding, this.imageLoader, this.cacheDir, this.feedbackCardClickListener);
    }
}
