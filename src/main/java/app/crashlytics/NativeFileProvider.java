package app.crashlytics;

import java.io.File;

/**
 * The files a native component keeps for one session.
 */
public interface NativeFileProvider {
    File getAppFilesDir();

    File getLogDir();

    File getMinidumpDir();

    File getNativeFilesDir();

    File getRootDir();

    File getSessionDir();
}
