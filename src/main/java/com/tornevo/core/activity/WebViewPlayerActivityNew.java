package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommentAdapter;
import app.ui.binding.PlayerActivityBinding;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;

/**
 * A recorded class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 * Around the player: the class's comments (database node firebaseNode), its PDF, its quiz,
 * marking it complete, downloading it and full screen; the web-player listeners work these
 * members. binding holds the web player's frame once its layout is bound.
 */
public class WebViewPlayerActivityNew extends VideoPlayerActivity {

    public PlayerActivityBinding binding;
    public WebViewPlayerActivityNew webViewPlayerActivityNew;
    public AllRecordModel allRecordModel;
    public FirebaseViewModel firebaseViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public CommentAdapter commentsAdapter;
    public ArrayList<Object> localChat = new ArrayList<>();
    public String firebaseNode;
    public Dialog activeDialog;
    public boolean ready;
    public boolean completionCallback;
    public boolean orientationChoiceEnabled;
    public String downloadFlag = "0";
    public String pickType;
    public int storagePermissionCode = REQUEST_CODE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewPlayerActivityNew = this;
        allRecordModel = recordModel;
        firebaseNode = recordModel != null ? recordModel.getId() : null;
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
    }

    /** Picks a file for a comment (pickType "2" a PDF, else an image). */
    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("2".equals(pickType) ? "application/pdf" : "image/*");
        startActivityForResult(intent, storagePermissionCode);
    }
}
