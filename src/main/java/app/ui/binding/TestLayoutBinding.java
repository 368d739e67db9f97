/*
 * Binds Android layouts for several unrelated screens through one class. Each static factory looks
 * up the required child views by ID and stops at the first absent one with a NullPointerException
 * that names it. When every view is found, the factory hands them to a constructor that stores
 * them in six generic slots (root, content, header, list, action, footer) along with an int
 * variant. The test-screen factory goes deeper than the others: it binds four question layouts
 * inside main_layout, each with its own nested bindings, before it assembles the result. What each
 * slot holds depends on which factory and constructor built the instance, so a reader has to know
 * that before casting a slot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.ui.binding.NoNetworkBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.IncludedViewBinding;
import app.ui.testnav.TestNavBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance describes one bound layout. The six slots and the variant are final, and the four
 * alias fields are public and not final. Slot names do not describe their contents the same way
 * from one factory to the next. bindCard puts the description text in header and the title in
 * action, while inflateStudyMyCourse puts the title in footer. Before casting a slot, check the
 * constructor call that produced the variant you hold.
 */
public final class TestLayoutBinding {
    /**
     * Each constructor sets this tag. The six typed constructors hard-code 2, 3, 4, 5, 9 and 11.
     * The four generic constructors take it from their last argument, which the factories here
     * pass as 7, 8, 12, 14 and 15. The getters switch on it, but every branch, default included,
     * performs the same cast of root. The type a getter returns therefore depends on what root
     * really is, not on the tag.
     */
    public final int variant;
    /**
     * The slots are typed Object so one field can hold a View, a nested binding or, as in
     * inflateActivityTest, a TestNavBinding, and readers must cast to whatever the producing
     * factory stored. For example, after inflate() content holds the NoDataBinding, list the
     * course RecyclerView and footer the NoNetworkBinding.
     */
    public final Object action;
    public final Object content;
    public final Object footer;
    public final Object header;
    public final Object list;
    /**
     * Every factory here puts the top of its bound tree in root, and all three getters cast this
     * value. It is declared as View, which lets the variant-9 constructor store an ImageView in it
     * instead of a layout.
     */
    public final View root;

    // The blog card (variant 13) under the names its adapter uses: the title, the image and the
    // share area.
    public Object headerText;
    /**
     * Only the generic constructor whose third parameter is a ViewGroup sets this field, and
     * always to the same object as content; every other constructor leaves it null.
     */
    public Object image;
    /**
     * When set, it is the same object as footer. It stays null on instances built by any other
     * constructor, so read it only on bindings from the ViewGroup-third-argument constructor.
     */
    public Object shareLayout;
    // The course list's refresh layout (inflate) under the name CourseListFragment uses.
    public Object recycler;

    /**
     * bindToolbar uses this generic constructor. For its arguments (Toolbar, ImageView, Toolbar,
     * CardView, TextView, ImageView), both this overload and the (ViewGroup, View, Object, Object,
     * View, Object) overload apply. Java picks this one because each of its parameter types is a
     * subtype of the other's. For the toolbar, content becomes the broadcast image, list the
     * toolbar itself, action the tag card, header the toolbar text and footer the tv_header_title
     * image.
     */
    public TestLayoutBinding(ViewGroup viewGroup, View view, View view2, View view3, TextView textView, Object obj, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.content = view;
        this.list = view2;
        this.action = view3;
        this.header = textView;
        this.footer = obj;
    }

    /**
     * The test section header (variant 14) and inflateStudyMyCourse (variant 15) use this
     * constructor. Its TextView and View parameters make it more specific than the all-Object
     * overload, so Java picks it for those arguments. In the study course binding, content holds
     * the eBook RecyclerView, header the no-data text, list the no-internet text, action the
     * refresh layout and footer the title.
     */
    public TestLayoutBinding(ViewGroup viewGroup, View view, TextView textView, View view2, View view3, Object obj, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.content = view;
        this.header = textView;
        this.list = view2;
        this.action = view3;
        this.footer = obj;
    }

    /**
     * This is the most permissive generic overload: only the first, second and fifth arguments
     * must be Views. bindCard passes (card, description, card, thumbnail, title, button), which
     * gives header = description, content = card, list = thumbnail, action = title and footer =
     * button. inflate() uses this overload to reshuffle the all-course binding.
     */
    public TestLayoutBinding(ViewGroup viewGroup, View view, Object obj, Object obj2, View view2, Object obj3, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.header = view;
        this.content = obj;
        this.list = obj2;
        this.action = view2;
        this.footer = obj3;
    }

    /**
     * This is the only generic overload that fills the alias fields. headerText repeats header,
     * image repeats content and shareLayout repeats footer, so a caller can read either name and
     * get the same object. inflateAllCourse reaches this overload with a ViewGroup refresh layout
     * in third position, two nested bindings in the Object slots and its title in the final
     * TextView slot.
     */
    public TestLayoutBinding(ViewGroup viewGroup, View view, ViewGroup viewGroup2, Object obj, Object obj2, TextView textView, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.content = view;
        this.list = viewGroup2;
        this.action = obj;
        this.footer = obj2;
        this.header = textView;
        this.headerText = textView;
        this.image = view;
        this.shareLayout = obj2;
    }

    /**
     * Variant 4 has a LinearLayout root, so getLinearLayout works on the result. The nested
     * ToolbarBinding goes into footer, the PlayerView into list and the spinner into content.
     */
    public TestLayoutBinding(LinearLayout linearLayout, MaterialSpinner materialSpinner, TextView textView, ToolbarBinding navigationBinding, PlayerView playerView, LinearLayout linearLayout2) {
        this.variant = 4;
        this.root = linearLayout;
        this.content = materialSpinner;
        this.header = textView;
        this.footer = navigationBinding;
        this.list = playerView;
        this.action = linearLayout2;
    }

    /**
     * inflateActivityTest builds variant 5 at its end. header receives the commentBinding that
     * groups the four question layouts, content the TestNavBinding, action the fragment container,
     * list the no-connection layout and footer the retry button. The root is a RelativeLayout, so
     * use getRelativeLayout; getLinearLayout or getRootLayout throws ClassCastException on it.
     */
    public TestLayoutBinding(RelativeLayout relativeLayout, commentBinding commentbinding, FrameLayout frameLayout, TestNavBinding testNavBinding, RelativeLayout relativeLayout2, Button button) {
        this.variant = 5;
        this.root = relativeLayout;
        this.header = commentbinding;
        this.action = frameLayout;
        this.content = testNavBinding;
        this.list = relativeLayout2;
        this.footer = button;
    }

    /**
     * Variant 9 stores the ImageView, not a layout, in root and puts the FrameLayout in action.
     * The RelativeLayout goes to content, the TextView to header, the ProgressBar to list and the
     * RecyclerView to footer. None of the getters can cast this root, so read the slots directly.
     */
    public TestLayoutBinding(FrameLayout frameLayout, ImageView imageView, RelativeLayout relativeLayout, TextView textView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.variant = 9;
        this.action = frameLayout;
        this.root = imageView;
        this.content = relativeLayout;
        this.header = textView;
        this.list = progressBar;
        this.footer = recyclerView;
    }

    /**
     * Variant 3 has a LinearLayout root. The two FrameLayouts go to action and content in argument
     * order, the ToolbarBinding to footer and the second TextView to list.
     */
    public TestLayoutBinding(LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, ToolbarBinding navigationBinding, TextView textView2) {
        this.variant = 3;
        this.root = linearLayout;
        this.action = frameLayout;
        this.content = frameLayout2;
        this.header = textView;
        this.footer = navigationBinding;
        this.list = textView2;
    }

    /**
     * Variant 2 has a RelativeLayout root, which getRelativeLayout's case 2 returns. It holds the
     * FloatingActionButton in action, the TabLayout in content, the ViewPager in list and the
     * ToolbarBinding in footer.
     */
    public TestLayoutBinding(RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, TextView textView, TabLayout tabLayout, ToolbarBinding navigationBinding, ViewPager viewPager) {
        this.variant = 2;
        this.root = relativeLayout;
        this.action = floatingActionButton;
        this.header = textView;
        this.content = tabLayout;
        this.footer = navigationBinding;
        this.list = viewPager;
    }

