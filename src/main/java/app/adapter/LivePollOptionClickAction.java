/*
 * Holds one poll option's row position and model; when invoked with no arguments it reports that
 * choice to the adapter's listener, passing the position as a string and the option's text, and
 * returns Unit.
 */
package app.adapter;

import com.tornevo.core.model.LivePollOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LivePollOptionClickAction extends Lambda<Object> implements Function0<Object> {

    public final int position;

    public final LivePollOptionModel option;

    public final PollOptionAdapter adapter;

    public LivePollOptionClickAction(PollOptionAdapter pollOptionAdapter, int i, LivePollOptionModel livePollOptionModel) {
        // The 0 passed to the Kotlin Lambda base is its arity, matching Function0: invoke takes no
        // arguments.
        super(0);
        this.adapter = pollOptionAdapter;
        this.position = i;
        this.option = livePollOptionModel;
    }

    @Override
    public final Object invoke() {
        // The position goes out as text, so row 3 is reported as "3"; toString is called on the
        // option's value, which must not be null.
        this.adapter.listener.onOptionSelected(String.valueOf(this.position), this.option.getOption().toString());
        return Unit.INSTANCE;
    }
}
