package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a successful task's result to a Kotlin function (PushTopicManager's topic loggers). */
public final class TaskSuccessListener implements OnSuccessListener {
    public final Function1 listener;
    public final int kind;

    public TaskSuccessListener(Function1 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.listener.invoke(result);
    }
}
