/*
 * Adds code-built player controls to VideoPlayerActivity's screen, under the parent of the
 * inherited titleText. onCreate assembles one row with rewind, play, pause, forward, time and
 * fullscreen controls, then adds a seek bar and a subtitle text below it, and records every view
 * in LiveViews for listeners outside this class. The YouTube player, chat listener,
 * LiveChatManager and report bindings are public fields that those listeners read and set. The
 * poll pop-up is built lazily from dialogBinding, so getPopupHelper must not run before onCreate
 * has inflated it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.binding.NoDataBinding;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.database.ValueEventListener;

/**
 * A live YouTube class (the record the list saved as selected), played as VideoPlayerActivity plays it.
 * Around the player: play / pause, rewind / forward, the seek bar and time, full screen, the
 * chat, the live poll and the report dialog; the live listeners work these members.
 */
public class LivePlayer2Activity extends VideoPlayerActivity {

    /** The player frame's views that the listeners reach. */
    public static final class LiveViews {
        public LinearLayout playerLayout;
        public LinearLayout playerContainer;
        public LinearLayout controlsLayout;
        public ImageView playButton;
        public ImageView pauseButton;
        public ImageView rewindButton;
        public ImageView forwardButton;
        public ImageView fullscreenButton;
        public ImageView exitFullscreenButton;
        public SeekBar seekBar;
        public TextView timeText;
        public TextView titleText;
        public TextView subtitleText;
    }

    /** Follows and stops the class's chat listeners. */
    public static final class LiveChatManager {
        public void removeLiveChatListener(Object listener) {
        }

        public void removeAdminOrPinnedListener(Object listener) {
        }
    }

    /**
     * Filled in onCreate; null until then.
     */
    public LiveViews binding;
    public NoDataBinding dialogBinding;
    public PlayerViews.ChoiceViews reportBinding;
    public PlayerViews.ChoiceViews reportDialogBinding;
    public YouTubePlayer youTubePlayer;
    /**
     * Held here so the chat listener can be found again later, for instance to pass to
     * LiveChatManager.
     */
    public ValueEventListener chatListener;
    /**
     * Created with the activity, so it exists even before onCreate runs.
     */
    public LiveChatManager liveChatManager = new LiveChatManager();
    /**
     * Left null until the first getPopupHelper call.
     */
    public PopupWindow popupHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires titleText's parent to be a LinearLayout; the controls are appended to that
        // parent.
        LinearLayout root = (LinearLayout) titleText.getParent();
        binding = new LiveViews();
        // The layout and the container are the same view, so code using either name changes one
        // parent.
        binding.playerLayout = root;
        binding.playerContainer = root;
        binding.titleText = titleText;
        binding.controlsLayout = new LinearLayout(this);
        // A LinearLayout is horizontal by default, so the order of these calls is the
        // left-to-right order of the controls.
        binding.rewindButton = add(binding.controlsLayout, new ImageView(this));
        binding.playButton = add(binding.controlsLayout, new ImageView(this));
        binding.pauseButton = add(binding.controlsLayout, new ImageView(this));
        binding.forwardButton = add(binding.controlsLayout, new ImageView(this));
        binding.timeText = add(binding.controlsLayout, new TextView(this));
        binding.fullscreenButton = add(binding.controlsLayout, new ImageView(this));
        binding.exitFullscreenButton = add(binding.controlsLayout, new ImageView(this));
        // Only the fullscreen button shows at start; the exit button is hidden until full screen.
        binding.exitFullscreenButton.setVisibility(View.GONE);
        // Appended after root's existing children in this order: the controls row, then the seek
        // bar, then the subtitle.
        root.addView(binding.controlsLayout);
        binding.seekBar = new SeekBar(this);
        root.addView(binding.seekBar);
        binding.subtitleText = new TextView(this);
        root.addView(binding.subtitleText);
        // Inflated without a parent; its root becomes the pop-up's content.
        dialogBinding = NoDataBinding.inflate(getLayoutInflater());
        reportBinding = new PlayerViews.ChoiceViews(this);
        // Both names refer to the same ChoiceViews object, so a change through one shows through
        // the other.
        reportDialogBinding = reportBinding;
    }

    /**
     * Adds the view to the row and returns it with its own type, which lets each binding field be
     * assigned in one line.
     */
    private static <T extends View> T add(LinearLayout parent, T view) {
        parent.addView(view);
        return view;
    }

    /** The pop-up that shows the live poll over the player. */
    public PopupWindow getPopupHelper() {
        // Built on first use and reused after that. The final true makes the window focusable, and
        // its size wraps the poll's content.
        if (popupHelper == null) {
            popupHelper = new PopupWindow(dialogBinding.getRoot(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        return popupHelper;
    }
}
