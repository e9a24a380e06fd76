/*
 * Keeps a process-wide registry, built from a JSON app setting, of event names to drop and of
 * events with deprecated parameters, and strips dropped events from lists. loadDeprecatedEvents
 * parses field m of the setting returned by e0_2.f into the two static collections.
 * filterDeprecatedEvents later consults deprecatedEventNames, but only while enabled is true. Both
 * methods run only when a_2.b returns false, and both hand any caught Throwable to a_2.a.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ng.c0_2;
import ng.e0_2;
import ng.u0_2;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;
import sg.a_2;
import yf.p_2;
import app.ui.compose.e_2;

public final class DeprecatedEventManager {
    /**
     * Gate for filtering only; loading runs regardless of it.
     */
    public static boolean enabled;
    @NotNull
    public static final DeprecatedEventManager INSTANCE = new DeprecatedEventManager();
    public static final ArrayList deprecatedEventConfigs = new ArrayList<>();
    public static final HashSet deprecatedEventNames = new HashSet<>();

    public final synchronized void loadDeprecatedEvents() {
        if (!a_2.b(this)) {
            try {
                e0_2 settingsManager = e0_2.a;
                // With no setting available the method returns and earlier contents stay as they
                // were.
                c0_2 appSetting = e0_2.f(p_2.b(), false);
                if (appSetting == null) {
                    return;
                }
                String deprecatedEvents = appSetting.m;
                // A null or empty string also leaves both collections unchanged.
                if (deprecatedEvents != null && deprecatedEvents.length() > 0) {
                    JSONObject json = new JSONObject(deprecatedEvents);
                    // Only the config list is cleared before re-parsing; each top-level key then
                    // becomes either a dropped name or a config.
                    deprecatedEventConfigs.clear();
                    Iterator iter = json.keys();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        JSONObject valueJson = json.getJSONObject(key);
                        if (valueJson != null) {
                            // Example: {"buy":{"is_deprecated_event":true}} adds "buy" to the name
                            // set and creates no config for it.
                            if (valueJson.optBoolean("is_deprecated_event")) {
                                HashSet hashSet = deprecatedEventNames;
                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                hashSet.add(key);
                            } else {
                                // Keys without that flag become configs. Without a
                                // deprecated_param array the empty list stays; otherwise the list
                                // built by u0_2.g replaces it.
                                JSONArray jsonParams = valueJson.optJSONArray("deprecated_param");
                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                ArrayList<String> deprecatedParams = new ArrayList();
                                DeprecatedEventConfig config = new DeprecatedEventConfig();
                                config.eventName = key;
                                config.deprecatedParams = deprecatedParams;
                                if (jsonParams != null) {
                                    ArrayList parsedParams = u0_2.g(jsonParams);
                                    Intrinsics.checkNotNullParameter(parsedParams, "<set-?>");
                                    config.deprecatedParams = parsedParams;
                                }
                                ArrayList arrayList = deprecatedEventConfigs;
                                arrayList.add(config);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                // Throwables other than Exceptions arrive here. An Exception, such as a non-object
                // value, ends the load silently and keeps the entries added before it.
                a_2.a(this, th);
            }
        }
    }

    /**
     * Removes in place each element whose S is in deprecatedEventNames, so events must allow
     * iterator removal. An element that is not an e_2 throws and goes to a_2.a.
     */
    public static final void filterDeprecatedEvents(@NotNull List events) {
        if (!a_2.b(DeprecatedEventManager.class)) {
            try {
                Intrinsics.checkNotNullParameter(events, "events");
                if (enabled) {
                    Iterator iter = events.iterator();
                    while (iter.hasNext()) {
                        e_2 event = (e_2) iter.next();
                        if (deprecatedEventNames.contains(event.S)) {
                            iter.remove();
                        }
                    }
                }
            } catch (Throwable th) {
                a_2.a(DeprecatedEventManager.class, th);
            }
        }
    }
}
