/*
 * Holds a root and four objects under one class, with an int kind saying which arrangement was
 * built. The static factories inflate or walk a view tree, look up every required child by id, and
 * pass the found views or sub-bindings to the first constructor. The second constructor instead
 * packs a custom-tabs service, its callback, a component name and a session PendingIntent. Every
 * field is final and set once, and each named alias points at one of the four slots. A failed
 * lookup stops a factory at once with a NullPointerException naming the missing id, and
 * createSessionBundle reads the fourth slot as the session PendingIntent.
 */
package app.ui.testnav;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;


import app.ui.binding.CourseCardBinding;
import app.ui.binding.RelativeRowBinding;
import app.ui.binding.BrokerDialogBinding;

import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import androidx.viewbinding.ViewBindings;

/**
 * Instances never change after construction. Which getter or alias is meaningful depends on the
 * constructor and kind that produced the instance, since each alias shares its object with one of
 * first to fourth.
 */
public final class TestNavBinding {
  /** Tells which layout or role this instance holds. */
  public final int kind;

  /**
   * Holds the outermost view of the bound layout, or in the session form a fresh Object of its
   * own; the three layout getters cast this value.
   */
  public final Object root;

  /**
   * Holds the first panel's RelativeRowBinding after bind, the final price TextView after inflate,
   * and the service in the session form.
   */
  public final Object first;

  /**
   * Holds the second panel's CourseCardBinding after bind, the header FrameLayout after inflate,
   * and the callback in the session form.
   */
  public final Object second;

  /**
   * Holds the third panel's RelativeRowBinding after bind, the proceed Button after inflate, and
   * the component name in the session form.
   */
  public final Object third;

  /**
   * Holds the fourth panel's BrokerDialogBinding after bind, the RecyclerView after inflate, and
   * in the session form the PendingIntent, which createSessionBundle allows to be null.
   */
  public final Object fourth;

  /** first to fourth under the names the screens use: navA to navC and sessionId in order. */
  public final Object navA;
  public final Object navB;
  public final Object navC;
  public final Object sessionId;

  /** A list screen's list (third) and its refresh layout (fourth). */
  public final Object testSeriesList;
  public final Object swipeRefresh;

  /** A list screen's empty state (first) and no-network state (second). */
  public final Object noDataLayout;
  public final Object noNetworkLayout;

  /**
   * Stores the root and the four slots as given, then derives every alias from them, so
   * testSeriesList and navC are, for example, the same object. No argument is checked for null or
   * type here.
   */
  public TestNavBinding(ViewGroup root, Object first, Object second,
      Object third, Object fourth, int kind) {
    this.kind = kind;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    // These reads must stay after the assignments of first to fourth, because the compiler rejects
    // reading a blank final field before it is assigned.
    this.navA = this.first;
    this.navB = this.second;
    this.navC = this.third;
    this.sessionId = this.fourth;
    this.testSeriesList = this.third;
    this.swipeRefresh = this.fourth;
    this.noDataLayout = this.first;
    this.noNetworkLayout = this.second;
  }

  /** Session holder: root serves as a lock, fourth keeps the session id. */
  public TestNavBinding(ICustomTabsService service, ICustomTabsCallback callback,
      ComponentName componentName, PendingIntent sessionId) {
    // kind 0 marks the session form; inflate uses 3 and bind uses 14.
    this.kind = 0;
    // Each instance gets its own lock object, so synchronizing on one holder's root never blocks
    // another holder.
    this.root = new Object();
    // Service, callback, component name and session id fill first to fourth in that order, so navA
    // is the service and sessionId is the PendingIntent.
    this.first = service;
    this.second = callback;
    this.third = componentName;
    this.fourth = sessionId;
    this.navA = this.first;
    this.navB = this.second;
    this.navC = this.third;
    this.sessionId = this.fourth;
    this.testSeriesList = this.third;
    this.swipeRefresh = this.fourth;
    this.noDataLayout = this.first;
    this.noNetworkLayout = this.second;
  }

