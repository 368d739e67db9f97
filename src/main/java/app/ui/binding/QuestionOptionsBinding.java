/*
 * Holds the views of a layout with five option rows, each made of a button row, a text and an
 * image, along with a question text and image, a chosen-option view and a message. bind finds
 * every view by ID under a ScrollView root and builds the object through the second constructor.
 * The first constructor wires a different, Button-rooted set of views into the same fields and
 * also sets name. If any view is missing, bind stops with an exception that names its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;


public final class QuestionOptionsBinding {
    /**
     * Typed View rather than a layout class because the two constructors root it at a Button or at
     * a ScrollView.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView choosenOption;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView option1Text;

    @NonNull
    public final TextView option2Text;

    @NonNull
    public final TextView option3Text;

    @NonNull
    public final TextView option4Text;

    @NonNull
    public final TextView option5Text;

    @NonNull
    public final LinearLayout optionButton1;

    @NonNull
    public final LinearLayout optionButton2;

    /**
     * optionButton3 to optionButton5, optionsHolder, questionImage and questionText are typed View
     * because the first constructor fills them with Buttons and a CardView. bind always supplies
     * LinearLayouts, an ImageView and a TextView.
     */
    @NonNull
    public final View optionButton3;

    @NonNull
    public final View optionButton4;

    @NonNull
    public final View optionButton5;

    @NonNull
    public final ImageView optionImage1;

    @NonNull
    public final ImageView optionImage2;

    @NonNull
    public final ImageView optionImage3;

    @NonNull
    public final ImageView optionImage4;

    @NonNull
    public final ImageView optionImage5;

    @NonNull
    public final View optionsHolder;

    @NonNull
    public final View questionImage;

    @NonNull
    public final View questionText;

    /** The featured-stock row's name view (the title of the stock card layout). */
    public TextView name;

    public QuestionOptionsBinding(Button button, CardView cardView, TextView textView, Button button2, ImageView img, ImageView img2, ImageView img3, Button button3, TextView textView2, ImageView img4, TextView textView3, LinearLayout bt, ImageView img5, LinearLayout bt2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Button button4, Button button5, Button button6) {
        // Keeps a Button as the root and the CardView as questionText. Only optionButton1 and
        // optionButton2 get LinearLayouts.
        this.rootView = button;
        this.questionText = cardView;
        this.choosenOption = textView;
        this.optionButton3 = button2;
        this.optionImage1 = img;
        this.optionImage2 = img2;
        this.optionImage3 = img3;
        this.optionButton4 = button3;
        this.message = textView2;
        this.optionImage4 = img4;
        this.option1Text = textView3;
        this.optionButton1 = bt;
        this.optionImage5 = img5;
        this.optionButton2 = bt2;
        this.option2Text = textView4;
        this.option3Text = textView5;
        this.option4Text = textView6;
        this.option5Text = textView7;
        this.optionButton5 = button4;
        // textView7 fills both option5Text and name, so the two fields point to one TextView.
        this.name = textView7;
        this.optionsHolder = button5;
        this.questionImage = button6;
    }

    public QuestionOptionsBinding(TextView textView, ScrollView scrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout bt, LinearLayout bt2, LinearLayout bt3, LinearLayout bt4, LinearLayout bt5, ImageView img, ImageView img3, ImageView img4, ImageView img5, ImageView img6, LinearLayout layout, ImageView img7, TextView textView8) {
        // Copies each argument to the field at the same position, in the order bind passes them.
        // name is left null.
        this.choosenOption = textView;
        this.rootView = scrollView;
        this.message = textView2;
        this.option1Text = textView3;
        this.option2Text = textView4;
        this.option3Text = textView5;
        this.option4Text = textView6;
        this.option5Text = textView7;
        this.optionButton1 = bt;
        this.optionButton2 = bt2;
        this.optionButton3 = bt3;
        this.optionButton4 = bt4;
        this.optionButton5 = bt5;
        this.optionImage1 = img;
        this.optionImage2 = img3;
        this.optionImage3 = img4;
        this.optionImage4 = img5;
        this.optionImage5 = img6;
        this.optionsHolder = layout;
        this.questionImage = img7;
        this.questionText = textView8;
    }

    /**
     * Looks up every required child by ID and throws NullPointerException naming the first one
     * that is missing. On success it returns a binding built by the second constructor.
     */
    @NonNull
    public static QuestionOptionsBinding bind(@NonNull View rootView) {
        TextView tv;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv7;
        LinearLayout bt;
        LinearLayout bt2;
        LinearLayout bt3;
        LinearLayout bt4;
        LinearLayout bt5;
        ImageView img;
        ImageView img2;
        ImageView img3;
        ImageView img4;
        ImageView img5;
        LinearLayout layout;
        ImageView img6;
        TextView tv8;
        // id always holds the ID being looked up, because each condition assigns it before calling
        // findChildViewById. When the chain stops, id names the view that was not found.
        int id = R.id.choose_option;
        String str = "Missing required view with ID: ";

        if ((tv = (TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
            // The root is cast only after choose_option is found. A root that is not a ScrollView
            // throws ClassCastException here, before the other lookups run.
            ScrollView scrollView = (ScrollView) rootView;
            // The && chain stops at the first null. For example, if option_3 is missing, option_4
            // onward are never looked up and id stays on option_3.
            if ((tv2 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.message)) != null
                    && (tv3 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.option_1)) != null
                    && (tv4 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.option_2)) != null
                    && (tv5 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.option_3)) != null
                    && (tv6 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.option_4)) != null
                    && (tv7 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.option_5)) != null
                    && (bt = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.option_button_1)) != null
                    && (bt2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.option_button_2)) != null
                    && (bt3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.option_button_3)) != null
                    && (bt4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.option_button_4)) != null
                    && (bt5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.option_button_5)) != null
                    && (img = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.option_image_1)) != null
                    && (img2 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.option_image_2)) != null
                    && (img3 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.option_image_3)) != null
                    && (img4 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.option_image_4)) != null
                    && (img5 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.option_image_5)) != null
                    && (layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.options_holder)) != null
                    && (img6 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.question_image)) != null
                    && (tv8 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.question_text)) != null) {
                // From img2 on, the local names run one behind the parameter names: img2 becomes
                // optionImage2 and img6 becomes questionImage, matching the constructor's
                // positions.
                return new QuestionOptionsBinding(tv, scrollView, tv2, tv3, tv4, tv5, tv6, tv7, bt, bt2, bt3, bt4, bt5, img, img2, img3, img4, img5, layout, img6, tv8);
            }
        }
        // getResourceName gives the package-qualified name of the missing ID, which is appended to
        // the message prefix.
        String mId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(str.concat(mId));
    }
}
