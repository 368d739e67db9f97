/*
 * Holds restriction rules that loadRestrictiveParams builds from the restrictive-data JSON in the
 * fetched app settings, so that getParamValue can look up a parameter value by event name and
 * parameter name. The JSON is an object keyed by event name. A load must run after SDK
 * initialization, and lookups return null until one has succeeded. Each successful parse clears
 * and refills both static collections. Every thrown error is caught: Exceptions are dropped, and
 * other Throwables go to CrashShieldHandler.
 */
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

public final class RestrictiveParams {
    /**
     * One rule per event whose JSON holds a "restrictive_param" object. Event names come from JSON
     * keys, so a load leaves at most one rule per event.
     */
    public static final ArrayList<RestrictiveRule> restrictiveEvents = new ArrayList<>();
    /**
     * Names of events whose JSON has a "process_event_name" key, whatever its value. Iteration
     * over this copy-on-write set sees a snapshot even while a load is clearing it.
     */
    public static final CopyOnWriteArraySet<String> processEventNames = new CopyOnWriteArraySet<>();
    public static boolean isEnabled;

    /**
     * Returns the value of parameter paramName for event eventName. It returns null when no rule matches,
     * when CrashShieldHandler has disabled this class, or on any error. The first matching rule wins.
     */
    public static String getParamValue(String eventName, String paramName) {
        if (CrashShieldHandler.isObjectCrashing(RestrictiveParams.class)) {
            return null;
        }
        try {
            // Loops over a copy, so adds and clears made by a concurrent load do not change the
            // list this loop walks.
            for (RestrictiveRule next : new ArrayList<>(restrictiveEvents)) {
                if (next != null && eventName.equals(next.eventName)) {
                    // Walking the keys gives the same result as params.get(paramName). For
                    // example, params {"a":"x"} gives "x" for "a". For "b" the loop falls through
                    // to later rules and finally returns null.
                    for (String key : next.params.keySet()) {
                        if (paramName.equals(key)) {
                            return next.params.get(key);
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

    public static void loadRestrictiveParams() {
        if (CrashShieldHandler.isObjectCrashing(RestrictiveParams.class)) {
            return;
        }
        try {
            // Throws when the SDK is not initialized. The catch below swallows it, and the
            // previous rules stay.
            Validate.sdkInitialized();
            FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            // A null settings object, or a null or empty setting string, leaves the existing rules
            // untouched.
            if (settings != null) {
                String settingJson = settings.getRestrictiveDataSetting();
                if (settingJson != null && !settingJson.isEmpty()) {
                    JSONObject eventsJson = new JSONObject(settingJson);
                    // Clearing happens only after the JSON has parsed. An error later in the loop
                    // leaves only the entries added before it.
                    restrictiveEvents.clear();
                    processEventNames.clear();
                    Iterator<String> keys = eventsJson.keys();
                    while (keys.hasNext()) {
                        String eventName = keys.next();
                        // getJSONObject throws if the value is not a JSON object, and that ends
                        // the whole load at this event.
                        JSONObject eventJson = eventsJson.getJSONObject(eventName);
                        if (eventJson != null) {
                            JSONObject paramsJson = eventJson.optJSONObject("restrictive_param");
                            RestrictiveRule rule = new RestrictiveRule(eventName, new HashMap<>());
                            // Events without "restrictive_param" get no rule but can still be
                            // recorded below. For example, {"e1":{"process_event_name":"x"}}
                            // yields processEventNames {e1} and no rules.
                            if (paramsJson != null) {
                                rule.params = Utility.convertJSONObjectToStringMap(paramsJson);
                                restrictiveEvents.add(rule);
                            }
                            if (eventJson.has("process_event_name")) {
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

    /**
     * Mutable holder pairing an event name with its map from parameter name to value. The loader
     * swaps in the parsed map after construction.
     */
    public static final class RestrictiveRule {
        public String eventName;
        public Map<String, String> params;

        public RestrictiveRule(String eventName, Map<String, String> params) {
            this.eventName = eventName;
            this.params = params;
        }
    }
}
