/*
 * Posts a photo doubt to the live-doubt exam after the user picks a subject and a topic. onCreate
 * decodes the stored Base64 photo, builds the form and asks the view model for the exam. The view
 * model answers through the LiveDoubtView callbacks, each filling fields and asking for the next
 * level: showLiveDoubt asks for subjects, and a subject pick asks for topics. Both spinners hold a
 * prompt at position 0, so position p maps to entry p - 1 of subjects or topics, and upload needs
 * both positions above 0.
 */
package com.tornevo.core.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.ui.view.LiveDoubtView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-doubt screen, opened with isVideoDoubt by the send buttons of the video-doubt panel and
 * of the crop screen: the photo they kept (SAVED_IMAGE_BASE64), the exam that takes live doubts
 * with its subjects and a chosen subject's topics from the server; Upload posts the photo with the
 * chosen subject and topic (post/livedoubt_post) and closes the screen.
 */
public class CourseLiveDoubtsActivity extends FragmentHostActivity implements LiveDoubtView {

    public CourseLiveDoubtsViewModel viewModel;
    public String image;
    public CourseLiveDoubtDataModel exam;
    /**
     * Kept aligned with the subject spinner's entries after the prompt; showLiveDoubtSubjects
     * replaces it whole.
     */
    public List<CourseLiveDoubtSubject> subjects = new ArrayList<>();
    public List<CourseLiveDoubtTopic> topics = new ArrayList<>();
    public TextView examText;
    public Spinner subjectSpinner;
    public Spinner topicSpinner;
    public ProgressBar progress;

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        image = CourseUtils.getPrefs(this).getString("SAVED_IMAGE_BASE64", "");
        FormLayout form = new FormLayout(this);
        // The photo kept by the sending screen, decoded from Base64 for display; upload sends the
        // same string.
        byte[] bytes = Base64.decode(image, Base64.DEFAULT);
        form.add(new ImageView(this)).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        examText = form.text("");
        subjectSpinner = form.spinner(names(getString(R.string.select_subject), new ArrayList<>()));
        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and clears the topics; any other position fetches the
                // chosen subject's topics by its id.
                if (position > 0) {
                    viewModel.getLiveDoubtTopics(CourseLiveDoubtsActivity.this, subjects.get(position - 1).getId());
                } else {
                    showLiveDoubtTopics(new ArrayList<>());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        topicSpinner = form.spinner(names(getString(R.string.select_topic), new ArrayList<>()));
        progress = form.progress();
        form.button(getString(R.string.upload)).setOnClickListener(view -> upload());
        ((ViewGroup) findViewById(R.id.layout)).addView(form.root);
        viewModel.getLiveDoubtExam(this);
    }

    /** The prompt, then the names of the items. */
    public List<String> names(String prompt, List<?> items) {
        List<String> names = new ArrayList<>();
        names.add(prompt);
        for (Object item : items) {
            // Any item that is not a subject is read as a topic. The result is always one longer
            // than items: two subjects give the prompt plus two names.
            names.add(item instanceof CourseLiveDoubtSubject ? ((CourseLiveDoubtSubject) item).getSubjectName()
                    : ((CourseLiveDoubtTopic) item).getTopicName());
        }
        return names;
    }

    /** Posts the photo with the chosen subject and topic; without both, says so. */
    public void upload() {
        int subject = subjectSpinner.getSelectedItemPosition();
        int topic = topicSpinner.getSelectedItemPosition();
        // The exam must have arrived and both spinners must be past their prompts; subject
        // position 2, for example, sends subjects.get(1).
        if (exam == null || subject < 1 || topic < 1) {
            Toast.makeText(this, getString(R.string.live_doubt_choose), Toast.LENGTH_SHORT).show();
            return;
        }
        // finish is handed to the view model as the callback of the post.
        viewModel.postLiveDoubt(this, exam, subjects.get(subject - 1), topics.get(topic - 1), image, this::finish);
    }

    /** The exam that takes live doubts: its name, and its subjects asked for. */
    @Override
    public void showLiveDoubt(CourseLiveDoubtDataModel liveDoubt) {
        exam = liveDoubt;
        examText.setText(liveDoubt.getExamName());
        // Subjects are asked for only once the exam is known, since they are looked up by its id.
        viewModel.getLiveDoubtSubjects(this, liveDoubt.getId());
    }

    @Override
    public void showLiveDoubtSubjects(List<CourseLiveDoubtSubject> subjects) {
        this.subjects = subjects;
        // A new adapter puts the spinner back on its prompt, so a subject must be picked again.
        subjectSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names(getString(R.string.select_subject), subjects)));
    }

    @Override
    public void showLiveDoubtTopics(List<CourseLiveDoubtTopic> topics) {
        this.topics = topics;
        // Replacing the topics resets the topic spinner to its prompt, so a topic chosen under
        // another subject cannot be sent.
        topicSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names(getString(R.string.select_topic), topics)));
    }

    /** No doubt of this screen is kept in the realtime database. */
    @Override
    public void showFirebaseDoubt(FirebaseLiveDoubtModel firebaseLiveDoubt) {
    }

    @Override
    public void setLiveDoubtLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