  /**
   * Builds a new Bundle on each call, carrying at most the session id; a null session id yields an
   * empty bundle, not an error.
   */
  public final Bundle createSessionBundle() {
    Bundle bundle = new Bundle();
    // Precondition: fourth must be a PendingIntent or null, as the session constructor guarantees.
    // On a holder made by bind, fourth is a BrokerDialogBinding, and this cast throws
    // ClassCastException.
    PendingIntent sessionId = (PendingIntent) this.fourth;
    if (sessionId != null) {
      // The key is the custom-tabs session-id extra name, under which the PendingIntent identifies
      // the session.
      bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
    }
    return bundle;
  }

  /**
   * Every branch, default included, performs the same cast of root, so kind never changes the
   * result. The call works only when root really is a CardView; otherwise it throws
   * ClassCastException.
   */
  @NonNull
  public final CardView getCardView() {
    switch (kind) {
      case 4: return (CardView) root;

      default: return (CardView) root;
    }
  }

  @NonNull
  public final LinearLayout getLinearLayout() {
    // As in getCardView, every case casts the same root, so only the runtime type of root matters.
    // Roots built by inflate and bind were cast to RelativeLayout at construction, so those
    // holders fit getRelativeLayout instead.
    switch (kind){
      case 1: return (LinearLayout) root;
      case 2: return (LinearLayout) root;
      case 5: return (LinearLayout) root;
      case 6: return (LinearLayout) root;
      case 7: return (LinearLayout) root;

      default: return (LinearLayout) root;
    }
  }

  @NonNull
  public final RelativeLayout getRelativeLayout() {
    // For holders from inflate (kind 3) and bind (kind 14, which falls to default), the root is
    // already a RelativeLayout, so this cast succeeds. The session form's plain Object root makes
    // it throw.
    switch (kind) {
      case 3: return (RelativeLayout) root;
      case 8: return (RelativeLayout) root;
      case 9: return (RelativeLayout) root;

      default: return (RelativeLayout) root;
    }
  }

  /**
   * Inflates the upsell dialog layout detached from any parent, then requires four children in a
   * fixed order. The first missing one aborts with a NullPointerException naming its resource, so
   * a layout edit that drops or renames one of these ids fails here at runtime.
   */
  @NonNull
  public static TestNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned view is the layout's own root, which
    // is why it can be cast to RelativeLayout below. Without a parent, the layout_ attributes on
    // that root are not turned into layout params.
    View view = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
    // id always holds the id being searched when the block is left, so the message after the block
    // names exactly the view that was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; the success path
    // returns from inside it.
    missingId:
    {
      id = R.id.final_price;
      // findChildViewById searches only below the given view, so the inflated root itself can
      // never satisfy a lookup. A found view of the wrong type makes the cast throw
      // ClassCastException rather than the missing-id error.
      TextView finalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.final_price);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(view, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = (Button) ViewBindings.findChildViewById(view, R.id.proceed);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.up_sell_recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.up_sell_recycler);
      if (recycler == null) {
        break missingId;
      }

