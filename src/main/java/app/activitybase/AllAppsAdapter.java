/*
 * Feeds a RecyclerView from one list of app entries, which submitList replaces as a whole.
 * onCreateViewHolder inflates an item binding tied to the parent's lifecycle owner and gives the
 * click handler to each holder. onBindViewHolder then fills that binding with the entry's name, an
 * icon chosen by key, a favourite marker and a background shaped by the entry's place in its
 * group. Groups are inferred only from neighbouring entries, so entries of the same group must
 * already sit next to each other in the list.
 */
package app.activitybase;

import androidx.core.content.ContextCompat;
import android.view.ViewGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel;
import com.quaranix.messenger.android.io.model.receive.AppResponse;

import app.databinding.ItemAppBinding;
import app.databinding.ItemAppBindingImpl;


import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.attachments.ui.ViewExtensionsKt;

import app.community.FeedDataSource;

public final class AllAppsAdapter extends RecyclerView.Adapter {

    /**
     * Handed to every view holder at creation; the adapter itself never calls it.
     */
    public final AppClickHandler clickHandler;
    public final FeedDataSource translationsRepository;
    /**
     * Backing list in display order; binding casts each element to AppResponse, so only such
     * objects may be put here.
     */
    public final ArrayList apps;

    public AllAppsAdapter(
        AllAppsFragment appClickHandler,
        FeedDataSource translationsRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(appClickHandler, "appClickHandler");
        Intrinsics.checkNotNullParameter(
            translationsRepository,
            "translationsRepository"
        );
        clickHandler = appClickHandler;
        this.translationsRepository = translationsRepository;
        apps = new ArrayList();
    }

