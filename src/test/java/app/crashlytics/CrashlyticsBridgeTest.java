/*
 * Checks two Crashlytics helpers under Robolectric: DeferredNativeBridge, which forwards calls to
 * a NativeComponent that arrives later through a Firebase Deferred, and CrashlyticsLogger, whose
 * output is read back from ShadowLog. LaterDeferred holds handlers until deliver is called, and
 * RecordingComponent records the calls it receives, so the test can compare what the bridge does
 * before and after the component exists.
 */
package app.crashlytics;

import android.util.Log;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import c7.c0_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsBridgeTest {

    /** A deferred value delivered later: handlers wait until deliver, then run at once. */
    private static class LaterDeferred<T> implements Deferred<T> {
        /**
         * Handlers registered before delivery, run in registration order when deliver is called.
         */
        private final List<DeferredHandler<T>> waiting = new ArrayList<>();
        private Provider<T> provider;

        @Override
        public void whenAvailable(DeferredHandler<T> handler) {
            // Once delivered, a new handler runs at once inside whenAvailable, so bridge calls
            // made afterwards reach the component directly.
            if (provider != null) handler.handle(provider);
            else waiting.add(handler);
        }

        void deliver(T value) {
            provider = () -> value;
            for (DeferredHandler<T> handler : waiting) handler.handle(provider);
        }
    }

    private static class RecordingComponent implements NativeComponent {
        final List<String> calls = new ArrayList<>();
        /**
         * A dynamic proxy answers every NativeFileProvider method with a File named after that
         * method, so any file query gets a non-null path.
         */
        final NativeFileProvider files = (NativeFileProvider) java.lang.reflect.Proxy.newProxyInstance(
                NativeFileProvider.class.getClassLoader(), new Class<?>[]{NativeFileProvider.class}, (proxy, method, args) -> new File("/" + method.getName()));

        @Override public void setSessionId(String sessionId) { calls.add("setSessionId " + sessionId); }
        @Override public void openSession(String sessionId, String creation, long startedAt, c0_2 report) {
            calls.add("openSession " + sessionId + " " + startedAt);
        }
        @Override public NativeFileProvider getFileStore(String sessionId) { return files; }
        /**
         * Only session s1 is reported as present.
         */
        @Override public boolean hasSession(String sessionId) { return "s1".equals(sessionId); }
    }

    @Test
    public void callsMadeBeforeDeliveryReachTheComponentAndLookUpsFollowIt() {
        LaterDeferred<NativeComponent> deferred = new LaterDeferred<>();
        DeferredNativeBridge bridge = new DeferredNativeBridge(deferred);
        bridge.setSessionId("s1");
        // Both calls happen before any component exists; the bridge has to keep them and pass them
        // on, in this order, at delivery.
        bridge.openSession("s1", "gen", 100L, new c0_2());
        // Before delivery the bridge answers lookups itself: no session, and a file store whose
        // session dir is null.
        assertFalse(bridge.hasSession("s1"));
        assertNull(bridge.getFileStore("s1").getSessionDir());

        RecordingComponent component = new RecordingComponent();
        deferred.deliver(component);
        // The kept calls reached the component in the order made, with the start time 100 passed
        // through.
        assertEquals(Arrays.asList("setSessionId s1", "openSession s1 100"), component.calls);
        // After delivery, lookups go to the component: the same file provider object comes back,
        // and hasSession follows the component's answer for both s1 and other.
        assertSame(component.files, bridge.getFileStore("s1"));
        assertTrue(bridge.hasSession("s1"));
        assertFalse(bridge.hasSession("other"));
    }

    @Test
    public void loggerWritesOnlyAtOrAboveItsLevelUnlessTheTagIsEnabled() {
        CrashlyticsLogger logger = new CrashlyticsLogger("GateTag");
        // At its default level the logger drops verbose and debug for its tag and writes info,
        // warn and error.
        logger.verbose("v");
        logger.debug("d");
        logger.info("i");
        logger.warn("w");
        logger.error("e");
        List<String> written = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GateTag")) written.add(item.msg);
        assertEquals(Arrays.asList("i", "w", "e"), written);

        // Marking the tag loggable at DEBUG lets a debug call through, so the tag's setting can
        // pass what the logger's own level drops; d2 becomes the fourth entry after i, w and e.
        ShadowLog.setLoggable("GateTag", Log.DEBUG);
        logger.debug("d2");
        assertEquals("d2", ShadowLog.getLogsForTag("GateTag").get(3).msg);
    }
}
