/*
 * The base of a recycler adapter in two uses. One is a settings track list with a header row; the
 * other is a notification list backed by a differ. getItemCount switches on mode to read store.
 * Binding and view creation cast to the settings types. submitList, getCurrentList and getItem
 * cast to the differ. Subclasses supply the header through showHeader and bindHeader.
 */
package app.ui.clicklisteners;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.media.PlayerHost;
import app.media.SettingKey;
import app.paging.NotificationListDiffer;
import app.paging.NotificationListListener;
import app.paging.NotificationListPage;
import app.recycler.BaseViewHolder;
import app.recycler.DiffCallbackBase;
import app.recycler.ListAdapter;
import app.story.render.ListChangeIgnored;
import app.task.PlayerController;
import com.quaranix.hhla.engage.android.R;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter with two modes fixed by the constructor. Mode 0 holds a list of SettingsItem rows and
 * its owner is a SettingsFragment. Mode 1 holds a NotificationListDiffer in store and a
 * ListChangeIgnored in owner. Each method casts owner and store for one particular mode.
 */
public abstract class ListAdapterBase extends ListAdapter  {
    public final Object owner;
    public Object store;
    public final int mode;

    public ListAdapterBase(SettingsFragment callback) {
        super();
        mode = 0;
        owner = callback;
        // Mode 0 starts with an empty row list, so getItemCount is 0 until rows are added to
        // store.
        store = new ArrayList();
    }

    public ListAdapterBase(DiffCallbackBase callback) {
        super();
        mode = 1;
        Intrinsics.checkNotNullParameter((callback), "diffCallback");
        // owner and store are assigned before the listener is registered, because registration
        // casts owner to Function2 and store to the differ. owner is wrapped in a
        // NotificationListListener and added to the differ's listeners.
        owner = new ListChangeIgnored(this);
        this.store = new NotificationListDiffer(this, (callback));

        Function2 cb = (Function2) owner;
        NotificationListDiffer differ = (NotificationListDiffer) store;
        Intrinsics.checkNotNullParameter((cb), "callback");
        differ.listeners.add(new NotificationListListener(cb));
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            // Example: three settings rows give 4, the header plus three. An empty list gives 0,
            // so the header never appears on its own.
            case 0:
                // one extra row for the header
                return !((java.util.List) store).isEmpty()
                        ? ((java.util.List) store).size() + 1 : 0;
            default:
                NotificationListDiffer differ = (NotificationListDiffer) store;
                // A non-null snapshot takes precedence over list. With neither set, the count is
                // 0.
                NotificationListPage current = differ.snapshot;
                if (current == null) {
                    current = differ.list;
                }
                return current != null ? current.storage.size() : 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every holder is cast to SettingsViewHolder, matching what onCreateViewHolder creates.
        bindItem((SettingsViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(androidx.recyclerview.widget.RecyclerView parent, int viewType) {

        // Inflates the sub-settings row with the SettingsFragment owner's context, so this path
        // needs mode 0.
        final SettingsViewHolder holder = new SettingsViewHolder(LayoutInflater.from(((SettingsFragment) owner).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false));
        return holder;
    }

    public void submitList(NotificationListPage callback) {
        ((NotificationListDiffer) store).submitList(callback, null);
    }

    public final NotificationListPage getCurrentList() {
        NotificationListDiffer differ = (NotificationListDiffer) store;
        NotificationListPage snapshot = differ.snapshot;
        // The same rule as getItemCount: the snapshot if present, otherwise the differ's list,
        // which may be null.
        return snapshot == null ? differ.list : snapshot;
    }

    public final Object getItem(int position) {
        return ((NotificationListDiffer) store).getItem(position);
    }

    public void bindItem(SettingsViewHolder holder, int position) {
        PlayerHost host = ((SettingsFragment) owner).player;
        // Nothing is bound, header included, until the fragment has a player.
        if (host == null) return;

        if (position == 0) {
            bindHeader(holder);
        } else {
            // Position 0 is the header, so row n reads store index n - 1. For example, position 3
            // binds store.get(2).
            final SettingsItem item = ((java.util.List<SettingsItem>) store).get(position - 1);
            final SettingKey key = item.trackGroup.mediaTrackGroup;
            // A row is checked only when the track selection parameters hold an override for its
            // track group and that group marks this track index as selected.
            boolean isItemSelected = ((PlayerController) host).getTrackSelectionParameters().overrides.get(key) != null
                    && item.trackGroup.trackSelected[item.trackIndex];

            holder.textView.setText(item.trackName);
            holder.checkView.setVisibility(isItemSelected ? View.VISIBLE : View.INVISIBLE);
            // The click listener gets the adapter, the player, the group key and the row item, so
            // it can act on this exact track.
            holder.itemView.setOnClickListener(new ItemClickListener(this, host, key, item));
        }
    }

    public abstract void showHeader(String type);

    public abstract void bindHeader(SettingsViewHolder holder);
}
