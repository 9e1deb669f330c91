/*
 * Runs a task repeatedly on this Handler's thread. A java.util.Timer fires on its own thread after
 * the delay and then every interval milliseconds, and each firing posts the task here. Only one
 * timer is kept at a time.
 */
package com.solriro.simcasts.bidder.ui.manualEnter;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class RepeatingHandler extends Handler {

    private Runnable task;
    private Timer timer;

    /**
     * Cancels any earlier timer first. Example: a delay of 500 and an interval of 100 post the
     * task at about 500, 600 and 700 ms.
     */
    public void postTimer(Runnable task, long delay, long interval) {
        cancelTimer();
        timer = new Timer();
        this.task = task;

        timer.schedule(new TimerTask() {
            public void run() {
                post(RepeatingHandler.this.task);
            }
        }, delay, interval);
    }

    /**
     * Stops future firings, but runs already posted to the handler stay queued.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