      // With kind 3, the price view, header, proceed button and recycler become first to fourth.
      // Through the aliases, noDataLayout is then the price view and swipeRefresh the recycler.
      return new TestNavBinding((RelativeLayout) view, finalPrice, header, proceed, recycler, 3);
    }

    // getResourceName turns the int id into its full package:type/name form for the message, and
    // it throws Resources.NotFoundException if no resource has that id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds an already inflated screen that holds four included navigation panels, test_nav_1 to
   * test_nav_4. Each panel is found under rootView and then searched inside itself for its own
   * children. Every listed child is required: panels 1 to 3 need the same eighteen ids, and panel
   * 4 needs nine of them.
   */
  @NonNull
  public static TestNavBinding bind(@NonNull View rootView) {
    int id;
    // the view whose resources resolve the name of the missing id
    View missingIn = rootView;
    // As in inflate, id and missingIn together record the last failed search, and the throw after
    // the block is reached only by break.
    missingId:
    {
      // The same child ids repeat in every panel, so each child search starts from its panel view,
      // which keeps the lookup inside that panel.
      id = R.id.test_nav_1;
      View nav1View = ViewBindings.findChildViewById(rootView, R.id.test_nav_1);
      if (nav1View == null) {
        break missingId;
      }
      // From here on, a missing child's name is resolved through the panel it was searched in.
      missingIn = nav1View;

      id = R.id.ll_first;
      LinearLayout llFirst = (LinearLayout) ViewBindings.findChildViewById(nav1View, R.id.ll_first);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = (LinearLayout) ViewBindings.findChildViewById(nav1View, R.id.ll_second);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = (LinearLayout) ViewBindings.findChildViewById(nav1View, R.id.ll_third);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.marked_for_review;
      TextView markedForReview = (TextView) ViewBindings.findChildViewById(nav1View, R.id.marked_for_review);
      if (markedForReview == null) {
        break missingId;
      }

      id = R.id.test_activity_nav;
      RelativeLayout testActivityNav = (RelativeLayout) ViewBindings.findChildViewById(nav1View, R.id.test_activity_nav);
      if (testActivityNav == null) {
        break missingId;
      }

      id = R.id.test_nav_grid_view;
      TextView testNavGridView = (TextView) ViewBindings.findChildViewById(nav1View, R.id.test_nav_grid_view);
      if (testNavGridView == null) {
        break missingId;
      }

      id = R.id.test_nav_list_view;
      TextView testNavListView = (TextView) ViewBindings.findChildViewById(nav1View, R.id.test_nav_list_view);
      if (testNavListView == null) {
        break missingId;
      }

      id = R.id.test_nav_recyclerView;
      RecyclerView testNavRecyclerView = (RecyclerView) ViewBindings.findChildViewById(nav1View, R.id.test_nav_recyclerView);
      if (testNavRecyclerView == null) {
        break missingId;
      }

      id = R.id.test_nav_tabs;
      LinearLayout testNavTabs = (LinearLayout) ViewBindings.findChildViewById(nav1View, R.id.test_nav_tabs);
      if (testNavTabs == null) {
        break missingId;
      }

      id = R.id.test_nav_view1;
      View testNavView1 = ViewBindings.findChildViewById(nav1View, R.id.test_nav_view1);
      if (testNavView1 == null) {
        break missingId;
      }

      id = R.id.test_shade;
      LinearLayout testShade = (LinearLayout) ViewBindings.findChildViewById(nav1View, R.id.test_shade);
      if (testShade == null) {
        break missingId;
      }

      id = R.id.test_submit_btn;
      Button testSubmitBtn = (Button) ViewBindings.findChildViewById(nav1View, R.id.test_submit_btn);
      if (testSubmitBtn == null) {
        break missingId;
      }

      id = R.id.test_submit_section;
      Button testSubmitSection = (Button) ViewBindings.findChildViewById(nav1View, R.id.test_submit_section);
      if (testSubmitSection == null) {
        break missingId;
      }

      id = R.id.tv_ans_mark_review_count;
      TextView tvAnsMarkReviewCount = (TextView) ViewBindings.findChildViewById(nav1View, R.id.tv_ans_mark_review_count);
      if (tvAnsMarkReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = (TextView) ViewBindings.findChildViewById(nav1View, R.id.tv_answer_count);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_mark_review_count;
      TextView tvMarkReviewCount = (TextView) ViewBindings.findChildViewById(nav1View, R.id.tv_mark_review_count);
      if (tvMarkReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_not_answer;
      TextView tvNotAnswer = (TextView) ViewBindings.findChildViewById(nav1View, R.id.tv_not_answer);
      if (tvNotAnswer == null) {
        break missingId;
      }

      id = R.id.tv_not_visit_count;
      TextView tvNotVisitCount = (TextView) ViewBindings.findChildViewById(nav1View, R.id.tv_not_visit_count);
      if (tvNotVisitCount == null) {
        break missingId;
      }

      // Panels 1 and 3 are checked for all eighteen children, but their bindings receive only the
      // panel root and test_nav_view1, with 0 and 1 as the last argument. The other seventeen
      // lookups therefore act as presence and type checks.
      RelativeRowBinding nav1Binding = new RelativeRowBinding((RelativeLayout) nav1View, testNavView1, 0);

      // Reset before each panel search, so a missing panel is named through rootView and not
      // through the previous panel.
      missingIn = rootView;
      id = R.id.test_nav_2;
      View nav2View = ViewBindings.findChildViewById(rootView, R.id.test_nav_2);
      if (nav2View == null) {
        break missingId;
      }
      missingIn = nav2View;

      id = R.id.ll_first;
      LinearLayout llFirst2 = (LinearLayout) ViewBindings.findChildViewById(nav2View, R.id.ll_first);
      if (llFirst2 == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond2 = (LinearLayout) ViewBindings.findChildViewById(nav2View, R.id.ll_second);
      if (llSecond2 == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird2 = (LinearLayout) ViewBindings.findChildViewById(nav2View, R.id.ll_third);
      if (llThird2 == null) {
        break missingId;
      }

      id = R.id.marked_for_review;
      TextView markedForReview2 = (TextView) ViewBindings.findChildViewById(nav2View, R.id.marked_for_review);
      if (markedForReview2 == null) {
        break missingId;
      }

      id = R.id.test_activity_nav;
      RelativeLayout testActivityNav2 = (RelativeLayout) ViewBindings.findChildViewById(nav2View, R.id.test_activity_nav);
      if (testActivityNav2 == null) {
        break missingId;
      }

      id = R.id.test_nav_grid_view;
      TextView navGridView2 = (TextView) ViewBindings.findChildViewById(nav2View, R.id.test_nav_grid_view);
      if (navGridView2 == null) {
        break missingId;
      }

      // Here id is set inside the failure branch after the search rather than before it. Either
      // way it holds test_nav_list_view when the block is left, so the message is the same.
      TextView navListView2 = (TextView) ViewBindings.findChildViewById(nav2View, R.id.test_nav_list_view);
      if (navListView2 == null) {
        id = R.id.test_nav_list_view;
        break missingId;
      }

      id = R.id.test_nav_recyclerView;
      RecyclerView testNavRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(nav2View, R.id.test_nav_recyclerView);
      if (testNavRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.test_nav_tabs;
      LinearLayout testNavTabs2 = (LinearLayout) ViewBindings.findChildViewById(nav2View, R.id.test_nav_tabs);
      if (testNavTabs2 == null) {
        break missingId;
      }

      id = R.id.test_nav_view1;
      View testNavView2 = ViewBindings.findChildViewById(nav2View, R.id.test_nav_view1);
      if (testNavView2 == null) {
        break missingId;
      }

      id = R.id.test_shade;
      LinearLayout testShade2 = (LinearLayout) ViewBindings.findChildViewById(nav2View, R.id.test_shade);
      if (testShade2 == null) {
        break missingId;
      }

      id = R.id.test_submit_btn;
      Button testSubmitBtn2 = (Button) ViewBindings.findChildViewById(nav2View, R.id.test_submit_btn);
      if (testSubmitBtn2 == null) {
        break missingId;
      }

      id = R.id.test_submit_section;
      Button testSubmitSection2 = (Button) ViewBindings.findChildViewById(nav2View, R.id.test_submit_section);
      if (testSubmitSection2 == null) {
        break missingId;
      }

      id = R.id.tv_ans_mark_review_count;
      TextView tvAnsMarkReviewCount2 = (TextView) ViewBindings.findChildViewById(nav2View, R.id.tv_ans_mark_review_count);
      if (tvAnsMarkReviewCount2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount2 = (TextView) ViewBindings.findChildViewById(nav2View, R.id.tv_answer_count);
      if (tvAnswerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_mark_review_count;
      TextView tvMarkReviewCount2 = (TextView) ViewBindings.findChildViewById(nav2View, R.id.tv_mark_review_count);
      if (tvMarkReviewCount2 == null) {
        break missingId;
      }

      id = R.id.tv_not_answer;
      TextView tvNotAnswer2 = (TextView) ViewBindings.findChildViewById(nav2View, R.id.tv_not_answer);
      if (tvNotAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_not_visit_count;
      TextView tvNotVisitCount2 = (TextView) ViewBindings.findChildViewById(nav2View, R.id.tv_not_visit_count);
      if (tvNotVisitCount2 == null) {
        break missingId;
      }

      // Panel 2's binding is the only one that takes every looked-up child, in search order, after
      // the panel root.
      CourseCardBinding nav2Binding = new CourseCardBinding((RelativeLayout) nav2View, llFirst2, llSecond2,
          llThird2, markedForReview2, testActivityNav2, navGridView2, navListView2, testNavRecyclerView2,
          testNavTabs2, testNavView2, testShade2, testSubmitBtn2, testSubmitSection2,
          tvAnsMarkReviewCount2, tvAnswerCount2, tvMarkReviewCount2, tvNotAnswer2, tvNotVisitCount2);

      missingIn = rootView;
      id = R.id.test_nav_3;
      View nav3View = ViewBindings.findChildViewById(rootView, R.id.test_nav_3);
      if (nav3View == null) {
        break missingId;
      }
      missingIn = nav3View;

      id = R.id.ll_first;
      LinearLayout llFirst3 = (LinearLayout) ViewBindings.findChildViewById(nav3View, R.id.ll_first);
      if (llFirst3 == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond3 = (LinearLayout) ViewBindings.findChildViewById(nav3View, R.id.ll_second);
      if (llSecond3 == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird3 = (LinearLayout) ViewBindings.findChildViewById(nav3View, R.id.ll_third);
      if (llThird3 == null) {
        break missingId;
      }

      id = R.id.marked_for_review;
      TextView markedForReview3 = (TextView) ViewBindings.findChildViewById(nav3View, R.id.marked_for_review);
      if (markedForReview3 == null) {
        break missingId;
      }

      id = R.id.test_activity_nav;
      RelativeLayout testActivityNav3 = (RelativeLayout) ViewBindings.findChildViewById(nav3View, R.id.test_activity_nav);
      if (testActivityNav3 == null) {
        break missingId;
      }

      id = R.id.test_nav_grid_view;
      TextView testNavGridView3 = (TextView) ViewBindings.findChildViewById(nav3View, R.id.test_nav_grid_view);
      if (testNavGridView3 == null) {
        break missingId;
      }

      id = R.id.test_nav_list_view;
      TextView testNavListView3 = (TextView) ViewBindings.findChildViewById(nav3View, R.id.test_nav_list_view);
      if (testNavListView3 == null) {
        break missingId;
      }

      id = R.id.test_nav_recyclerView;
      RecyclerView testRecyclerView3 = (RecyclerView) ViewBindings.findChildViewById(nav3View, R.id.test_nav_recyclerView);
      if (testRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.test_nav_tabs;
      LinearLayout testNavTabs3 = (LinearLayout) ViewBindings.findChildViewById(nav3View, R.id.test_nav_tabs);
      if (testNavTabs3 == null) {
        break missingId;
      }

      id = R.id.test_nav_view1;
      View testNavView3 = ViewBindings.findChildViewById(nav3View, R.id.test_nav_view1);
      if (testNavView3 == null) {
        break missingId;
      }

      id = R.id.test_shade;
      LinearLayout testShade3 = (LinearLayout) ViewBindings.findChildViewById(nav3View, R.id.test_shade);
      if (testShade3 == null) {
        break missingId;
      }

      id = R.id.test_submit_btn;
      Button testSubmitBtn3 = (Button) ViewBindings.findChildViewById(nav3View, R.id.test_submit_btn);
      if (testSubmitBtn3 == null) {
        break missingId;
      }

      id = R.id.test_submit_section;
      Button testSubmitSection3 = (Button) ViewBindings.findChildViewById(nav3View, R.id.test_submit_section);
      if (testSubmitSection3 == null) {
        break missingId;
      }

      id = R.id.tv_ans_mark_review_count;
      TextView tvAnsMarkReviewCount3 = (TextView) ViewBindings.findChildViewById(nav3View, R.id.tv_ans_mark_review_count);
      if (tvAnsMarkReviewCount3 == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount3 = (TextView) ViewBindings.findChildViewById(nav3View, R.id.tv_answer_count);
      if (tvAnswerCount3 == null) {
        break missingId;
      }

      id = R.id.tv_mark_review_count;
      TextView tvMarkReviewCount3 = (TextView) ViewBindings.findChildViewById(nav3View, R.id.tv_mark_review_count);
      if (tvMarkReviewCount3 == null) {
        break missingId;
      }

      id = R.id.tv_not_answer;
      TextView tvNotAnswer3 = (TextView) ViewBindings.findChildViewById(nav3View, R.id.tv_not_answer);
      if (tvNotAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_not_visit_count;
      TextView tvNotVisitCount3 = (TextView) ViewBindings.findChildViewById(nav3View, R.id.tv_not_visit_count);
      if (tvNotVisitCount3 == null) {
        break missingId;
      }

      // Builds the same two-view binding as panel 1, with 1 instead of 0 as the last argument.
      RelativeRowBinding nav3Binding = new RelativeRowBinding((RelativeLayout) nav3View, testNavView3, 1);

      missingIn = rootView;
      id = R.id.test_nav_4;
      View nav4View = ViewBindings.findChildViewById(rootView, R.id.test_nav_4);
      if (nav4View == null) {
        break missingId;
      }
      missingIn = nav4View;

      // Panel 4's required set has no ll_first to ll_third, no marked_for_review and none of the
      // five count TextViews, so only these nine children must exist.
      id = R.id.test_activity_nav;
      RelativeLayout testActivityNav4 = (RelativeLayout) ViewBindings.findChildViewById(nav4View, R.id.test_activity_nav);
      if (testActivityNav4 == null) {
        break missingId;
      }

      id = R.id.test_nav_grid_view;
      TextView testNavGridView4 = (TextView) ViewBindings.findChildViewById(nav4View, R.id.test_nav_grid_view);
      if (testNavGridView4 == null) {
        break missingId;
      }

      id = R.id.test_nav_list_view;
      TextView testNavListView4 = (TextView) ViewBindings.findChildViewById(nav4View, R.id.test_nav_list_view);
      if (testNavListView4 == null) {
        break missingId;
      }

      id = R.id.test_nav_recyclerView;
      RecyclerView testNavRecyclerView4 = (RecyclerView) ViewBindings.findChildViewById(nav4View, R.id.test_nav_recyclerView);
      if (testNavRecyclerView4 == null) {
        break missingId;
      }

      id = R.id.test_nav_tabs;
      LinearLayout testNavTabs4 = (LinearLayout) ViewBindings.findChildViewById(nav4View, R.id.test_nav_tabs);
      if (testNavTabs4 == null) {
        break missingId;
      }

      id = R.id.test_nav_view1;
      View testNavView4 = ViewBindings.findChildViewById(nav4View, R.id.test_nav_view1);
      if (testNavView4 == null) {
        break missingId;
      }

      id = R.id.test_shade;
      LinearLayout testShade4 = (LinearLayout) ViewBindings.findChildViewById(nav4View, R.id.test_shade);
      if (testShade4 == null) {
        break missingId;
      }

      id = R.id.test_submit_btn;
      Button testSubmitBtn4 = (Button) ViewBindings.findChildViewById(nav4View, R.id.test_submit_btn);
      if (testSubmitBtn4 == null) {
        break missingId;
      }

      id = R.id.test_submit_section;
      Button testSubmitSection4 = (Button) ViewBindings.findChildViewById(nav4View, R.id.test_submit_section);
      if (testSubmitSection4 == null) {
        break missingId;
      }

      // The nine children go to the binding in search order after the panel root.
      BrokerDialogBinding brokerDialogBinding = new BrokerDialogBinding((RelativeLayout) nav4View,
          testActivityNav4, testNavGridView4,
          testNavListView4, testNavRecyclerView4, testNavTabs4, testNavView4, testShade4, testSubmitBtn4, testSubmitSection4);
      // With kind 14, the four panel bindings become first to fourth, so navA to navC are panels 1
      // to 3 and the sessionId alias holds panel 4's BrokerDialogBinding. rootView must be a
      // RelativeLayout, or this cast throws.
      return new TestNavBinding((RelativeLayout) rootView, nav1Binding, nav2Binding, nav3Binding, brokerDialogBinding, 14);
    }

    // missingIn is rootView when a panel itself is missing and the panel view when one of its
    // children is, matching the view the failed search started from.
    String missingId = missingIn.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
