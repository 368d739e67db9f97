package com.tornevo.core.activity;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.listeners.ActivityClickListener;
import app.listeners.PurchaseActivity;
import app.ui.view.StringResultView;

import com.google.firebase.heartbeatinfo.DispatchingCallback;
import com.tornevo.core.viewmodel.FirebaseViewModel;

/**
 * A voice call with the teacher: after the microphone permission, the call's room and token are
 * fetched (FirebaseViewModel); End (ActivityClickListener kind 0) leaves the channel and reports
 * the call's end. No voice SDK is served here, so rtcEngine stays empty and only the call's
 * state is shown.
 */
public class AudioCallActivity extends PurchaseActivity implements StringResultView {

    /** The voice channel the call runs on. */
    public interface VoiceEngine {
        void leaveChannel();
    }

    public FirebaseViewModel firebaseViewModel;
    public VoiceEngine rtcEngine;
    public String userId;
    public String callId = "";
    public ActivityResultLauncher<String> micPermission;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = AppSession.getInstance().getUserId();
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        FormLayout form = new FormLayout(this);
        statusText = form.text(getIntent().getStringExtra("title"));
        form.button(getString(android.R.string.cancel)).setOnClickListener(view -> {
            new ActivityClickListener(this, 0).onClick(view);
            finish();
        });
        setContentView(form.root);
        DispatchingCallback permissionResult = new DispatchingCallback(this, 3);
        micPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), permissionResult::onActivityResult);
        micPermission.launch(Manifest.permission.RECORD_AUDIO);
    }

    /** The call's token arrived: the room is ready. */
    @Override
    public void showResult(String result) {
        callId = CourseUtils.getPrefs(this).getString("VOICE_CALL_ROOM_ID", "");
        statusText.setText(callId);
    }

    @Override
    public void showResultMessage(String message) {
        showToast(message);
    }
}
