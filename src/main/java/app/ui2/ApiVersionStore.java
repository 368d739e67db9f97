/*
 * Tracks, for each API key, a JSON ApiVersionModel in shared preferences holding an old and a new
 * version; an update is needed while they differ. updateVersion records a newer version,
 * markSynced copies the new version into the old one, and a reset writes "-1" as the old version.
 * Each method reads the entry, changes it, and writes it back with apply.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;

import timber.log.Timber;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import config.Constants;

import kotlin.jvm.internal.Intrinsics;

public final class ApiVersionStore {

	public final SharedPreferences preferences;

	public ApiVersionStore(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		SharedPreferences prefs = CourseUtils.getPrefs(context);
		Intrinsics.checkNotNullExpressionValue(prefs, "getAppPreferences(...)");
		this.preferences = prefs;
	}

	public void markSynced(String apiKey) {
		Type type = new MarkSyncedTypeToken().getType();
		Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
		ApiVersionModel model = new Gson().fromJson(this.preferences.getString(apiKey, null), type);
		if (model != null) {
			model.setOldVersion(model.getNewVersion());
			this.preferences.edit().putString(apiKey, new Gson().toJson(model)).apply();
			Timber.d("Api Success - " + apiKey);
		}
	}

	public boolean isUpdateNeeded(String apiKey) {
		Type type = new UpdateNeededTypeToken().getType();
		Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
		ApiVersionModel model = new Gson().fromJson(this.preferences.getString(apiKey, null), type);
		// A key with no stored entry always counts as needing an update.
		if (model == null) {
			return true;
		}
		// Example: old "3" and new "4" gives true; after markSynced, old becomes "4" and the
		// result is false.
		return !Intrinsics.areEqual(model.getOldVersion(), model.getNewVersion());
	}

	public void resetAll() {
		Constants constants = Constants.INSTANCE;
		// Resets every key in Constants.API_KEYS, so each one reports an update as needed until it
		// is synced again.
		for (String apiKey : Constants.API_KEYS) {
			Intrinsics.checkNotNull(apiKey);
			resetVersion(apiKey);
		}
	}

	public void resetVersion(String apiKey) {
		Type type = new ResetVersionTypeToken().getType();
		Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
		ApiVersionModel model = new Gson().fromJson(this.preferences.getString(apiKey, null), type);
		if (model == null) {
			model = new ApiVersionModel(apiKey, "", "");
		}
		// "-1" differs from any stored new version other than "-1", so isUpdateNeeded returns true
		// after this.
		model.setOldVersion("-1");
		this.preferences.edit().putString(apiKey, new Gson().toJson(model)).apply();
		Timber.d("Api Reset - " + apiKey);
	}

	public void updateVersion(String apiKey, String newVersion) {
		Type type = new UpdateVersionTypeToken().getType();
		Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
		ApiVersionModel model = new Gson().fromJson(this.preferences.getString(apiKey, null), type);
		if (model == null) {
			model = new ApiVersionModel(apiKey, "", "");
		}
		// An empty version returns before any write, so a model built just above is not stored.
		if (CourseUtils.isEmptyString(newVersion)) {
			return;
		}
		// The comparison is against the old (synced) version. If newVersion equals it, nothing is
		// written and any stored new version stays as it was.
		if (!Intrinsics.areEqual(model.getOldVersion(), newVersion)) {
			model.setNewVersion(newVersion);
			this.preferences.edit().putString(apiKey, new Gson().toJson(model)).apply();
		} else {
			Timber.d(MiscUtils.concat2(apiKey, " - Same Version"));
		}
	}
}
