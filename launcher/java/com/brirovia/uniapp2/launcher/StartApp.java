/*
 * Entry point that runs AppHost through JUnitCore, prints each failure's stack trace to stderr and
 * sets the exit code from the outcome.
 */
package com.brirovia.uniapp2.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (./run): runs {@link AppHost}, a Robolectric-hosted class, with JUnitCore. Its name has
 * no Test suffix, so surefire does not run it.
 */
public final class StartApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit status 0 means success and 1 means any failure. System.exit also ends the process
        // even if non-daemon threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
