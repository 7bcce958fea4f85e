/*
 * Shows one layout when the activity is created and holds small standalone helpers of five shapes:
 * clock checks that print how fresh System.currentTimeMillis readings compare with a first one,
 * methods that wrap a checked Exception in a RuntimeException and throw it, factories that return
 * a new Date, static printers, and ten-step empty loops. onCreate calls none of these helpers.
 * They share no fields, so any of them can be called in any order without setup, and each repeats
 * the body of the others of its shape.
 */
package com.evdadex.ycmj.stub;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

public class StubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run before setContentView. The given layout becomes the whole
        // screen.
        setContentView(R.layout.lxz_com_evdadex_ycmj_auluaxb49_activity_abfkzxb49);
    }

    /**
     * The clock is read again for each comparison, so the else-if tests a newer sample than the
     * first if. With a reference of 1000, a first reread of 1000 and a second of 1001, this prints
     * the "moving forward" line. The "less than" branch can run only if the wall clock is set back
     * between reads.
     */
    void reportClockSkew() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The RuntimeException carries the inner Exception as its cause, so
     * getCause().getMessage() gives "Failed", and callers need no throws clause.
     */
    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Each call builds its own Date holding the time of construction in milliseconds, so callers
     * never share an instance.
     */
    Date createTimestamp() {
        return new Date();
    }

    /**
     * Same as throwChainedFailure: the checked exception is caught right away and thrown again
     * unchecked, with the original as its cause.
     */
    void throwCaughtFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Returns the current time, not a time in the future.
     */
    Date createLaterDate() {
        return new Date();
    }

    /**
     * Three separate clock reads. Within one millisecond, the equality branch prints "Time stood
     * still!".
     */
    void reportClockPulse() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockGain() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Control never reaches the end of this method normally. Every call ends in an unchecked
     * exception.
     */
    void throwTrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Static, so it runs without an activity instance. It writes one line to standard output no
     * matter what array it is given, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * The catch block sees only the Exception thrown just above it, so the cause chain is always
     * one level deep.
     */
    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The outcome depends on timing between reads, so repeated calls can print different lines.
     */
    void reportClockShift() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Two calls in the same millisecond return distinct objects that are equal by equals().
     */
    Date createInstant() {
        return new Date();
    }

    Date createSystemDate() {
        return new Date();
    }

    Date createCurrentDate() {
        return new Date();
    }

    /**
     * Compares each new reading with the first one, not with the reading before it.
     */
    void reportClockDrift() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTick() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reading the clock has no side effect here. Only the printed line differs between outcomes.
     */
    void reportClockLag() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createNowDate() {
        return new Date();
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    Date createPresentDate() {
        return new Date();
    }

    /**
     * The wrapper keeps the inner stack trace, so the trace shows where the checked exception was
     * first created.
     */
    void throwForcedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date createTodayDate() {
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The else branch prints whenever both rereads are past the reference, or the first is equal
     * and the second is later.
     */
    void reportClockJump() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createFreshDate() {
        return new Date();
    }

    Date createLiveDate() {
        return new Date();
    }

    void reportClockStep() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any caller that does not catch RuntimeException will have this propagate up to the thread's
     * handler.
     */
    void throwRaisedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date createClockDate() {
        return new Date();
    }

    /**
     * No state is kept between calls, so each call starts from a new reference reading.
     */
    void reportClockPace() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The message "Failed" sits on the cause. The outer exception's message is the cause's
     * toString.
     */
    void throwConvertedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date createMomentDate() {
        return new Date();
    }

    /**
     * Output goes to System.out, not to the Android log.
     */
    void reportClockFlow() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwEscalatedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs on whichever thread calls it. It does not touch the UI.
     */
    void reportClockRate() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void throwPromotedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * The printed line reports only the order of readings, not how far apart they are.
     */
    void reportClockSpan() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createStampDate() {
        return new Date();
    }

    Date createSnapshotDate() {
        return new Date();
    }

    /**
     * Wrapping turns a checked exception into an unchecked one without losing the original.
     */
    void throwRelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void reportClockTrend() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date is mutable, so changes made by a caller affect only that caller's copy.
     */
    Date createReadingDate() {
        return new Date();
    }

    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body and then returns. It changes no state and gives no
     * fixed delay.
     */
    void pauseSpan() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseHold() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTurn() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBurst() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same as the other pause methods: the counter stays local and nothing is changed outside the
     * loop.
     */
    void pauseWindow() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBeat() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseRest() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseGap() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBreak() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ten empty iterations. The method has no inputs and no result.
     */
    void pauseStall() {
        for (int i = 0; i < 10; i++) { }
    }
}
