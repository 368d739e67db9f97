/*
 * Keeps push-topic subscriptions for Firebase Cloud Messaging and, when the device is registered
 * with Pushy and the Pushy flag is on, for Pushy. Subscriptions are mirrored in three JSON string
 * lists in app preferences: every known slug, Firebase-subscribed slugs and Pushy-subscribed
 * slugs. subscribeTopics and unsubscribeTopics each read all three lists fresh, change them topic
 * by topic, and save them back through ListStore under the same keys. These stored lists are what
 * decide whether a topic counts as subscribed. updateCourseSubscriptions replaces the topic list
 * stored under a caller-given key with topics built from courses, unsubscribes saved topics that
 * dropped out, then subscribes everything under that key. Pushy calls run on new threads via
 * PushyTopicRunnable.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.listeners.FetchFailureListener;
import app.listeners.ListStore;
import app.notification.PushyTopicRunnable;

import com.tornevo.core.model.CourseModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import callbacks.TaskSuccessListener;
import timber.log.Timber;

import me.pushy.sdk.Pushy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PushTopicManager {
    public final Context context;
    /**
     * Holds every list this class stores: FIREBASE_SLUGS, SUBSCRIBED_FIREBASE_SLUGS,
     * SUBSCRIBED_PUSHY_SLUGS, and the per-caller keys used by updateCourseSubscriptions.
     */
    public SharedPreferences prefs;
    public AppSession session;
    /**
     * Gson target type for every stored slug list, taken from SlugListToken.
     */
    public final Type slugListType;

    public PushTopicManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences prefs = CourseUtils.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "getAppPreferences(...)");
        this.prefs = prefs;
        this.session = AppSession.getInstance();
        Type slugListType = new SlugListToken().getType();
        Intrinsics.checkNotNullExpressionValue(slugListType, "getType(...)");
        this.slugListType = slugListType;
    }

    public final SharedPreferences getPreferences() {
        return this.prefs;
    }

    public final List<String> getFirebaseSlugs() {
        // Gson returns null when the key is absent. An absent or empty result is replaced by a new
        // ArrayList, which callers then add to and save back.
        Object json = new Gson().fromJson(this.prefs.getString("FIREBASE_SLUGS", null), this.slugListType);
        if (CourseUtils.isListEmpty((List<?>) (List) json)) {
            return new ArrayList();
        }
        return (List) json;
    }

    public final List<String> getSubscribedFirebaseSlugs() {
        // Same parsing and fallback as getFirebaseSlugs, for the Firebase-subscribed list.
        Object json = new Gson().fromJson(this.prefs.getString("SUBSCRIBED_FIREBASE_SLUGS", null), this.slugListType);
        if (CourseUtils.isListEmpty((List<?>) (List) json)) {
            return new ArrayList();
        }
        return (List) json;
    }

    public final List<String> getSubscribedPushySlugs() {
        // Same parsing and fallback as getFirebaseSlugs, for the Pushy-subscribed list.
        Object json = new Gson().fromJson(this.prefs.getString("SUBSCRIBED_PUSHY_SLUGS", null), this.slugListType);
        if (CourseUtils.isListEmpty((List<?>) (List) json)) {
            return new ArrayList();
        }
        return (List) json;
    }

    /**
     * The topic argument is a preferences key holding a JSON list of topics, not a topic itself.
     */
    public final void updateCourseSubscriptions(List<? extends CourseModel> courses, String topic) {
        Intrinsics.checkNotNullParameter(courses, "courses");
        List courseTopics = new ArrayList();
        for (CourseModel model : courses) {
            // Each course yields two topics, a base topic and a room topic. For example, slug
            // "math" with id 7 gives "...-math" and "...-math-room_7".
            courseTopics.add("com.example.app-" + model.getCourseSlug());
            courseTopics.add("com.example.app-" + model.getCourseSlug() + "-room_" + model.getId());
        }
        // Topics saved under this key by the previous call, used to find which ones no longer
        // apply.
        List topicSlugs = (ArrayList) new Gson().fromJson(this.prefs.getString(topic, null), this.slugListType);
        if (!CourseUtils.isListEmpty(topicSlugs)) {
            List candidates = new ArrayList();
            List staleTopics = new ArrayList();
            // With no courses, every saved topic becomes a candidate, room topics included.
            if (CourseUtils.isListEmpty(courseTopics)) {
                Intrinsics.checkNotNull(topicSlugs);
                candidates.addAll(topicSlugs);
            } else {
                Intrinsics.checkNotNull(topicSlugs);
                Iterator it = topicSlugs.iterator();
                while (it.hasNext()) {
                    String savedSlug = (String) it.next();
                    // Saved slugs still in the new list are kept. Of the others, only those for
                    // which the check against "-room_" fails become candidates.
                    if (!courseTopics.contains(savedSlug)) {
                        Intrinsics.checkNotNull(savedSlug);
                        if (!StringsKt.contains(savedSlug, "-room_", false)) {
                            candidates.add(savedSlug);
                        }
                    }
                }
            }
            if (candidates.size() > 0) {
                // Each candidate marks as stale every saved topic that contains it as a substring,
                // which catches its room topic too. For example, saved
                // ["p-math","p-math-room_7","p-art"] with only art courses gives candidate
                // "p-math" and stale ["p-math","p-math-room_7"].
                Iterator it2 = candidates.iterator();
                while (it2.hasNext()) {
                    String slug = (String) it2.next();
                    Collection matches = new ArrayList();
                    Iterator it3 = topicSlugs.iterator();
                    while (it3.hasNext()) {
                        String next = (String) it3.next();
                        Intrinsics.checkNotNull(slug);
                        if (StringsKt.contains(next, slug, false)) {
                            matches.add(next);
                        }
                    }
                    List results = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
                    Iterator it4 = matches.iterator();
                    while (it4.hasNext()) {
                        // staleTopics can hold duplicates: with no courses, a room topic matches
                        // itself and also its base topic. unsubscribeTopics tolerates this because
                        // the second pass finds nothing left to remove.
                        results.add(Boolean.valueOf(staleTopics.add((String) it4.next())));
                    }
                }
            }
            // Only topics present in the stored subscribed lists are actually unsubscribed.
            unsubscribeTopics(staleTopics);
        }
        // The key is overwritten even when courses is empty, saving "[]". The resubscribe then
        // sends every new topic to Firebase again, whether or not it was already recorded.
        this.prefs.edit().putString(topic, new Gson().toJson(courseTopics)).apply();
        resubscribeSavedSlugs(topic);
    }

    /**
     * Only "COURSE" and "TEST_SERIES" are handled. Any other value, null included, only logs.
     */
    public final void subscribeNonPaidItem(String productType) {
        Timber.d(MiscUtils.concat2("Subscribing to Non Paid Item ", productType));
        List topics = new ArrayList();
        if (Intrinsics.areEqual(productType, "COURSE")) {
            topics.add("com.example.app-np-course-all");
            subscribeTopics("-np-course-all", topics);
        } else if (Intrinsics.areEqual(productType, "TEST_SERIES")) {
            topics.add("com.example.app-np-test-series-all");
            subscribeTopics("-np-test-series-all", topics);
        }
    }

    /**
     * An unrecognized type passes an empty list, so unsubscribeTopics changes nothing.
     */
    public final void unsubscribeNonPaidItem(String productType) {
        Timber.d(MiscUtils.concat2("Unsubscribing to Non Paid Item ", productType));
        List topics = new ArrayList();
        if (Intrinsics.areEqual(productType, "COURSE")) {
            topics.add("com.example.app-np-course-all");
        } else if (Intrinsics.areEqual(productType, "TEST_SERIES")) {
            topics.add("com.example.app-np-test-series-all");
        }
        unsubscribeTopics(topics);
    }

    /**
     * Subscribes every slug saved under the key, which also serves as the log label. A missing
     * or empty key does nothing.
     */
    public final void resubscribeSavedSlugs(String key) {
        // A missing key parses to null and subscribes nothing.
        List topicSlugs = (List) new Gson().fromJson(this.prefs.getString(key, null), this.slugListType);
        if (!CourseUtils.isListEmpty(topicSlugs)) {
            Intrinsics.checkNotNull(topicSlugs);
            // Passes a mutable copy of the saved list to subscribeTopics.
            subscribeTopics(key, CollectionsKt.toMutableList(topicSlugs));
        }
    }

    /**
     * logLabel is used only in the log line. An empty or absent topic list skips everything,
     * including the saves.
     */
    public final void subscribeTopics(final String logLabel, List<String> topics) {
        List firebaseSlugs = getFirebaseSlugs();
        List subscribedFirebaseSlugs = getSubscribedFirebaseSlugs();
        List subscribedPushySlugs = getSubscribedPushySlugs();
        List pushyTopics = new ArrayList();
        if (!CourseUtils.isListEmpty(topics)) {
            Timber.d(MiscUtils.concat2("Subscribing - ", logLabel));
            for (String topic : topics) {
                Timber.d(topic);
                // subscribeToTopic is called for every topic, even those already recorded. The
                // success callback is a TopicSuccessLogger wrapped in TaskSuccessListener.
                Task task = FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnFailureListener(new FetchFailureListener(topic, 2)).addOnCompleteListener(new TopicSubscribeListener(topic));
                final TopicSuccessLogger listener = new TopicSuccessLogger(topic);
                task.addOnSuccessListener(new TaskSuccessListener(listener, 1));
                Intrinsics.checkNotNull(subscribedFirebaseSlugs);
                // The topic is recorded as subscribed right away, before the task completes,
                // whatever its outcome.
                if (!subscribedFirebaseSlugs.contains(topic)) {
                    subscribedFirebaseSlugs.add(topic);
                    Timber.d("Firebase Subscribed Successfully");
                } else {
                    Timber.d("Firebase Already Subscribed");
                }
                // pushyTopics receives every topic while Pushy is usable, including topics already
                // in the Pushy list, so all of them are sent again.
                if (Pushy.isRegistered(this.context) && AppConfig.isPushyEnabled()) {
                    pushyTopics.add(topic);
                    Intrinsics.checkNotNull(subscribedPushySlugs);
                    if (!subscribedPushySlugs.contains(topic)) {
                        subscribedPushySlugs.add(topic);
                        Timber.d("Pushy Topic Added to Subscription Successfully");
                    } else {
                        Timber.d("Pushy Already Subscribed");
                    }
                }
                Intrinsics.checkNotNull(firebaseSlugs);
                if (!firebaseSlugs.contains(topic)) {
                    firebaseSlugs.add(topic);
                }
                Timber.d("-------------------------------");
            }
            // Each save opens its own editor.
            ListStore.saveList(firebaseSlugs, this.prefs.edit(), "FIREBASE_SLUGS");
            ListStore.saveList(subscribedFirebaseSlugs, this.prefs.edit(), "SUBSCRIBED_FIREBASE_SLUGS");
            // When Pushy is not usable, the stored Pushy list is left as it was.
            if (Pushy.isRegistered(this.context) && AppConfig.isPushyEnabled()) {
                if (!CourseUtils.isListEmpty(pushyTopics)) {
                    Object[] array = pushyTopics.toArray(new String[0]);
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(array, "topicList");
                    Intrinsics.checkNotNullParameter(context, "context");
                    PushyTopicRunnable runnable = new PushyTopicRunnable((String[]) array, context, 1);
                    if (AppConfig.isPushyEnabled()) {
                        // Starts a new thread, so "Pushy List Subscription Successful" is logged
                        // without waiting for the Pushy call to run.
                        new Thread(runnable).start();
                    }
                    Timber.d("Pushy List Subscription Successful");
                }
                ListStore.saveList(subscribedPushySlugs, this.prefs.edit(), "SUBSCRIBED_PUSHY_SLUGS");
            }
            Intrinsics.checkNotNull(firebaseSlugs);
            int size = firebaseSlugs.size();
            Intrinsics.checkNotNull(subscribedFirebaseSlugs);
            int size1 = subscribedFirebaseSlugs.size();
            Intrinsics.checkNotNull(subscribedPushySlugs);
            // Logs the sizes of the three lists separated by spaces, for example "5 4 2".
            String counts = size + " " + size1 + " " + subscribedPushySlugs.size();
            Timber.d(counts);
            return;
        }
    }

    /**
     * Does nothing for an empty or absent list.
     */
    public final void unsubscribeTopics(List<String> topicSlugs) {
        if (!CourseUtils.isListEmpty(topicSlugs)) {
            List firebaseSlugs = getFirebaseSlugs();
            List subscribedFirebaseSlugs = getSubscribedFirebaseSlugs();
            List subscribedPushySlugs = getSubscribedPushySlugs();
            List pushyTopics = new ArrayList();
            for (String slug : topicSlugs) {
                Timber.d(MiscUtils.concat2("Unsubscribing - ", slug));
                Intrinsics.checkNotNull(subscribedFirebaseSlugs);
                // Firebase is unsubscribed only for slugs recorded as subscribed, and the returned
                // task is not observed.
                if (subscribedFirebaseSlugs.contains(slug)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(slug);
                    subscribedFirebaseSlugs.remove(slug);
                }
                if (Pushy.isRegistered(this.context) && AppConfig.isPushyEnabled()) {
                    Intrinsics.checkNotNull(subscribedPushySlugs);
                    // Only slugs recorded in the Pushy list are sent to Pushy.
                    if (subscribedPushySlugs.contains(slug)) {
                        pushyTopics.add(slug);
                        subscribedPushySlugs.remove(slug);
                    }
                }
                Intrinsics.checkNotNull(firebaseSlugs);
                // Removed from the known list unconditionally, one occurrence per call.
                firebaseSlugs.remove(slug);
                Timber.d("-------------------------------");
            }
            ListStore.saveList(firebaseSlugs, this.prefs.edit(), "FIREBASE_SLUGS");
            ListStore.saveList(subscribedFirebaseSlugs, this.prefs.edit(), "SUBSCRIBED_FIREBASE_SLUGS");
            if (Pushy.isRegistered(this.context) && AppConfig.isPushyEnabled()) {
                if (!CourseUtils.isListEmpty(pushyTopics)) {
                    Object[] array = pushyTopics.toArray(new String[0]);
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(array, "topic");
                    Intrinsics.checkNotNullParameter(context, "context");
                    PushyTopicRunnable runnable = new PushyTopicRunnable((String[]) array, context, 0);
                    if (AppConfig.isPushyEnabled()) {
                        new Thread(runnable).start();
                    }
                }
                // The Pushy list is saved only while Pushy is usable.
                ListStore.saveList(subscribedPushySlugs, this.prefs.edit(), "SUBSCRIBED_PUSHY_SLUGS");
            }
        }
    }
}
