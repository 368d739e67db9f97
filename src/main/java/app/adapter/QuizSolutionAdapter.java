/*
 * Lists quiz questions with their correct answer and solution. onCreateViewHolder inflates
 * item_quiz_solution and builds a QuizSolutionBinding by hand from its nine required children,
 * failing fast with the id of the first one absent. onBindViewHolder numbers the question and
 * resolves the answer option from the answer key. It then shows or hides each text, image and the
 * video-solution footer depending on whether the model holds content for it. Click handling is
 * handed to ClickHandler2 and ClickActionListener through type codes.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.ui.binding.QuizSolutionBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizQuestionsModel;

import io.github.kexanie.library.MathView;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class QuizSolutionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QuizQuestionsModel> questions;

    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_solution, parent, false);
        // id of the first view that is missing, reported in the exception below
        int missingId = R.id.answer;
        MathView answerView = (MathView) ViewBindings.findChildViewById(view, R.id.answer);
        // Lookups are nested, and missingId is updated just before each one. For example, when
        // solution_layout is absent, answer through solution_image have all been found and the
        // message names solution_layout.
        if (answerView != null) {
            missingId = R.id.answer_image;
            ImageView answerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.answer_image);
            if (answerImage != null) {
                missingId = R.id.question;
                MathView questionView = (MathView) ViewBindings.findChildViewById(view, R.id.question);
                if (questionView != null) {
                    missingId = R.id.question_image;
                    ImageView questionImage = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image);
                    if (questionImage != null) {
                        missingId = R.id.solution_header;
                        MathView solutionHeader = (MathView) ViewBindings.findChildViewById(view, R.id.solution_header);
                        if (solutionHeader != null) {
                            missingId = R.id.solution_image;
                            ImageView solutionImage = (ImageView) ViewBindings.findChildViewById(view, R.id.solution_image);
                            if (solutionImage != null) {
                                missingId = R.id.solution_layout;
                                LinearLayout solutionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.solution_layout);
                                if (solutionLayout != null) {
                                    missingId = R.id.solution_text;
                                    MathView solutionText = (MathView) ViewBindings.findChildViewById(view, R.id.solution_text);
                                    if (solutionText != null) {
                                        missingId = R.id.video_solution;
                                        Button videoSolution = (Button) ViewBindings.findChildViewById(view, R.id.video_solution);
                                        if (videoSolution != null) {
                                            // The inflated root must be a LinearLayout; it becomes
                                            // the binding's root view.
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            QuizSolutionBinding binding = new QuizSolutionBinding(rootLayout, answerView, answerImage,
                                                    questionView, questionImage, solutionHeader, solutionImage,
                                                    solutionLayout, solutionText, videoSolution);
                                            return new QuizSolutionViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name turns the numeric id into its readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizSolutionViewHolder solutionViewHolder = ((QuizSolutionViewHolder) holder);
        QuizQuestionsModel question = this.questions.get(position);

        // Positions are zero-based, so position 0 shows as "1) " followed by the question text.
        solutionViewHolder.binding.thirdText.setText(String.format("%s) %s", (position + 1), question.getQuestion()));
        // Each image view is made visible only when its URL is non-empty and hidden otherwise, so
        // a recycled holder never keeps a previous question's image.
        if (!CourseUtils.isEmptyString(question.getQuestionImage())) {
            solutionViewHolder.binding.fourthText.setVisibility(View.VISIBLE);
            CourseUtils.loadImage(context, solutionViewHolder.binding.fourthText, question.getQuestionImage());
        } else {
            solutionViewHolder.binding.fourthText.setVisibility(View.GONE);
        }

        String answer = "";
        String imageAnswer = "";
        // Answer keys "1" to "5" select the matching option text and image. Any other key leaves
        // both empty, so the answer text is blank and its image hidden. A null key throws, as any
        // switch on a null String does.
        switch (question.getAnswer()) {
            case "1":
                answer = question.getOption1();
                imageAnswer = question.getOptionImage1();
                break;
            case "2":
                answer = question.getOption2();
                imageAnswer = question.getOptionImage2();
                break;
            case "3":
                answer = question.getOption3();
                imageAnswer = question.getOptionImage3();
                break;
            case "4":
                answer = question.getOption4();
                imageAnswer = question.getOptionImage4();
                break;
            case "5":
                answer = question.getOption5();
                imageAnswer = question.getOptionImage5();
                break;
        }

        // trim needs the selected option text to be non-null.
        solutionViewHolder.binding.firstText.setText(answer.trim());
        if (!CourseUtils.isEmptyString(imageAnswer)) {
            solutionViewHolder.binding.secondText.setVisibility(View.VISIBLE);
            CourseUtils.loadImage(context, solutionViewHolder.binding.secondText, imageAnswer);
        } else {
            solutionViewHolder.binding.secondText.setVisibility(View.GONE);
        }

        // The video-solution footer shows only when a solution video exists and is not "0".
        solutionViewHolder.binding.footerView.setVisibility(CourseUtils.isEmptyString(question.getSolutionVideo()) || question.getSolutionVideo().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
        // ClickHandler2 receives the adapter, this row's question and type 21, so the click acts
        // on this row's model.
        solutionViewHolder.binding.footerView.setOnClickListener(new ClickHandler2(this, question, 21));

        // Both solution fields are trimmed before the emptiness checks, so whitespace-only text
        // counts as empty.
        String solution_text = question.getSolutionText().trim();
        String solution_header = question.getSolutionHeading().trim();

        if (!CourseUtils.isEmptyString(solution_header)) {
            solutionViewHolder.binding.primaryView.setVisibility(View.VISIBLE);
            solutionViewHolder.binding.primaryView.setText(solution_header);
        } else {
            solutionViewHolder.binding.primaryView.setVisibility(View.GONE);
        }

        // The root click is cleared on every bind and set again only for solution text containing
        // "href". This stops a recycled holder from keeping a link handler from an earlier row.
        solutionViewHolder.binding.rootView.setOnClickListener(null);
        solutionViewHolder.binding.rootView.setClickable(false);
        if (!CourseUtils.isEmptyString(solution_text)) {
            solutionViewHolder.binding.secondaryLayout.setVisibility(View.VISIBLE);
            solutionViewHolder.binding.secondaryLayout.setText(solution_text);
            if (solution_text.contains("href")) {
                solutionViewHolder.binding.rootView.setOnClickListener(new ClickActionListener(solution_text, solutionViewHolder, 26));
            }
        } else {
            solutionViewHolder.binding.secondaryLayout.setVisibility(View.GONE);
        }
        if (!CourseUtils.isEmptyString(question.getSolutionImage())) {
            solutionViewHolder.binding.primaryLayout.setVisibility(View.VISIBLE);
            CourseUtils.loadImage(context, solutionViewHolder.binding.primaryLayout, question.getSolutionImage());
        } else {
            solutionViewHolder.binding.primaryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    /**
     * Keeps the whole binding, so onBindViewHolder reaches every child without further lookups.
     */
    public final class QuizSolutionViewHolder extends RecyclerView.ViewHolder {
        public QuizSolutionBinding binding;

        public QuizSolutionViewHolder(QuizSolutionBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
