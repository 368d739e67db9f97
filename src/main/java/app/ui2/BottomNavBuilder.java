/*
 * Rebuilds a bottom navigation menu from configured entries. It sorts them by position, shifts
 * each position up by one, and puts a Home entry first. Then it maps each entry's type to a menu
 * item id and an icon drawable, and adds items until the menu holds five. The list passed in is
 * changed in place: it is sorted, its positions are raised, and the Home entry is added to it.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.course.util.CourseUtils;

import timber.log.Timber;

import co.april2019.sank.R;

import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class BottomNavBuilder {

	public final Context context;

	public BottomNavBuilder(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	public void populate(BottomNavigationView navigation, List<BottomNavModel> bottomNavs) {
		Drawable drawable;
		Intrinsics.checkNotNullParameter(navigation, "navigation");
		// Lists with zero or one entry are already in order.
		if (bottomNavs.size() > 1) {
			Collections.sort(bottomNavs, new PositionComparator());
		}
		// Clearing first means each call replaces the menu instead of adding to it.
		navigation.getMenu().clear();
		for (BottomNavModel model : bottomNavs) {
			// Example: positions 0, 1, 2 become 1, 2, 3, which leaves position 0 free for the Home
			// entry added next.
			model.setPosition(model.getPosition() + 1);
		}
		String string = this.context.getResources().getString(R.string.home);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		String value = BottomNavType.HOME.getValue();
		bottomNavs.add(0, new BottomNavModel(0, string, value));
		for (BottomNavModel model2 : bottomNavs) {
			String type = model2.getType();
			boolean isHome = Intrinsics.areEqual(type, BottomNavType.HOME.getValue());
			// Home's item id is the default, so a type that matches none of the branches below
			// also gets the Home id.
			int itemId = R.id.navigation_home;
			if (!isHome) {
				if (Intrinsics.areEqual(type, BottomNavType.SHORTS.getValue())) {
					itemId = R.id.navigation_shorts;
				} else if (Intrinsics.areEqual(type, BottomNavType.FEED.getValue())) {
					itemId = R.id.navigation_feed;
				} else if (Intrinsics.areEqual(type, BottomNavType.SPECIAL_CLASS.getValue())) {
					itemId = R.id.navigation_special_classes;
				} else if (Intrinsics.areEqual(type, BottomNavType.MY_COURSES.getValue())) {
					itemId = R.id.navigation_my_courses;
				} else if (Intrinsics.areEqual(type, BottomNavType.MY_PURCHASES.getValue())) {
					itemId = R.id.navigation_purchases;
				} else if (Intrinsics.areEqual(type, BottomNavType.DOWNLOADS.getValue())) {
					itemId = R.id.navigation_downloads;
				} else if (Intrinsics.areEqual(type, BottomNavType.FREE_COURSE.getValue())) {
					itemId = R.id.navigation_free_course;
				} else if (Intrinsics.areEqual(type, BottomNavType.HELP.getValue())) {
					itemId = R.id.navigation_help;
				} else if (Intrinsics.areEqual(type, BottomNavType.WHATSAPP_HELP.getValue())) {
					itemId = R.id.navigation_whatsapp_help;
				} else if (Intrinsics.areEqual(type, BottomNavType.PROFILE.getValue())) {
					itemId = R.id.navigation_profile;
				} else if (Intrinsics.areEqual(type, BottomNavType.MY_ZONE.getValue())) {
					itemId = R.id.navigation_zone;
				} else if (Intrinsics.areEqual(type, BottomNavType.NOTIFICATIONS.getValue())) {
					itemId = R.id.navigation_notifications;
				} else if (Intrinsics.areEqual(type, BottomNavType.SUBSCRIPTIONS.getValue())) {
					itemId = R.id.navigation_subscriptions;
				} else if (Intrinsics.areEqual(type, BottomNavType.FOLDER_SUBSCRIPTIONS.getValue())) {
					itemId = R.id.navigation_folder_subscriptions;
				} else if (Intrinsics.areEqual(type, BottomNavType.BOTTOM_FOLDER_FILTER_COURSE.getValue())) {
					itemId = R.id.navigation_folder_filter;
				} else if (Intrinsics.areEqual(type, BottomNavType.BOTTOM_FOLDER_LEVEL_COURSE.getValue())) {
					itemId = R.id.navigation_folder_level;
				} else if (Intrinsics.areEqual(type, BottomNavType.HELP_CHAT.getValue())) {
					itemId = R.id.navigation_chat;
				} else if (Intrinsics.areEqual(type, BottomNavType.MARKET.getValue())) {
					itemId = R.id.navigation_markets;
				} else if (Intrinsics.areEqual(type, BottomNavType.TIMETABLE.getValue())) {
					itemId = R.id.navigation_timetable;
				} else if (Intrinsics.areEqual(type, BottomNavType.MY_DOUBTS.getValue())) {
					itemId = R.id.navigation_discuss;
				} else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_LINK.getValue())) {
					itemId = R.id.navigation_code_lab;
				} else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_HELP.getValue())) {
					itemId = R.id.navigation_code_help;
				} else if (Intrinsics.areEqual(type, BottomNavType.BROADCAST.getValue())) {
					itemId = R.id.navigation_broadcast;
				} else if (Intrinsics.areEqual(type, BottomNavType.COURSES.getValue())) {
					itemId = R.id.navigation_courses;
				} else if (Intrinsics.areEqual(type, BottomNavType.JOB_ALERTS.getValue())) {
					itemId = R.id.navigation_job_alerts;
				}
			}
			String title = model2.getTitle();
			String type2 = model2.getType();
			try {
				Locale locale = Locale.ROOT;
				// Builds the icon name from the type. Example: type "My Courses" becomes
				// "my_courses", giving "ic_bottom_nav_my_courses". Locale.ROOT keeps lower-casing
				// the same in every device locale.
				String lowerCase = type2.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
				String name = StringUtils.replace(lowerCase, " ", "_");
				Timber.d("ic_bottom_nav_" + name);
				Context context = this.context;
				Drawable drawable2 = ContextCompat.getDrawable(context, CourseUtils.getDrawableId(context, "ic_bottom_nav_" + name));
				// If no drawable is found for the derived name, the Home icon is used instead.
				if (drawable2 != null) {
					drawable = drawable2;
				} else {
					Context context2 = this.context;
					Drawable drawable3 = ContextCompat.getDrawable(context2, CourseUtils.getDrawableId(context2, "ic_bottom_nav_home"));
					drawable = drawable3;
					Intrinsics.checkNotNull(drawable3);
				}
			} catch (Exception e) {
				// Any exception while resolving the icon, such as a null type, also falls back to
				// the Home icon.
				Context context3 = this.context;
				Drawable drawable4 = ContextCompat.getDrawable(context3, CourseUtils.getDrawableId(context3, "ic_bottom_nav_home"));
				drawable = drawable4;
				Intrinsics.checkNotNull(drawable4);
			}
			// BottomNavigationView accepts at most five items. With Home first, at most four
			// configured entries appear. Icons are still resolved for entries that are not added.
			if (navigation.getMenu().size() != 5) {
				navigation.getMenu().add(0, itemId, 0, title).setIcon(drawable);
			}
		}
	}
}
