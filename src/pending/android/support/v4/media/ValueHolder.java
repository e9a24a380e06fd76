/*
 * Keeps eight untyped slots whose contents are chosen by one of several constructors, each
 * stamping a mode: 1 fills four slots with a fragment, maps and a set; 2 sets up a chain of
 * wrapped adapters; 3 reads calendar styles from a theme; 4 copies eight caller values; 5 and 6
 * hold request and TLS defaults; the int constructor can also set any other mode with nothing
 * filled. The wrapper methods treat fifth as an ordered list of NetworkHint wrappers, fourth as a
 * view-holder-to-wrapper map and sixth as a reusable WrapperPosition, translating positions
 * between the whole list and each wrapper. getMediaSourceFactory uses second as a per-type cache,
 * third as a set of resolved types and fifth as a DataSourceConfig. toString formats only modes 5
 * and 6.
 */
package android.support.v4.media;

import adapters.AdapterBase;
import adapters.BaseViewHolder;
import adapters.CallbackWrapper;
import adapters.FeedFragment;
import adapters.MessageQueryCallable;
import adapters.NetworkHint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import app.media2.MediaBuffer;

import com.bumptech.glide.ColorResources;
import com.quaranix.hhla.engage.android.R;
import com.google.android.gms.internal.measurement.MeasurementPayload;
import com.google.android.material.datepicker.MaterialCalendar;

import factories.AppRepository;
import factories.MoreOptionsCallback;

import httpclient.RequestDefaults;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

import lookup.WrapperPosition;

import search.GlobalSearchFragment;

import sources.DataSourceConfig;

import styles.Styleables;

import suppliers.FactorySupplier;

import tasks.NewsItemStore;

import app.dispatch.FragmentUtils;

import unnamed.TextUtil;

import widget.OnLikeTimelineItemListener;

/** Holder of up to eight values whose meaning depends on {@link #mode}. */
public final class ValueHolder {
    /**
     * Only toString reads this field, and only the values 5 and 6 change its output.
     */
    public int mode;
    public Object second;
    public Object first;
    public Object third;
    public Object fourth;
    public Object sixth;
    public Object fifth;
    public Object seventh;
    public Object eighth;

    /**
     * Mode 3 reads the calendar style resolved from the theme attribute materialCalendarStyle;
     * indices 4, 2, 3, 5, 9, 8 and 10 each give a resource id, 0 when unset, passed to
     * OnLikeTimelineItemListener.create, and index 7 supplies the color list.
     */
    public ValueHolder(Context context) {
        this.mode = 3;
        TypedArray array = context.obtainStyledAttributes(FragmentUtils.resolveAttribute(R.attr.materialCalendarStyle,
                context, MaterialCalendar.class.getCanonicalName()).data, Styleables.materialCalendar);
        this.first = OnLikeTimelineItemListener.create(context, array.getResourceId(4, 0));
        this.seventh = OnLikeTimelineItemListener.create(context, array.getResourceId(2, 0));
        this.second = OnLikeTimelineItemListener.create(context, array.getResourceId(3, 0));
        this.third = OnLikeTimelineItemListener.create(context, array.getResourceId(5, 0));
        ColorStateList colors = ColorResources.getColorStateList(context, array, 7);
        this.fourth = OnLikeTimelineItemListener.create(context, array.getResourceId(9, 0));
        this.fifth = OnLikeTimelineItemListener.create(context, array.getResourceId(8, 0));
        this.sixth = OnLikeTimelineItemListener.create(context, array.getResourceId(10, 0));
        // eighth gets a Paint set to the color list's default color; the list's other state colors
        // are dropped.
        Paint paint = new Paint();
        this.eighth = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycling must come after the last read from the array, since a recycled TypedArray may
        // not be read again.
        array.recycle();
    }

    /**
     * toString prints first as method and second as charset for mode 5, so this yields a null
     * method and the shared default charset, with the other six slots null.
     */
    public ValueHolder() {
        this.mode = 5;
        this.second = RequestDefaults.charset;
        this.first = null;
    }

