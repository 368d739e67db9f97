package app.ui;

import java.net.InetAddress;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * Background work of the quiz test screen, by kind: 2 takes the time from a network time server
 * (0 when it can't be reached) as the instant the test list's schedule checks compare against.
 */
public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            QuizTestTitleFragment fragment = (QuizTestTitleFragment) target;
            long networkTime;
            NTPUDPClient ntpClient = new NTPUDPClient();
            try {
                ntpClient.setDefaultTimeout(5000);
                TimeInfo time = ntpClient.getTime(InetAddress.getByName("pool.ntp.org"));
                time.computeDetails();
                networkTime = time.getMessage().getReceiveTimeStamp().getTime();
            } catch (Exception e) {
                networkTime = 0;
            } finally {
                ntpClient.close();
            }
            fragment.recyclerAdapter.createdAt = networkTime;
        }
    }
}
