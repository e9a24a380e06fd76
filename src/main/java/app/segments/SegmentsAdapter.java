/*
 * RecyclerView adapter that shows each SegmentsItemResponse in the given list as one row, with an
 * icon picked by its type and its name as text. Every row uses the same inflated avatar item
 * layout, wrapped in a SegmentViewHolder.
 */
package app.segments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.SegmentsItemResponse;

import app.databinding.AvatarContactItemBindingBase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentsAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and read on every count and bind; the adapter never notifies by itself, so
     * changes to the list show only after a notify call from outside.
     */
    public final List items;

    public SegmentsAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i4) {
        SegmentViewHolder segmentViewHolder = (SegmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(segmentViewHolder, "holder");
        // Elements must be SegmentsItemResponse or the cast throws, and a null type throws at
        // hashCode.
        SegmentsItemResponse segmentsItemResponse = (SegmentsItemResponse) this.items.get(i4);
        Intrinsics.checkNotNullParameter(segmentsItemResponse, "item");
        String type = segmentsItemResponse.getType();
        AvatarContactItemBindingBase avatarContactItemBindingBase = segmentViewHolder.binding;
        // Each numeric check is confirmed by equals, so only the exact strings DIRECT, GROUP and
        // PAGE set an icon. For any other type setImageResource is not called, and a recycled
        // holder keeps the icon it showed before.
        int hashCode = type.hashCode();
        if (hashCode != 2448015) {
            if (hashCode != 68091487) {
                if (hashCode == 2016710633 && type.equals("DIRECT")) {
                    avatarContactItemBindingBase.avatarImage.setImageResource(R.drawable.ic_profile_black);
                }
            } else if (type.equals("GROUP")) {
                avatarContactItemBindingBase.avatarImage.setImageResource(R.drawable.ic_group_black);
            }
        } else if (type.equals("PAGE")) {
            avatarContactItemBindingBase.avatarImage.setImageResource(R.drawable.ic_pages_black);
        }
        avatarContactItemBindingBase.nameText.setText(segmentsItemResponse.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i4) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; the viewType
        // argument is ignored since there is one layout.
        AvatarContactItemBindingBase inflate = AvatarContactItemBindingBase.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SegmentViewHolder(inflate);
    }
}
