/*
 * Measures elapsed wall-clock time with System.currentTimeMillis, using a running flag and two
 * fields whose meaning swaps on pause and resume. For example, start at 1000 and pause at 4000
 * leaves 3000 in startMillis. Resume at 10000 sets accumulatedMillis to 7000, so a read at 12000
 * returns 5000.
 */
package app.ui2;

public final class Stopwatch {
    public boolean running;
    /**
     * While paused, holds the elapsed time at the pause rather than a timestamp.
     */
    public long startMillis;
    /**
     * While running, holds the instant when elapsed time would have been zero.
     */
    public long accumulatedMillis;

    public final long getElapsedMillis() {
        if (!this.running) {
            // When paused, this rewrites accumulatedMillis so the return equals startMillis.
            this.accumulatedMillis = System.currentTimeMillis() - this.startMillis;
        }
        return System.currentTimeMillis() - this.accumulatedMillis;
    }

    public final void pause() {
        this.running = false;
        this.startMillis = System.currentTimeMillis() - this.accumulatedMillis;
    }

    public final void resume() {
        this.running = true;
        this.accumulatedMillis = System.currentTimeMillis() - this.startMillis;
    }

    public final void start() {
        this.accumulatedMillis = System.currentTimeMillis();
        this.running = true;
    }

    public final void reset() {
        this.running = false;
        this.accumulatedMillis = 0L;
        this.startMillis = 0L;
    }

    // Formats as hours:minutes:seconds.elapsedMillis
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // While paused, the hour, minute and second parts print 0 and only the total after the dot
        // is meaningful. For example, running for 3,725,000 ms prints 1:2:5.3725000.
        sb.append(this.running ? ((System.currentTimeMillis() - this.accumulatedMillis) / 1000) / 60 / 60 : 0L);
        sb.append(':');
        sb.append(this.running ? ((System.currentTimeMillis() - this.accumulatedMillis) / 1000) / 60 % 60 : 0L);
        sb.append(':');
        sb.append(this.running ? ((System.currentTimeMillis() - this.accumulatedMillis) / 1000) % 60 : 0L);
        sb.append('.');
        sb.append(getElapsedMillis());
        return sb.toString();
    }
}
