/*
 * Restarts an endless fade on the NewStreamingActivity's floatingView and moves the view to a
 * random position in its RelativeLayout parent. The position comes from a layout rule picked from
 * positionProperties. StreamingPositionTask posts this task to the view's queue, so the work runs
 * on the UI thread even though it is declared as a TimerTask.
 */
package app.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.tornevo.core.activity.NewStreamingActivity;

import app.ui.binding.NewStreamingBinding;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class RandomRuleBlinkTask extends TimerTask {
    public final NewStreamingActivity activity;

    public RandomRuleBlinkTask(NewStreamingActivity newStreamingActivity) {
        this.activity = newStreamingActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Fades floatingView in over 5 s, then reverses and repeats forever.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(5000L);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        NewStreamingBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clears the previous fade so the new one starts from alpha 0.
        binding.listViews.floatingView.clearAnimation();
        NewStreamingBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.listViews.floatingView.startAnimation(alphaAnimation);
        NewStreamingActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Moves the view to a randomly chosen layout rule
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ArrayList<Integer> arrayList = activity.positionProperties;
        // If positionProperties is null, the run ends in UninitializedPropertyAccessException,
        // after the animation has already been restarted.
        if (arrayList != null) {
            Random random = activity.random;
            if (random == null) {
                Intrinsics.throwUninitializedPropertyAccessException("random");
                throw null;
            }
            // nextInt(size) returns 0 to size − 1; with four rules, one of indexes 0–3 is chosen
            // with equal chance. An empty list makes nextInt throw IllegalArgumentException.
            layoutParams.addRule(arrayList.get(random.nextInt(arrayList.size())).intValue());
            NewStreamingBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.listViews.floatingView.setLayoutParams(layoutParams);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
        throw null;
    }
}
