/*
 * Forwards session calls to a NativeComponent that becomes available later through a Firebase
 * Deferred. setSessionId and openSession each register a whenAvailable handler, so they run once
 * the component exists. getFileStore and hasSession answer at once from a component that the
 * constructor's own handler caches in an AtomicReference. Until that cache is filled, file lookups
 * get a provider whose directories are all null, and hasSession reports false.
 */
package app.crashlytics;

import c7.c0_2;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeBridge implements NativeComponent {
    /**
     * A shared placeholder that getFileStore returns before the component arrives. Every directory
     * it reports is null.
     */
    private static final NativeFileProvider EMPTY_FILES = new NoOpFileProvider();
    private final Deferred<NativeComponent> deferredComponent;
    /**
     * Starts null and is set once the component arrives. getFileStore and hasSession read it
     * without waiting.
     */
    private final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);

    private static final class NoOpFileProvider implements NativeFileProvider {
        @Override
        public File getAppFilesDir() {
            return null;
        }

        @Override
        public File getLogDir() {
            return null;
        }

        @Override
        public File getMinidumpDir() {
            return null;
        }

        @Override
        public File getNativeFilesDir() {
            return null;
        }

        @Override
        public File getRootDir() {
            return null;
        }

        @Override
        public File getSessionDir() {
            return null;
        }
    }

    public DeferredNativeBridge(Deferred<NativeComponent> deferredComponent) {
        this.deferredComponent = deferredComponent;
        // Registered in the constructor so the cache fills whenever the component is provided,
        // independent of any session call.
        deferredComponent.whenAvailable(provider -> onNativeComponentAvailable(provider));
    }

    private static void forwardSessionId(String sessionId, Provider<NativeComponent> nativeComponentProvider) {
        // Each forwarded call fetches the component from the provider rather than from the cache.
        nativeComponentProvider.get().setSessionId(sessionId);
    }

    private void onNativeComponentAvailable(Provider<NativeComponent> provider) {
        CrashlyticsLogger.getInstance().debug("Crashlytics native component now available.");
        this.nativeComponent.set(provider.get());
    }

    private static void forwardOpenSession(String sessionId, String sessionIdForCreation, long startedAtSeconds, c0_2 crashlyticsReport, Provider<NativeComponent> nativeComponentProvider) {
        nativeComponentProvider.get().openSession(sessionId, sessionIdForCreation, startedAtSeconds, crashlyticsReport);
    }

    @Override
    public void setSessionId(String sessionId) {
        this.deferredComponent.whenAvailable(provider -> forwardSessionId(sessionId, provider));
    }

    @Override
    public void openSession(String sessionId, String sessionIdForCreation, long startedAtSeconds, c0_2 crashlyticsReport) {
        CrashlyticsLogger.getInstance().verbose("Deferring native open session: " + sessionId);
        this.deferredComponent.whenAvailable(provider -> forwardOpenSession(sessionId, sessionIdForCreation, startedAtSeconds, crashlyticsReport, provider));
    }

    @Override
    public NativeFileProvider getFileStore(String sessionId) {
        NativeComponent nativeComponent = this.nativeComponent.get();
        // Answers from the cache as it stands at the moment of the call, so a lookup made before
        // the component arrives gets the empty provider.
        return nativeComponent == null ? EMPTY_FILES : nativeComponent.getFileStore(sessionId);
    }

    @Override
    public boolean hasSession(String sessionId) {
        NativeComponent nativeComponent = this.nativeComponent.get();
        return nativeComponent != null && nativeComponent.hasSession(sessionId);
    }
}
