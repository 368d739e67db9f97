/*
 * Plays a recorded video through VideoPlayerActivity's player and adds a back control and a
 * full-screen control in a row under the title's parent. It also builds a settings dialog and a
 * speed-list dialog, once, in onCreate. A speed picked in the list updates playbackSpeed, the
 * settings sheet's speed text and the player's rate, then closes the speed dialog. onCreate must
 * have run before onItemSelected, which uses settingsBinding and speedDialog.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.SelectionAdapter;

/**
 * A recorded video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 * Around the player: back, full screen and the settings sheet with the playback speed list.
 */
public class ExoActivity extends VideoPlayerActivity implements SelectionAdapter.SelectionListener {

    /** The player frame's views. */
    public static final class ExoViews {
        public View backButton;
        public View playerView;
    }

    public ExoViews binding;
    public PlayerViews.SettingsViews settingsBinding;
    public PlayerViews.ListViews speedBinding;
    public Dialog settingsDialog;
    public Dialog speedDialog;
    public ImageView fullscreenButton;
    /**
     * Starts at the "1x" label and takes whatever option is picked, even one the player cannot
     * apply.
     */
    public String playbackSpeed = "1x";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ExoViews();
        binding.playerView = playerView;
        // The back control is a plain ImageView made here, not found in a layout; a tap ends the
        // activity.
        binding.backButton = new ImageView(this);
        binding.backButton.setOnClickListener(view -> finish());
        fullscreenButton = new ImageView(this);
        fullscreenButton.setOnClickListener(view -> toggleFullScreen());
        // The row is added to the title's parent, which the cast assumes is a LinearLayout.
        LinearLayout controls = new LinearLayout(this);
        controls.addView(binding.backButton);
        controls.addView(fullscreenButton);
        ((LinearLayout) titleText.getParent()).addView(controls);
        settingsBinding = new PlayerViews.SettingsViews(this);
        speedBinding = new PlayerViews.ListViews(this);
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(settingsBinding.root);
        speedDialog = new Dialog(this);
        speedDialog.setContentView(speedBinding.root);
    }

    /** A speed ("1.5x") picked from the speed list. */
    @Override
    public void onItemSelected(boolean userPicked, String option, int position) {
        playbackSpeed = option;
        settingsBinding.speedText.setText(option);
        // Only a non-null option ending in "x" changes the player: "1.5x" loses its last character
        // and parses to 1.5f. Any other option changes the label and field only.
        if (player != null && option != null && option.endsWith("x")) {
            player.setPlaybackSpeed(Float.parseFloat(option.substring(0, option.length() - 1)));
        }
        // The dialog closes whether or not the speed was applied.
        speedDialog.dismiss();
    }
}