		@Override
		public final int getItemCount() {
				return apps.size();
		}

		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
				Drawable top;
        int iconRes = R.drawable.ic_wiki_app;
        ConstraintLayout layout;
        Context context;
        View s;
				AppViewHolder appViewHolder = (AppViewHolder) holder;
        Intrinsics.checkNotNullParameter(appViewHolder, "holder");
        Object item = apps.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
				AppResponse appResponse = (AppResponse) item;
        // Compares the group with both neighbours: for groups [A, A, B], index 0 is first only,
        // index 1 is last only, and index 2 is both first and last.
        boolean isFirstInGroup = i == 0 || !Intrinsics.areEqual(((AppResponse) apps.get(i - 1)).getGroup(), appResponse.getGroup());
        boolean isLastInGroup = i == apps.size() - 1 || !Intrinsics.areEqual(((AppResponse) apps.get(i + 1)).getGroup(), appResponse.getGroup());
        Intrinsics.checkNotNullParameter(appResponse, "app");
				ItemAppBinding binding = appViewHolder.binding;
        // A new listener on each bind ties the click to the entry now at this position, not to one
        // shown before the view was recycled.
        binding.getRoot().setOnClickListener(
            new DispatchingClickListener(0, appViewHolder, appResponse)
        );
        // Stores the display name in the binding's LiveData and schedules a rebind
        ItemAppBinding nameBinding = appViewHolder.binding;
        // A fresh LiveData per bind, registered in slot 0 so the binding observes it through the
        // lifecycle owner set in onCreateViewHolder.
        MutableLiveData displayName = new MutableLiveData(appResponse.getDisplayName());
        ItemAppBindingImpl bindingImpl = (ItemAppBindingImpl) nameBinding;
        bindingImpl.updateLiveDataRegistration(0, displayName);
        bindingImpl.displayName = displayName;
        synchronized (bindingImpl) {
            // Sets the dirty bit under the binding's own lock, so the rebind requested below
            // refreshes the name.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(36);
        bindingImpl.requestRebind();
        // Keys map to icons; "wiki", null and any unknown key keep the wiki default, so "task"
        // gets the tasks icon while an unlisted key such as "chat" gets the wiki one.
        String key = appResponse.getKey();
        if (Intrinsics.areEqual(key, "timeline")) {
            iconRes = R.drawable.ic_timeline_app;
        } else if (Intrinsics.areEqual(key, "blog")) {
            iconRes = R.drawable.ic_blog_app;
        } else if (!Intrinsics.areEqual(key, "wiki")) {
                if (Intrinsics.areEqual(key, "events")) {
                    iconRes = R.drawable.ic_events_app;
                } else if (Intrinsics.areEqual(key, "list")) {
                    iconRes = R.drawable.ic_list_app;
                } else if (Intrinsics.areEqual(key, "file-library")) {
                    iconRes = R.drawable.ic_documents_app;
                } else if (Intrinsics.areEqual(key, "form")) {
                    iconRes = R.drawable.ic_form_app;
                } else if (Intrinsics.areEqual(key, "forum")) {
                    iconRes = R.drawable.ic_forum_app;
                } else if (Intrinsics.areEqual(key, "content")) {
                    iconRes = R.drawable.ic_content_app;
                } else if (Intrinsics.areEqual(key, "championship")) {
                    iconRes = R.drawable.ic_champions_app;
                } else if (Intrinsics.areEqual(key, "task")) {
                    iconRes = R.drawable.ic_tasks_app;
                }
            }
        binding.appIcon.setImageResource(iconRes);
        ImageView imageView = binding.favoriteIcon;
				// 8 and 0 are View.GONE and View.VISIBLE: the marker is hidden for keys in the
				// feed tab set and shown for all others.
				imageView.setVisibility(FeedsViewModel.Companion.getFEED_TABS().contains(appResponse.getKey()) ? 8 : 0);
        // An entry alone in its group gets all corners rounded, the first gets the top shape and
        // the last the bottom shape; each clears the back view.
        if (isFirstInGroup && isLastInGroup) {
            binding.backgroundView.setBackground((Drawable) null);
            layout = binding.contentLayout;
            context = binding.getRoot().getContext();
            top = ContextCompat.getDrawable(context, R.drawable.section_item_all_round_background);
            layout.setBackground(top);
        } else if (isFirstInGroup) {
            binding.backgroundView.setBackground((Drawable) null);
            layout = binding.contentLayout;
            context = binding.getRoot().getContext();
            top = ContextCompat.getDrawable(context, R.drawable.section_item_top_background);
            layout.setBackground(top);
        } else if (isLastInGroup) {
            binding.backgroundView.setBackground((Drawable) null);
            layout = binding.contentLayout;
            context = binding.getRoot().getContext();
            top = ContextCompat.getDrawable(context, R.drawable.section_item_bottom_background);
            layout.setBackground(top);
        } else {
            // A middle entry gets a white back view and the theme's selectable background in front
            // of it.
            s = binding.backgroundView;
            context = binding.getRoot().getContext();
            s.setBackgroundColor(
                ContextCompat.getColor(context, R.color.background_white)
            );
            layout = binding.contentLayout;
            Context context3 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            top = ViewExtensionsKt.resolveDrawable(
                context3,
                R.attr.selectableItemBackground
            );
            layout.setBackground(top);
        }
        // Applies the pending bindings now instead of on the next frame, so a recycled row doesn't
        // briefly show the previous entry's name.
        binding.executePendingBindings();
    }

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAppBinding binding = ItemAppBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Without a lifecycle owner the binding would not follow the displayName LiveData; the
        // view type argument is ignored because every row uses one layout.
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        return new AppViewHolder(binding, clickHandler, translationsRepository);
    }

    /** Shows the given list of apps in place of the current one. */
    public final void submitList(Object pages) {
        // Input that is not a List, including null, leaves the adapter empty. A full refresh is
        // used because an entry's background also depends on its neighbours.
        apps.clear();
        if (pages instanceof java.util.List) {
            apps.addAll((java.util.List) pages);
        }
        notifyDataSetChanged();
    }
}
