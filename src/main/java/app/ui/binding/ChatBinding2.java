/*
 * Holds the views of one of twelve layout shapes in seven shared slots, with variant recording
 * which constructor filled them. Each overload takes a distinct sequence of view types and writes
 * a fixed variant from 0 to 11, so the argument types alone decide the variant. The static bind
 * methods look up each required child with ViewBindings.findChildViewById, stop at the first null
 * and throw a NullPointerException naming that id's resource, and otherwise call one constructor.
 * The typed getters switch on variant to cast root, holder or titleView back to the type that
 * variant stored.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBindings;

public final class ChatBinding2 {

	/**
	 * Object rather than View because variant 8 puts a LikeButtonBinding here; the other
	 * constructors pass views.
	 */
	public final Object holder;
	/**
	 * Object for the same reason: variants 0 and 3 pass a CardSliderLayoutBinding here.
	 */
	public final Object extraView;
	public final View titleView;
	public final View captionView;
	public final View imageView;
	public final View countView;
	public final ViewGroup root;
	/**
	 * Fixed per constructor, one value per overload from 0 to 11; the getters switch on it to pick
	 * a slot and cast it.
	 */
	public final int variant;

	// The folder course grid card's names (variant 8): its like button, MRP, price, thumbnail,
	// title and validity line.
	public Object likeLayout;
	/**
	 * These fields and likeLayout stay null outside variant 8 and alias the general slots:
	 * likeLayout is holder, mrp is captionView, price is titleView, thumbnail is imageView, title
	 * is countView and validity is extraView.
	 */
	public View mrp;
	public View price;
	public View thumbnail;
	public View title;
	public View validity;
	// The upcoming class row (variant 11): its title under the name the live class adapter uses.
	public TextView headingView;


	/**
	 * Variant 10, reached by bindChat: its argument types (RelativeLayout, TextView, RecyclerView,
	 * RelativeLayout, View, View, TextView) match only this overload.
	 */
	public ChatBinding2(
		RelativeLayout root,
		TextView captionView,
		RecyclerView holder,
		RelativeLayout imageView,
		View countView,
		View extraView,
		TextView titleView
	)  {
		this.variant = 10;
		this.root = root;
		this.captionView = captionView;
		this.holder = holder;
		this.imageView = imageView;
		this.countView = countView;
		this.extraView = extraView;
		this.titleView = titleView;
	}


	/**
	 * Variant 8 also copies its arguments into the named like-card fields, so both sets of names
	 * refer to the same objects.
	 */
	public ChatBinding2(
		LinearLayout root,
		LikeButtonBinding holder,
		TextView captionView,
		TextView titleView,
		ImageView imageView,
		TextView countView,
		TextView extraView
	)  {
		this.variant = 8;
		this.root = root;
		this.holder = holder;
		this.captionView = captionView;
		this.likeLayout = holder;
		this.mrp = captionView;
		this.price = titleView;
		this.thumbnail = imageView;
		this.title = countView;
		this.validity = extraView;
		this.titleView = titleView;
		this.imageView = imageView;
		this.countView = countView;
		this.extraView = extraView;
	}


	/**
	 * Variant 11, reached by bindUpcoming, which passes the root LinearLayout as both root and
	 * holder; headingView is set to the same view as countView.
	 */
	public ChatBinding2(
		LinearLayout root,
		ImageView imageView,
		LinearLayout holder,
		TextView captionView,
		TextView titleView,
		TextView countView,
		LinearLayout extraView
	)  {
		this.variant = 11;
		this.headingView = countView;
		this.root = root;
		this.imageView = imageView;
		this.holder = holder;
		this.captionView = captionView;
		this.titleView = titleView;
		this.countView = countView;
		this.extraView = extraView;
	}


	/**
	 * Variant 9, reached by bindComment: holder and countView both receive the outer CardView and
	 * root receives the inner RelativeLayout, which is why getRoot and getCardView read holder for
	 * this variant.
	 */
	public ChatBinding2(
		CardView holder,
		TextView captionView,
		RelativeLayout root,
		TextView titleView,
		CardView countView,
		TextView extraView,
		ImageView imageView
	)  {
		this.variant = 9;
		this.holder = holder;
		this.captionView = captionView;
		this.root = root;
		this.titleView = titleView;
		this.countView = countView;
		this.extraView = extraView;
		this.imageView = imageView;
	}


	/**
	 * Variant 6: root and holder are both CardViews, and getCardView returns root for this variant
	 * rather than holder.
	 */
	public ChatBinding2(
		CardView root,
		CardView holder,
		ImageView imageView,
		TextView captionView,
		TextView titleView,
		FrameLayout countView,
		TextView extraView
	)  {
		this.variant = 6;
		this.root = root;
		this.holder = holder;
		this.imageView = imageView;
		this.captionView = captionView;
		this.titleView = titleView;
		this.countView = countView;
		this.extraView = extraView;
	}


	public ChatBinding2(
		LinearLayout root,
		ImageView imageView,
		TextView captionView,
		LinearLayout countView,
		TextView titleView,
		RecyclerView holder,
		SwipeRefreshLayout extraView
	)  {
		this.variant = 2;
		this.root = root;
		this.imageView = imageView;
		this.captionView = captionView;
		this.countView = countView;
		this.titleView = titleView;
		this.holder = holder;
		this.extraView = extraView;
	}


	/**
	 * Variant 3: root is a RelativeLayout but the LinearLayout arrives as titleView, which is the
	 * slot getLinearLayout casts for this variant.
	 */
	public ChatBinding2(
		LinearLayout titleView,
		RelativeLayout root,
		TextView captionView,
		SwipeRefreshLayout holder,
		ImageView imageView,
		RelativeLayout countView,
		CardSliderLayoutBinding extraView
	)  {
		this.variant = 3;
		this.titleView = titleView;
		this.root = root;
		this.captionView = captionView;
		this.holder = holder;
		this.imageView = imageView;
		this.countView = countView;
		this.extraView = extraView;
	}


	/**
	 * Variant 4, reached by bindOverlay; the root RelativeLayout also fills captionView, the send
	 * Button lands in countView and the EditText in extraView.
	 */
	public ChatBinding2(
		RelativeLayout root,
		ImageView imageView,
		RelativeLayout captionView,
		RecyclerView holder,
		RelativeLayout titleView,
		EditText extraView,
		Button countView
	)  {
		this.variant = 4;
		this.root = root;
		this.imageView = imageView;
		this.captionView = captionView;
		this.holder = holder;
		this.titleView = titleView;
		this.extraView = extraView;
		this.countView = countView;
	}


	/**
	 * Variant 0: a RelativeLayout root with a RecyclerView holder and a CardSliderLayoutBinding in
	 * extraView.
	 */
	public ChatBinding2(
		RelativeLayout root,
		TextView captionView,
		ImageView imageView,
		TextView titleView,
		RecyclerView holder,
		Button countView,
		CardSliderLayoutBinding extraView
	)  {
		this.variant = 0;
		this.root = root;
		this.captionView = captionView;
		this.imageView = imageView;
		this.titleView = titleView;
		this.holder = holder;
		this.countView = countView;
		this.extraView = extraView;
	}


	public ChatBinding2(
		RelativeLayout root,
		FloatingActionButton captionView,
		TabLayout titleView,
		ViewPager holder,
		RelativeLayout countView,
		ImageView imageView,
		FloatingActionButton extraView
	)  {
		this.variant = 5;
		this.root = root;
		this.captionView = captionView;
		this.titleView = titleView;
		this.holder = holder;
		this.countView = countView;
		this.imageView = imageView;
		this.extraView = extraView;
	}


	/**
	 * Variant 7: the chat input, message list and record views fill the generic slots, with the
	 * RelativeLayout holder kept separate from root.
	 */
	public ChatBinding2(
		RelativeLayout root,
		MessageInput captionView,
		MessagesList titleView,
		RecordButton imageView,
		RelativeLayout holder,
		RecordView countView,
		GifImageView extraView
	)  {
		this.variant = 7;
		this.root = root;
		this.captionView = captionView;
		this.titleView = titleView;
		this.imageView = imageView;
		this.holder = holder;
		this.countView = countView;
		this.extraView = extraView;
	}


	public ChatBinding2(
		RelativeLayout root,
		Toolbar titleView,
		TextView captionView,
		LinearLayout imageView,
		RecyclerView holder,
		FrameLayout countView,
		LinearLayout extraView
	)  {
		this.variant = 1;
		this.root = root;
		this.titleView = titleView;
		this.captionView = captionView;
		this.imageView = imageView;
		this.holder = holder;
		this.countView = countView;
		this.extraView = extraView;
	}


	/** The layout's root view; in variant 9 the outer card that holds the root layout. */
	public final View getRoot() {
		// Only variant 9 reads holder; for example a bindComment result returns the CardView it
		// was given rather than the inner live chat layout kept in root.
		return variant == 9 ? (View) holder : root;
	}

	/**
	 * Casts root without a check, so callers need a variant whose root is a RelativeLayout (0, 1,
	 * 3, 4, 5, 7, 9 or 10); any other variant raises ClassCastException.
	 */
	public final RelativeLayout getRelativeLayout() {
		switch (variant) {
			default:
				return (RelativeLayout) root;
			case 0:
				return (RelativeLayout) root;
			case 1:
				return (RelativeLayout) root;
			case 4:
				return (RelativeLayout) root;
			case 5:
				return (RelativeLayout) root;
			case 7:
				return (RelativeLayout) root;
		}
	}
	/**
	 * Variant 3 reads titleView because its root is a RelativeLayout; otherwise root is cast, and
	 * it holds a LinearLayout only in variants 2, 8 and 11.
	 */
	public final LinearLayout getLinearLayout() {
		switch (variant) {
			default:
				return (LinearLayout) root;
			case 2:
				return (LinearLayout) root;
			case 3:
				return (LinearLayout) titleView;
			case 8:
				return (LinearLayout) root;
		}
	}
	/**
	 * Variant 6 returns root; every other variant casts holder, which is a CardView only in
	 * variant 9.
	 */
	public final CardView getCardView() {
		switch (variant) {
			default:
				return (CardView) holder;
			case 6:
				return (CardView) root;
		}
	}

	/**
	 * Binds the live chat panel into variant 10; rootView must be a RelativeLayout, and each of
	 * the six lookups below must find its child or the method throws.
	 */
	public static ChatBinding2 bindChat(View rootView) {
		TextView chat;
		RecyclerView chatList;
		RelativeLayout headerLayout;
		View view;
		View view1;
		TextView viewAllComments;
		int id;

		// Each step stores the id before looking it up, so a break leaves id holding the missing
		// view's id for the message after the block; the return inside is reached only when all
		// six views are found.
		missingId: {
		id = R.id.chat;
		chat = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (chat == null) {
			break missingId;
		}

		id = R.id.chat_list;
		chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
		if (chatList == null) {
			break missingId;
		}

		id = R.id.header_layout;
		headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
		if (headerLayout == null) {
			break missingId;
		}

		id = R.id.view;
		view = ViewBindings.findChildViewById(rootView, id);
		if (view == null) {
			break missingId;
		}

		id = R.id.view1;
		view1 = ViewBindings.findChildViewById(rootView, id);
		if (view1 == null) {
			break missingId;
		}

		id = R.id.view_all_comments;
		viewAllComments = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (viewAllComments == null) {
			break missingId;
		}


		return new ChatBinding2(
			(RelativeLayout) rootView,
			chat,
			chatList,
			headerLayout,
			view,
			view1,
			viewAllComments
		);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}


	/** Binds the upcoming class row, as bindUpcoming does. */
	public static ChatBinding2 bind(View rootView) {
		return bindUpcoming(rootView);
	}

	/**
	 * Binds the upcoming class row into variant 11 through the (LinearLayout, ImageView,
	 * LinearLayout, TextView, TextView, TextView, LinearLayout) overload.
	 */
	public static ChatBinding2 bindUpcoming(View rootView) {
		ImageView icon;
		LinearLayout root;
		TextView upcomingtext;
		TextView viewpdfbutton;
		TextView youtubeliveTitle;
		LinearLayout youtubevideobutton;
		int id;

		missingId: {
		// The message resolves this id
		// through rootView's resources.
		id = R.id.icon;
		icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (icon == null) {
			break missingId;
		}

		// rootView is cast only after the icon lookup succeeds, so a missing icon is reported
		// before a root that is not a LinearLayout would fail the cast.
		root = (LinearLayout) rootView;
		id = R.id.upcomingtext;
		upcomingtext = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (upcomingtext == null) {
			break missingId;
		}

		id = R.id.viewpdfbutton;
		viewpdfbutton = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (viewpdfbutton == null) {
			break missingId;
		}

		id = R.id.youtubelive_title;
		youtubeliveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (youtubeliveTitle == null) {
			break missingId;
		}

		id = R.id.youtubevideobutton;
		youtubevideobutton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
		if (youtubevideobutton == null) {
			break missingId;
		}


		// root is passed twice, filling both root and holder; headingView ends up as the
		// youtubelive_title view.
		return new ChatBinding2(
			root,
			icon,
			root,
			upcomingtext,
			viewpdfbutton,
			youtubeliveTitle,
			youtubevideobutton
		);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}


	/**
	 * Binds the comment overlay into variant 4; rootView must be a RelativeLayout.
	 */
	public static ChatBinding2 bindOverlay(View rootView) {
		ImageView closeOverlay;
		RelativeLayout root;
		RecyclerView overLayRecycler;
		RelativeLayout overlayCommentBoxLayout;
		EditText overlayEditText;
		Button overlaySendButton;
		int id;

		missingId: {
		id = R.id.close_overlay;
		closeOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (closeOverlay == null) {
			break missingId;
		}

		root = (RelativeLayout) rootView;
		id = R.id.overLay_recycler;
		overLayRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
		if (overLayRecycler == null) {
			break missingId;
		}

		id = R.id.overlay_comment_box_layout;
		overlayCommentBoxLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
		if (overlayCommentBoxLayout == null) {
			break missingId;
		}

		id = R.id.overlay_edit_text;
		overlayEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
		if (overlayEditText == null) {
			break missingId;
		}

		id = R.id.overlay_send_button;
		overlaySendButton = (Button) ViewBindings.findChildViewById(rootView, id);
		if (overlaySendButton == null) {
			break missingId;
		}


		// The RelativeLayout root also goes into captionView, and the overload puts the recycler
		// in holder, the comment box layout in titleView, the edit text in extraView and the send
		// button in countView.
		return new ChatBinding2(
			root,
			closeOverlay,
			root,
			overLayRecycler,
			overlayCommentBoxLayout,
			overlayEditText,
			overlaySendButton
		);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}


	/**
	 * Binds one live chat comment card into variant 9; rootView must be a CardView.
	 */
	public static ChatBinding2 bindComment(View rootView) {
		CardView root;
		TextView comment;
		RelativeLayout liveChatLayout;
		TextView name;
		TextView time;
		ImageView userImage;
		int id;

		missingId: {
		id = R.id.comment;
		comment = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (comment == null) {
			break missingId;
		}

		id = R.id.live_chat_layout;
		liveChatLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
		if (liveChatLayout == null) {
			break missingId;
		}

		id = R.id.name;
		name = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (name == null) {
			break missingId;
		}

		// The cast comes after the comment, live_chat_layout and name lookups, so a missing one of
		// those is reported first.
		root = (CardView) rootView;
		id = R.id.time;
		time = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (time == null) {
			break missingId;
		}

		id = R.id.user_image;
		userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (userImage == null) {
			break missingId;
		}


		// The CardView root fills both holder and countView, while liveChatLayout becomes root.
		return new ChatBinding2(
			root,
			comment,
			liveChatLayout,
			name,
			root,
			time,
			userImage
		);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
