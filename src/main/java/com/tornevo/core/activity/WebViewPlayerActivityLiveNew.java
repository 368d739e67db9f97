package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A live class (extras chatID, chat_status, courseID, image, isPremiere, isVideoSeekable, liveCourseID, live_quiz_id, title, url, ytFlag), played as VideoPlayerActivity plays it.
 * Around the player: the live chat, the live quiz's question and answer (quiz live_quiz_id) and
 * the report dialog; the live listeners work these members.
 */
public class WebViewPlayerActivityLiveNew extends VideoPlayerActivity {

    /** The chat panel's bound layouts, as the listeners cast them. */
    public static final class LiveViews {
        public app.ui.binding.ChatBinding liveChat;
        public Object messageInput;
    }

    public LiveViews binding;
    public PlayerViews.ChoiceViews reportBinding;
    public PlayerViews.ChoiceViews reportDialogBinding;
    public QuizMainViewModel quizViewModel;
    public QuizQuestionsModel currentQuestion;
    public String quizId;
    public String answer;
    public List<Map<String, Object>> chatList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quizId = getIntent().getStringExtra("live_quiz_id");
        quizViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        binding = new LiveViews();
        reportBinding = new PlayerViews.ChoiceViews(this);
        reportDialogBinding = reportBinding;
    }
}
