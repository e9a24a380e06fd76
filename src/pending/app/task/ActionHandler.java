/*
 * Gathers many small, unrelated callbacks in one class: the int kind given to the constructor
 * picks which branch each interface method runs, so one instance can serve a different purpose per
 * method. apply maps or unwraps single values, d rebuilds objects from a Bundle, e loads an
 * extractor constructor by reflection, and c and invoke only check and cast their arguments. k
 * runs enable routines that set static flags, install handlers and send pending report files,
 * mostly through state held in other classes. Kind 12 in k pairs new instances of kinds 25, 26 and
 * 27 with three ng.x_2 features through ng.z_2.a.
 */
package app.task;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements nine interfaces; which of them does anything useful for an instance depends only on
 * kind, and a kind that a method has no case for falls into that method's default branch.
 */
public final class ActionHandler
        implements pk.f_2,
        x5.k_2,
        x5.d_2,
        u5.i_2,
        n6.m_2,
        a7.h_2,
        jo.c_2,
        ng.w_2, rh.f_2 {

    /**
     * Fixed at construction and read by every switch below; apply distinguishes 0 to 3, d 1, e 4,
     * k 12 to 16 and 18 to 26, and any other value takes the default branch of the method called,
     * so kind 27 in k reaches the default case.
     */
    public final int kind;
    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Behaves like the one-argument constructor: the c6.b_2 argument is accepted but not stored,
     * so only kind affects behaviour.
     */
    public ActionHandler(c6.b_2 source, int kind) {
        this.kind = kind;
    }

    /**
     * Casts the argument to h6.r0_2 and calls release() on its b field; a null argument throws
     * NullPointerException and another type throws ClassCastException.
     */
    @Override
    public void a(Object obj) {
        ((h6.r0_2) obj).b.release();
    }

    /**
     * Returns a value derived from the single argument; each branch casts first, so an argument of
     * the wrong type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 wraps the x5.a_2 argument in a new c6.t_2.
                return new c6.t_2((x5.a_2) obj);
            case 1:

                    // Kinds 1 and 2 read the same i7.a_2 type: kind 1 returns its b field and kind
                    // 2 its c field; the value of i6.c_2.b read into a local plays no part in
                    // either result.
                    i7.a_2 entry = (i7.a_2) obj;
                    qk.f0_2 shared = i6.c_2.b;
                    return entry.b;
                    case 2:

                    i7.a_2 entry2 = (i7.a_2) obj;
                    qk.f0_2 shared2 = i6.c_2.b;
                    return  entry2.c;
                    case 3:
                        // Kind 3 returns the argument itself once the cast confirms it is a
                        // g7.p_2.
                        g7.p_2 value = (g7.p_2) obj;
                        int marker = g7.m_2.z;
                        return value;
            default:
                // Any other kind returns the long field b boxed as a Long, except that
                // -9223372036854775807 becomes 0; the conditional mixes int and long, so 0 is
                // widened and the result is 0L. For example, b = 1500 returns 1500L and b =
                // -9223372036854775807 returns 0L.
                i7.a_2 entry3 = (i7.a_2) obj;
                qk.u_2 defaults = i7.b_2.M;
                long stored = entry3.b;
                return stored == -9223372036854775807L ? 0 : stored;
        }
    }

    /**
     * Kind 1 restores an h6.e1_2 from a parcelable list, and every other kind restores a j6.i_2
     * from two ints and an int array.
     */
    @Override
    public u5.j_2 d(Bundle bundle) {
        switch (kind) {
            case 1:
                // The list is looked up under the key held in h6.e1_2.X; a missing entry yields
                // null, which gives an h6.e1_2 built with no arguments instead of failing.
                ArrayList parcelableArrayList =
                        bundle.getParcelableArrayList(h6.e1_2.X);
                // Otherwise the list is passed with u5.f1_2.o0 to p1.g1_2.i and the result is
                // copied into a u5.f1_2 array for the constructor; toArray with a zero-length
                // array allocates one of the right size.
                return parcelableArrayList == null ? new h6.e1_2() :
                        new h6.e1_2(
                                (u5.f1_2[])
                                        p1.g1_2.i(
                                                u5.f1_2.o0,
                                                parcelableArrayList)
                                                .toArray(new u5.f1_2[0]));
            default:
                // Both ints default to -1 when their key is absent, so a missing key makes the
                // condition passed to e0.g_2.h false; for example, S present as 2 and Y absent
                // gives 2 >= 0 && -1 >= 0, which is false.
                int firstIndex =
                        bundle.getInt(
                                j6.i_2.S, /* defaultValue= */ -1);
                int[] intArray = bundle.getIntArray(j6.i_2.X);
                int secondIndex =
                        bundle.getInt(
                                j6.i_2.Y, /* defaultValue= */ -1);
                e0.g_2.h(firstIndex >= 0 && secondIndex >= 0);
                // A missing int array ends here with NullPointerException, after the index check,
                // so both checks run before j6.i_2 is constructed.
                Objects.requireNonNull(intArray);
                return new j6.i_2(firstIndex, secondIndex, intArray);
        }

    }

    /**
     * Every kind takes the same path: cast to c6.c_2, then getClass() on the result, which throws
     * NullPointerException for a null argument; nothing else is done with the listener.
     */
    @Override
    public void invoke(Object obj) {
        c6.c_2 listener;
        switch(kind) {
            case 0:

                listener = (c6.c_2)obj;
                listener.getClass();
                break;
                case 1:
                    listener = (c6.c_2)obj;
                    listener.getClass();
                    break;
                    case 2:
                        listener = (c6.c_2)obj;
                        listener.getClass();
                        break;
                        case 3:
                            listener = (c6.c_2)obj;
                            listener.getClass();
                            break;
                            case 4:
                                listener = (c6.c_2)obj;
                                listener.getClass();
                                break;
                                default:

                                    listener = (c6.c_2)obj;
                                    listener.getClass();
                                    break;
        }
    }


    /**
     * Returns a reflective constructor for an androidx.media3 extractor class, loading classes by
     * name at run time; a class absent from the classpath throws ClassNotFoundException. Kind 4
     * targets the FLAC extractor and any other kind the MIDI extractor.
     */
    public Constructor e() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            case 4:
                int[] typeOrder = n6.n_2.M;
                // FlacLibrary.isAvailable is called statically through reflection, with a null
                // receiver; only a result equal to Boolean.TRUE returns the constructor, while
                // false or null returns null, so callers must handle a null result.
                if (Boolean.TRUE.equals(
                        Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                                .getMethod("isAvailable")
                                .invoke(/* obj= */ null))) {
                    // asSubclass throws ClassCastException unless the loaded class extends n6.p_2;
                    // the constructor looked up takes one primitive int.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(n6.p_2.class)
                            .getConstructor(Integer.TYPE);
                } else {
                    return null;
                }

            default:
                int[] typeOrder2 = n6.n_2.M;
                // The MIDI extractor is looked up through its public no-argument constructor;
                // there is no availability check, so this branch either returns a constructor or
                // throws, never null.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(n6.p_2.class)
                        .getConstructor();
        }
    }

    /**
     * Rejects a null message through Kotlin's parameter check, which throws before anything is
     * forwarded, then passes the message to kw.c_2.a.a.
     */
    public void f(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
       kw.c_2.a.a(message);
    }

    @Override
    public void b(Exception e) {
    }

    /**
     * Casts all three arguments to gw.u0_2 and null-checks each, then returns the third unchanged;
     * the first two are checked but otherwise unused, so any non-null values pass.
     */
    @Override
    public Object c(Object obj, Object obj2, Object obj3) {
        gw.u0_2 p0 =
                (gw.u0_2) obj;
        gw.u0_2 p1 =
                (gw.u0_2) obj2;
        gw.u0_2 p2 =
                (gw.u0_2) obj3;
        Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(p1,"<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(p2, "c");
        return p2;
    }

    /**
     * Runs the enable routine chosen by kind. Most branches act only when enabled is true; kind 24
     * is the only case that writes a value when it is false. Cases 13, 18 to 22, 24 and the
     * default first ask sg.a_2.b whether the owning class is to be skipped, and send any Throwable
     * to sg.a_2.a with that class instead of letting it escape.
     */
    @Override
    public void k(boolean enabled) {
        switch(kind) {
            // When enabled and yf.i0_2.b() returns true, kind 12 pairs three new handlers with
            // features through ng.z_2.a: kind 25 with CrashReport, kind 26 with ErrorReport, and
            // kind 27, which lands in the default branch below, with AnrReport.
            case 12:
                yf.p_2 sdk = yf.p_2.a;
                if (enabled && yf.i0_2.b()) {
                    ng.z_2 featureManager = ng.z_2.a;
                    ng.x_2 crashReportFeature = ng.x_2.CrashReport;
                    ng.z_2.a(new ActionHandler(25), crashReportFeature);
                    ng.x_2 errorReportFeature = ng.x_2.ErrorReport;
                    ng.z_2.a(new ActionHandler(26), errorReportFeature);
                    ng.x_2 anrReportFeature = ng.x_2.AnrReport;
                    ng.z_2.a(new ActionHandler(27), anrReportFeature);
                    break;
                }
                break;
                case 13:
                    yf.p_2 sdkRef = yf.p_2.a;
                    // Kind 13 adds a new zf.n_2 to the static collection ng.e0_2.e before calling
                    // ng.e0_2.c(), so that call already sees the added callback.
                    if (enabled && !sg.a_2.b(zf.o_2.class)) {
                        try {
                            ng.e0_2 instance = ng.e0_2.a;
                            zf.n_2 callback = new zf.n_2();
                            Intrinsics.checkNotNullParameter(callback, "callback");
                            ng.e0_2.e.add(callback);
                            ng.e0_2.c();
                            return;
                        } catch (Throwable throwable) {
                            sg.a_2.a(zf.o_2.class, throwable);
                            return;
                        }
                    }
                    break;
                    case 14:
                        // Kinds 14, 15 and 16 set yf.p_2.l, yf.p_2.m and yf.p_2.n respectively to
                        // true; passing false leaves the flag as it is, so nothing in this method
                        // ever clears them.
                        if (enabled) {
                            yf.p_2.l = true;
                            break;
                        } else {

                            yf.p_2 loadedSdk = yf.p_2.a;
                            break;
                        }
                        case 15:
                            if (enabled) {
                                yf.p_2.m = true;
                                break;
                            } else {
                                yf.p_2 loadedSdk = yf.p_2.a;
                                break;
                            }
                            case 16:
                                if (enabled) {
                                    yf.p_2.n = true;
                                    break;
                                } else {

                                    yf.p_2 loadedSdk = yf.p_2.a;
                                    break;
                                }
                                case 18:
                                    // Kind 18 submits a new s.i_2(7) to the executor returned by
                                    // yf.p_2.c(); an Exception from getting the executor or from
                                    // execute is dropped without further action, while an Error
                                    // goes to sg.a_2.a.
                                    if (enabled && !sg.a_2.b(ag.a_2.class)) {
                                        try {
                                            try {

                                                s.i_2 task = new s.i_2(7);
                                                yf.p_2.c().execute(task);
                                                return;
                                            } catch (Exception e) {
                                                yf.p_2 loadedSdk = yf.p_2.a;
                                                return;
                                            }
                                        } catch (Throwable throwable) {
                                            sg.a_2.a(ag.a_2.class, throwable);
                                            return;
                                        }
                                    }
                                    break;
                                    case 19:
                                        if (enabled) {
                                            // Kind 19 sets kg.b_2.b to true before calling
                                            // kg.b_2.a.b(), so the flag is already set while that
                                            // call runs.
                                            kg.b_2 instance = kg.b_2.a;
                                            if (!sg.a_2.b(kg.b_2.class)) {
                                                try {
                                                    kg.b_2.b = true;
                                                    kg.b_2.a.b();
                                                    return;
                                                } catch (Throwable throwable) {
                                                    sg.a_2.a(kg.b_2.class, throwable);
                                                    return;
                                                }
                                            }
                                            break;
                                        }
                                        break;
                                        case 20:
                                            if (enabled) {
                                                // Kind 20 hands a new s.i_2(13) to ng.u0_2.R.
                                                ig.e_2 instance = ig.e_2.a;
                                                if (!sg.a_2.b(ig.e_2.class)) {
                                                    try {
                                                        s.i_2 task = new s.i_2(13);
                                                        ng.u0_2.R(task);
                                                        return;
                                                    } catch (Throwable throwable) {
                                                        sg.a_2.a(ig.e_2.class, throwable);
                                                        return;
                                                    }
                                                }
                                                break;
                                            }
                                            break;
                                            case 21:
                                                if (enabled) {
                                                    // Kind 21 keeps the same order as kind 19: eg.b_2.b
                                                    // is set before eg.b_2.a.a() runs.
                                                    eg.b_2 instance = eg.b_2.a;
                                                    if (!sg.a_2.b(eg.b_2.class)) {
                                                        try {
                                                            eg.b_2.b = true;
                                                            eg.b_2.a.a();
                                                            return;
                                                        } catch (Throwable throwable) {
                                                            sg.a_2.a(eg.b_2.class, throwable);
                                                            return;
                                                        }
                                                    }
                                                    break;
                                                }
                                                break;
                                                case 22:
                                                    if (enabled) {
                                                        // Kind 22 sets the atomic flag fg.j_2.b before
                                                        // calling fg.j_2.a(); it falls through to break
                                                        // rather than returning, which has the same effect.
                                                        fg.j_2 instance = fg.j_2.a;
                                                        if (!sg.a_2.b(fg.j_2.class)) {
                                                            try {
                                                                fg.j_2.b.set(true);
                                                                fg.j_2.a();
                                                            } catch (Throwable throwable) {
                                                                sg.a_2.a(fg.j_2.class, throwable);
                                                            }
                                                        }
                                                    }
                                                    break;
                                                    case 23:
                                                        if (enabled) {
                                                            // Kind 23 builds a GET request for yf.p_2.b()
                                                            // followed by /cloudbridge_settings, with a
                                                            // bg.c_2(0) callback and null for the first and
                                                            // third arguments, logs it under the APP_EVENTS
                                                            // behaviour with tag bg.d, then starts it with d().
                                                            yf.b0_2 behavior = yf.b0_2.APP_EVENTS;
                                                            try {
                                                                // Lets the checked JSONException below be caught.
                                                                if (false) {
                                                                    throw (JSONException) null;
                                                                }
                                                                bg.c_2 callback = new bg.c_2(0);
                                                                yf.v_2 request = new yf.v_2(null,  Intrinsics.stringPlus(yf.p_2.b(), "/cloudbridge_settings"), null, yf.a0_2.GET, callback);
                                                                dg.f_2 logger = ng.i0_2.c;
                                                                dg.f_2.v(behavior, "bg.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                                                                request.d();
                                                                return;
                                                            } catch (JSONException e) {
                                                                dg.f_2 logger = ng.i0_2.c;
                                                                dg.f_2.v(behavior, "bg.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", ExceptionsKt.stackTraceToString(e));
                                                                return;
                                                            }
                                                        }
                                                        break;
                                                        case 24:
                                                            // Kind 24 mirrors enabled into the atomic flag
                                                            // cg.d_2.f, writing true or false, each write behind
                                                            // the same sg.a_2 guard.
                                                            String tagValue = hg.b_2.a;
                                                            if (enabled) {
                                                                cg.d_2 instance = cg.d_2.a;
                                                                if (!sg.a_2.b(cg.d_2.class)) {
                                                                    try {
                                                                        cg.d_2.f.set(true);
                                                                    } catch (Throwable throwable) {
                                                                        sg.a_2.a(cg.d_2.class, throwable);
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                cg.d_2 instance = cg.d_2.a;
                                                                if (!sg.a_2.b(cg.d_2.class)) {
                                                                    try {
                                                                        cg.d_2.f.set(false);
                                                                    } catch (Throwable throwable) {
                                                                        sg.a_2.a(cg.d_2.class, throwable);
                                                                    }
                                                                }
                                                            }
                                                            break;
                                                            case 25:
                                                                // Kind 25 first runs dg.f_2.A() when yf.i0_2.b() is
                                                                // true, then, under the lock on rg.a_2.b, installs a
                                                                // new rg.a_2 built around the current default
                                                                // handler (null when none is set) as the default
                                                                // uncaught exception handler. rg.a_2.c remembers it,
                                                                // so a second call only logs a warning and never
                                                                // wraps the wrapper again.
                                                                if (enabled) {
                                                                    synchronized (rg.a_2.b) {
                                                                        yf.p_2 loadedSdk = yf.p_2.a;
                                                                        if (yf.i0_2.b()) {
                                                                            dg.f_2.A();
                                                                        }
                                                                        if (rg.a_2.c != null) {
                                                                            Log.w("rg.a", "Already enabled!");
                                                                        } else {
                                                                            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                                                            rg.a_2.c = new rg.a_2(uncaughtExceptionHandler);
                                                                            Thread.setDefaultUncaughtExceptionHandler(rg.a_2.c);
                                                                        }
                                                                    }
                                                                    ng.z_2 featureManager = ng.z_2.a;
                                                                    // The rest runs only when ng.z_2.b reports
                                                                    // CrashShield on: ti.e_2.c is set, pending files are
                                                                    // sent when yf.i0_2.b() is true and ng.u0_2.B() is
                                                                    // false, and sg.a_2.b is set to true even when
                                                                    // nothing was sent.
                                                                    if (ng.z_2.b(ng.x_2.CrashShield)) {
                                                                        ti.e_2.c = true;
                                                                        if (yf.i0_2.b() && !ng.u0_2.B()) {
                                                                            // A null directory and a null listFiles result,
                                                                            // which listFiles gives on an I/O error or a
                                                                            // non-directory, both become an empty array, so the
                                                                            // loop below runs zero times.
                                                                            File reportDir = uk.b_2.j();
                                                                            File[] listFiles;
                                                                            if (reportDir == null) {
                                                                                listFiles = new File[0];
                                                                            } else {
                                                                                listFiles = reportDir.listFiles(new ng.s0_2(2));
                                                                                if (listFiles == null) {
                                                                                    listFiles = new File[0];
                                                                                }
                                                                            }
                                                                            ArrayList arrayList = new ArrayList();
                                                                            // Each file is parsed into a pg.c_2 by ue.u2_2.S and
                                                                            // only entries whose a() is true become requests; a
                                                                            // JSONException skips that file and the loop
                                                                            // continues.
                                                                            for (File file : listFiles) {
                                                                                pg.c_2 instrumentData = ue.u2_2.S(file);
                                                                                if (instrumentData.a()) {
                                                                                    JSONObject payload = new JSONObject();
                                                                                    try {
                                                                                        // The payload is one JSON field, crash_shield,
                                                                                        // holding instrumentData.toString(); the request is
                                                                                        // built by qf.g_2.s for yf.p_2.b() followed by
                                                                                        // /instruments, with a yf.d_2(instrumentData, 3)
                                                                                        // callback.
                                                                                        payload.put("crash_shield", instrumentData.toString());
                                                                                        String requestConstant = yf.v_2.j;
                                                                                        // Arrays.copyOf copies the one-element argument
                                                                                        // array unchanged, so the format yields the
                                                                                        // yf.p_2.b() value followed by /instruments.
                                                                                        String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{yf.p_2.b()}, 1));
                                                                                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                                                                        arrayList.add(qf.g_2.s(null, format, payload, new yf.d_2(instrumentData, 3)));
                                                                                    } catch (JSONException ignored) {
                                                                                    }
                                                                                }
                                                                            }
                                                                            // No batch is built when no file qualified;
                                                                            // otherwise all requests go into one yf.y_2, which
                                                                            // is passed to ng.u0_2.J and then run as a yf.w_2 on
                                                                            // the yf.p_2.c() executor.
                                                                            if (!arrayList.isEmpty()) {
                                                                                yf.y_2 batch = new yf.y_2(arrayList);
                                                                                String requestConstant = yf.v_2.j;
                                                                                Intrinsics.checkNotNullParameter(batch, "requests");
                                                                                ng.u0_2.J(batch);
                                                                                new yf.w_2(batch).executeOnExecutor(yf.p_2.c(), new Void[0]);
                                                                            }
                                                                        }
                                                                        sg.a_2.b = true;
                                                                    }
                                                                    ng.z_2 featureManager2 = ng.z_2.a;
                                                                    ng.z_2.b(ng.x_2.ThreadCheck);
                                                                    break;
                                                                }
                                                                break;
                                                                case 26:
                                                                    if (enabled) {
                                                                        // Kind 26 gathers error report files, again only
                                                                        // when yf.i0_2.b() is true and ng.u0_2.B() is false,
                                                                        // and hands them to uk.b_2.t under the key
                                                                        // error_reports.
                                                                        yf.p_2 loadedSdk = yf.p_2.a;
                                                                        if (yf.i0_2.b() && !ng.u0_2.B()) {
                                                                            File reportDir = uk.b_2.j();
                                                                            File[] reportFiles;
                                                                            if (reportDir == null) {
                                                                                reportFiles = new File[0];
                                                                            } else {
                                                                                FilenameFilter filenameFilter = new ng.s0_2(4);
                                                                                // A null listFiles result is not replaced by an
                                                                                // empty array here: the Kotlin check on it throws
                                                                                // NullPointerException instead.
                                                                                reportFiles = reportDir.listFiles(filenameFilter);
                                                                                Intrinsics.checkNotNullExpressionValue(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                                                                            }
                                                                            ArrayList errorReports = new ArrayList();
                                                                            for (File reportFile : reportFiles) {
                                                                                Intrinsics.checkNotNullParameter(reportFile, "file");
                                                                                // Each file becomes a tg.a_2 holding its name in a;
                                                                                // uk.b_2.r(name) supplies the JSON, whose timestamp
                                                                                // (default 0) and error_message (default null) fill
                                                                                // c and b.
                                                                                tg.a_2 report = new tg.a_2();
                                                                                String name = reportFile.getName();
                                                                                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                                                                                report.a = name;
                                                                                JSONObject reportJson = uk.b_2.r(name);
                                                                                if (reportJson != null) {
                                                                                    report.c = Long.valueOf(reportJson.optLong("timestamp", 0L));
                                                                                    report.b = reportJson.optString("error_message", null);
                                                                                }
                                                                                // Since c is set whenever the JSON was found, a
                                                                                // report is kept only when its JSON was found and
                                                                                // gave a non-null error message.
                                                                                if (report.b != null && report.c != null) {
                                                                                    errorReports.add(report);
                                                                                }
                                                                            }
                                                                            // Reports are sorted with the comparator s.e2_2(27)
                                                                            // before the cap below, so that ordering decides
                                                                            // which ones survive.
                                                                            CollectionsKt.sortWith(errorReports, new s.e2_2(27));
                                                                            JSONArray reports = new JSONArray();
                                                                            int index = 0;
                                                                            // At most the first 1000 sorted reports go into the
                                                                            // JSON array, but the callback gets the whole list;
                                                                            // with 1200 reports the array holds 1000 and yf.d_2
                                                                            // still receives all 1200.
                                                                            while (index < errorReports.size() && index < 1000) {
                                                                                reports.put(errorReports.get(index));
                                                                                index++;
                                                                            }
                                                                            uk.b_2.t("error_reports", reports, new yf.d_2(errorReports, 4));
                                                                        }
                                                                    }
                                                                    break;

                                                                default:
                                                                    // The default branch, reached by kind 27 and any
                                                                    // unlisted kind, starts its work only once:
                                                                    // getAndSet(true) on qg.c_2.a returns true on every
                                                                    // later call, which then returns at once. Holding
                                                                    // the qg.c_2 class lock makes a concurrent caller
                                                                    // wait until the first has finished starting.
                                                                    if (enabled) {
                                                                        AtomicBoolean sending = qg.c_2.a;
                                                                        Class<qg.c_2> senderClass = qg.c_2.class;
                                                                        synchronized (senderClass) {
                                                                            if (!sg.a_2.b(senderClass)) {
                                                                                try {
                                                                                    if (qg.c_2.a.getAndSet(true)) {
                                                                                        return;
                                                                                    }
                                                                                    yf.p_2 loadedSdk = yf.p_2.a;
                                                                                    if (yf.i0_2.b()) {
                                                                                        // qg.c_2.a() runs only when yf.i0_2.b() is true; the
                                                                                        // scheduling below does not depend on it.
                                                                                        qg.c_2.a();
                                                                                    }
                                                                                    int detectorValue = qg.a_2.a;
                                                                                    if (!sg.a_2.b(qg.a_2.class)) {
                                                                                        try {
                                                                                            // qg.a_2.d is scheduled on qg.a_2.b with no initial
                                                                                            // delay and then every 500 ms; a failure here goes
                                                                                            // to sg.a_2.a for qg.a_2 while qg.c_2.a stays true,
                                                                                            // so later calls do not retry.
                                                                                            qg.a_2.b.scheduleAtFixedRate(qg.a_2.d, 0L, 500, TimeUnit.MILLISECONDS);
                                                                                        } catch (Throwable throwable) {
                                                                                            sg.a_2.a(qg.a_2.class, throwable);
                                                                                        }
                                                                                    }
                                                                                } catch (Throwable throwable) {
                                                                                    sg.a_2.a(senderClass, throwable);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    break;
                                                        }
        }
}
