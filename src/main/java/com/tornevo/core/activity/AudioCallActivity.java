/*
 * Builds a status text and an End button in code, then asks for the microphone at once; the answer
 * goes to DispatchingCallback kind 3. When a token comes back through showResult, the room id is
 * read from the preferences, and a voice engine is created with the app id resource and joins that
 * room. The status text changes to the channel's name once the join succeeds. End runs
 * ActivityClickListener kind 0 and finishes, and onDestroy leaves the channel and frees the
 * engine.
 */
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

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

/**
 * A voice call with the teacher: after the microphone permission, the call's room and token are
 * fetched (FirebaseViewModel) and the voice engine (rtcEngine) joins that room; End
 * (ActivityClickListener kind 0) leaves the channel and reports the call's end.
 */
public class AudioCallActivity extends PurchaseActivity implements StringResultView {

    public FirebaseViewModel firebaseViewModel;
    public RtcEngine rtcEngine;
    public String userId;
    /**
     * Empty until a token arrives, then the saved room id.
     */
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
        form.button(getString(co.april2019.sank.R.string.end_call)).setOnClickListener(view -> {
            new ActivityClickListener(this, 0).onClick(view);
            finish();
        });
        setContentView(form.root);
        DispatchingCallback permissionResult = new DispatchingCallback(this, 3);
        // Registered and launched within onCreate, so the permission request goes out as the
        // screen opens.
        micPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), permissionResult::onActivityResult);
        micPermission.launch(Manifest.permission.RECORD_AUDIO);
    }

    /** The call's token arrived: the voice engine joins the room with it; the room is shown once joined. */
    @Override
    public void showResult(String result) {
        // The room id defaults to empty when the preferences hold none.
        callId = CourseUtils.getPrefs(this).getString("VOICE_CALL_ROOM_ID", "");
        try {
            rtcEngine = RtcEngine.create(this, getString(co.april2019.sank.R.string.agora_app_id), new IRtcEngineEventHandler() {
                @Override
                public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                    // The engine's callback may run off the main thread, hence runOnUiThread for
                    // the view update.
                    runOnUiThread(() -> statusText.setText(channel));
                }
            });
            // The token comes first and the room second; the empty string is the optional info,
            // and a uid of 0 lets the engine assign the user id.
            rtcEngine.joinChannel(result, callId, "", 0);
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    @Override
    public void showResultMessage(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        // Skipped when no token ever arrived; otherwise the channel is left, the engine destroyed
        // and the field cleared.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
        }
        super.onDestroy();
    }
}
