// Stand-in for ChatKit (com.stfalcon.chatkit), which the registry doesn't serve: a text field with a send button; tells its listener what was sent and when typing starts
// and stops.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    private static final long TYPING_DELAY_MILLIS = 1500;

    /** Told when the send button is pressed; returns true when the text was taken, to clear the field. */
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface TypingListener {
        default void onStartTyping() {
        }

        default void onStopTyping() {
        }
    }

    private final EditText input;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputListener inputListener;
    private TypingListener typingListener;
    private boolean typing;
    private final Runnable stopTyping = () -> {
        typing = false;
        if (typingListener != null) {
            typingListener.onStopTyping();
        }
    };

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        // A plain button labelled with the platform's OK string replaces ChatKit's send icon
        // button.
        send.setText(android.R.string.ok);
        // In this stub the send button stays enabled while the field is empty, so onSubmit can
        // receive empty text. ChatKit's MessageInput enables its send button only while the field
        // holds text.
        send.setOnClickListener(v -> {
            if (inputListener != null && inputListener.onSubmit(input.getText())) {
                input.setText("");
            }
        });
        addView(send);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    return;
                }
                if (!typing) {
                    typing = true;
                    if (typingListener != null) {
                        typingListener.onStartTyping();
                    }
                }
                handler.removeCallbacks(stopTyping);
                handler.postDelayed(stopTyping, TYPING_DELAY_MILLIS);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }
}
