/*
 * A lazily created singleton that runs two independent periodic tasks on one scheduled pool. Each
 * start method does nothing while its future is still pending. Each shut-down method cancels with
 * interruption and clears the future, so a later start schedules a fresh task. All four are
 * synchronized on the instance, so a start and a shut-down never interleave.
 */
package com.rendavel.hzyk.utils;

import com.rendavel.hzyk.api.FetchReserveDetailTask;
import com.rendavel.hzyk.api.OnlineTimeTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the two periodic background tasks: the next-reservation poll and the online-time report.
 */
public class ThreadPoolManager {
    /** Seconds between two reservation polls. */
    private static final long FETCH_DETAIL_PERIOD = 10;
    /** Seconds between two online-time reports; OnlineTimeTask reports 300 seconds each time. */
    private static final long ONLINE_TIME_PERIOD = 300;

    /**
     * volatile, so the double-checked read never sees a half-built instance.
     */
    private static volatile ThreadPoolManager instance;

    /**
     * Two threads, so both tasks can run at the same time.
     */
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);
    private ScheduledFuture<?> fetchDetailTask;
    private ScheduledFuture<?> onlineTimeTask;

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts polling for the next ready reservation, unless it already runs.
     */
    public synchronized void handleFetchDetailTask() {
        // isDone is also true once a run throws, since a fixed-delay task then stops repeating;
        // calling again restarts it.
        if (fetchDetailTask == null || fetchDetailTask.isDone()) {
            // The first poll runs at once. The 10 s delay counts from the end of each run, so a 3
            // s run repeats every 13 s.
            fetchDetailTask = executor.scheduleWithFixedDelay(new FetchReserveDetailTask(), 0, FETCH_DETAIL_PERIOD, TimeUnit.SECONDS);
        }
    }

    public synchronized void shutDownFetchDetailTask() {
        if (fetchDetailTask != null) {
            fetchDetailTask.cancel(true);
            fetchDetailTask = null;
        }
    }

    /**
     * Starts reporting online time every 300 seconds, unless it already runs.
     */
    public synchronized void handleOnlineTimeTask() {
        if (onlineTimeTask == null || onlineTimeTask.isDone()) {
            // The first report comes only after 300 s.
            onlineTimeTask = executor.scheduleWithFixedDelay(new OnlineTimeTask(), ONLINE_TIME_PERIOD, ONLINE_TIME_PERIOD, TimeUnit.SECONDS);
        }
    }

    public synchronized void shutDownOnlineTimeTask() {
        if (onlineTimeTask != null) {
            onlineTimeTask.cancel(true);
            onlineTimeTask = null;
        }
    }
}
