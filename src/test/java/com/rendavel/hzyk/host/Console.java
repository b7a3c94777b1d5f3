/*
 * Starts a backend from a JSON seed file and a vehicle, each on this machine, and puts their
 * addresses in system properties for the app. It then runs ConsoleHost.run as a single JUnit
 * method and exits with its outcome. All properties are set before the JUnit run because
 * ConsoleHost reads them once it starts.
 */
package com.rendavel.hzyk.host;

import java.io.FileReader;
import java.io.Reader;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: starts the stand-ins (backend and vehicle) on this machine, points the app's settings at
 * them, and runs the app inside Robolectric as its host (not as a test suite):
 *   mvn -q test-compile exec:java [-Dhzyk.seed=FILE]
 * JUnitCore runs the single method ConsoleHost.run inside Robolectric's sandbox.
 */
public final class Console {
    public static void main(String[] args) throws Exception {
        // The seed file is stubs/server/seed.json unless hzyk.seed names another. The reader is
        // closed as soon as the backend has been built from it.
        try (Reader seed = new FileReader(System.getProperty("hzyk.seed", "stubs/server/seed.json"))) {
            standin.Backend backend = new standin.Backend(0, seed, System.out::println);
            System.setProperty("hzyk.api.url", backend.url());
        }
        standin.VehicleStandIn vehicle = new standin.VehicleStandIn(0, 1200, System.out::println);
        System.setProperty("hzyk.vehicle", vehicle.address());
        System.setProperty("console.host", "true");      // ConsoleHost.run skips itself without it (mvn test)
        Result r = new JUnitCore().run(Request.method(ConsoleHost.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);             // don't wait for the sandbox's threads
    }
}
