/*
 * Shows a teacher's paid courses in a RecyclerView, one card per TeacherPaidCourseModel, with
 * name, thumbnail, exam logo and an animated live icon. Binding picks the action button's label
 * from the course's paid flag and price. It then attaches separate click listeners to the button,
 * the details text, the share area and the card. Each view holder hides the details text and share
 * area and enlarges the thumbnail when it is created.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.ItemClickListener3;
import app.ui.view.TeacherCourseView;
import app.ui2.AppConfig;
import app.util.InputUtils;

import co.april2019.sank.R;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

public final class CoursesAdapter extends RecyclerView.Adapter {
    /**
     * Read once when the adapter is constructed, so a later change to the configured text only
     * shows in adapters created afterwards.
     */
    public String buttonLabel = AppConfig.getBuyButtonText();
    public Context context;
    /**
     * Set to true in the constructor, which makes getItemViewType return 0 for every position.
     */
    public boolean isFirstViewType;
    public TeacherCourseView listener;
    public UpTeacherDetailsActivity activity;

    public List<TeacherPaidCourseModel> courses;

    public CoursesAdapter(Context context, TeacherCourseView teacherCourseView, List<TeacherPaidCourseModel> list, UpTeacherDetailsActivity activity) {
        this.courses = list;
        this.context = context;
        this.listener = teacherCourseView;
        isFirstViewType = true;
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both view types inflate the same layout into the same holder class, so the type value
        // does not change what is shown.
        if(viewType == 0){
            View view = InputUtils.inflate(parent, R.layout.element_course, parent, false);
            holder = new CourseViewHolder(view);
        } else {
            View view = InputUtils.inflate(parent, R.layout.element_course, parent, false);
            holder = new CourseViewHolder(view);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        TeacherPaidCourseModel course = courses.get(position);

        viewHolder.nameText.setText(course.getCourseName());

        CourseUtils.loadImage(context, viewHolder.thumbnail, course.getCourseThumbnail());

        CourseUtils.loadImage(context, viewHolder.examLogo, course.getExamLogo());

        // The teacher section is hidden on every row.
        viewHolder.teacherLayout.setVisibility(View.GONE);

        Glide.with(context).asGif().load(R.drawable.live_gif).into(viewHolder.liveIcon);

        // String.valueOf lets the check work whatever type getIsPaid returns; a null becomes
        // "null" and does not match. A bought ("1") or free (price "0") course gets the
        // view-course label. For example, isPaid "0" with price "499" gets buttonLabel.
        if (("1".equals(String.valueOf(course.getIsPaid())) || "0".equals(course.getPrice()))) {

            viewHolder.actionButton.setText(context.getResources().getString(R.string.view_course));
        } else {
            holder.itemView.getContext();
            viewHolder.actionButton.setText(buttonLabel);
            viewHolder.actionButton.setEnabled(true);
        }
        // Each listener receives the adapter plus the course or position at bind time, so a
        // recycled holder gets fresh listeners on every bind.
        viewHolder.actionButton.setOnClickListener(new ClickDispatcher(this, course, 12));
        viewHolder.detailsText.setOnClickListener(new PaidCourseClickListener(this, course));
        viewHolder.shareLayout.setOnClickListener(new ItemClickListener3(this, position,15));
        viewHolder.cardView.setOnClickListener(new CardClickListener(this, course));

    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        return !isFirstViewType ? 1 : 0;
    }


    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView thumbnail, liveIcon, examLogo;
        public TextView nameText, detailsText, actionButton;
        public LinearLayout teacherLayout, shareLayout;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.course_cardview);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            liveIcon = itemView.findViewById(R.id.live_course);
            nameText = itemView.findViewById(R.id.name);
            detailsText = itemView.findViewById(R.id.view_details);
            teacherLayout = itemView.findViewById(R.id.teacherLayout);
            TextView textView = itemView.findViewById(R.id.feature_1);
            TextView teacher_name = itemView.findViewById(R.id.feature_2);
            TextView validity = itemView.findViewById(R.id.feature_3);
            TextView ratingRemo = itemView.findViewById(R.id.feature_4);
            TextView teacherJoiningDate = itemView.findViewById(R.id.feature_5);
            TextView minOrderQuantity = itemView.findViewById(R.id.feature_5);
            examLogo = itemView.findViewById(R.id.exam_logo);
            actionButton = itemView.findViewById(R.id.course_button);
            shareLayout = itemView.findViewById(R.id.share_layout);

            // Each holder hides the details text and share layout, even though onBindViewHolder
            // still sets click listeners on them.
            detailsText.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);

            // Make the thumbnail 30% taller
            ViewGroup.LayoutParams layoutParamsThumbnail = thumbnail.getLayoutParams();
            // The cast requires the thumbnail's parent in element_course to be a LinearLayout; any
            // other parent throws ClassCastException here.
            LinearLayout.LayoutParams layoutParamsThumbl = (LinearLayout.LayoutParams) layoutParamsThumbnail;
            // The int cast truncates: 100 becomes 130. The size constants survive it, because
            // MATCH_PARENT (-1) gives -1.3, which truncates to -1, and WRAP_CONTENT (-2) gives
            // -2.6, which truncates to -2.
            layoutParamsThumbl.height = (int) (layoutParamsThumbl.height * 1.3);

            layoutParamsThumbl.width = layoutParamsThumbl.width;
            thumbnail.setLayoutParams(layoutParamsThumbl);


        }
    }
}
