package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;

import app.adapter.CategoryBookAdapter;
import app.adapter.CommentAdapter;
import app.adapter.EligibilityAdapter;
import app.adapter.SubCategoryAdapter;
import app.adapter.TeacherCoursesAdapter;
import app.adapter.TestGridAdapter;
import app.adapter.YoutubeVideoAdapter;
import app.course.util.CourseUtils;

/**
 * One click listener for list rows that act on the item at their position. kind picks the adapter
 * and what the tap does; position is the row's position when it was bound.
 */
public final class TestGridClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public TestGridClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // A book category opens its sub-categories.
                CategoryBookAdapter owner = (CategoryBookAdapter) adapter;
                owner.listener.showBookMessage(owner.categories.get(position).getCategory());
                break;
            }
            case 2: {
                // "Prepare" for an exam the user is eligible for opens the courses.
                EligibilityAdapter owner = (EligibilityAdapter) adapter;
                Intent intent = new Intent(owner.context, CourseActivity.class);
                intent.putExtra("title", owner.items.get(position).getTitle());
                owner.context.startActivity(intent);
                break;
            }
            case 6: {
                CommentAdapter owner = (CommentAdapter) adapter;
                owner.listener.onCommentSelected(owner.comments.get(position));
                break;
            }
            case 8: {
                // A sub-category opens the store for it.
                SubCategoryAdapter owner = (SubCategoryAdapter) adapter;
                owner.listener.showBookTitle(owner.subCategories.get(position).getSubCategory());
                break;
            }
            case 9: {
                TeacherCoursesAdapter owner = (TeacherCoursesAdapter) adapter;
                CourseUtils.shareLogo(owner.context, CourseUtils.buildCourseShareText(owner.courses.get(position).getCourseName()));
                break;
            }
            case 10: {
                // A palette cell opens its question.
                TestGridAdapter owner = (TestGridAdapter) adapter;
                owner.activity.onQuestionChanged(owner.activity.questions.get(position), owner.activity.questions, position);
                break;
            }
            case 11:
                playVideo((YoutubeVideoAdapter) adapter, position);
                break;
        }
    }

    /** Plays the channel video at the position in the YouTube player. */
    public static void playVideo(YoutubeVideoAdapter owner, int position) {
        Intent intent = new Intent(owner.context, YoutubePlayer2Activity.class);
        intent.putExtra("videoId", owner.videos.get(position).getId().getVideoId());
        intent.putExtra("title", owner.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
        owner.context.startActivity(intent);
    }
}
