/*
 * Holds two untyped slots and an int tag that many unrelated roles share. Each constructor sets
 * the tag and fills first and second, and most methods cast the slots to the types their role
 * needs. A method called on a holder built for another role therefore fails on the cast or on a
 * null slot. Roles include a response-or-error pair, a binder messenger, lock-plus-map registries
 * keyed by j_2 ids, a key-ordered subscriber multimap, a hash cache with a generator pool, a
 * counted state flow, an image proxy with a pending request, a clickable span with its key, and an
 * alias with certificates.
 */
package app.retrofit.rx;

import a0.c0_2;
import a0.v0_2;
import a0.w0_2;
import a0.z1_2;

import a8.d1_2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.t0_2;

import aq.m0_2;

import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.j3_2;

import fl.n_2;

import g7.k_2;

import app.stories.ui2.j_2;

import gj.o_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.actions4.e0_2;

import oq.q_2;

import app.dispatch2.w1_2;

import app.flow.e6_2;

import t4.k2_2;
import t4.v_2;

import app.content.u2_2;

import v7.e1_2;

import y.h0_2;
import y.r0_2;

import y8.t_2;

import z.p_2;

import app.ui.compose.i_2;

import zp.l_2;

public final class TypedHolder implements w0_2, v_2, gj.g_2 {

    /**
     * Several roles use first as a lock and second as the map it guards; containsWorkId,
     * removeWorkSpecs, removeEntry and getOrCreateEntry all follow that pairing.
     */
    public Object first;
    public Object second;
    /**
     * Set by the constructors; among the methods, only toString reads it.
     */
    public int type;

