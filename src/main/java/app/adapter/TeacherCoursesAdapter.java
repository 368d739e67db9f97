/*
 * Lists a teacher's paid courses as cards showing the name, five feature lines, a thumbnail, an
 * exam logo and an animated live icon. The constructor stores the course list and the view passed
 * in, reads the buy-button label from config once, and gets the CourseViewModel held by the host
 * activity. Each bind picks the main button's label by whether the course is paid for or priced
 * "0". It then sets four click listeners that receive this adapter and either the course or its
 * position. Every view type inflates the same layout.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.util.InputUtils;
import app.listeners.TestGridClickListener;
import app.ui.view.TeacherCourseView;
import app.ui2.AppConfig;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

public final class TeacherCoursesAdapter extends RecyclerView.Adapter {
    /**
     * Read from config once in the constructor; a later config change does not reach existing
     * rows.
     */
    public String buyButtonText;
    /**
     * The caller's list, cast without a check; every element must be a TeacherPaidCourseModel, or
     * binding throws ClassCastException.
     */
    public List<TeacherPaidCourseModel> courses;
    public Context context;
    public boolean singleType;
    /**
     * This field, courseListener and callback all hold the one view given to the constructor.
     */
    public TeacherCourseView listener;
    /** The same screen, as the view-details click reports to it. */
    public TeacherCourseView courseListener;
    public TeacherCourseView callback;
    /** Holds the course picked in the list for the detail page (the host activity's). */
    public com.tornevo.core.viewmodel.CourseViewModel viewModel;
    /**
     * Serves as the context for image loading and for string resources in each bind.
     */
    public TeacherDetailsActivity activity;

    public TeacherCoursesAdapter(final Context context, final TeacherCourseView view, final List courses, final TeacherDetailsActivity teacherDetailsActivity) {
        super();
        this.buyButtonText = AppConfig.getBuyButtonText();
        this.courses = (List<TeacherPaidCourseModel>)courses;
        this.context = context;
        this.listener = view;
        this.courseListener = view;
        this.callback = view;
        this.viewModel = new androidx.lifecycle.ViewModelProvider(teacherDetailsActivity).get(com.tornevo.core.viewmodel.CourseViewModel.class);
        this.singleType = true;
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        this.activity = teacherDetailsActivity;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final TeacherCourseHolder teacherCourseHolder = (TeacherCourseHolder)viewHolder;
        final TeacherPaidCourseModel teacherPaidCourseModel = this.courses.get(n);
        teacherCourseHolder.name.setText(teacherPaidCourseModel.getCourseName());
        teacherCourseHolder.feature1.setText(teacherPaidCourseModel.getCourseFeature1());
        teacherCourseHolder.feature2.setText(teacherPaidCourseModel.getCourseFeature2());
        teacherCourseHolder.feature3.setText(teacherPaidCourseModel.getCourseFeature3());
        teacherCourseHolder.feature4.setText(teacherPaidCourseModel.getCourseFeature4());
        teacherCourseHolder.feature5.setText(teacherPaidCourseModel.getCourseFeature5());
        CourseUtils.loadImage(this.activity, teacherCourseHolder.thumbnail, teacherPaidCourseModel.getCourseThumbnail());
        CourseUtils.loadImage(this.activity, teacherCourseHolder.examLogo, teacherPaidCourseModel.getExamLogo());
        Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(teacherCourseHolder.liveIcon);
        // A course counts as owned when isPaid is 1 or its price is exactly "0". So isPaid 0 with
        // price "0" gets the view-course label, while a price of "0.0" or a null price falls to
        // the buy branch.
        if (1 == teacherPaidCourseModel.getIsPaid() || "0".equals(teacherPaidCourseModel.getPrice())) {
            teacherCourseHolder.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
            // The view-details link shows only for courses that are still to be bought.
            teacherCourseHolder.viewDetails.setVisibility(View.GONE);
        }
        else {
            teacherCourseHolder.itemView.getContext();
            teacherCourseHolder.courseButton.setText(this.buyButtonText);
            teacherCourseHolder.courseButton.setEnabled(true);
            teacherCourseHolder.viewDetails.setVisibility(View.VISIBLE);
        }
        teacherCourseHolder.courseButton.setOnClickListener(new TeacherCourseClickListener(this, teacherPaidCourseModel));
        teacherCourseHolder.viewDetails.setOnClickListener(new TeacherPaidCourseClickListener(this, teacherPaidCourseModel));
        // The share listener gets this bind's position n, where the other three listeners get the
        // course model itself.
        teacherCourseHolder.shareLayout.setOnClickListener(new TestGridClickListener(this, n, 9));
        teacherCourseHolder.courseCard.setOnClickListener(new PaidCourseClickHandler(this, teacherPaidCourseModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Both branches inflate element_course, so the view type does not change the layout.
        if (viewType == 0) {
            return new TeacherCourseHolder(InputUtils.inflate(viewGroup, R.layout.element_course, viewGroup, false));
        }
        return new TeacherCourseHolder(InputUtils.inflate(viewGroup, R.layout.element_course, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public int getItemViewType(final int n) {
        // singleType is set true in the constructor, so this returns 0 unless the public field is
        // changed later.
        if (this.singleType) {
            return 0;
        }
        return 1;
    }

    public final class TeacherCourseHolder extends RecyclerView.ViewHolder
    {
        public CardView courseCard;
        public ImageView thumbnail;
        public TextView viewDetails;
        public TextView feature1;
        public TextView feature2;
        public TextView feature3;
        public TextView feature4;
        public TextView feature5;
        public ImageView liveIcon;
        public TextView name;
        public ImageView examLogo;
        public TextView courseButton;
        public LinearLayout shareLayout;

        public TeacherCourseHolder(final View view) {
            super(view);
            // findViewById results are not checked here, so a missing view leaves its field null
            // and the failure appears on the first bind that uses it.
            this.courseCard = (CardView)view.findViewById(R.id.course_cardview);
            this.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
            this.liveIcon = (ImageView)view.findViewById(R.id.live_course);
            this.name = (TextView)view.findViewById(R.id.name);
            this.viewDetails = (TextView)view.findViewById(R.id.view_details);
            this.feature1 = (TextView)view.findViewById(R.id.feature_1);
            this.feature2 = (TextView)view.findViewById(R.id.feature_2);
            this.feature3 = (TextView)view.findViewById(R.id.feature_3);
            this.feature4 = (TextView)view.findViewById(R.id.feature_4);
            this.feature5 = (TextView)view.findViewById(R.id.feature_5);
            this.feature5 = (TextView)view.findViewById(R.id.feature_5);
            this.examLogo = (ImageView)view.findViewById(R.id.exam_logo);
            // The share layout, found on the next line, is hidden at creation, and no bind makes
            // it visible again.
            this.courseButton = (TextView)view.findViewById(R.id.course_button);
            (this.shareLayout = (LinearLayout)view.findViewById(R.id.share_layout)).setVisibility(View.GONE);
        }
    }
}
