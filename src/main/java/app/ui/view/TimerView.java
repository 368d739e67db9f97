/*
 * Timer contract. It gets a finished callback, a running flag and a reset call, and it reports
 * elapsed time as a long.
 */
package app.ui.view;

public interface TimerView extends BaseAppView {
    void onTimerFinished();
    void setTimerRunning(boolean isRunning);
    void resetTimer();
    long getElapsedTime();
}