    /**
     * Mode 4 copies all eight arguments slot for slot, and no method here reads them back.
     */
    public ValueHolder(String first, String second, ArrayList third, String fourth, String fifth, String sixth,
            String seventh, MeasurementPayload eighth) {
        this.mode = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Mode 2 prepares the state the wrapper methods below rely on: first the outer adapter, fifth
     * the ordered wrapper list and sixth the single WrapperPosition that locateWrapper lends out
     * while it is free.
     */
    public ValueHolder(FeedFragment feedFragment) {
        this.mode = 2;
        this.third = new ArrayList();
        // IdentityHashMap matches view holders by reference, so two holders that are equal by
        // equals still map to their own wrappers.
        this.fourth = new IdentityHashMap();
        this.fifth = new ArrayList();
        this.sixth = new WrapperPosition();
        this.first = feedFragment;
        this.second = new MediaBuffer(7);
        this.seventh = CallbackWrapper.NO_STABLE_IDS;
        this.eighth = new MessageQueryCallable();
    }

    /**
     * Only 5 and 6 fill slots; any other value, such as the 0 used by TypedParcelCreator, leaves
     * all eight slots null.
     */
    public ValueHolder(int mode) {
        this.mode = mode;
        if (mode != 5) {
            if (mode != 6) {
                return;
            }
            // Mode 6 takes the JDK defaults for key manager algorithm, key store type and trust
            // manager algorithm; second and fifth start as empty insertion-ordered sets, while
            // first, seventh and eighth stay null.
            this.third = KeyManagerFactory.getDefaultAlgorithm();
            this.fourth = KeyStore.getDefaultType();
            this.sixth = TrustManagerFactory.getDefaultAlgorithm();
            this.second = new LinkedHashSet();
            this.fifth = new LinkedHashSet();
            return;
        }
        // same state as the no-argument constructor
        this.second = RequestDefaults.charset;
        this.first = null;
    }

    /**
     * Mode 1 leaves fifth through eighth null; second and fourth start as empty hash maps and
     * third as an empty hash set.
     */
    public ValueHolder(GlobalSearchFragment globalSearchFragment) {
        this.mode = 1;
        this.first = globalSearchFragment;
        this.second = new HashMap();
        this.third = new HashSet();
        this.fourth = new HashMap();
    }

    /**
     * Needs a mode-2 holder. Example: policies 1, then 2 with 4 items, then 2 with 0 items stop at
     * the third wrapper and give 3; policies 1, then 2 with 4 items run out and give 1.
     */
    public final void updateStateFromWrappers() {
        Iterator iterator = ((List) this.fifth).iterator();
        NetworkHint networkHint;
        int policy;
        int newState;
        // stops at the first wrapper that forces state 3, otherwise state 1 applies
        do {
            if (!iterator.hasNext()) {
                newState = 1;
                break;
            }
            networkHint = (NetworkHint) iterator.next();
            policy = networkHint.adapter.restorationPolicy;
            newState = 3;
        } while (policy != 3 && (policy != 2 || networkHint.itemCount != 0));
        AdapterBase adapter = (FeedFragment) this.first;
        // Observers hear only real changes, so repeating the call with an unchanged result
        // notifies nothing.
        if (newState != adapter.restorationPolicy) {
            adapter.restorationPolicy = newState;
            adapter.observers.notifyStateChanged();
        }
    }

    /**
     * Sums the item counts of the wrappers ahead of the given one, matched by reference; with
     * counts 3, 5, 2 the third wrapper's offset is 8, and a wrapper not in the list gets the full
     * total of 10.
     */
    public final int getPositionOffset(NetworkHint networkHint) {
        int offset = 0;
        for (NetworkHint current : (List<NetworkHint>) this.fifth) {
            if (current == networkHint) {
                break;
            }
            offset += current.itemCount;
        }
        return offset;
    }

    /**
     * Reuses the shared WrapperPosition while it is free and marks it busy; while it stays busy,
     * each call allocates a new one instead.
     */
    public final WrapperPosition locateWrapper(int position) {
        WrapperPosition wrapperPosition = (WrapperPosition) this.sixth;
        if (wrapperPosition.inUse) {
            wrapperPosition = new WrapperPosition();
        } else {
            wrapperPosition.inUse = true;
        }
        Iterator iterator = ((List) this.fifth).iterator();
        int localPosition = position;
        // Walks the list subtracting counts: with counts 3, 5, 2 and position 4, the first wrapper
        // leaves 1, and the second wrapper (5 > 1) is chosen with local position 1.
        while (iterator.hasNext()) {
            NetworkHint networkHint = (NetworkHint) iterator.next();
            int itemCount = networkHint.itemCount;
            // The strict comparison sends a position equal to a wrapper's count on to the next
            // wrapper, so a wrapper with zero items is never chosen.
            if (itemCount > localPosition) {
                wrapperPosition.wrapper = networkHint;
                wrapperPosition.localPosition = localPosition;
                break;
            }
            localPosition -= itemCount;
        }
        // Thrown when the loop set no wrapper, for example position 10 with counts 3, 5, 2 on a
        // fresh WrapperPosition.
        if ((NetworkHint) wrapperPosition.wrapper == null) {
            throw new IllegalArgumentException(TextUtil.concat("Cannot find wrapper for ", position));
        }
        return wrapperPosition;
    }

    /**
     * Looks the holder up in fourth by identity; a holder never bound through this adapter throws,
     * with a message built from this object's toString.
     */
    public final NetworkHint getWrapper(BaseViewHolder adapterViewHolder) {
        NetworkHint networkHint = (NetworkHint) ((IdentityHashMap) this.fourth).get(adapterViewHolder);
        if (networkHint == null) {
            throw new IllegalStateException("Cannot find wrapper for " + adapterViewHolder
                    + ", seems like it is not bound by this adapter: " + this);
        }
        return networkHint;
    }

    /**
     * second is consulted with containsKey, so a stored null is returned as is instead of being
     * resolved again.
     */
    public final FactorySupplier getMediaSourceFactory(int type) {
        if (((Map) this.second).containsKey(type)) {
            return (FactorySupplier) ((Map) this.second).get(type);
        }
        DataSourceConfig dataSourceConfig = (DataSourceConfig) this.fifth;
        // Throws NullPointerException when fifth is null, before any type is examined.
        dataSourceConfig.getClass();
        FactorySupplier supplier = null;
        try {
            switch (type) {
                case 0: {
                    // Types 0 to 3 load media3 factory classes by name; asSubclass throws
                    // ClassCastException, which is not caught here, if a loaded class does not
                    // extend AppRepository.
                    Class factoryClass = Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory")
                            .asSubclass(AppRepository.class);
                    supplier = new MoreOptionsCallback(factoryClass, dataSourceConfig, 0);
                    break;
                }
                case 1: {
                    Class factoryClass = Class
                            .forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory")
                            .asSubclass(AppRepository.class);
                    supplier = new MoreOptionsCallback(factoryClass, dataSourceConfig, 1);
                    break;
                }
                case 2: {
                    Class factoryClass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory")
                            .asSubclass(AppRepository.class);
                    supplier = new MoreOptionsCallback(factoryClass, dataSourceConfig, 2);
                    break;
                }
                case 3: {
                    Class factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory")
                            .asSubclass(AppRepository.class);
                    // Unlike types 0 to 2, this supplier is built without the data source config.
                    supplier = new NewsItemStore(factoryClass, 1);
                    break;
                }
                case 4: {
                    // Type 4 loads no class and passes this holder itself; any type above 4 or
                    // below 0 leaves the supplier null.
                    supplier = new MoreOptionsCallback(this, dataSourceConfig, 3);
                    break;
                }
            }
        } catch (ClassNotFoundException ignored) {
            // the optional module is not on the classpath, so no supplier is cached for this type
        }
        ((Map) this.second).put(type, supplier);
        // The put above stores both suppliers and nulls, so each type is resolved at most once;
        // only non-null results enter third.
        if (supplier != null) {
            ((Set) this.third).add(type);
        }
        return supplier;
    }

    /**
     * Adds the wrapper's offset to both positions and reports them to the outer adapter as a move;
     * with offset 8, a move from 1 to 2 is sent as 9 to 10.
     */
    public final void notifyWrappedRangeChanged(NetworkHint networkHint, int fromPosition, int toPosition) {
        int offset = this.getPositionOffset(networkHint);
        ((FeedFragment) this.first).observers.notifyItemMoved(fromPosition + offset, toPosition + offset);
    }

    /**
     * Modes other than 5 and 6 fall back to Object's default text, which is also what getWrapper's
     * error message then shows.
     */
    @Override
    public final String toString() {
        switch (this.mode) {
            case 5:
                return "RequestBuilder [method=" + this.first + ", charset=" + this.second + ", version=" + this.third
                        + ", uri=" + this.fourth + ", headerGroup=" + this.fifth + ", entity=" + this.sixth
                        + ", parameters=" + this.seventh + ", config=" + this.eighth + "]";
            // The labels fix the mode-6 slot layout: eighth provider, first protocol, fourth key
            // store type, third key manager algorithm, second key managers, sixth trust manager
            // algorithm, fifth trust managers, seventh secure random.
            case 6:
                return "[provider=" + this.eighth + ", protocol=" + this.first + ", keyStoreType=" + this.fourth
                        + ", keyManagerFactoryAlgorithm=" + this.third + ", keyManagers=" + this.second
                        + ", trustManagerFactoryAlgorithm=" + this.sixth + ", trustManagers=" + this.fifth
                        + ", secureRandom=" + this.seventh + "]";
            default:
                return super.toString();
        }
    }
}
