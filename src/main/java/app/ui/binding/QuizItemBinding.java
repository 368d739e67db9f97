/*
 * Holds the views of a quiz list row in one of two layouts, told apart by variant. Variant 1 is
 * built by bind from the view tree. Variant 0 is built by the constructor that takes a Button
 * share control, a LikeButtonBinding and a RecyclerView. bind looks up fifteen child IDs in order,
 * stops at the first one that is missing and throws a NullPointerException naming it. Fields whose
 * type differs between the two layouts are declared with the widest common type, so callers must
 * check variant before casting them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;


public final class QuizItemBinding {
  // Tells which of the shared layouts the fields below were bound from.
  public final int variant;

  public final LinearLayout root;

  public final TextView attemptCount;

  public final LinearLayout attemptLayout;

  public final ImageView attemptIcon;

  /**
   * Also stored as attemptLabel, so text set through either name shows in the same view.
   */
  public final TextView quizAttempt;
  /** quizAttempt under the name the quiz click handlers use when they relabel it "reattempt". */
  public final TextView attemptLabel;

  public final ImageView quizAttemptIcon;

  public final ImageView quizImage;

  public final TextView questionCount;

  public final TextView quizStatus;

  public final TextView quizTitle;

  /**
   * Holds an ImageButton in variant 1 and a Button in variant 0, hence declared as View.
   */
  public final View shareButton;

  public final LinearLayout shareLayout;

  public final TextView shareText;

  /**
   * A TextView in variant 1 and a Button in variant 0; Button extends TextView, so both fit this
   * type.
   */
  public final TextView solution;

  /**
   * A LinearLayout when variant is 1 and a LikeButtonBinding when variant is 0, so check
   * variant before casting.
   */
  public final Object viewAndCountLayout;

  /**
   * Holds a LinearLayout in variant 1 and a RecyclerView in variant 0.
   */
  public final ViewGroup viewCountLayout;

  /**
   * Variant 1. The parameters follow the order in which bind looks the views up, with shareButton
   * as an ImageButton and viewAndCountLayout and viewCountLayout as LinearLayouts.
   */
  public QuizItemBinding(LinearLayout root, TextView attemptCount, LinearLayout attemptLayout, ImageView attemptIcon,
      TextView quizAttempt, ImageView quizAttemptIcon, ImageView quizImage, TextView questionCount,
      TextView quizStatus, TextView quizTitle, ImageButton shareButton, LinearLayout shareLayout,
      TextView shareText, TextView solution, LinearLayout viewAndCountLayout, LinearLayout viewCountLayout) {
    variant = 1;
    this.root = root;
    this.attemptCount = attemptCount;
    this.attemptLayout = attemptLayout;
    this.attemptIcon = attemptIcon;
    this.quizAttempt = quizAttempt;
    // attemptLabel refers to the same view as quizAttempt, in both constructors.
    this.attemptLabel = quizAttempt;
    this.quizAttemptIcon = quizAttemptIcon;
    this.quizImage = quizImage;
    this.questionCount = questionCount;
    this.quizStatus = quizStatus;
    this.quizTitle = quizTitle;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.solution = solution;
    this.viewAndCountLayout = viewAndCountLayout;
    this.viewCountLayout = viewCountLayout;
  }

  /**
   * The root must be a LinearLayout. It is cast only after every lookup has succeeded, so a
   * missing view is reported before a wrong root type.
   */
  public static QuizItemBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it names the view that was not
    // found.
    int id = R.id.attempt_count;
    TextView attemptCount = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (attemptCount != null) {
      id = R.id.attempt_layout;
      LinearLayout attemptLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attemptLayout != null) {
        id = R.id.iv_attempt;
        ImageView attemptIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (attemptIcon != null) {
          id = R.id.quiz_attempt;
          TextView quizAttempt = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (quizAttempt != null) {
            id = R.id.quiz_attempt2;
            ImageView quizAttemptIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (quizAttemptIcon != null) {
              id = R.id.quiz_image;
              ImageView quizImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (quizImage != null) {
                id = R.id.quiz_question_count;
                TextView questionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (questionCount != null) {
                  id = R.id.quiz_status;
                  TextView quizStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (quizStatus != null) {
                    id = R.id.quiz_title;
                    TextView quizTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (quizTitle != null) {
                      id = R.id.share;
                      // If the share view is not an ImageButton, the cast throws
                      // ClassCastException here rather than the missing-ID exception.
                      ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                      if (shareButton != null) {
                        id = R.id.share_layout;
                        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (shareLayout != null) {
                          id = R.id.share_tv;
                          TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (shareText != null) {
                            id = R.id.solution;
                            TextView solution = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (solution != null) {
                              id = R.id.view_and_view_count;
                              LinearLayout viewAndCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                              if (viewAndCountLayout != null) {
                                id = R.id.view_count_layout;
                                LinearLayout viewCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (viewCountLayout != null) {
                                  // Passes the views in the variant 1 constructor's parameter
                                  // order, which is also the lookup order.
                                  return new QuizItemBinding((LinearLayout) rootView, attemptCount, attemptLayout, attemptIcon, quizAttempt, quizAttemptIcon, quizImage, questionCount, quizStatus, quizTitle, shareButton, shareLayout, shareText, solution, viewAndCountLayout, viewCountLayout);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup; getResourceName turns the last id tried into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final LinearLayout getRoot() {
    // Both branches return root, which is a LinearLayout in either variant.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  /**
   * Variant 0. The parameter order differs from the variant 1 constructor. The LikeButtonBinding
   * goes in viewAndCountLayout and the RecyclerView in viewCountLayout, so code written for
   * variant 1 must check variant before casting these.
   */
  public QuizItemBinding(LinearLayout root, TextView attemptCount, TextView quizAttempt, TextView questionCount,
      Button shareButton, ImageView attemptIcon, LikeButtonBinding viewAndCountLayout, ImageView quizAttemptIcon,
      TextView quizStatus, LinearLayout attemptLayout, ImageView quizImage, LinearLayout shareLayout,
      TextView quizTitle, RecyclerView viewCountLayout, TextView shareText, Button solution) {
    variant = 0;
    this.root = root;
    this.attemptCount = attemptCount;
    this.quizAttempt = quizAttempt;
    this.attemptLabel = quizAttempt;
    this.questionCount = questionCount;
    this.shareButton = shareButton;
    this.attemptIcon = attemptIcon;
    this.viewAndCountLayout = viewAndCountLayout;
    this.quizAttemptIcon = quizAttemptIcon;
    this.quizStatus = quizStatus;
    this.attemptLayout = attemptLayout;
    this.quizImage = quizImage;
    this.shareLayout = shareLayout;
    this.quizTitle = quizTitle;
    this.viewCountLayout = viewCountLayout;
    this.shareText = shareText;
    this.solution = solution;
  }
}
