/*
 * Feeds a RecyclerView one card for each name in FeedbackReminderWorker.CARD_FILE_NAMES. The
 * constructor builds the card list once, so the count and order of cards follow that list.
 * onCreateViewHolder inflates a card layout and gives the holder the adapter's loader, directory
 * and click listener. onBindViewHolder then loads the card's image from cacheDir/imageFileName,
 * center-cropped with rounded corners, and attaches a click listener tied to that card.
 */
package app.feedback.cards;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity;
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;

import app.databinding.FeedbackCardBinding;

import com.bumptech.glide.load.Transformation;

import feature.image.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.text.StringsKt;
import app.image.JsonMapConverter;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.RequestBuilder;


public final class FeedbackCardAdapter extends Adapter {
    @NotNull
    public final ImageLoader imageLoader;
    @NotNull
    public final String cacheDir;
    @NotNull
    public final FeedbackCardClickListener feedbackCardClickListener;
    @NotNull
    public final ArrayList feedbackCards;

    /**
     * The activity is stored in a FeedbackCardClickListener field, so it must implement that
     * interface.
     */
    public FeedbackCardAdapter(@NotNull ImageLoader imageLoader, @NotNull String cacheDir, @NotNull FeedbackCultureCardsActivity feedbackCardClickListener) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(feedbackCardClickListener, "feedbackCardClickListener");
        this.imageLoader = imageLoader;
        this.cacheDir = cacheDir;
        this.feedbackCardClickListener = feedbackCardClickListener;
        Iterable collectionSizeOrDefault = FeedbackReminderWorker.CARD_FILE_NAMES;
        // collectionSizeOrDefault returns the collection's size when it is known and 10 otherwise;
        // it only sets the starting capacity.
        ArrayList<FeedbackCard> feedbackCards2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectionSizeOrDefault, 10));
        Iterator it = collectionSizeOrDefault.iterator();
        while (it.hasNext()) {
            String fileName = (String) it.next();
            // Derives the title: "teamwork.jpg" loses its suffix to give "teamwork", and
            // capitalize turns that into "Teamwork". A name without ".jpg" keeps its full text.
            String title = StringsKt.removeSuffix(fileName, ".jpg");
            // Locale.US makes the capitalization the same whatever the device locale is.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String title2 = StringsKt.capitalize(title, locale);
            feedbackCards2.add(new FeedbackCard(title2, fileName));
        }
        this.feedbackCards = feedbackCards2;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackCards.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        FeedbackCardViewHolder holder = (FeedbackCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes positions from 0 to getItemCount() - 1, which are valid indexes into
        // feedbackCards.
        FeedbackCard feedbackCard = (FeedbackCard) this.feedbackCards.get(position);
        Intrinsics.checkNotNullParameter(feedbackCard, "feedbackCard");
        // The directory and file name are joined with "/", so cacheDir is expected without a
        // trailing slash.
        String imagePath = holder.cacheDir + "/" + feedbackCard.imageFileName;
        RequestBuilder request = holder.imageLoader.loadLocalFile(imagePath);
        // Glide applies the transformations in order: it crops first, then rounds the corners of
        // the cropped image.
        Transformation[] transformations = new Transformation[2];
        transformations[0] = new CenterCrop();
        Object ignored = RoundedCorners.class;
        FeedbackCardBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The 16dp radius is converted to pixels with the card's own context, so it scales with
        // screen density.
        int radius = JsonMapConverter.dpToPx(context, 16);
        transformations[1] = new RoundedCorners(radius);
        ((RequestBuilder) request.transform(transformations)).into(binding.feedbackImage);
        // A new listener is created on every bind, so after a holder is recycled, clicks refer to
        // the card now shown rather than an earlier one.
        FeedbackCardShareListener clickListener = new FeedbackCardShareListener(holder, feedbackCard);
        binding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FeedbackCardBinding binding = FeedbackCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FeedbackCardViewHolder(binding, this.imageLoader, this.cacheDir, this.feedbackCardClickListener);
    }
}
