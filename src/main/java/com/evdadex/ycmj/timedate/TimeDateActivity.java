/*
 * Android activity that displays one layout when the framework creates it; the other methods are
 * standalone helpers that share no state. The helpers fall into five groups: getters that return a
 * new Date holding the current time, static methods that print Hello to standard output, and clock
 * checks that compare readings of System.currentTimeMillis and print one of three messages. The
 * last two groups are methods that always throw a RuntimeException wrapping a checked Exception,
 * and loops that count a local variable up to ten. None of the helpers calls another, so no call
 * order is required beyond the framework invoking onCreate.
 */
package com.evdadex.ycmj.timedate;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * Declares no fields, so each helper depends only on its own locals and the system clock.
 */
public class TimeDateActivity extends Activity {

    /**
     * Called by the framework when the activity is created. The bundle is null on a first launch
     * and holds saved state when the activity is recreated; it is passed on unchanged.
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        // Activity requires this superclass call; if it is left out, the framework throws
        // SuperNotCalledException once onCreate returns.
        super.onCreate(bundle);
        // Inflates the layout resource and makes it the activity's entire content view; views
        // inside it can be found with findViewById only after this call.
        setContentView(R.layout.lxz_com_evdadex_ycmj_oaatyvb47_activity_dhtbslc63);
    }

    /**
     * Writes Hello and a line separator to System.out; on Android that stream normally goes to the
     * system log, not the screen.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the moment of the call, so two calls give separate
     * mutable objects whose times may differ by a few milliseconds.
     */
    Date getCreatedDate() {
        return new Date();
    }

    Date getUpdatedDate() {
        return new Date();
    }

    /**
     * Reads the wall clock up to three times and prints one message: backwards if the second
     * reading is below t1, stood still if a third reading equals t1, and moving forward otherwise.
     */
    void checkClockSkew() {
        // Milliseconds since the epoch from the wall clock, which can move backwards when the
        // device time is set back.
        long t1 = System.currentTimeMillis();
        // True only if the clock was set back between the two reads, for example t1 = 5000 and
        // this reading = 4990.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading is not equal to t1, which is usual once a
            // millisecond boundary has passed between the reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other Date getters, it returns the current time, not a stored value.
     */
    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    Date getLoadedDate() {
        return new Date();
    }

    /**
     * Prints the same line as sayHello; neither method depends on the other.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught immediately and rethrown unchecked,
     * so the method needs no throws clause and callers need no try block.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause().getMessage() on what escapes
            // returns Failed.
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-read comparison as checkClockSkew, so the same timing cases decide which
     * message appears.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The backwards message appears only if the system clock is adjusted between the first two
     * reads.
     */
    void checkTimeTravel() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTick() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call, so any statement placed after a call to it in the same block is never
     * reached.
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call takes its own readings, so repeated calls can print different messages.
     */
    void testClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the moment of the call, so the returned date is never in the future relative to when
     * the call started.
     */
    Date getExpiryDate() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    Date getReleaseDate() {
        return new Date();
    }

    /**
     * Wraps and rethrows in the same way as raiseError; the stack trace of the cause points into
     * this method.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void simulateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints stood still only when the first and third readings fall within the same clock tick.
     */
    void scanClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        return new Date();
    }

    void auditClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void provokeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers that catch RuntimeException receive the wrapper; the original Exception is available
     * only through getCause.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPublishDate() {
        return new Date();
    }

    void emitFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on each call instead of caching one, so a caller can modify its copy
     * without affecting later results.
     */
    Date getDeadlineDate() {
        return new Date();
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date getArchiveDate() {
        return new Date();
    }

    Date getRetainDate() {
        return new Date();
    }

    /**
     * With t1 = 7000 and every later reading also 7000, this prints stood still; a third reading
     * of 7002 prints moving forward.
     */
    void monitorClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getCutoffDate() {
        return new Date();
    }

    /**
     * The new Exception records its stack trace here, inside the try block, before it is wrapped.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastSeenDate() {
        return new Date();
    }

    /**
     * Counts a local from 0 to 10, then returns with no result and no change to any field.
     */
    void dwellTen() {
        int i = 0;
        // Exits once i reaches 10, after exactly ten increments; the bound is fixed and does not
        // depend on any input.
        while (i < 10) {
            i = i + 1;
        }
    }

    void busyWait() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void idleTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void pauseBriefly() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    /**
     * Runs the same fixed ten-step count; the counter is local, so concurrent calls do not
     * interfere.
     */
    void countToTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void iterateTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void warmUp() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void stallBriefly() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void tickTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void delayLoop() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void loopTenTimes() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void marchTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    /**
     * Ten iterations every time, and afterward nothing remains of the count.
     */
    void dwellLoop() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }
}
