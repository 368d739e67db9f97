package app.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * A chat dialog screen that closes itself when one of its views is clicked. It keeps the voice
 * player of the audio message last bound (AudioPlayerBinder), and loads pictures and checks the
 * record permission through MediaCallbacks.
 */
public class DialogDismissClickListener extends DialogFragment implements View.OnClickListener {
    public static final int INDEX = 0;

    public VoicePlayerView audioPlayer;

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