    /**
     * Variant 11 has a LinearLayout root. The inner LinearLayout lands in action, the
     * NoDataBinding in footer, the ViewPager in list and the TabLayout in content, so the last two
     * are stored in the reverse of their parameter order.
     */
    public TestLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, NoDataBinding noDataBinding, TextView textView, ViewPager viewPager, TabLayout tabLayout) {
        this.variant = 11;
        this.root = linearLayout;
        this.action = linearLayout2;
        this.footer = noDataBinding;
        this.header = textView;
        this.list = viewPager;
        this.content = tabLayout;
    }

    /**
     * Binds a card item that has already been inflated; the method neither inflates nor attaches
     * anything. It needs four children, checked in the order description, thumbnail, title,
     * viewButton, and the first one absent ends the method with an exception.
     */
    public static TestLayoutBinding bindCard(View view) {
        View view2;
        // i always holds the ID about to be looked up, so when a lookup fails the shared throw at
        // the end reports exactly that ID. The separate else branches only choose which reference
        // supplies getResources().
        int i = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (textView != null) {
            // The cast to CardView happens only after description is found. A root that is not a
            // CardView but has a description fails here with ClassCastException. A root that lacks
            // description fails with the missing-view message whatever its type.
            CardView cardView = (CardView) view;
            i = R.id.thumbnail;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (imageView != null) {
                // The lookup and the
                // error message use the same title ID, so change them together.
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    i = R.id.viewButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                    if (button != null) {
                        // This is variant 12. The card is stored in both root and content, so
                        // getCardView works on the result.
                        return new TestLayoutBinding((ViewGroup) cardView, (View) textView, (Object) cardView, (Object) imageView, (View) textView2, (Object) button, 12);
                    }
                    view2 = cardView;
                } else {
                    view2 = cardView;
                }
            } else {
                view2 = cardView;
            }
        } else {
            // Here the root has not yet been cast, so the uncast view supplies the resources. In
            // the other branches cardView is the same object.
            view2 = view;
        }
        // For example, if thumbnail is absent, i was set to R.id.thumbnail just before that
        // lookup. The message is then "Missing required view with ID: " followed by the full
        // resource name ending in id/thumbnail.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    /**
     * Binds a Toolbar that has already been inflated and requires broadcast, tag, toolbar_text and
     * tv_header_title, in that order. Like bindCard, it casts the root only after the first child
     * is found. A wrong root type and an absent first child therefore raise different exceptions.
     */
    public static TestLayoutBinding bindToolbar(View view) {
        View view2;
        int i = R.id.broadcast;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.broadcast);
        if (imageView != null) {
            Toolbar toolbar = (Toolbar) view;
            i = R.id.tag;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.tag);
            if (cardView != null) {
                i = R.id.toolbar_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar_text);
                if (textView != null) {
                    i = R.id.tv_header_title;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_header_title);
                    if (imageView2 != null) {
                        // This is variant 7. The toolbar is passed twice, as root and as list, so
                        // both slots refer to the same view. No getter can cast a Toolbar root, so
                        // callers read the slots directly.
                        return new TestLayoutBinding(toolbar, imageView, toolbar, cardView, textView, imageView2, 7);
                    }
                    view2 = toolbar;
                } else {
                    view2 = toolbar;
                }
            } else {
                view2 = toolbar;
            }
        } else {
            view2 = view;
        }
        // The reported name follows the same rule as in bindCard: if the tag card is absent, the
        // message ends in id/tag.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    /**
     * Inflates activity_test and binds the whole test screen. First come the four question layouts
     * inside main_layout, in order, then the fragment container, the test navigation, the
     * no-connection layout and the retry button under the inflated root. Each lookup is scoped to
     * its nearest bound parent, so IDs repeated in every question layout, such as test_report or
     * test_image1, resolve to that layout's own view. The method stops at the first absent view
     * and returns nothing partially built.
     */
    public static TestLayoutBinding inflateActivityTest(LayoutInflater layoutInflater) {
        // The layout is inflated with a null parent and attachToRoot false. The tree is therefore
        // detached, and the root's own XML layout attributes are not applied to any parent. The
        // caller must add the root to its window or container.
        View inflate = layoutInflater.inflate(R.layout.activity_test, (ViewGroup) null, false);
        // main_layout has to be found first, because each question layout is searched inside it.
        // If main_layout is absent, the error uses the inflated root's resources.
        View mainLayout = ViewBindings.findChildViewById(inflate, R.id.main_layout);
        if (mainLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.main_layout)));
        }

        // main_layout_1
        View questionLayout1 = ViewBindings.findChildViewById(mainLayout, R.id.main_layout_1);
        // Question layout 1 is bound with webBinding, markingBinding, rowBinding, singleBinding
        // and stripBinding, which keep only some of the views it checks. The views that are not
        // kept are still looked up, so a question layout that lacks any of them fails when it is
        // bound.
        if (questionLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(mainLayout.getResources().getResourceName(R.id.main_layout_1)));
        }
        // The bottom button container is kept as a direct argument of webBinding, separate from
        // the test_bottom bar bound further down.
        LinearLayout bottomButtons1 = (LinearLayout) ViewBindings.findChildViewById(questionLayout1, R.id.bottomLayoutBtns);
        if (bottomButtons1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.bottomLayoutBtns)));
        }
        // The answer field is only checked for presence. The result is discarded, so question 1's
        // binding holds no reference to it, whereas questions 2 and 4 keep theirs.
        if ((EditText) ViewBindings.findChildViewById(questionLayout1, R.id.et_answer) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.et_answer)));
        }
        View lowerDivider1 = ViewBindings.findChildViewById(questionLayout1, R.id.lower_divider);
        if (lowerDivider1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.lower_divider)));
        }
        View markingLayout1 = ViewBindings.findChildViewById(questionLayout1, R.id.marking_layout);
        if (markingLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.marking_layout)));
        }
        // cvrMarkings and cvrQuestionType are required inside marking_layout but not kept, and
        // neither are the mark, old-mark, number and timer TextViews checked below. Only the
        // review icon, test_report, view3 and view_num_below_ques reach markingBinding.
        if ((LinearLayout) ViewBindings.findChildViewById(markingLayout1, R.id.cvrMarkings) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.cvrMarkings)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(markingLayout1, R.id.cvrQuestionType) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.cvrQuestionType)));
        }
        ImageView markedForReview1 = (ImageView) ViewBindings.findChildViewById(markingLayout1, R.id.marked_for_review_icon);
        if (markedForReview1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.marked_for_review_icon)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout1, R.id.questions_type) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.questions_type)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout1, R.id.test_negative_marks) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.test_negative_marks)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout1, R.id.test_negative_marks_old) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.test_negative_marks_old)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout1, R.id.test_positive_marks) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.test_positive_marks)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout1, R.id.test_positive_marks_old) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.test_positive_marks_old)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout1, R.id.test_question_no) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.test_question_no)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout1, R.id.test_question_timer) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.test_question_timer)));
        }
        // This test_report is the one inside marking_layout. The toolbar further down has its own
        // test_report, and scoping each lookup to its parent keeps the two apart.
        ImageView markingReport1 = (ImageView) ViewBindings.findChildViewById(markingLayout1, R.id.test_report);
        if (markingReport1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.test_report)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(markingLayout1, R.id.view2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.view2)));
        }
        View markingDivider1 = ViewBindings.findChildViewById(markingLayout1, R.id.view3);
        if (markingDivider1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.view3)));
        }
        View numBelowQuestion1 = ViewBindings.findChildViewById(markingLayout1, R.id.view_num_below_ques);
        if (numBelowQuestion1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout1.getResources().getResourceName(R.id.view_num_below_ques)));
        }
        // markingLayout1 is cast to LinearLayout only here, after all its children have been
        // checked, so a marking layout of another type throws ClassCastException at this point.
        // The trailing 0 is passed through as given, while question 3's copy passes 1.
        markingBinding marking1 = new markingBinding((LinearLayout) markingLayout1, markedForReview1, markingReport1, markingDivider1, numBelowQuestion1, 0);
        // The nested scroll view is kept and passed to webBinding right after the marking binding.
        NestedScrollView nestedScroll1 = (NestedScrollView) ViewBindings.findChildViewById(questionLayout1, R.id.nested_scroll);
        if (nestedScroll1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.nested_scroll)));
        }
        View sectionLayout1 = ViewBindings.findChildViewById(questionLayout1, R.id.section_layout);
        if (sectionLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.section_layout)));
        }
        // Both tab strips are required but discarded for question 1; only vie and view1 are kept.
        if ((TabLayout) ViewBindings.findChildViewById(sectionLayout1, R.id.part_tabs) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout1.getResources().getResourceName(R.id.part_tabs)));
        }
        if ((TabLayout) ViewBindings.findChildViewById(sectionLayout1, R.id.test_tabs) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout1.getResources().getResourceName(R.id.test_tabs)));
        }
        View sectionVie1 = ViewBindings.findChildViewById(sectionLayout1, R.id.vie);
        if (sectionVie1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout1.getResources().getResourceName(R.id.vie)));
        }
        View sectionLine1 = ViewBindings.findChildViewById(sectionLayout1, R.id.view1);
        if (sectionLine1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout1.getResources().getResourceName(R.id.view1)));
        }
        // rowBinding receives only the section layout, cast to LinearLayout, and its two views vie
        // and view1. Question 3 builds the same shape with 1 as the last argument.
        rowBinding section1 = new rowBinding((LinearLayout) sectionLayout1, sectionVie1, sectionLine1, 0);
        LinearLayout showQuestion1 = (LinearLayout) ViewBindings.findChildViewById(questionLayout1, R.id.show_question);
        if (showQuestion1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.show_question)));
        }
        RelativeLayout activityLayout1 = (RelativeLayout) ViewBindings.findChildViewById(questionLayout1, R.id.test_activity_layout);
        if (activityLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_activity_layout)));
        }
        View testBottom1 = ViewBindings.findChildViewById(questionLayout1, R.id.test_bottom);
        if (testBottom1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_bottom)));
        }
        // The four bottom-bar controls are verified but not stored. singleBinding gets only the
        // LinearLayout and an int, so question 1's bottom binding holds just the container.
        if ((TextView) ViewBindings.findChildViewById(testBottom1, R.id.clearResponse) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom1.getResources().getResourceName(R.id.clearResponse)));
        }
        if ((TextView) ViewBindings.findChildViewById(testBottom1, R.id.markAndNext) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom1.getResources().getResourceName(R.id.markAndNext)));
        }
        if ((TextView) ViewBindings.findChildViewById(testBottom1, R.id.previous) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom1.getResources().getResourceName(R.id.previous)));
        }
        if ((Button) ViewBindings.findChildViewById(testBottom1, R.id.saveAndNext) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom1.getResources().getResourceName(R.id.saveAndNext)));
        }
        singleBinding bottom1 = new singleBinding((LinearLayout) testBottom1, 0);
        ImageView firstImage1 = (ImageView) ViewBindings.findChildViewById(questionLayout1, R.id.test_image1);
        if (firstImage1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_image1)));
        }
        ImageView secondImage1 = (ImageView) ViewBindings.findChildViewById(questionLayout1, R.id.test_image2);
        if (secondImage1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_image2)));
        }
        ImageView thirdImage1 = (ImageView) ViewBindings.findChildViewById(questionLayout1, R.id.test_image3);
        if (thirdImage1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_image3)));
        }
        RecyclerView optionList1 = (RecyclerView) ViewBindings.findChildViewById(questionLayout1, R.id.test_option_list);
        if (optionList1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_option_list)));
        }
        // Every question layout must contain three question-body views: test_question as an
        // AdvancedWebView, test_question_maths as a MathView and test_textview bound through
        // IncludedViewBinding.
        AdvancedWebView questionWeb1 = (AdvancedWebView) ViewBindings.findChildViewById(questionLayout1, R.id.test_question);
        if (questionWeb1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_question)));
        }
        MathView questionMaths1 = (MathView) ViewBindings.findChildViewById(questionLayout1, R.id.test_question_maths);
        if (questionMaths1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_question_maths)));
        }
        View questionTextView1 = ViewBindings.findChildViewById(questionLayout1, R.id.test_textview);
        if (questionTextView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_textview)));
        }
        // test_textview is handed to IncludedViewBinding.bind, and webBinding stores that binding
        // instead of the plain View.
        IncludedViewBinding questionText1 = IncludedViewBinding.bind(questionTextView1);
        View testToolbar1 = ViewBindings.findChildViewById(questionLayout1, R.id.test_toolbar);
        if (testToolbar1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout1.getResources().getResourceName(R.id.test_toolbar)));
        }
        // Toolbar 1 checks seven of its children only for presence (cvrMenus, cvrTestTimer,
        // layout, test_progress, test_progress_layout, test_timer and test_title). stripBinding
        // keeps the other five: calculatorIcon, test_nav_image, test_pause_image, test_report and
        // translate.
        ImageView calculator1 = (ImageView) ViewBindings.findChildViewById(testToolbar1, R.id.calculatorIcon);
        if (calculator1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.calculatorIcon)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(testToolbar1, R.id.cvrMenus) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.cvrMenus)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(testToolbar1, R.id.cvrTestTimer) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.cvrTestTimer)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(testToolbar1, R.id.layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.layout)));
        }
        ImageView navImage1 = (ImageView) ViewBindings.findChildViewById(testToolbar1, R.id.test_nav_image);
        if (navImage1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.test_nav_image)));
        }
        ImageView pauseImage1 = (ImageView) ViewBindings.findChildViewById(testToolbar1, R.id.test_pause_image);
        if (pauseImage1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.test_pause_image)));
        }
        if ((CircularProgressBar) ViewBindings.findChildViewById(testToolbar1, R.id.test_progress) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.test_progress)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(testToolbar1, R.id.test_progress_layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.test_progress_layout)));
        }
        // This is the toolbar's own test_report, which is distinct from markingReport1 above
        // because the search starts from testToolbar1.
        ImageView toolbarReport1 = (ImageView) ViewBindings.findChildViewById(testToolbar1, R.id.test_report);
        if (toolbarReport1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.test_report)));
        }
        if ((TextView) ViewBindings.findChildViewById(testToolbar1, R.id.test_timer) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.test_timer)));
        }
        if ((TextView) ViewBindings.findChildViewById(testToolbar1, R.id.test_title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.test_title)));
        }
        ImageView translate1 = (ImageView) ViewBindings.findChildViewById(testToolbar1, R.id.translate);
        if (translate1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar1.getResources().getResourceName(R.id.translate)));
        }
        // The toolbar is cast to LinearLayout only here, after its twelve child checks, and 0 is
        // passed through as the final argument.
        stripBinding toolbar1 = new stripBinding((LinearLayout) testToolbar1, calculator1, navImage1, pauseImage1, toolbarReport1, translate1, 0);
        // questionLayout1 is cast to ConstraintLayout only at assembly. The bottom container,
        // divider, nested bindings, three images, option list and three body views are passed in
        // the order webBinding expects, with 1 as the final argument; question 3 passes 2.
        webBinding question1 = new webBinding((ConstraintLayout) questionLayout1, bottomButtons1, lowerDivider1, marking1, nestedScroll1, section1, showQuestion1, activityLayout1, bottom1, firstImage1, secondImage1, thirdImage1, optionList1, questionWeb1, questionMaths1, questionText1, toolbar1, 1);

        // main_layout_2
        View questionLayout2 = ViewBindings.findChildViewById(mainLayout, R.id.main_layout_2);
        // Question layout 2 keeps every view it checks. It also requires two IDs the odd-numbered
        // layouts do not: question_progress in the section and cvrRightMenus in the toolbar. Its
        // nested bindings are familyBinding, a TestLayoutBinding, commentBinding and
        // TestToolbarBinding, which take the children as separate arguments.
        if (questionLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(mainLayout.getResources().getResourceName(R.id.main_layout_2)));
        }
        LinearLayout bottomButtons2 = (LinearLayout) ViewBindings.findChildViewById(questionLayout2, R.id.bottomLayoutBtns);
        if (bottomButtons2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.bottomLayoutBtns)));
        }
        // Question 2 keeps the answer field and passes it as QuestionLayoutTwoBinding's third
        // argument.
        EditText answer2 = (EditText) ViewBindings.findChildViewById(questionLayout2, R.id.et_answer);
        if (answer2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.et_answer)));
        }
        View lowerDivider2 = ViewBindings.findChildViewById(questionLayout2, R.id.lower_divider);
        if (lowerDivider2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.lower_divider)));
        }
        View markingLayout2 = ViewBindings.findChildViewById(questionLayout2, R.id.marking_layout);
        if (markingLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.marking_layout)));
        }
        LinearLayout markings2 = (LinearLayout) ViewBindings.findChildViewById(markingLayout2, R.id.cvrMarkings);
        if (markings2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.cvrMarkings)));
        }
        LinearLayout questionTypeLayout2 = (LinearLayout) ViewBindings.findChildViewById(markingLayout2, R.id.cvrQuestionType);
        if (questionTypeLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.cvrQuestionType)));
        }
        ImageView markedForReview2 = (ImageView) ViewBindings.findChildViewById(markingLayout2, R.id.marked_for_review_icon);
        if (markedForReview2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.marked_for_review_icon)));
        }
        TextView questionsType2 = (TextView) ViewBindings.findChildViewById(markingLayout2, R.id.questions_type);
        if (questionsType2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.questions_type)));
        }
        TextView negativeMarks2 = (TextView) ViewBindings.findChildViewById(markingLayout2, R.id.test_negative_marks);
        if (negativeMarks2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.test_negative_marks)));
        }
        TextView negativeMarksOld2 = (TextView) ViewBindings.findChildViewById(markingLayout2, R.id.test_negative_marks_old);
        if (negativeMarksOld2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.test_negative_marks_old)));
        }
        TextView positiveMarks2 = (TextView) ViewBindings.findChildViewById(markingLayout2, R.id.test_positive_marks);
        if (positiveMarks2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.test_positive_marks)));
        }
        TextView positiveMarksOld2 = (TextView) ViewBindings.findChildViewById(markingLayout2, R.id.test_positive_marks_old);
        if (positiveMarksOld2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.test_positive_marks_old)));
        }
        TextView questionNo2 = (TextView) ViewBindings.findChildViewById(markingLayout2, R.id.test_question_no);
        if (questionNo2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.test_question_no)));
        }
        TextView questionTimer2 = (TextView) ViewBindings.findChildViewById(markingLayout2, R.id.test_question_timer);
        if (questionTimer2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.test_question_timer)));
        }
        ImageView markingReport2 = (ImageView) ViewBindings.findChildViewById(markingLayout2, R.id.test_report);
        if (markingReport2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.test_report)));
        }
        RelativeLayout markingView2 = (RelativeLayout) ViewBindings.findChildViewById(markingLayout2, R.id.view2);
        if (markingView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.view2)));
        }
        View markingDivider2 = ViewBindings.findChildViewById(markingLayout2, R.id.view3);
        if (markingDivider2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.view3)));
        }
        View numBelowQuestion2 = ViewBindings.findChildViewById(markingLayout2, R.id.view_num_below_ques);
        if (numBelowQuestion2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout2.getResources().getResourceName(R.id.view_num_below_ques)));
        }
        // familyBinding receives the marking layout and all fourteen children in lookup order.
        // Reordering the lookups above changes only which absent view is reported first, but
        // reordering these arguments would change which view each parameter receives.
        familyBinding marking2 = new familyBinding((LinearLayout) markingLayout2, markings2, questionTypeLayout2, markedForReview2, questionsType2, negativeMarks2, negativeMarksOld2, positiveMarks2, positiveMarksOld2, questionNo2, questionTimer2, markingReport2, markingView2, markingDivider2, numBelowQuestion2);
        NestedScrollView nestedScroll2 = (NestedScrollView) ViewBindings.findChildViewById(questionLayout2, R.id.nested_scroll);
        if (nestedScroll2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.nested_scroll)));
        }
        View sectionLayout2 = ViewBindings.findChildViewById(questionLayout2, R.id.section_layout);
        if (sectionLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.section_layout)));
        }
        TabLayout partTabs2 = (TabLayout) ViewBindings.findChildViewById(sectionLayout2, R.id.part_tabs);
        if (partTabs2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout2.getResources().getResourceName(R.id.part_tabs)));
        }
        // question_progress is required only in this section layout; the section lookups for
        // questions 1, 3 and 4 do not ask for it.
        TextView questionProgress2 = (TextView) ViewBindings.findChildViewById(sectionLayout2, R.id.question_progress);
        if (questionProgress2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout2.getResources().getResourceName(R.id.question_progress)));
        }
        TabLayout testTabs2 = (TabLayout) ViewBindings.findChildViewById(sectionLayout2, R.id.test_tabs);
        if (testTabs2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout2.getResources().getResourceName(R.id.test_tabs)));
        }
        View sectionVie2 = ViewBindings.findChildViewById(sectionLayout2, R.id.vie);
        if (sectionVie2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout2.getResources().getResourceName(R.id.vie)));
        }
        View sectionLine2 = ViewBindings.findChildViewById(sectionLayout2, R.id.view1);
        if (sectionLine2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout2.getResources().getResourceName(R.id.view1)));
        }
        // The section header reuses this class as variant 14, through the (ViewGroup, View,
        // TextView, View, View, Object) constructor. partTabs2 becomes content, questionProgress2
        // header, testTabs2 list, vie action and view1 footer. Its root is cast to RelativeLayout,
        // unlike the LinearLayout casts for the other three sections, so getRelativeLayout is the
        // getter that works on it.
        TestLayoutBinding section2 = new TestLayoutBinding((RelativeLayout) sectionLayout2, partTabs2, questionProgress2, testTabs2, sectionVie2, sectionLine2, 14);
        LinearLayout showQuestion2 = (LinearLayout) ViewBindings.findChildViewById(questionLayout2, R.id.show_question);
        if (showQuestion2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.show_question)));
        }
        RelativeLayout activityLayout2 = (RelativeLayout) ViewBindings.findChildViewById(questionLayout2, R.id.test_activity_layout);
        if (activityLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_activity_layout)));
        }
        View testBottom2 = ViewBindings.findChildViewById(questionLayout2, R.id.test_bottom);
        if (testBottom2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_bottom)));
        }
        TextView clearResponse2 = (TextView) ViewBindings.findChildViewById(testBottom2, R.id.clearResponse);
        if (clearResponse2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom2.getResources().getResourceName(R.id.clearResponse)));
        }
        TextView markAndNext2 = (TextView) ViewBindings.findChildViewById(testBottom2, R.id.markAndNext);
        if (markAndNext2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom2.getResources().getResourceName(R.id.markAndNext)));
        }
        TextView previous2 = (TextView) ViewBindings.findChildViewById(testBottom2, R.id.previous);
        if (previous2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom2.getResources().getResourceName(R.id.previous)));
        }
        Button saveAndNext2 = (Button) ViewBindings.findChildViewById(testBottom2, R.id.saveAndNext);
        if (saveAndNext2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom2.getResources().getResourceName(R.id.saveAndNext)));
        }
        // This commentBinding wraps the bottom bar with clearResponse, markAndNext, previous and
        // saveAndNext, and passes 17 through as its final argument. The same class is used again
        // for the whole main layout with 18.
        commentBinding bottom2 = new commentBinding((LinearLayout) testBottom2, clearResponse2, markAndNext2, previous2, saveAndNext2, 17);
        ImageView firstImage2 = (ImageView) ViewBindings.findChildViewById(questionLayout2, R.id.test_image1);
        if (firstImage2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_image1)));
        }
        ImageView secondImage2 = (ImageView) ViewBindings.findChildViewById(questionLayout2, R.id.test_image2);
        if (secondImage2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_image2)));
        }
        ImageView thirdImage2 = (ImageView) ViewBindings.findChildViewById(questionLayout2, R.id.test_image3);
        if (thirdImage2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_image3)));
        }
        RecyclerView optionList2 = (RecyclerView) ViewBindings.findChildViewById(questionLayout2, R.id.test_option_list);
        if (optionList2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_option_list)));
        }
        AdvancedWebView questionWeb2 = (AdvancedWebView) ViewBindings.findChildViewById(questionLayout2, R.id.test_question);
        if (questionWeb2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_question)));
        }
        MathView questionMaths2 = (MathView) ViewBindings.findChildViewById(questionLayout2, R.id.test_question_maths);
        if (questionMaths2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_question_maths)));
        }
        View questionTextView2 = ViewBindings.findChildViewById(questionLayout2, R.id.test_textview);
        if (questionTextView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_textview)));
        }
        IncludedViewBinding questionText2 = IncludedViewBinding.bind(questionTextView2);
        View testToolbar2 = ViewBindings.findChildViewById(questionLayout2, R.id.test_toolbar);
        if (testToolbar2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout2.getResources().getResourceName(R.id.test_toolbar)));
        }
        ImageView calculator2 = (ImageView) ViewBindings.findChildViewById(testToolbar2, R.id.calculatorIcon);
        if (calculator2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.calculatorIcon)));
        }
        LinearLayout menus2 = (LinearLayout) ViewBindings.findChildViewById(testToolbar2, R.id.cvrMenus);
        if (menus2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.cvrMenus)));
        }
        // cvrRightMenus appears only in toolbar 2's checks; toolbars 1, 3 and 4 do not require it.
        LinearLayout rightMenus2 = (LinearLayout) ViewBindings.findChildViewById(testToolbar2, R.id.cvrRightMenus);
        if (rightMenus2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.cvrRightMenus)));
        }
        LinearLayout testTimerLayout2 = (LinearLayout) ViewBindings.findChildViewById(testToolbar2, R.id.cvrTestTimer);
        if (testTimerLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.cvrTestTimer)));
        }
        RelativeLayout toolbarLayout2 = (RelativeLayout) ViewBindings.findChildViewById(testToolbar2, R.id.layout);
        if (toolbarLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.layout)));
        }
        ImageView navImage2 = (ImageView) ViewBindings.findChildViewById(testToolbar2, R.id.test_nav_image);
        if (navImage2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.test_nav_image)));
        }
        ImageView pauseImage2 = (ImageView) ViewBindings.findChildViewById(testToolbar2, R.id.test_pause_image);
        if (pauseImage2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.test_pause_image)));
        }
        CircularProgressBar progress2 = (CircularProgressBar) ViewBindings.findChildViewById(testToolbar2, R.id.test_progress);
        if (progress2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.test_progress)));
        }
        RelativeLayout progressLayout2 = (RelativeLayout) ViewBindings.findChildViewById(testToolbar2, R.id.test_progress_layout);
        if (progressLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.test_progress_layout)));
        }
        ImageView toolbarReport2 = (ImageView) ViewBindings.findChildViewById(testToolbar2, R.id.test_report);
        if (toolbarReport2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.test_report)));
        }
        TextView timer2 = (TextView) ViewBindings.findChildViewById(testToolbar2, R.id.test_timer);
        if (timer2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.test_timer)));
        }
        TextView title2 = (TextView) ViewBindings.findChildViewById(testToolbar2, R.id.test_title);
        if (title2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.test_title)));
        }
        ImageView translate2 = (ImageView) ViewBindings.findChildViewById(testToolbar2, R.id.translate);
        if (translate2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar2.getResources().getResourceName(R.id.translate)));
        }
        // TestToolbarBinding gets the toolbar cast to LinearLayout plus all thirteen children
        // found above, in lookup order.
        TestToolbarBinding toolbar2 = new TestToolbarBinding((LinearLayout) testToolbar2, calculator2, menus2, rightMenus2, testTimerLayout2, toolbarLayout2, navImage2, pauseImage2, progress2, progressLayout2, toolbarReport2, timer2, title2, translate2);
        // QuestionLayoutTwoBinding takes answer2 in third position. webBinding's argument list has
        // no slot for it, which is why questions 1 and 3 only check the answer field.
        QuestionLayoutTwoBinding question2 = new QuestionLayoutTwoBinding((ConstraintLayout) questionLayout2, bottomButtons2, answer2, lowerDivider2, marking2, nestedScroll2, section2, showQuestion2, activityLayout2, bottom2, firstImage2, secondImage2, thirdImage2, optionList2, questionWeb2, questionMaths2, questionText2, toolbar2);

        // main_layout_3
        View questionLayout3 = ViewBindings.findChildViewById(mainLayout, R.id.main_layout_3);
        // Question layout 3 repeats question 1's lookups and binding classes step for step. Only
        // the final int arguments differ: 1 for markingBinding, rowBinding, singleBinding and
        // stripBinding, and 2 for webBinding. An ID added to the layout shared by questions 1 and
        // 3 is enforced for both only if it is checked in both blocks.
        if (questionLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(mainLayout.getResources().getResourceName(R.id.main_layout_3)));
        }
        LinearLayout bottomButtons3 = (LinearLayout) ViewBindings.findChildViewById(questionLayout3, R.id.bottomLayoutBtns);
        if (bottomButtons3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.bottomLayoutBtns)));
        }
        // As in question 1, the answer field is checked and dropped.
        if ((EditText) ViewBindings.findChildViewById(questionLayout3, R.id.et_answer) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.et_answer)));
        }
        View lowerDivider3 = ViewBindings.findChildViewById(questionLayout3, R.id.lower_divider);
        if (lowerDivider3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.lower_divider)));
        }
        View markingLayout3 = ViewBindings.findChildViewById(questionLayout3, R.id.marking_layout);
        if (markingLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.marking_layout)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(markingLayout3, R.id.cvrMarkings) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.cvrMarkings)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(markingLayout3, R.id.cvrQuestionType) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.cvrQuestionType)));
        }
        ImageView markedForReview3 = (ImageView) ViewBindings.findChildViewById(markingLayout3, R.id.marked_for_review_icon);
        if (markedForReview3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.marked_for_review_icon)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout3, R.id.questions_type) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.questions_type)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout3, R.id.test_negative_marks) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.test_negative_marks)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout3, R.id.test_negative_marks_old) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.test_negative_marks_old)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout3, R.id.test_positive_marks) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.test_positive_marks)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout3, R.id.test_positive_marks_old) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.test_positive_marks_old)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout3, R.id.test_question_no) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.test_question_no)));
        }
        if ((TextView) ViewBindings.findChildViewById(markingLayout3, R.id.test_question_timer) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.test_question_timer)));
        }
        ImageView markingReport3 = (ImageView) ViewBindings.findChildViewById(markingLayout3, R.id.test_report);
        if (markingReport3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.test_report)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(markingLayout3, R.id.view2) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.view2)));
        }
        View markingDivider3 = ViewBindings.findChildViewById(markingLayout3, R.id.view3);
        if (markingDivider3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.view3)));
        }
        View numBelowQuestion3 = ViewBindings.findChildViewById(markingLayout3, R.id.view_num_below_ques);
        if (numBelowQuestion3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout3.getResources().getResourceName(R.id.view_num_below_ques)));
        }
        // This has the same shape as marking1, with 1 instead of 0 as the trailing argument.
        markingBinding marking3 = new markingBinding((LinearLayout) markingLayout3, markedForReview3, markingReport3, markingDivider3, numBelowQuestion3, 1);
        NestedScrollView nestedScroll3 = (NestedScrollView) ViewBindings.findChildViewById(questionLayout3, R.id.nested_scroll);
        if (nestedScroll3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.nested_scroll)));
        }
        View sectionLayout3 = ViewBindings.findChildViewById(questionLayout3, R.id.section_layout);
        if (sectionLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.section_layout)));
        }
        if ((TabLayout) ViewBindings.findChildViewById(sectionLayout3, R.id.part_tabs) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout3.getResources().getResourceName(R.id.part_tabs)));
        }
        if ((TabLayout) ViewBindings.findChildViewById(sectionLayout3, R.id.test_tabs) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout3.getResources().getResourceName(R.id.test_tabs)));
        }
        View sectionVie3 = ViewBindings.findChildViewById(sectionLayout3, R.id.vie);
        if (sectionVie3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout3.getResources().getResourceName(R.id.vie)));
        }
        View sectionLine3 = ViewBindings.findChildViewById(sectionLayout3, R.id.view1);
        if (sectionLine3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout3.getResources().getResourceName(R.id.view1)));
        }
        // This is the section binding for question 3, built like section1 with 1 as the last
        // argument.
        rowBinding section3 = new rowBinding((LinearLayout) sectionLayout3, sectionVie3, sectionLine3, 1);
        LinearLayout showQuestion3 = (LinearLayout) ViewBindings.findChildViewById(questionLayout3, R.id.show_question);
        if (showQuestion3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.show_question)));
        }
        RelativeLayout activityLayout3 = (RelativeLayout) ViewBindings.findChildViewById(questionLayout3, R.id.test_activity_layout);
        if (activityLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_activity_layout)));
        }
        View testBottom3 = ViewBindings.findChildViewById(questionLayout3, R.id.test_bottom);
        if (testBottom3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_bottom)));
        }
        if ((TextView) ViewBindings.findChildViewById(testBottom3, R.id.clearResponse) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom3.getResources().getResourceName(R.id.clearResponse)));
        }
        if ((TextView) ViewBindings.findChildViewById(testBottom3, R.id.markAndNext) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom3.getResources().getResourceName(R.id.markAndNext)));
        }
        if ((TextView) ViewBindings.findChildViewById(testBottom3, R.id.previous) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom3.getResources().getResourceName(R.id.previous)));
        }
        if ((Button) ViewBindings.findChildViewById(testBottom3, R.id.saveAndNext) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom3.getResources().getResourceName(R.id.saveAndNext)));
        }
        // This is the bottom bar for question 3, holding only the container as in question 1, with
        // 1 as the last argument.
        singleBinding bottom3 = new singleBinding((LinearLayout) testBottom3, 1);
        ImageView firstImage3 = (ImageView) ViewBindings.findChildViewById(questionLayout3, R.id.test_image1);
        if (firstImage3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_image1)));
        }
        ImageView secondImage3 = (ImageView) ViewBindings.findChildViewById(questionLayout3, R.id.test_image2);
        if (secondImage3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_image2)));
        }
        ImageView thirdImage3 = (ImageView) ViewBindings.findChildViewById(questionLayout3, R.id.test_image3);
        if (thirdImage3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_image3)));
        }
        RecyclerView optionList3 = (RecyclerView) ViewBindings.findChildViewById(questionLayout3, R.id.test_option_list);
        if (optionList3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_option_list)));
        }
        AdvancedWebView questionWeb3 = (AdvancedWebView) ViewBindings.findChildViewById(questionLayout3, R.id.test_question);
        if (questionWeb3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_question)));
        }
        MathView questionMaths3 = (MathView) ViewBindings.findChildViewById(questionLayout3, R.id.test_question_maths);
        if (questionMaths3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_question_maths)));
        }
        View questionTextView3 = ViewBindings.findChildViewById(questionLayout3, R.id.test_textview);
        if (questionTextView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_textview)));
        }
        IncludedViewBinding questionText3 = IncludedViewBinding.bind(questionTextView3);
        View testToolbar3 = ViewBindings.findChildViewById(questionLayout3, R.id.test_toolbar);
        if (testToolbar3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout3.getResources().getResourceName(R.id.test_toolbar)));
        }
        ImageView calculator3 = (ImageView) ViewBindings.findChildViewById(testToolbar3, R.id.calculatorIcon);
        if (calculator3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.calculatorIcon)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(testToolbar3, R.id.cvrMenus) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.cvrMenus)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(testToolbar3, R.id.cvrTestTimer) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.cvrTestTimer)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(testToolbar3, R.id.layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.layout)));
        }
        ImageView navImage3 = (ImageView) ViewBindings.findChildViewById(testToolbar3, R.id.test_nav_image);
        if (navImage3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.test_nav_image)));
        }
        ImageView pauseImage3 = (ImageView) ViewBindings.findChildViewById(testToolbar3, R.id.test_pause_image);
        if (pauseImage3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.test_pause_image)));
        }
        if ((CircularProgressBar) ViewBindings.findChildViewById(testToolbar3, R.id.test_progress) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.test_progress)));
        }
        if ((RelativeLayout) ViewBindings.findChildViewById(testToolbar3, R.id.test_progress_layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.test_progress_layout)));
        }
        ImageView toolbarReport3 = (ImageView) ViewBindings.findChildViewById(testToolbar3, R.id.test_report);
        if (toolbarReport3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.test_report)));
        }
        if ((TextView) ViewBindings.findChildViewById(testToolbar3, R.id.test_timer) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.test_timer)));
        }
        if ((TextView) ViewBindings.findChildViewById(testToolbar3, R.id.test_title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.test_title)));
        }
        ImageView translate3 = (ImageView) ViewBindings.findChildViewById(testToolbar3, R.id.translate);
        if (translate3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar3.getResources().getResourceName(R.id.translate)));
        }
        // stripBinding keeps the same five toolbar children as question 1's and passes 1 as the
        // final argument.
        stripBinding toolbar3 = new stripBinding((LinearLayout) testToolbar3, calculator3, navImage3, pauseImage3, toolbarReport3, translate3, 1);
        // The argument order matches question1's webBinding; only the final 2 differs.
        webBinding question3 = new webBinding((ConstraintLayout) questionLayout3, bottomButtons3, lowerDivider3, marking3, nestedScroll3, section3, showQuestion3, activityLayout3, bottom3, firstImage3, secondImage3, thirdImage3, optionList3, questionWeb3, questionMaths3, questionText3, toolbar3, 2);

        // main_layout_4
        View questionLayout4 = ViewBindings.findChildViewById(mainLayout, R.id.main_layout_4);
        // Question layout 4 differs the most from the others. Its marking layout adds questionNo
        // and drops cvrMarkings, cvrQuestionType, questions_type and the old-mark TextViews. Its
        // section has no view1, and its bottom bar adds two submit buttons, a navigation frame and
        // an ImageView next. Its toolbar has no cvrMenus, cvrTestTimer or test_report.
        if (questionLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(mainLayout.getResources().getResourceName(R.id.main_layout_4)));
        }
        LinearLayout bottomButtons4 = (LinearLayout) ViewBindings.findChildViewById(questionLayout4, R.id.bottomLayoutBtns);
        if (bottomButtons4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.bottomLayoutBtns)));
        }
        EditText answer4 = (EditText) ViewBindings.findChildViewById(questionLayout4, R.id.et_answer);
        if (answer4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.et_answer)));
        }
        View lowerDivider4 = ViewBindings.findChildViewById(questionLayout4, R.id.lower_divider);
        if (lowerDivider4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.lower_divider)));
        }
        View markingLayout4 = ViewBindings.findChildViewById(questionLayout4, R.id.marking_layout);
        if (markingLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.marking_layout)));
        }
        ImageView markedForReview4 = (ImageView) ViewBindings.findChildViewById(markingLayout4, R.id.marked_for_review_icon);
        if (markedForReview4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.marked_for_review_icon)));
        }
        // questionNo and test_question_no are separate IDs. Both are required and both are stored
        // in MarkingHeaderBinding, questionNo as the third argument and test_question_no as the
        // sixth.
        TextView questionNumber4 = (TextView) ViewBindings.findChildViewById(markingLayout4, R.id.questionNo);
        if (questionNumber4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.questionNo)));
        }
        TextView negativeMarks4 = (TextView) ViewBindings.findChildViewById(markingLayout4, R.id.test_negative_marks);
        if (negativeMarks4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.test_negative_marks)));
        }
        TextView positiveMarks4 = (TextView) ViewBindings.findChildViewById(markingLayout4, R.id.test_positive_marks);
        if (positiveMarks4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.test_positive_marks)));
        }
        TextView questionNo4 = (TextView) ViewBindings.findChildViewById(markingLayout4, R.id.test_question_no);
        if (questionNo4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.test_question_no)));
        }
        TextView questionTimer4 = (TextView) ViewBindings.findChildViewById(markingLayout4, R.id.test_question_timer);
        if (questionTimer4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.test_question_timer)));
        }
        ImageView markingReport4 = (ImageView) ViewBindings.findChildViewById(markingLayout4, R.id.test_report);
        if (markingReport4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.test_report)));
        }
        RelativeLayout markingView4 = (RelativeLayout) ViewBindings.findChildViewById(markingLayout4, R.id.view2);
        if (markingView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.view2)));
        }
        View markingDivider4 = ViewBindings.findChildViewById(markingLayout4, R.id.view3);
        if (markingDivider4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.view3)));
        }
        View numBelowQuestion4 = ViewBindings.findChildViewById(markingLayout4, R.id.view_num_below_ques);
        if (numBelowQuestion4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(markingLayout4.getResources().getResourceName(R.id.view_num_below_ques)));
        }
        // MarkingHeaderBinding receives the marking layout cast to LinearLayout and all ten
        // children, in lookup order.
        MarkingHeaderBinding marking4 = new MarkingHeaderBinding((LinearLayout) markingLayout4, markedForReview4, questionNumber4, negativeMarks4, positiveMarks4, questionNo4, questionTimer4, markingReport4, markingView4, markingDivider4, numBelowQuestion4);
        NestedScrollView nestedScroll4 = (NestedScrollView) ViewBindings.findChildViewById(questionLayout4, R.id.nested_scroll);
        if (nestedScroll4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.nested_scroll)));
        }
        // numberingQuestion is required only in question layout 4. It is passed as
        // QuestionLayoutFourBinding's seventh argument, between the nested scroll view and the
        // section binding.
        TextView numberingQuestion4 = (TextView) ViewBindings.findChildViewById(questionLayout4, R.id.numberingQuestion);
        if (numberingQuestion4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.numberingQuestion)));
        }
        View sectionLayout4 = ViewBindings.findChildViewById(questionLayout4, R.id.section_layout);
        if (sectionLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.section_layout)));
        }
        TabLayout partTabs4 = (TabLayout) ViewBindings.findChildViewById(sectionLayout4, R.id.part_tabs);
        if (partTabs4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout4.getResources().getResourceName(R.id.part_tabs)));
        }
        TabLayout testTabs4 = (TabLayout) ViewBindings.findChildViewById(sectionLayout4, R.id.test_tabs);
        if (testTabs4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout4.getResources().getResourceName(R.id.test_tabs)));
        }
        View sectionVie4 = ViewBindings.findChildViewById(sectionLayout4, R.id.vie);
        if (sectionVie4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionLayout4.getResources().getResourceName(R.id.vie)));
        }
        // NoNetworkBinding is built here directly through its constructor, with the section's
        // LinearLayout, both tab strips, vie and 28. inflateAllCourse instead obtains one through
        // bindNoNetwork.
        NoNetworkBinding section4 = new NoNetworkBinding((LinearLayout) sectionLayout4, partTabs4, testTabs4, sectionVie4, 28);
        LinearLayout showQuestion4 = (LinearLayout) ViewBindings.findChildViewById(questionLayout4, R.id.show_question);
        if (showQuestion4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.show_question)));
        }
        RelativeLayout activityLayout4 = (RelativeLayout) ViewBindings.findChildViewById(questionLayout4, R.id.test_activity_layout);
        if (activityLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_activity_layout)));
        }
        View testBottom4 = ViewBindings.findChildViewById(questionLayout4, R.id.test_bottom);
        if (testBottom4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_bottom)));
        }
        // center_submit_section and center_submit_test are looked up only in question 4's bottom
        // bar.
        Button submitSection4 = (Button) ViewBindings.findChildViewById(testBottom4, R.id.center_submit_section);
        if (submitSection4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom4.getResources().getResourceName(R.id.center_submit_section)));
        }
        Button submitTest4 = (Button) ViewBindings.findChildViewById(testBottom4, R.id.center_submit_test);
        if (submitTest4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom4.getResources().getResourceName(R.id.center_submit_test)));
        }
        TextView clearResponse4 = (TextView) ViewBindings.findChildViewById(testBottom4, R.id.clearResponse);
        if (clearResponse4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom4.getResources().getResourceName(R.id.clearResponse)));
        }
        TextView markAndNext4 = (TextView) ViewBindings.findChildViewById(testBottom4, R.id.markAndNext);
        if (markAndNext4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom4.getResources().getResourceName(R.id.markAndNext)));
        }
        FrameLayout navigationLayout4 = (FrameLayout) ViewBindings.findChildViewById(testBottom4, R.id.navigation_layout);
        if (navigationLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom4.getResources().getResourceName(R.id.navigation_layout)));
        }
        // next and previous are cast to ImageView here, whereas question 2 casts previous to
        // TextView. Each bottom bar's XML must match its cast, or that line throws
        // ClassCastException.
        ImageView next4 = (ImageView) ViewBindings.findChildViewById(testBottom4, R.id.next);
        if (next4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom4.getResources().getResourceName(R.id.next)));
        }
        ImageView previous4 = (ImageView) ViewBindings.findChildViewById(testBottom4, R.id.previous);
        if (previous4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom4.getResources().getResourceName(R.id.previous)));
        }
        Button saveAndNext4 = (Button) ViewBindings.findChildViewById(testBottom4, R.id.saveAndNext);
        if (saveAndNext4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testBottom4.getResources().getResourceName(R.id.saveAndNext)));
        }
        // TestBottomBinding keeps all eight bottom-bar children in lookup order, under the bar
        // cast to LinearLayout.
        TestBottomBinding bottom4 = new TestBottomBinding((LinearLayout) testBottom4, submitSection4, submitTest4, clearResponse4, markAndNext4, navigationLayout4, next4, previous4, saveAndNext4);
        ImageView firstImage4 = (ImageView) ViewBindings.findChildViewById(questionLayout4, R.id.test_image1);
        if (firstImage4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_image1)));
        }
        ImageView secondImage4 = (ImageView) ViewBindings.findChildViewById(questionLayout4, R.id.test_image2);
        if (secondImage4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_image2)));
        }
        ImageView thirdImage4 = (ImageView) ViewBindings.findChildViewById(questionLayout4, R.id.test_image3);
        if (thirdImage4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_image3)));
        }
        RecyclerView optionList4 = (RecyclerView) ViewBindings.findChildViewById(questionLayout4, R.id.test_option_list);
        if (optionList4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_option_list)));
        }
        AdvancedWebView questionWeb4 = (AdvancedWebView) ViewBindings.findChildViewById(questionLayout4, R.id.test_question);
        if (questionWeb4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_question)));
        }
        // test_questionLayout is another ID that only layout 4 requires. It sits between the web
        // view and the MathView in the constructor call.
        RelativeLayout questionContainer4 = (RelativeLayout) ViewBindings.findChildViewById(questionLayout4, R.id.test_questionLayout);
        if (questionContainer4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_questionLayout)));
        }
        MathView questionMaths4 = (MathView) ViewBindings.findChildViewById(questionLayout4, R.id.test_question_maths);
        if (questionMaths4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_question_maths)));
        }
        View questionTextView4 = ViewBindings.findChildViewById(questionLayout4, R.id.test_textview);
        if (questionTextView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_textview)));
        }
        IncludedViewBinding questionText4 = IncludedViewBinding.bind(questionTextView4);
        View testToolbar4 = ViewBindings.findChildViewById(questionLayout4, R.id.test_toolbar);
        if (testToolbar4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(questionLayout4.getResources().getResourceName(R.id.test_toolbar)));
        }
        // Toolbar 4 keeps every child it looks up, nine in all, and skips the menu, test-timer
        // container and report lookups the other toolbars perform.
        ImageView calculator4 = (ImageView) ViewBindings.findChildViewById(testToolbar4, R.id.calculatorIcon);
        if (calculator4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.calculatorIcon)));
        }
        RelativeLayout toolbarLayout4 = (RelativeLayout) ViewBindings.findChildViewById(testToolbar4, R.id.layout);
        if (toolbarLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.layout)));
        }
        ImageView navImage4 = (ImageView) ViewBindings.findChildViewById(testToolbar4, R.id.test_nav_image);
        if (navImage4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.test_nav_image)));
        }
        ImageView pauseImage4 = (ImageView) ViewBindings.findChildViewById(testToolbar4, R.id.test_pause_image);
        if (pauseImage4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.test_pause_image)));
        }
        CircularProgressBar progress4 = (CircularProgressBar) ViewBindings.findChildViewById(testToolbar4, R.id.test_progress);
        if (progress4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.test_progress)));
        }
        RelativeLayout progressLayout4 = (RelativeLayout) ViewBindings.findChildViewById(testToolbar4, R.id.test_progress_layout);
        if (progressLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.test_progress_layout)));
        }
        TextView timer4 = (TextView) ViewBindings.findChildViewById(testToolbar4, R.id.test_timer);
        if (timer4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.test_timer)));
        }
        TextView title4 = (TextView) ViewBindings.findChildViewById(testToolbar4, R.id.test_title);
        if (title4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.test_title)));
        }
        ImageView translate4 = (ImageView) ViewBindings.findChildViewById(testToolbar4, R.id.translate);
        if (translate4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(testToolbar4.getResources().getResourceName(R.id.translate)));
        }
        // The layout-4 toolbar root is cast to FrameLayout, unlike the LinearLayout casts for the
        // other three toolbars. FrameToolbarBinding receives all nine children found above.
        FrameToolbarBinding toolbar4 = new FrameToolbarBinding((FrameLayout) testToolbar4, calculator4, toolbarLayout4, navImage4, pauseImage4, progress4, progressLayout4, timer4, title4, translate4);
        // The question binding is assembled from questionLayout4, cast to ConstraintLayout, and
        // its nineteen bound parts, in the order QuestionLayoutFourBinding expects.
        QuestionLayoutFourBinding question4 = new QuestionLayoutFourBinding((ConstraintLayout) questionLayout4, bottomButtons4, answer4, lowerDivider4, marking4, nestedScroll4, numberingQuestion4, section4, showQuestion4, activityLayout4, bottom4, firstImage4, secondImage4, thirdImage4, optionList4, questionWeb4, questionContainer4, questionMaths4, questionText4, toolbar4);
        // The four question bindings are grouped in a commentBinding under main_layout, which is
        // cast to RelativeLayout, with 18 as the final argument. That commentBinding becomes the
        // header of the returned binding.
        commentBinding mainLayoutBinding = new commentBinding((RelativeLayout) mainLayout, question1, question2, question3, question4, 18);

        // The remaining four views are searched from the inflated root rather than from
        // main_layout, so they do not have to sit inside main_layout.
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.test_fragment_container);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.test_fragment_container)));
        }
        View testNavView = ViewBindings.findChildViewById(inflate, R.id.test_nav);
        if (testNavView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.test_nav)));
        }
        // test_nav is bound through TestNavBinding.bind and stored in content of the result.
        TestNavBinding testNav = TestNavBinding.bind(testNavView);
        RelativeLayout noConnectionLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.test_no_connection_layout);
        if (noConnectionLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.test_no_connection_layout)));
        }
        // The retry button is required directly under the inflated root and ends up in footer.
        Button retryButton = (Button) ViewBindings.findChildViewById(inflate, R.id.testNoInternetRetry);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.testNoInternetRetry)));
        }
        // The screen is returned as variant 5 through the six-argument constructor, and
        // getRelativeLayout returns the inflated root.
        return new TestLayoutBinding((RelativeLayout) inflate, mainLayoutBinding, fragmentContainer, testNav, noConnectionLayout, retryButton);
    }

    /**
     * Inflates fragment_all_course detached and requires course_list, course_swipe_refresh,
     * no_data_layout, no_network_layout and title, in that order. On success it returns variant 8
     * with content = course list, list = refresh layout, action = NoDataBinding, footer =
     * NoNetworkBinding and header = title. The three alias fields are filled from those values.
     */
    public static TestLayoutBinding inflateAllCourse(LayoutInflater layoutInflater) {
        View view;
        int i;
        // The layout is inflated without a parent or attachment, as in inflateActivityTest, so the
        // caller places the returned root.
        View inflate = layoutInflater.inflate(R.layout.fragment_all_course, (ViewGroup) null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.course_list);
        if (recyclerView != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.course_swipe_refresh);
            if (swipeRefreshLayout != null) {
                // The two state layouts are bound by their own classes right after each is found.
                // Each bind call receives the included layout's root, not the fragment root.
                View m = ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
                if (m != null) {
                    NoDataBinding b = NoDataBinding.bind(m);
                    View m2 = ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
                    if (m2 != null) {
                        NoNetworkBinding c = NoNetworkBinding.bindNoNetwork(m2);
                        // title's ID comes from R. It is copied into i only on the
                        // failing branch, so the message names that resource.
                        int i3 = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView != null) {
                            // The ViewGroup refresh layout in third position selects the
                            // constructor that also sets headerText, image and shareLayout.
                            return new TestLayoutBinding((LinearLayout) inflate, recyclerView, swipeRefreshLayout, b, c, textView, 8);
                        }
                        view = inflate;
                        i = i3;
                    } else {
                        view = inflate;
                        i = R.id.no_network_layout;
                    }
                } else {
                    view = inflate;
                    i = R.id.no_data_layout;
                }
            } else {
                view = inflate;
                i = R.id.course_swipe_refresh;
            }
        } else {
            view = inflate;
            i = R.id.course_list;
        }
        // For example, if no_network_layout is absent, that else branch sets i to
        // R.id.no_network_layout and the message ends in id/no_network_layout. The NoDataBinding
        // built before that point is dropped with the rest.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * fragment_all_course as CourseListFragment reads it: the course list in list, the no-data
     * binding in content, the title in header and the refresh layout in recycler (and action).
     */
    public static TestLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Builds the all-course binding first, so every required-view check and exception of
        // inflateAllCourse applies here unchanged.
        TestLayoutBinding allCourse = inflateAllCourse(layoutInflater);
        // Overload resolution picks the (ViewGroup, View, Object, Object, View, Object)
        // constructor, which moves values between slots. header keeps the title, content takes the
        // NoDataBinding from action, list takes the RecyclerView from content, action takes the
        // refresh layout from list and footer keeps the NoNetworkBinding. The two View casts are
        // needed for that overload to apply, and they succeed because those slots hold a TextView
        // and a SwipeRefreshLayout.
        TestLayoutBinding binding = new TestLayoutBinding(allCourse.getLinearLayout(), (View) allCourse.header, allCourse.action,
                allCourse.content, (View) allCourse.list, allCourse.footer, 8);
        // recycler points to the same SwipeRefreshLayout that action now holds. headerText, image
        // and shareLayout stay null on this binding because its constructor does not set them.
        binding.recycler = allCourse.list;
        // The intermediate allCourse binding is discarded, and the returned binding shares its
        // view objects.
        return binding;
    }

    /** The LinearLayout root, as getLinearLayout gives it. */
    public final LinearLayout getRootLayout() {
        // Throws ClassCastException for any binding whose root is not a LinearLayout, such as the
        // variant-5 test screen or the variant-14 section header.
        return getLinearLayout();
    }

    /**
     * Inflates studymycoursefragment detached and requires eBook_rcv, ebookNoData,
     * ebookNoInternet, ebookRefresh and title, in that order. The result is variant 15 with a
     * LinearLayout root.
     */
    public static TestLayoutBinding inflateStudyMyCourse(LayoutInflater layoutInflater) {
        View view;
        int i;
        View inflate = layoutInflater.inflate(R.layout.studymycoursefragment, (ViewGroup) null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.eBook_rcv);
        if (recyclerView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ebookNoData);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ebookNoInternet);
                if (textView2 != null) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.ebookRefresh);
                    if (swipeRefreshLayout != null) {
                        int i3 = R.id.title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView3 != null) {
                            // This call selects the (ViewGroup, View, TextView, View, View,
                            // Object) overload, so the title ends up in footer rather than header,
                            // and the refresh layout ends up in action.
                            return new TestLayoutBinding((LinearLayout) inflate, recyclerView, textView, textView2, swipeRefreshLayout, textView3, 15);
                        }
                        view = inflate;
                        i = i3;
                    } else {
                        view = inflate;
                        i = R.id.ebookRefresh;
                    }
                } else {
                    view = inflate;
                    i = R.id.ebookNoInternet;
                }
            } else {
                view = inflate;
                i = R.id.ebookNoData;
            }
        } else {
            view = inflate;
            i = R.id.eBook_rcv;
        }
        // For example, if ebookRefresh is absent, the message ends in id/ebookRefresh, and no
        // binding is returned for the detached view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Every case, default included, casts root the same way, so the listed variants 0, 1, 3, 4, 6,
     * 8, 11 and 15 do not change the outcome. For example, variant 8 from inflateAllCourse returns
     * its LinearLayout root, while variant 5 from inflateActivityTest reaches default and throws
     * ClassCastException, because a RelativeLayout is not a LinearLayout.
     */
    public final LinearLayout getLinearLayout() {
        switch (variant) {
            case 0:
            case 1:
                return (LinearLayout) this.root;
            case 3:
                return (LinearLayout) this.root;
            case 4:
                return (LinearLayout) this.root;
            case 6:
                return (LinearLayout) this.root;
            case 8:
                return (LinearLayout) this.root;
            case 11:
                return (LinearLayout) this.root;
            case 15:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Works for variants 2 and 5 and for the variant-14 section header, whose roots are
     * RelativeLayouts. On variant 8 or 15 it reaches default and throws ClassCastException.
     */
    public final RelativeLayout getRelativeLayout() {
        switch (variant) {
            case 2:
                return (RelativeLayout) this.root;
            case 5:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Only bindCard's variant 12 stores a CardView root. For bindToolbar's Toolbar root, the
     * default branch throws ClassCastException.
     */
    public final CardView getCardView() {
        switch (variant) {
            case 12:
                return (CardView) this.root;
            default:
                return (CardView) this.root;
        }
    }
}
