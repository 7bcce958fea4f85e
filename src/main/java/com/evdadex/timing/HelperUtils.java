/*
 * Gathers standalone helpers that keep no fields, so they may be called in any order and from any
 * instance. Some build a java.util.Date holding the wall-clock instant of the call. Some throw a
 * checked Exception and at once rethrow it wrapped in an unchecked RuntimeException, so they never
 * return normally. Some take a millisecond reading and print one of three messages by comparing it
 * with later readings. The static ones print "Hello" and ignore their argument, and the rest count
 * to ten with empty loop bodies.
 */
package com.evdadex.timing;

import java.util.Date;

public class HelperUtils {
    /**
     * Returns a new Date set to the current System.currentTimeMillis value, so two calls give
     * separate objects that may still hold the same millisecond.
     */
    Date makeDate() {
        return new Date();
    }

    /**
     * Always ends by throwing RuntimeException, with the original Exception whose message is
     * "Failed" kept as its cause, so getCause().getMessage() yields "Failed".
     */
    void raiseIoFailure() {
        try {
            // Thrown only to be caught by the catch just below, so no checked exception leaves the
            // method and callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-taking constructor sets the outer message to the cause's toString,
            // "java.lang.Exception: Failed", and keeps the inner stack trace for logs.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" and a line separator to standard output; args is never read, so null or an
     * empty array both work.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times and prints exactly one of three lines, chosen by how
     * later readings compare with the first.
     */
    void checkWallClock() {
        // Baseline in milliseconds since the epoch; currentTimeMillis follows the system clock,
        // which can be set backwards, so a later reading can be smaller.
        long startTime = System.currentTimeMillis();

        // Each condition takes its own fresh reading, so the equality test compares a second new
        // reading, not the one just tested: with a baseline of 1000, a first reread of 1000 and a
        // second of 1001, neither of the first two branches matches and the forward message
        // prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached only when the second reread matches the baseline to the millisecond, which
            // happens when both reads fall within one clock tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        return new Date();
    }

    /**
     * Same three-way check as checkWallClock; on a fast machine the usual result is the still or
     * forward message, depending on whether a millisecond boundary is crossed.
     */
    void compareClocks() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes one "Hello" line per call; the argument plays no part in the output.
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never completes normally, so any code placed after a call to it in the same block is
     * unreachable at run time.
     */
    void throwRuntimeWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        long clockStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        return new Date();
    }

    void recheckClock() {
        long clockStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValueNow() {
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void clockCheck() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockTick() {
        long eventTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < eventTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == eventTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockDrift() {
        long eventTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < eventTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == eventTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A caller that needs to continue must catch RuntimeException or a supertype; the wrapped
     * Exception is reachable through getCause.
     */
    void throwAppFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanTimeDrift() {
        long clockStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates its Date when invoked, not when the class loads, so each call reflects the moment of
     * that call.
     */
    Date bootDate() {
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        return new Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapThrowable() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        return new Date();
    }

    Date stampDate() {
        return new Date();
    }

    Date stampTime() {
        return new Date();
    }

    Date stampNow() {
        return new Date();
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line per call; if the clock steps back between the baseline and the first reread,
     * the first message prints whatever later reads return.
     */
    void checkTimeSkew() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeOrder() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void verifyTicks() {
        long clockStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        long scanStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < scanStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == scanStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockJump() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void flushFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date, so callers may modify the result with setTime without
     * affecting values returned by other calls.
     */
    Date currentStamp() {
        return new Date();
    }

    void throwLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIOWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the counter from 0 through 9, ten passes with an empty body, and changes no state
     * visible outside the method.
     */
    void runLoop() {
        for (int itr = 0; itr < 10; itr++) {
        }
    }

    void waitRound() {
        for (int irounds = 0; irounds < 10; irounds++) {
        }
    }

    void pauseRound() {
        for (int kk = 0; kk < 10; kk++) {
        }
    }

    void idleRound() {
        for (int kk = 0; kk < 10; kk++) {
        }
    }

    void tickRound() {
        for (int kk = 0; kk < 10; kk++) {
        }
    }

    void cycleRound() {
        for (int kk = 0; kk < 10; kk++) {
        }
    }

    void waitLoop() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void stallRound() {
        for (int irounds = 0; irounds < 10; irounds++) {
        }
    }

    void idleTicks() {
        for (int tmp = 0; tmp < 10; tmp++) {
        }
    }

    void spinTicks() {
        // Ten passes with no body and no side effects; returning is the only visible outcome.
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
