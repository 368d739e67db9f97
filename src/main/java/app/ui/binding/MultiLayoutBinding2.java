/*
 * Holds the views of one of eleven layout shapes in nine shared slots, with variant recording
 * which constructor filled them. Each overload takes a distinct order of view types and writes a
 * fixed variant, so the argument types alone choose it. Several constructors also copy their
 * arguments into named fields the calling screens use, and those fields stay null in every other
 * variant. The getters switch on variant to pick a slot and cast it to the type that variant
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MultiLayoutBinding2 {

	/**
	 * Object because variant 6 passes a CardSliderLayoutBinding here instead of a view.
	 */
	public final Object imageHolder;
	public final ViewGroup cardContainer;
	/**
	 * Object because variants 0 and 1 pass a CardSliderLayoutBinding here.
	 */
	public final Object extraView;
	public final View firstView;
	public final View textView;
	public final ViewGroup container;
	public final View actionButton;
	public final View pager;
	public final View titleView;
	/**
	 * One fixed value per overload, 0 to 10; getRoot, getContainer and getCardContainer switch on
	 * it.
	 */
	public final int variant;

	// The job-notification row's names for its views (variant 8): the row, its icon, its name and
	// the share button's layout.
	public View root;
	/**
	 * root and these fields stay null outside variant 8; root is the container, icon the
	 * imageHolder, name the textView and shareLayout the pager.
	 */
	public View icon;
	public View name;
	public View shareLayout;
	// The request form (variant 9), the course list (variant 4) and the live class row (variant 10)
	// under the names their screens use.
	public EditText commentInput, examInput, subjectInput, topicInput;
	/**
	 * The EditText inputs above are set only by variant 9, from textView, titleView, actionButton
	 * and pager in that order; recyclerView is set only by variant 4, as the same RecyclerView
	 * held in actionButton.
	 */
	public RecyclerView recyclerView;
	/**
	 * These are set only by variant 10; itemLayout and youtubeliverowWatchLayout both name the
	 * pager LinearLayout, and youtubeliverowCardContainer is the container, not cardContainer.
	 */
	public TextView youtubelifeViewpdfbutton, youtubeliverowLiveText, youtubeliverowYoutubeWatchBtn;
	public LinearLayout youtubeliverowCardContainer, youtubeliverowWatchLayout, itemLayout;
	public ImageView youtubeliverowImage;


	/**
	 * Variant 8 fills the job-notification names as well as the general slots, so both refer to
	 * the same views.
	 */
	public MultiLayoutBinding2(
		LinearLayout container,
		ImageView imageHolder,
		LinearLayout cardContainer,
		LinearLayout firstView,
		TextView textView,
		ImageButton actionButton,
		LinearLayout pager,
		TextView titleView,
		TextView extraView
	)  {
		this.variant = 8;
		this.container = container;
		this.root = container;
		this.icon = imageHolder;
		this.name = textView;
		this.shareLayout = pager;
		this.imageHolder = imageHolder;
		this.cardContainer = cardContainer;
		this.firstView = firstView;
		this.textView = textView;
		this.actionButton = actionButton;
		this.pager = pager;
		this.titleView = titleView;
		this.extraView = extraView;
	}


	/**
	 * Variant 5: a LinearLayout container, a SwitchCompat in titleView and a RecyclerView in
	 * pager.
	 */
	public MultiLayoutBinding2(
		LinearLayout container,
		LinearLayout firstView,
		SwitchCompat titleView,
		TextView textView,
		LinearLayout actionButton,
		RecyclerView pager,
		FrameLayout cardContainer,
		ImageView imageHolder,
		EditText extraView
	)  {
		this.variant = 5;
		this.container = container;
		this.firstView = firstView;
		this.titleView = titleView;
		this.textView = textView;
		this.actionButton = actionButton;
		this.pager = pager;
		this.cardContainer = cardContainer;
		this.imageHolder = imageHolder;
		this.extraView = extraView;
	}


	/**
	 * Variant 0: a TabLayout in actionButton and a ViewPager in pager, with a nested
	 * CardSliderLayoutBinding in extraView.
	 */
	public MultiLayoutBinding2(
		LinearLayout container,
		FrameLayout cardContainer,
		ImageView imageHolder,
		RelativeLayout firstView,
		TextView textView,
		TabLayout actionButton,
		ViewPager pager,
		TextView titleView,
		CardSliderLayoutBinding extraView
	)  {
		this.variant = 0;
		this.container = container;
		this.cardContainer = cardContainer;
		this.imageHolder = imageHolder;
		this.firstView = firstView;
		this.textView = textView;
		this.actionButton = actionButton;
		this.pager = pager;
		this.titleView = titleView;
		this.extraView = extraView;
	}


	/**
	 * Variant 1 takes the RelativeLayout firstView first, so getRoot returns firstView for it.
	 */
	public MultiLayoutBinding2(
		RelativeLayout firstView,
		NestedScrollView imageHolder,
		LinearLayout container,
		FrameLayout cardContainer,
		LinearLayout textView,
		RecyclerView titleView,
		EditText actionButton,
		CardSliderLayoutBinding extraView,
		RelativeLayout pager
	)  {
		this.variant = 1;
		this.firstView = firstView;
		this.imageHolder = imageHolder;
		this.container = container;
		this.cardContainer = cardContainer;
		this.textView = textView;
		this.titleView = titleView;
		this.actionButton = actionButton;
		this.extraView = extraView;
		this.pager = pager;
	}


	/**
	 * Variant 2 starts with a CardView cardContainer, which getRoot returns and getCardContainer
	 * can cast.
	 */
	public MultiLayoutBinding2(
		CardView cardContainer,
		TextView textView,
		ImageView imageHolder,
		TextView titleView,
		ImageView firstView,
		TextView actionButton,
		LinearLayout container,
		TextView pager,
		Button extraView
	)  {
		this.variant = 2;
		this.cardContainer = cardContainer;
		this.textView = textView;
		this.imageHolder = imageHolder;
		this.titleView = titleView;
		this.firstView = firstView;
		this.actionButton = actionButton;
		this.container = container;
		this.pager = pager;
		this.extraView = extraView;
	}


	/**
	 * Variant 3: the CardView cardContainer comes first and a PhotoView sits in actionButton.
	 */
	public MultiLayoutBinding2(
		CardView cardContainer,
		TextView textView,
		TextView titleView,
		PhotoView actionButton,
		TextView pager,
		CardView extraView,
		LinearLayout container,
		ImageView imageHolder,
		RelativeLayout firstView
	)  {
		this.variant = 3;
		this.cardContainer = cardContainer;
		this.textView = textView;
		this.titleView = titleView;
		this.actionButton = actionButton;
		this.pager = pager;
		this.extraView = extraView;
		this.container = container;
		this.imageHolder = imageHolder;
		this.firstView = firstView;
	}


	/**
	 * Variant 4 starts with a ConstraintLayout cardContainer, so getRoot returns it; its
	 * RecyclerView also becomes recyclerView.
	 */
	public MultiLayoutBinding2(
		ConstraintLayout cardContainer,
		TextView textView,
		ConstraintLayout firstView,
		RecyclerView actionButton,
		SwipeRefreshLayout pager,
		ImageView imageHolder,
		LinearLayout container,
		LinearLayout extraView,
		TextView titleView
	)  {
		this.variant = 4;
		this.recyclerView = actionButton;
		this.cardContainer = cardContainer;
		this.textView = textView;
		this.firstView = firstView;
		this.actionButton = actionButton;
		this.pager = pager;
		this.imageHolder = imageHolder;
		this.container = container;
		this.extraView = extraView;
		this.titleView = titleView;
	}


	/**
	 * Variant 7: both container and cardContainer are CardViews; getRoot returns container, and
	 * getContainer cannot be used since it casts container to LinearLayout.
	 */
	public MultiLayoutBinding2(
		CardView container,
		CardView cardContainer,
		ImageView imageHolder,
		ImageView actionButton,
		RelativeLayout firstView,
		TextView textView,
		TextView titleView,
		TextView pager,
		View extraView
	)  {
		this.variant = 7;
		this.container = container;
		this.cardContainer = cardContainer;
		this.imageHolder = imageHolder;
		this.actionButton = actionButton;
		this.firstView = firstView;
		this.textView = textView;
		this.titleView = titleView;
		this.pager = pager;
		this.extraView = extraView;
	}


	/**
	 * Variant 6: a SliderView in pager, a RecyclerView in extraView and the nested slider binding
	 * in imageHolder.
	 */
	public MultiLayoutBinding2(
		LinearLayout container,
		CardSliderLayoutBinding imageHolder,
		RelativeLayout firstView,
		NestedScrollView actionButton,
		FrameLayout cardContainer,
		SliderView pager,
		RecyclerView extraView,
		TextView textView,
		TextView titleView
	)  {
		this.variant = 6;
		this.container = container;
		this.imageHolder = imageHolder;
		this.firstView = firstView;
		this.actionButton = actionButton;
		this.cardContainer = cardContainer;
		this.pager = pager;
		this.extraView = extraView;
		this.textView = textView;
		this.titleView = titleView;
	}


	/**
	 * Variant 9 starts with a ScrollView cardContainer, which getRoot returns, and copies its four
	 * EditTexts into the named input fields.
	 */
	public MultiLayoutBinding2(
		ScrollView cardContainer,
		ImageView imageHolder,
		CircleImageView firstView,
		EditText textView,
		EditText titleView,
		EditText actionButton,
		EditText pager,
		LinearLayout container,
		LinearLayout extraView
	)  {
		this.variant = 9;
		this.commentInput = textView;
		this.examInput = titleView;
		this.subjectInput = actionButton;
		this.topicInput = pager;
		this.cardContainer = cardContainer;
		this.imageHolder = imageHolder;
		this.firstView = firstView;
		this.textView = textView;
		this.titleView = titleView;
		this.actionButton = actionButton;
		this.pager = pager;
		this.container = container;
		this.extraView = extraView;
	}


	/**
	 * Variant 10 copies its arguments into the live class row names; the pager LinearLayout is
	 * stored under three names.
	 */
	public MultiLayoutBinding2(
		LinearLayout container,
		ImageView imageHolder,
		TextView textView,
		LinearLayout cardContainer,
		TextView titleView,
		ImageView firstView,
		TextView actionButton,
		LinearLayout pager,
		TextView extraView
	)  {
		this.variant = 10;
		this.youtubeliverowCardContainer = container;
		this.youtubeliverowImage = imageHolder;
		this.youtubeliverowYoutubeWatchBtn = textView;
		this.youtubelifeViewpdfbutton = actionButton;
		this.youtubeliverowWatchLayout = pager;
		this.itemLayout = pager;
		this.youtubeliverowLiveText = extraView;
		this.container = container;
		this.imageHolder = imageHolder;
		this.textView = textView;
		this.cardContainer = cardContainer;
		this.titleView = titleView;
		this.firstView = firstView;
		this.actionButton = actionButton;
		this.pager = pager;
		this.extraView = extraView;
	}


	/**
	 * Casts container in every case, and container holds a LinearLayout in all variants except 7.
	 */
	public final LinearLayout getContainer() {
		switch (variant) {
			default:
				return (LinearLayout) container;
			case 0:
				return (LinearLayout) container;
			case 5:
				return (LinearLayout) container;
			case 6:
				return (LinearLayout) container;
			case 8:
				return (LinearLayout) container;
		}
	}
	/** The layout's root view: the first view each constructor takes. */
	public final View getRoot() {
		// Variants 2, 3, 4 and 9 take cardContainer first and variant 1 takes firstView; the rest
		// take container first, so for example variant 7 returns its outer CardView container.
		switch (variant) {
			case 1:
				return firstView;
			case 2:
			case 3:
			case 4:
			case 9:
				return cardContainer;
			default:
				return container;
		}
	}

	/**
	 * Casts cardContainer in every case; it is a CardView only in variants 2, 3 and 7.
	 */
	public final CardView getCardContainer() {
		switch (variant) {
			default:
				return (CardView) cardContainer;
			case 2:
				return (CardView) cardContainer;
		}
	}
}
