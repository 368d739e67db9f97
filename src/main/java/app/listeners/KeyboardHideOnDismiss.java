/*
 * Dialog dismiss handler that restores a live chat screen when its dialog closes. It scrolls the
 * chat list to the newest entry, shows the bottom input bar again and toggles the soft keyboard.
 * Variant 0 targets LivePlayer1Activity and any other variant WebViewPlayerActivityLiveNew.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatBinding;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

public final class KeyboardHideOnDismiss implements DialogInterface.OnDismissListener {
    public final int variant;
    /**
     * Stored as PurchaseActivity but cast to a concrete player activity in onDismiss, so it must
     * be an instance of the activity its variant expects or the cast throws ClassCastException.
     */
    public final PurchaseActivity activity;

    public KeyboardHideOnDismiss(PurchaseActivity purchaseActivity, int i) {
        this.variant = i;
        this.activity = purchaseActivity;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                // The recycler gets the last index of chatList, which is -1 for an empty list.
                // toggleSoftInput is called with SHOW_IMPLICIT (1).
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.activity;
                ((RecyclerView) ((ChatBinding) livePlayer1Activity.binding.liveChat).chatRecycler).scrollToPosition(livePlayer1Activity.chatList.size() - 1);
                ((ChatBinding) livePlayer1Activity.binding.liveChat).bottomLayout.setVisibility(View.VISIBLE);
                ((InputMethodManager) livePlayer1Activity.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            default:
                // This branch repeats variant 0's three steps through this activity's own binding,
                // reading liveChat without a ChatBinding cast.
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.activity;
                ((RecyclerView) webViewPlayerActivityLiveNew.binding.liveChat.chatRecycler).scrollToPosition(webViewPlayerActivityLiveNew.chatList.size() - 1);
                webViewPlayerActivityLiveNew.binding.liveChat.bottomLayout.setVisibility(View.VISIBLE);
                ((InputMethodManager) webViewPlayerActivityLiveNew.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
        }
    }
}
