package app.crashlytics;

import c7.c0_2;

/**
 * The native crash-reporting component: takes the session calls and answers the session look-ups.
 * DeferredNativeBridge stands in for one until it is delivered.
 */
public interface NativeComponent {
    void setSessionId(String sessionId);

    void openSession(String sessionId, String sessionIdForCreation, long startedAtSeconds, c0_2 crashlyticsReport);

    NativeFileProvider getFileStore(String sessionId);

    boolean hasSession(String sessionId);
}
