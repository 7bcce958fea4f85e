package com.evdadex.ycmj.filler;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * Activity that only shows a fixed layout; none of its other methods are called from onCreate.
 */
public class FillerActivity  extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lxz_com_evdadex_ycmj_pdljhjc61_activity_agtnfkc62);
    }

    /**
     * Always throws: the checked exception is wrapped so callers need no throws clause.
     */
    void throwFailureQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time at the moment of the call.
     */
    Date createDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the inner Exception with message "Failed".
     */
    void throwFailureLoud() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each call, so callers may change it without affecting other results.
     */
    Date createStamp() {
        return new Date();
    }

    Date createMoment() {
        return new Date();
    }

    /**
     * Reads the clock twice and prints which way it moved; the later reads happen after before, so
     * equal values mean both fell in the same millisecond.
     */
    void checkClockDrift() {
        long before = System.currentTimeMillis();
        // Only true if the wall clock was set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; never returns normally.
     */
    void throwFailureEarly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current time as a Date.
     */
    Date createInstant() {
        return new Date();
    }

    /**
     * Ignores args; prints one line and returns.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    void throwFailureLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current time as a Date.
     */
    Date createTick() {
        return new Date();
    }

    Date createEpoch() {
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkClockDrift; the wall clock can go backwards when adjusted.
     */
    void verifyClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimeline() {
        return new Date();
    }

    /**
     * Prints one of three lines depending on how the clock moved between reads.
     */
    void compareClockStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each comparison reads the clock again, so the result reflects up to three separate reads.
     */
    void probeClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Output goes to standard out only; nothing is returned.
     */
    void auditClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Equal readings are common because currentTimeMillis has at best millisecond resolution.
     */
    void inspectClockPhase() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as the methods above.
     */
    void watchClockTrend() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createSnapshot() {
        return new Date();
    }

    Date createMarker() {
        return new Date();
    }

    Date createRecord() {
        return new Date();
    }

    /**
     * Always throws; the original Exception stays available as the cause.
     */
    void throwFailurePrimary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createSession() {
        return new Date();
    }

    void throwFailureSecondary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureDeferred() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints which way the clock moved between reads.
     */
    void testClockGap() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureImmediate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createToken() {
        return new Date();
    }

    void throwFailureSudden() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createBeacon() {
        return new Date();
    }

    void throwFailureSilent() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints one line.
     */
    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureForced() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createPulse() {
        return new Date();
    }

    Date createSignal() {
        return new Date();
    }

    void throwFailureBrief() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createFrame() {
        return new Date();
    }

    Date createAnchor() {
        return new Date();
    }

    /**
     * Does not measure lag: it only reports the direction of the clock between reads.
     */
    void measureClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPlainly(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureRare() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only compares two local clock reads; nothing is synchronised.
     */
    void checkClockSync() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailurePlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTicket() {
        return new Date();
    }

    /**
     * Empty loop of 10 steps; it has no effect and the JIT may remove it entirely, so it gives no
     * reliable delay.
     */
    void idleSpinBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinLong() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSteady() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinRapid() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinCalm() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinDeep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinLight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinMild() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinTight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinLoose() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinOpen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinWide() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFlat() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
