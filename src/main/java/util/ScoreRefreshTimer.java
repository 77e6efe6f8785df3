package util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown of a total time with a tick every interval, run on the main looper, that can be
 * paused and resumed. With runAtStart false, start() leaves it paused until resume().
 */
public abstract class ScoreRefreshTimer {
    private final long totalMillis;
    private final long tickMillis;
    private final boolean runAtStart;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long remainingMillis;
    private long finishAt;
    private boolean started;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = finishAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remainingMillis = 0;
                onFinish();
            } else {
                onTick(left);
                handler.postDelayed(this, Math.min(tickMillis, left));
            }
        }
    };

    public ScoreRefreshTimer(long totalMillis, long tickMillis, boolean runAtStart) {
        this.totalMillis = totalMillis;
        this.tickMillis = tickMillis;
        this.runAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        cancel();
        remainingMillis = totalMillis;
        started = true;
        if (runAtStart) {
            resume();
        }
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        running = false;
        started = false;
    }

    /** Stops the countdown and keeps the time left. */
    public void pause() {
        if (running) {
            handler.removeCallbacks(tick);
            remainingMillis = Math.max(0, finishAt - SystemClock.elapsedRealtime());
            running = false;
        }
    }

    /** Goes on from the time left at pause; does nothing while running or once finished. */
    public void resume() {
        if (started && !running && remainingMillis > 0) {
            finishAt = SystemClock.elapsedRealtime() + remainingMillis;
            running = true;
            handler.post(tick);
        }
    }
}
