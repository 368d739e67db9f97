package app.runnable;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * The library cases of RunnableTask (kinds 0 and 10: the query delegate's a(), GaugeManager's
 * static d()), moved aside: they read private members of those libraries and stay out of the
 * build (README). Nothing in the app runs them.
 */
final class RunnableTaskLibrary {
    final int kind;
    final Object target;
    final Object first;
    final Object second;

    RunnableTaskLibrary(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public void run() {
        switch(kind) {
            case 0:
                ((QueryHolder) target).delegate.a();
                return;
            case 10:
                GaugeManager.d((GaugeManager) target,
                        (String) first,
                        (ApplicationProcessState) second);
                return;
        }
    }
}
