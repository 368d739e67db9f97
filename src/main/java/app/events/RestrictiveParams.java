package app.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.Validate;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import org.json.JSONObject;

/**
 * Static per-event rules of restrictive parameters, loaded from fetched app settings and shared by
 * all callers.
 */
public final class RestrictiveParams {
    public static final ArrayList<RestrictiveRule> restrictiveEvents = new ArrayList<>();
    public static final CopyOnWriteArraySet<String> processEventNames = new CopyOnWriteArraySet<>();
    public static boolean isEnabled;

    /**
     * Returns the value of parameter str2 for event str. It returns null when no rule matches,
     * when CrashShieldHandler has disabled this class, or on any error. The first matching rule wins.
     */
    public static String getParamValue(String str, String str2) {
        if (CrashShieldHandler.isObjectCrashing(RestrictiveParams.class)) {
            return null;
        }
        try {
            // Iterates a copy, so a reload's clear and add calls do not change the list mid-scan.
            for (RestrictiveRule next : new ArrayList<>(restrictiveEvents)) {
                if (next != null && str.equals(next.eventName)) {
                    for (String str3 : next.params.keySet()) {
                        if (str2.equals(str3)) {
                            return next.params.get(str3);
                        }
                    }
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, RestrictiveParams.class);
            return null;
        }
    }

    /**
     * Both collections are replaced only when the settings JSON is non-empty; otherwise the
     * earlier rules stay. They are cleared before rebuilding, so if parsing stops partway, only
     * the entries added so far remain.
     */
    public static void loadRestrictiveParams() {
        if (CrashShieldHandler.isObjectCrashing(RestrictiveParams.class)) {
            return;
        }
        try {
            Validate.sdkInitialized();
            FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            if (settings != null) {
                String str = settings.getRestrictiveDataSetting();
                if (str != null && !str.isEmpty()) {
                    // Expected shape: an object keyed by event name, each value an object with an
                    // optional "restrictive_param" object and an optional "process_event_name"
                    // key, for example {"e":{"restrictive_param":{"p":"v"}}}.
                    JSONObject jSONObject = new JSONObject(str);
                    restrictiveEvents.clear();
                    processEventNames.clear();
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String str2 = keys.next();
                        // getJSONObject throws when a value is not an object, which ends the load
                        // in the catch below.
                        JSONObject jSONObject2 = jSONObject.getJSONObject(str2);
                        if (jSONObject2 != null) {
                            JSONObject optJSONObject = jSONObject2.optJSONObject("restrictive_param");
                            RestrictiveRule rule = new RestrictiveRule(str2, new HashMap<>());
                            // An event without "restrictive_param" gets no rule, but it can still
                            // be added to processEventNames.
                            if (optJSONObject != null) {
                                rule.params = Utility.convertJSONObjectToStringMap(optJSONObject);
                                restrictiveEvents.add(rule);
                            }
                            if (jSONObject2.has("process_event_name")) {
                                processEventNames.add(rule.eventName);
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, RestrictiveParams.class);
        }
    }

    public static final class RestrictiveRule {
        public String eventName;
        public Map<String, String> params;

        public RestrictiveRule(String str, Map<String, String> map) {
            this.eventName = str;
            this.params = map;
        }
    }
}
