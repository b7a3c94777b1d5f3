package com.rendavel.hzyk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntPredicate;
import standin.Backend;
import standin.VehicleStandIn;

/** The backend and vehicle stand-ins for the tests: started once, with the default seed, the settings pointed at them. */
public final class StandIns {
    public static final Backend backend;
    public static final VehicleStandIn vehicle;

    static {
        // The reader is closed when this block ends, so the seed can only be read while the
        // Backend is constructed.
        try (Reader seed = new FileReader("stubs/server/seed.json")) {
            backend = new Backend(0, seed, System.out::println);
            vehicle = new VehicleStandIn(0, 1200, System.out::println);
        } catch (IOException e) {
            // A static initializer may not throw a checked exception. Wrapping it makes class
            // initialisation fail, and every test that touches StandIns then fails too.
            throw new UncheckedIOException(e);
        }
        System.setProperty("hzyk.api.url", backend.url());
        System.setProperty("hzyk.vehicle", vehicle.address());
    }

    /**
     * Only static members are used.
     */
    private StandIns() {}

    /**
     * Starts the stand-ins if no test did yet, and the utilcode library. An exception on one of the app's own threads is printed: the
     * crash reporter that the app installs would end the whole JVM, as it ends the app's process on a phone.
     */
    public static void start() {
        // what the utilcode library's manifest provider does when a phone starts the app (the host starts no providers)
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
        // the camera link's native base lives as long as the process, the app's links as long as its Application: a new
        // Application per test starts with neither
        org.robolectric.util.ReflectionHelpers.setStaticField(hzhk_yctc_base.Hzhk_yctc_base.class, "started", false);
        // Replaces the process-wide default handler on every call, so it covers any thread without
        // a handler of its own.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            System.out.println("uncaught on " + t.getName() + ":");
            e.printStackTrace(System.out);
        });
    }

    /**
     * Lets time pass (the stand-ins answer on other threads, the app's callbacks run on the main looper)
     * until the condition holds; fails after 10 s.
     */
    public static void await(String what, BooleanSupplier condition) {
        // The condition is checked before any waiting, so an already-true condition returns at
        // once. Each round sleeps 20 ms of wall time, then advances the main looper's clock by 20
        // ms so posted callbacks run. A condition that turns true on the third check returns after
        // about 40 ms.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the wait becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits for one of the vehicle's latest control frames from this transmitter to have such a value on the (1-based) channel. */
    public static void awaitChannel(int transmitter, int channel, IntPredicate value) {
        await("CH" + channel + " of transmitter " + transmitter, () -> {
            List<String> f = vehicle.frames();
            // Looks only at the newest five frames, newest first: with 12 frames, i runs from 11
            // down to 7.
            for (int i = f.size() - 1; i >= 0 && i >= f.size() - 5; i--) {
                String s = f.get(i);
                // The trailing space in the prefix keeps transmitter 3 from matching 31. The text
                // between '[' and the last character is split on commas, and channel 2 picks the
                // second value.
                if (s.startsWith("control transmitter=" + transmitter + " ")
                        && value.test(Integer.parseInt(s.substring(s.indexOf('[') + 1, s.length() - 1).split(",")[channel - 1]))) return true;
            }
            return false;
        });
    }
}
