/*
 * Holds the doubts screen's views under field names that differ from the constructor's parameter
 * names. The class comment gives that mapping. It looks up nothing itself: the caller passes each
 * view, and the constructor copies them across. Three fields are second names for views already
 * held by another field: imageView, formLayout and navigation. Changes made through either name
 * reach the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_custom_doubts, under the names the doubts screen uses: the doubt list
 * (topFrame) and its empty state (fieldSpinner), the question box, the teacher (materialSpinner in
 * spinnerGroup) and exam (dividerView in rowLayout) pickers, the image upload (navigation,
 * uploadImage) with its preview (videoView), the audio row, and the post button (nextButton).
 */
public final class CustomDoubtsBinding {
    public final LinearLayout root;
    public final EditText nameInput;
    public final TextView audioFileName;
    /**
     * This is the audioFileName TextView, typed only as View, so it offers just View methods.
     */
    public final View imageView;
    public final LinearLayout audioLayout;
    /** The audio row under the name the post-cleanup reads. */
    public final LinearLayout formLayout;
    public final ImageView clearAudio;
    public final RecyclerView topFrame;
    public final TextView subtitleLabel;
    public final RecyclerView examFilterRecycler;
    public final TextView examLabel;
    public final LinearLayout rowLayout;
    public final Spinner dividerView;
    public final LinearLayout filterByExam;
    public final RelativeLayout fieldSpinner;
    public final ImageView noLiveCourseImage;
    public final Button nextButton;
    public final LinearLayout questionLayout;
    public final TextView teacherLabel;
    public final LinearLayout spinnerGroup;
    public final Spinner materialSpinner;
    public final ImageView uploadImage;
    /**
     * The same ImageView as uploadImage, typed only as View.
     */
    public final View navigation;
    public final ImageView videoView;

    /**
     * There is no lookup and no null check; each argument is stored as passed. Order is
     * positional, and many neighbours share a type, such as the Spinners examSpinner and
     * teacherSpinner, so a swap compiles silently and binds the wrong picker.
     */
    public CustomDoubtsBinding(LinearLayout root, EditText askQuestion, TextView audioFileName,
            LinearLayout audioLayout, ImageView clearAudio, RecyclerView doubtRecycler, TextView doubtsHeading,
            RecyclerView examFilterRecycler, TextView examLabel, LinearLayout examLayout, Spinner examSpinner,
            LinearLayout filterByExam, RelativeLayout noDataLayout, ImageView noLiveCourseImage, Button postDoubt,
            LinearLayout questionLayout, TextView teacherLabel, LinearLayout teacherLayout, Spinner teacherSpinner,
            ImageView uploadImage, ImageView uploadedImage) {
        this.root = root;
        this.nameInput = askQuestion;
        this.audioFileName = audioFileName;
        // Assigns the audio file name's TextView a second time, as imageView.
        this.imageView = audioFileName;
        this.audioLayout = audioLayout;
        this.formLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.topFrame = doubtRecycler;
        this.subtitleLabel = doubtsHeading;
        this.examFilterRecycler = examFilterRecycler;
        this.examLabel = examLabel;
        this.rowLayout = examLayout;
        this.dividerView = examSpinner;
        this.filterByExam = filterByExam;
        this.fieldSpinner = noDataLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.nextButton = postDoubt;
        this.questionLayout = questionLayout;
        this.teacherLabel = teacherLabel;
        this.spinnerGroup = teacherLayout;
        this.materialSpinner = teacherSpinner;
        this.uploadImage = uploadImage;
        // The upload button is stored twice, so hiding it through navigation also hides
        // uploadImage.
        this.navigation = uploadImage;
        this.videoView = uploadedImage;
    }
}
