package com.ralnevio.vadodara_mcr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets background work (HTTP on AsyncTask and Volley threads) finish while the paused main looper advances. */
public final class Idle {

    /**
     * Advances the main looper 100 ms at a time until the condition holds; fails after about 15 s.
     * Never idles the looper outright, which spins for ever while a SpotsDialog animates.
     */
    public static void until(String what, BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(what, done.getAsBoolean());
    }
}