    public TypedHolder(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Chooses a slot by the binder's interface descriptor. A platform messenger goes in first, and
     * a compat messenger goes in second as ii.e_2. Any other descriptor is logged and rejected
     * with RemoteException, so exactly one slot is non-null on success.
     */
    public TypedHolder(IBinder binder) throws RemoteException {
        type = 15;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new Messenger(binder);
            this.second = null;
        } else {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                String descriptor = String.valueOf(interfaceDescriptor);
                Log.w("MessengerIpcClient",
                        descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor)
                        : new String("Invalid interface descriptor: "));
                throw new RemoteException();
            }
            this.second = new ii.e_2(binder);
            this.first = null;
        }
    }

    /**
     * Same fields as the first constructor, but the arguments arrive as second, first, type.
     */
    public TypedHolder(Object second, Object first, int type) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    public TypedHolder(int type, Object first) {
        this.type = type;
        // Only some types prepare their own storage; the others are filled in later.
        switch (type) {
            // Type 10 gets a plain lock object and an insertion-ordered map, which suits the
            // lock-plus-map methods below.
            case 10 -> {
                this.first = new Object();

                second = new LinkedHashMap<>();
            }
            case 14 -> {
            }
            case 11 -> {
                this.first = new HashMap<>();
                second = new HashMap<>();
            }
            case 13 -> {
                // The key list plus a map of lists back addToMultimap and findSubscribers.
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
            }
            case 12 -> {
                // computeHash reads this cache under its own lock and borrows digest generators
                // from the pool made here.
                this.first = new za.h_2(1000L);
                this.second = ab.d_2.a(10, new e1_2(
                        this, 16));
            }
            case 8 -> {
                this.first = new ByteArrayOutputStream(512);
                // The data stream writes into the byte buffer held in first.
                this.second = new DataOutputStream((ByteArrayOutputStream) this.first);
            }
            case 7 -> {
            }
            case 19 -> {
            }
            default -> {
                // Any type not listed above, including 9 and 21, lands here.
                this.first = new v1.g_2(new Reference[16]);
                this.second = new ReferenceQueue<>();
            }
        }
    }

    public TypedHolder(TypedHolder o, e0_2 value) {
        type = 4;

        // value must be non-null; o is stored without a check.
        q_2.checkNotNullParameter(value, "value");
        first = o;
        second = value;
    }

    /**
     * Type 9 starts the flow at the pair (Integer.MIN_VALUE, o), and emit raises that counter.
     * Starting from the minimum allows 2^32 - 1 emits before the int wraps. second is an e6_2
     * built over the same flow.
     */
    public TypedHolder(Object o) {
        type = 9;
        this.first = StateFlowKt.MutableStateFlow(new l_2(
                Integer.MIN_VALUE, o));

        MutableStateFlow flow = (MutableStateFlow) this.first;
        this.second = new e6_2(flow, 3);
    }

    public TypedHolder() {
        this((Object) null);
        type = 9;
    }

    /**
     * Type 1 keeps the call in first and creates a t0_2 in second. It hands the t0_2 an initial
     * y.e_2 through i before returning.
     */
    public TypedHolder(c0_2 androidTestCall) {
        type = 1;
        this.first = androidTestCall;
        t0_2 data = new t0_2();
        second = data;
        data.i(new y.e_2(5, null));
    }


    public TypedHolder(w1_2 dispatchRequest) {
        type = 2;
        this.first = dispatchRequest;
    }

    public TypedHolder(y.q_2 o) {
        type = 3;
        this.first = o;
        this.second = new ai.f_2(7);
    }

    /**
     * The key is the URL for a URLSpan; otherwise it is the text the span covers, found from its
     * start and end in the TextView's text, which must be a Spanned. The result is type 21, for
     * example a span over "Terms" giving the key "Terms".
     */
    public static TypedHolder fromSpan(TextView textView, ClickableSpan clickableSpan) {
        Spanned o = (Spanned) textView.getText();

        String key;
        if (clickableSpan instanceof URLSpan) {
            URLSpan urlSpan = (URLSpan) clickableSpan;

            key = urlSpan.getURL();
        } else {
            CharSequence subSequence = o.subSequence(o.getSpanStart(clickableSpan), o.getSpanEnd(clickableSpan));

            key = subSequence.toString();
        }

        return new TypedHolder(21, clickableSpan, key);
    }

    /**
     * These image methods forward to the w0_2 in first; e and k also pass the image info through
     * buildResult.
     */
    @Override
    public int a() {
        w0_2 imageProxy = (w0_2) first;
        return imageProxy.a();
    }

    @Override
    public int b() {
        w0_2 imageProxy = (w0_2) first;
        return imageProxy.b();
    }

    @Override
    public Surface c() {
        w0_2 imageProxy = (w0_2) first;
        return imageProxy.c();
    }

    @Override
    public void close() {
        w0_2 imageProxy = (w0_2) first;
        imageProxy.close();
    }

    /**
     * The type is left unchanged, so a later role method meets null slots.
     */
    public void clear() {
        first = null;
        second = null;
    }

    @Override
    public h0_2 e() {
        w0_2 imageProxy = (w0_2) first;

        h0_2 imageInfo = imageProxy.e();
        return buildResult(imageInfo);
    }

    @Override
    public int f() {
        w0_2 imageProxy = (w0_2) first;
        return imageProxy.f();
    }

    @Override
    public void g() {
        w0_2 imageProxy = (w0_2) first;
        imageProxy.g();
    }

    @Override
    public void h(v0_2 callback, Executor executor) {
        // The callback is wrapped in an r0_2 given this holder before it is registered on the
        // proxy.
        v0_2 analyzer = new r0_2(this, callback, 1);
        w0_2 imageProxy = (w0_2) first;
        imageProxy.h(analyzer, executor);
    }

    @Override
    public int i() {
        w0_2 imageProxy = (w0_2) first;
        return imageProxy.i();
    }

    public boolean containsWorkId(j_2 id) {
        q_2.checkNotNullParameter(id, "id");
        // Locking on first keeps the lookup consistent with removeWorkSpecs, removeEntry and
        // getOrCreateEntry.
        synchronized (first) {
            boolean containsKey = ((Map) second).containsKey(id);
            return containsKey;
        }
    }

    @Override
    public h0_2 k() {
        w0_2 imageProxy = (w0_2) first;
        h0_2 imageInfo = imageProxy.k();
        return buildResult(imageInfo);
    }

    /**
     * Requires a pending p_2 in second. It builds a tag bundle mapping request.g to the first
     * element of request.h. The size is taken with imageInfo.b() as width and a() as height. Null
     * info returns null and leaves the request in place.
     */
    public y.t0_2 buildResult(h0_2 imageInfo) {
        if (imageInfo == null) {
            return null;
        }

        u2_2.A("Pending request should not be null",
                ((p_2) second) != null);
        p_2 request = (p_2) second;
        Pair pair = new Pair<>(request.g, request.h.get(0));
        Size size = new Size(imageInfo.b(), imageInfo.a());
        z1_2 tagBundle = z1_2.b;

        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put((String) pair.first, pair.second);
        z1_2 emptyBundle = new z1_2(arrayMap);

        // The pending request is consumed by this image.
        this.second = null;
        m0.d_2 settings = new m0.d_2(null, emptyBundle, imageInfo.s().c());
        g0.b_2 cameraCaptureResult = new g0.b_2(settings);
        return new y.t0_2(imageInfo, size, cameraCaptureResult);
    }

    /**
     * Guarded by this holder's monitor, as is findSubscribers. Each key is recorded once, in
     * first-use order. The live list stored under the key is returned, so the caller adds entries
     * straight into the map.
     */
    public synchronized List addToMultimap(String str) {
        if (!((List) first).contains(str)) {
            ((List) first).add(str);
        }

        List subscribers = (List) ((Map) second).get(str);
        if (subscribers == null) {
            subscribers = new ArrayList<>();

            ((Map) second).put(str, subscribers);
        }

        return subscribers;
    }

    /**
     * Keys are walked in registration order. An entry's b class is collected when entry.a accepts
     * dataClass and resourceClass accepts entry.b. Duplicates are skipped, so keys [k1, k2] both
     * holding an entry with b = X yield [X].
     */
    public synchronized ArrayList findSubscribers(Class dataClass, Class resourceClass) {
        ArrayList arrayList;

        arrayList = new ArrayList();

        Iterator iterator = ((List) first).iterator();

        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            List list = (List) ((Map) second).get(str);
            if (list != null) {
                Iterator iterator2 = list.iterator();

                while (iterator2.hasNext()) {
                    ua.c_2 entry = (ua.c_2) iterator2.next();

                    if (entry.a.isAssignableFrom(dataClass)) {
                        Class entryClass = entry.b;

                        if (resourceClass.isAssignableFrom(entryClass)) {
                            Class candidate = entry.b;

                            if (!arrayList.contains(candidate)) {
                                Class matched = entry.b;

                                arrayList.add(matched);
                            }
                        }
                    }
                }

            }
        }
        return arrayList;
    }

    /**
     * A cache miss borrows a generator from the pool in second, feeds the key into its digest, and
     * hex-encodes the digest. The finally block returns the generator to the pool even when
     * hashing throws. On a hit and on a miss alike, the key and string are written back to the
     * cache.
     */
    public String computeHash(fa.g_2 key) {
        String str;
        synchronized (first) {
            str = (String) ((za.h_2) first).a(key);
        }

        if (str == null) {
            Object obj = ((s4.c_2) second).b();
            k_2.q(obj);
            ja.j_2 safeKeyGenerator = (ja.j_2) obj;
            try {
                key.a(safeKeyGenerator.e);
                byte[] hash = safeKeyGenerator.e.digest();
                // Hex-encode the digest into the shared buffer.
                char[] hexBuffer = za.l_2.b;
                synchronized (hexBuffer) {
                    for (int index = 0; index < hash.length; index++) {
                        byte value = hash[index];
                        int position = index * 2;
                        char[] hexDigits = za.l_2.a;
                        // Each byte fills two characters from its high and low nibbles; for
                        // example, 0xAB writes hexDigits[10] and then hexDigits[11].
                        hexBuffer[position] = hexDigits[(value & 0xff) >>> 4];
                        hexBuffer[position + 1] = hexDigits[value & 0xf];
                    }
                    str = new String(hexBuffer);
                }
            } finally {
                ((s4.c_2) second).a(safeKeyGenerator);
            }
        }

        synchronized (first) {
            ((za.h_2) first).d(key, str);
        }

        return str;
    }

    /**
     * Matching entries (key.a equal to workSpecId) are copied out first and removed in a second
     * pass, so the map is never modified while it is iterated. The removed values come back in map
     * order, or as an empty list when none match.
     */
    public List removeWorkSpecs(String workSpecId) {
        List list;
        q_2.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (first) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Map map = (Map) second;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                j_2 key = (j_2) next.getKey();
                if (q_2.areEqual(key.a, workSpecId)) {
                    linkedHashMap.put(next.getKey(), next.getValue());
                }
            }
            Iterator iterator2 = linkedHashMap.keySet().iterator();
            while (iterator2.hasNext()) {
                ((Map) second).remove(iterator2.next());
            }
            list = m0_2.toList((Iterable) linkedHashMap.values());
        }
        return list;
    }

    /**
     * Null settings log a warning and finish with i_2.C(null). Otherwise it calls into the arbiter
     * reached through second, passing the executor in first, and then finishes the same way.
     */
    @Override
    public o_2 r(Object sessionDataCustomObject) {
        if (sessionDataCustomObject == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            o_2 report = i_2.C(null);
            return report;
        } else {
            n_2 dataCollectionArbiter = ((n_2) ((g9.c_2) ((e0.c_2) second).M).L);
            n_2.b(dataCollectionArbiter);

            ((n_2) ((g9.c_2) ((e0.c_2) second).M).L).m.B(null, (Executor) first);

            n_2 dataCollectionArbiter1 = ((n_2) ((g9.c_2) ((e0.c_2) second).M).L);
            dataCollectionArbiter1.q.c(null);

            o_2 report = i_2.C(null);
            return report;
        }
    }

    /**
     * Returns the removed entry, or null when the id is absent.
     */
    public t_2 removeEntry(j_2 workGenerationalId) {
        q_2.checkNotNullParameter(workGenerationalId, "id");
        t_2 remove;

        synchronized (first) {
            remove = (t_2) ((Map) second).remove(workGenerationalId);
            return remove;
        }
    }

    @Override
    public k2_2 t(View view, k2_2 insets) {
        ak.q_2 listener = (ak.q_2) first;
        d1_2 padding = (d1_2) second;

        // The listener receives a fresh copy on each call, so changes it makes never touch the
        // stored padding.
        d1_2 paddingCopy = new d1_2(0, 0);

        paddingCopy.a = padding.a;
        paddingCopy.b = padding.b;
        paddingCopy.c = padding.c;
        paddingCopy.d = padding.d;

        return listener.j(view, insets, paddingCopy);
    }

    @Override // java.lang.Object
    public String toString() {
        String valueOf;
        switch (type) {
            // Type 22 prints the alias, a colon, then the certificate array; every other type uses
            // the default Object form.
            case 22:
                valueOf = String.valueOf(Arrays.toString((X509Certificate[]) second));
                String alias = (String) first;

                return String.valueOf(alias).concat(
                        String.valueOf(":").concat(valueOf));
            default:
                return super.toString();
        }
    }

    /**
     * For example, state (5, false) followed by emit(true) becomes (6, true).
     */
    public void emit(Boolean data) {
        q_2.checkNotNullParameter(data, "data");
        MutableStateFlow stateFlow = (MutableStateFlow) first;

        // The counter grows on every emit, so equal values still reach collectors.
        stateFlow.setValue(new l_2(((Number) ((l_2) stateFlow.getValue()).getFirst()).intValue() + 1, data));
    }

    public t_2 getOrCreateEntry(j_2 workGenerationalId) {
        t_2 computeIfAbsentValue;
        q_2.checkNotNullParameter(workGenerationalId, "id");
        // The lookup and insert happen under one lock, so two threads asking for the same id get
        // the same entry.
        synchronized (first) {
            Map map = (Map) second;
            Object existing = map.get(workGenerationalId);

            if ((t_2) existing == null) {
                t_2 created = new t_2(workGenerationalId);
                ((Map) second).put(workGenerationalId, created);
                t_2 newEntry = created;
                computeIfAbsentValue = newEntry;
            } else {
                computeIfAbsentValue = (t_2) existing;
            }

            return computeIfAbsentValue;
        }
    }

    /**
     * Reads the setting named by second, using the context held by the loader in first. The shared
     * cache in e3_2 is created on first use with a change observer registered. It is emptied when
     * its changed flag was set, and each creation or reset makes a new token object. A cached name
     * returns at once; otherwise the provider is queried with the name as the selection argument,
     * and column 1 is read.
     */
    public Object readGservicesValue() {
        j3_2 loader = (j3_2) first;

        String name = (String) second;
        ContentResolver contentResolver = ((Context) loader.L).getContentResolver();
        Uri uri = e3_2.a;
        Object obj;
        String string = null;
        synchronized (e3_2.class) {
            if (e3_2.e == null) {
                e3_2.d.set(false);
                e3_2.e = new HashMap();
                e3_2.j = new Object();
                contentResolver.registerContentObserver(e3_2.a, true, new d3_2(0));
            } else if (e3_2.d.getAndSet(false)) {
                e3_2.e.clear();
                e3_2.f.clear();
                e3_2.g.clear();
                e3_2.h.clear();
                e3_2.i.clear();
                e3_2.j = new Object();
            }
            // The token is captured before the unlocked query so a reset during the query can be
            // detected afterwards.
            obj = e3_2.j;
            if (e3_2.e.containsKey(name)) {
                String str = (String) e3_2.e.get(name);
                if (str != null) {
                    string = str;
                }
                return string;
            }
            int length = e3_2.k.length;
        }
        Cursor query = contentResolver.query(e3_2.a, null, null, new String[]{name}, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    String value = query.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    // Cache only if the cache was not reset meanwhile.
                    synchronized (e3_2.class) {
                        if (obj == e3_2.j) {
                            e3_2.e.put(name, value);
                        }
                    }
                    if (value != null) {
                        string = value;
                    }
                } else {
                    synchronized (e3_2.class) {
                        if (obj == e3_2.j) {
                            // A missing row is cached as null, so later lookups for that name
                            // return without querying while the cache stands.
                            e3_2.e.put(name, null);
                        }
                    }
                }
            } catch (Throwable th) {
                // The cursor is closed on both the error path and the normal path.
                query.close();
                throw th;
            }
            query.close();
        }
        return string;
    }
}
