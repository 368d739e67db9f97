// Stand-in for OtpTextView (in.aabhasjindal.otptextview), which the registry doesn't serve:
// one field that takes the code; it marks the code wrong or right.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    private final EditText input;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() {
        return input.getText().toString();
    }

    public void setOTP(String otp) {
        input.setText(otp);
    }

    public void showError() {
        input.setTextColor(Color.RED);
    }

    public void showSuccess() {
        input.setTextColor(Color.GREEN);
    }
}
