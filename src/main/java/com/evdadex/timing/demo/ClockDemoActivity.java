/*
 * Android activity that shows one layout when it is created and also carries standalone helpers
 * that share no state and never call one another. The clock checks take a millisecond wall-clock
 * reading, compare fresh readings against it and print which way time seems to have moved. The
 * wrapper methods always end by throwing an unchecked exception that carries a checked one as its
 * cause. The date helpers return the current instant, the greeting helpers print a fixed word, and
 * the spin helpers run a counter with an empty body.
 */
package com.evdadex.timing.demo;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.timing.R;

import java.util.Date;

public class ClockDemoActivity extends Activity {
	/**
	 * The Android framework calls this when the activity is created; savedInstanceState is null on
	 * a first launch, holds saved state after a recreation, and is handed unchanged to the
	 * superclass.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come before anything else here, because Android fails the
		// activity if an onCreate override does not call through to it.
		super.onCreate(savedInstanceState);

		// Inflates the activity_clock_demo layout as the window content; views from that layout
		// can be looked up only after this call.
		setContentView(R.layout.activity_clock_demo);
	}

    /**
     * Static, with a main-style signature; cmdArgs is never read, so null or an empty array gives
     * the same single "Hello" line on standard output.
     */
    public static void greetFirst(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Sorts the clock's movement into three cases by comparing later readings with t1, which is
     * taken first.
     */
    void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the "<" test and the "==" test compare
        // t1 against two different readings.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, because the checked Exception is caught at once and rethrown inside a
     * RuntimeException; the method therefore needs no throws clause, and callers get an unchecked
     * exception whose getCause() is the Exception with message "Failed".
     */
    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message and stack trace reachable, and the
            // wrapper's own message becomes the cause's toString().
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same catch-and-wrap path, so a caller that needs the original failure must unwrap
     * getCause().
     */
    void raiseWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once for t1, once for the "<" test, and once more
     * for "==" only when "<" fails.
     */
    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // can run, though rarely.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" and ignores cmdArgs; being static, it runs without an activity instance.
     */
    public static void greetSecond(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines per call and returns nothing, so the outcome can be seen
     * only on standard output.
     */
    void checkClockTick() {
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
     * Always completes abruptly; code after a call to it in the same block runs only if the call
     * sits inside a try.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFifth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * The wrapper's stack trace starts in this method, and the cause's trace points at the throw
     * inside the try.
     */
    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With millisecond resolution, a fast device often takes the "stood still" branch, because all
     * three readings can fall in one millisecond.
     */
    void checkClockJump() {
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
     * Returns a new Date for the current time, to the millisecond; each call makes a separate
     * mutable object, so changing one affects no other.
     */
    Date makeStamp() {
        return new Date();
    }

    /**
     * With t1 = 2000 and a first fresh reading of 2003, "<" fails, and the "==" test's own
     * reading, normally also past 2000, sends control to the last branch.
     */
    void checkClockLag() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        return new Date();
    }

    public static void greetSeventh(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * The two comparisons are not atomic together, so a clock adjustment between them can change
     * which branch runs.
     */
    void checkClockOffset() {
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
     * The returned Date holds milliseconds since the Unix epoch in UTC; a time zone matters only
     * when it is formatted.
     */
    Date newTimestamp() {
        return new Date();
    }

    public static void greetEighth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void greetNinth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void checkClockStall() {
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
     * catch (Exception e) would also match a RuntimeException, but the try throws only the checked
     * Exception, so wrapping happens exactly once.
     */
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new pair of exceptions, and nothing is kept between calls.
     */
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void greetEleventh(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Returns normally on every path and never throws; every outcome is a printed line.
     */
    void checkClockRun() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwelfth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void checkClockPoll() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        return new Date();
    }

    public static void greetThirteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void greetFourteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        return new Date();
    }

    public static void greetFifteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void checkClockSpin() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWatch() {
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
     * The caught Exception ends up as the cause of the new RuntimeException, so both appear in a
     * printed stack trace under "Caused by".
     */
    void chainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void relayFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockProbe() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSixteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void greetSeventeenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; it reads and changes no state, and the
     * JIT may remove the loop entirely.
     */
    void spinOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * i exists only inside the loop, so ten iterations leave nothing behind once the method
     * returns.
     */
    void spinSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSeven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEight() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinNine() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEleven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwelve() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThirteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFourteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFifteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSixteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSeventeen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEighteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other spin helpers, its cost does not depend on any input, since the bound of 10 is
     * fixed.
     */
    void spinNineteen() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
