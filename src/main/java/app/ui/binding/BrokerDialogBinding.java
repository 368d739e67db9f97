/*
 * Holds the child views of eight different layouts in one class. Each of the eight constructors
 * stamps a distinct variant number from 0 to 7 and stores its arguments in the shared generic
 * fields; variants 2 and 3 also copy some of them into role-named fields. inflate inflates
 * broker_flow_dialog_layout, looks up its nine children and produces variant 2. bind looks up
 * eight children of an existing view and produces variant 4. Both lookups stop at the first
 * missing id and throw a NullPointerException that names it, and readers must know the variant
 * before casting a generic field.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import input.InputPartBinding;
import androidx.viewbinding.ViewBindings;

public final class BrokerDialogBinding {
    // Which of the layouts this holder was built for; the fields below hold different views per layout
    public final int variant;
    /**
     * The holder's top view, returned by getRoot. It is a LinearLayout in every variant except 7,
     * where it is a FrameLayout.
     */
    public final ViewGroup rootLayout;
    /**
     * Same object as rootLayout in every variant except 3, where the constructor sets it to the
     * trailing LinearLayout instead.
     */
    public final ViewGroup itemLayout;
    public final View container;
    /**
     * A RelativeLayout in variants 1, 5, 6 and 7, and a LinearLayout in variants 0, 2, 3 and 4.
     */
    public final ViewGroup innerLayout;
    public final View content;
    public final View input;
    /**
     * extra and trailing are Object because some variants store non-View holders there:
     * InputPartBinding and included-layout binding in variant 0.
     */
    public final Object extra;
    public final View action;
    public final TextView label;
    public final View detail;
    public final Object trailing;

    /**
     * The broker dialog's views by their role, set only by the variant 2 constructor (inflate):
     * the question block shown first, the broker fields it opens, and the dialog's buttons.
     */
    public EditText brokerIdInput;
    /**
     * Holds broker_name_spinner in variant 2.
     */
    public Spinner iconView;
    /**
     * The close ImageView in variant 2; in variant 3 the constructor stores its extra TextView
     * here.
     */
    public View extraView;
    /**
     * contentView, expandedLayout and brokerProgressLayout all hold the same fields_layout in
     * variant 2, so a visibility change through one name is seen through the others.
     */
    public LinearLayout contentView;
    public LinearLayout expandedLayout;
    /**
     * The no button in variant 2, and the action TextView in variant 3.
     */
    public View footerView;
    /**
     * Holds the question TextView in variant 2.
     */
    public TextView titleText;
    /**
     * secondaryLayout, collapsedLayout and brokerInfoLayout all hold question_layout in variant 2.
     * Variant 3 sets only secondaryLayout, to its innerLayout.
     */
    public LinearLayout secondaryLayout;
    public LinearLayout collapsedLayout;
    /**
     * The submit button in variant 2, and the detail TextView in variant 3.
     */
    public View badgeView;
    /**
     * The yes button in variant 2, and the trailing LinearLayout in variant 3.
     */
    public View stateView;
    /** The live class row's (variant 3) lock icon. */
    public View descriptionView;
    // The question block and the broker fields under the names the yes button's handler uses.
    public LinearLayout brokerInfoLayout;
    public LinearLayout brokerProgressLayout;

    public BrokerDialogBinding(LinearLayout rootLayout, LinearLayout container, ImageView content, LinearLayout innerLayout, ImageView input, TextView label, TextView detail,
            TextView extra, TextView action, LinearLayout trailing) {
        // Variant 3 stores several of its views both in role-named fields and in the generic ones,
        // so either name reaches the same object.
        variant = 3;
        this.secondaryLayout = innerLayout;
        this.descriptionView = input;
        this.badgeView = detail;
        this.extraView = extra;
        this.footerView = action;
        this.stateView = trailing;
        this.rootLayout = rootLayout;
        // The row's tap plays the class, as its watch button does.
        this.itemLayout = trailing;
        this.container = container;
        this.content = content;
        this.innerLayout = innerLayout;
        this.input = input;
        this.label = label;
        this.detail = detail;
        this.extra = extra;
        this.action = action;
        this.trailing = trailing;
    }

    /**
     * Looks up buy, icon, mrp, price, price_layout, title, view and view_demo in that order. id is
     * updated before each lookup, so on the first null it identifies the missing child.
     */
    public static BrokerDialogBinding bind(View view) {
        int id = R.id.buy;
        TextView buy = (TextView) ViewBindings.findChildViewById(view, R.id.buy);
        if (buy != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                id = R.id.mrp;
                TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                if (mrp != null) {
                    // The cast requires view itself to be a LinearLayout. Otherwise a
                    // ClassCastException is thrown before price is looked up.
                    LinearLayout root = (LinearLayout) view;
                    id = R.id.price;
                    TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                    if (price != null) {
                        id = R.id.price_layout;
                        LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                        if (priceLayout != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                id = R.id.view;
                                TextView viewText = (TextView) ViewBindings.findChildViewById(view, R.id.view);
                                if (viewText != null) {
                                    id = R.id.view_demo;
                                    TextView viewDemo = (TextView) ViewBindings.findChildViewById(view, R.id.view_demo);
                                    if (viewDemo != null) {
                                        // The argument types select the variant 4 constructor. buy
                                        // becomes label, icon becomes content, mrp becomes detail,
                                        // root becomes container, price becomes input,
                                        // price_layout becomes innerLayout, title becomes extra,
                                        // view becomes action and view_demo becomes trailing.
                                        return new BrokerDialogBinding(root, buy, icon, mrp, root, price, priceLayout, title,
                                                viewText, viewDemo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that child's id. For
        // example, a layout without mrp throws with mrp's full resource name appended to the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BrokerDialogBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is the layout root, attached to
        // no hierarchy, so the caller has to place it somewhere itself.
        View view = inflater.inflate(R.layout.broker_flow_dialog_layout, null, false);
        // id tracks the lookup in progress so that the exception below names the first child that
        // is absent.
        int id = R.id.broker_id;
        EditText brokerId = (EditText) ViewBindings.findChildViewById(view, R.id.broker_id);
        if (brokerId != null) {
            id = R.id.broker_name_spinner;
            Spinner brokerNameSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.broker_name_spinner);
            if (brokerNameSpinner != null) {
                id = R.id.close;
                ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                if (close != null) {
                    id = R.id.fields_layout;
                    LinearLayout fieldsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fields_layout);
                    if (fieldsLayout != null) {
                        id = R.id.no;
                        Button no = (Button) ViewBindings.findChildViewById(view, R.id.no);
                        if (no != null) {
                            id = R.id.question;
                            TextView question = (TextView) ViewBindings.findChildViewById(view, R.id.question);
                            if (question != null) {
                                id = R.id.question_layout;
                                LinearLayout questionLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                        R.id.question_layout);
                                if (questionLayout != null) {
                                    id = R.id.submit;
                                    Button submit = (Button) ViewBindings.findChildViewById(view, R.id.submit);
                                    if (submit != null) {
                                        id = R.id.yes;
                                        Button yes = (Button) ViewBindings.findChildViewById(view, R.id.yes);
                                        if (yes != null) {
                                            // The argument types select the variant 2 constructor.
                                            // broker_id maps to input, the spinner to content,
                                            // close to extra, fields_layout to container, no to
                                            // action, question to label, question_layout to
                                            // innerLayout, submit to detail and yes to trailing.
                                            return new BrokerDialogBinding((LinearLayout) view, brokerId, brokerNameSpinner, close, fieldsLayout, no,
                                                    question, questionLayout, submit, yes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The same failure path as bind: a layout lacking submit, for instance, throws with
        // submit's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root for any variant without a cast, unlike the two typed getters below.
     */
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Every branch performs the same cast, so only the root's actual type matters. It succeeds for
     * variants 0 to 6 and throws ClassCastException for variant 7, whose root is a FrameLayout.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootLayout;
            case 2:
                return (LinearLayout) rootLayout;
            case 3:
                return (LinearLayout) rootLayout;
            default:
                return (LinearLayout) rootLayout;
        }
    }

    /**
     * Every branch casts innerLayout. It succeeds for variants 1, 5, 6 and 7 and throws
     * ClassCastException for 0, 2, 3 and 4, where innerLayout is a LinearLayout.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 1:
                return (RelativeLayout) innerLayout;
            case 5:
                return (RelativeLayout) innerLayout;
            default:
                return (RelativeLayout) innerLayout;
        }
    }

    /**
     * Variant 4, which bind builds. It sets no role-named fields, so they all stay null.
     */
    public BrokerDialogBinding(LinearLayout rootLayout, TextView label, ImageView content, TextView detail, LinearLayout container, TextView input, LinearLayout innerLayout,
            TextView extra, TextView action, TextView trailing) {
        variant = 4;
        this.rootLayout = rootLayout;
        this.itemLayout = this.rootLayout;
        this.label = label;
        this.content = content;
        this.detail = detail;
        this.container = container;
        this.input = input;
        this.innerLayout = innerLayout;
        this.extra = extra;
        this.action = action;
        this.trailing = trailing;
    }

    /**
     * Variant 6: content is a RecyclerView and innerLayout a RelativeLayout. No role-named fields
     * are set.
     */
    public BrokerDialogBinding(RelativeLayout innerLayout, TextView label, LinearLayout rootLayout, ImageView input, View extra, LinearLayout container, TextView detail,
            TextView action, RecyclerView content, TextView trailing) {
        variant = 6;
        this.innerLayout = innerLayout;
        this.label = label;
        this.rootLayout = rootLayout;
        this.itemLayout = this.rootLayout;
        this.input = input;
        this.extra = extra;
        this.container = container;
        this.detail = detail;
        this.action = action;
        this.content = content;
        this.trailing = trailing;
    }

    /**
     * Variant 7 is the only one with a FrameLayout root. extra holds a CircularProgressBar, which
     * callers must cast from Object.
     */
    public BrokerDialogBinding(FrameLayout rootLayout, ImageView container, RelativeLayout innerLayout, ImageView content, ImageView input, CircularProgressBar extra,
            RelativeLayout action, TextView label, TextView detail, ImageView trailing) {
        variant = 7;
        this.rootLayout = rootLayout;
        this.itemLayout = this.rootLayout;
        this.container = container;
        this.innerLayout = innerLayout;
        this.content = content;
        this.input = input;
        this.extra = extra;
        this.action = action;
        this.label = label;
        this.detail = detail;
        this.trailing = trailing;
    }

    /**
     * Variant 2, which inflate builds. It is the only constructor that fills brokerIdInput,
     * iconView, titleText and the layout aliases.
     */
    public BrokerDialogBinding(LinearLayout rootLayout, EditText input, Spinner content, ImageView extra, LinearLayout container, Button action, TextView label,
            LinearLayout innerLayout, Button detail, Button trailing) {
        variant = 2;
        this.brokerIdInput = input;
        this.iconView = content;
        this.extraView = extra;
        this.contentView = container;
        this.expandedLayout = container;
        this.footerView = action;
        this.titleText = label;
        this.secondaryLayout = innerLayout;
        this.collapsedLayout = innerLayout;
        this.brokerInfoLayout = innerLayout;
        this.brokerProgressLayout = container;
        this.badgeView = detail;
        this.stateView = trailing;
        this.rootLayout = rootLayout;
        this.itemLayout = this.rootLayout;
        this.input = input;
        this.content = content;
        this.extra = extra;
        this.container = container;
        this.action = action;
        this.label = label;
        this.innerLayout = innerLayout;
        this.detail = detail;
        this.trailing = trailing;
    }

    /**
     * Variant 0. Here extra is an InputPartBinding and trailing is an included-layout binding, neither of them a view.
     */
    public BrokerDialogBinding(LinearLayout rootLayout, RecyclerView content, LinearLayout container, EditText input, InputPartBinding extra, TextView label, LinearLayout innerLayout,
            Button action, TextView detail, CardSliderLayoutBinding trailing) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.itemLayout = this.rootLayout;
        this.content = content;
        this.container = container;
        this.input = input;
        this.extra = extra;
        this.label = label;
        this.innerLayout = innerLayout;
        this.action = action;
        this.detail = detail;
        this.trailing = trailing;
    }

    /**
     * Variant 5: input is a RelativeLayout rather than a text field, and action and trailing are
     * Buttons.
     */
    public BrokerDialogBinding(RelativeLayout innerLayout, RelativeLayout input, TextView label, TextView detail, RecyclerView content, LinearLayout rootLayout, View extra,
            LinearLayout container, Button action, Button trailing) {
        variant = 5;
        this.innerLayout = innerLayout;
        this.input = input;
        this.label = label;
        this.detail = detail;
        this.content = content;
        this.rootLayout = rootLayout;
        this.itemLayout = this.rootLayout;
        this.extra = extra;
        this.container = container;
        this.action = action;
        this.trailing = trailing;
    }

    /**
     * Variant 1: detail, extra and trailing are FrameLayouts, and input is the EditText, passed as
     * the last argument.
     */
    public BrokerDialogBinding(RelativeLayout innerLayout, FrameLayout extra, FrameLayout detail, LinearLayout rootLayout, ImageView action, LinearLayout container, TextView label,
            RecyclerView content, FrameLayout trailing, EditText input) {
        variant = 1;
        this.innerLayout = innerLayout;
        this.extra = extra;
        this.detail = detail;
        this.rootLayout = rootLayout;
        this.itemLayout = this.rootLayout;
        this.action = action;
        this.container = container;
        this.label = label;
        this.content = content;
        this.trailing = trailing;
        this.input = input;
    }
}
