package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import standin.server.StandInServer;

/**
 * Starts the stand-in server before the first test, so "iliao.server" points at it in every
 * Robolectric sandbox; tests reach the same server through StandInServer.shared().
 */
public class StandInServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StandInServer.shared();
    }
}
