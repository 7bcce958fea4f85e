/*
 * Collection of independent helper methods with no fields and no shared state. The getters return
 * a new Date for the current time, and the static methods print Hello. The clock checks compare up
 * to three System.currentTimeMillis readings to pick one of three messages. The failure methods
 * always throw a RuntimeException that wraps a checked Exception, and the loops count a local
 * variable to ten and return. Each method stands alone, so the methods can be called in any order.
 */
package com.evdadex.ycmj.timedate;

import java.util.Date;

/**
 * Plain class with the default constructor and no fields; instance methods keep nothing between
 * calls.
 */
public class TimeDateHelper {

    /**
     * Returns a new Date built at call time; two calls never return the same object.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Prints Hello and a line separator to standard output; the args parameter does not affect the
     * output.
     */
    public static void sayHeya(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getUpdatedDate() {
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        return new Date();
    }

    /**
     * The first reading is t1. If a second reading is below t1, the clock went backwards.
     * Otherwise, a third reading equal to t1 means no tick was seen, and any other value gives the
     * forward message.
     */
    void checkClockSkew() {
        // Wall-clock milliseconds, which are not monotonic; a clock adjustment can make later
        // readings smaller.
        long t1 = System.currentTimeMillis();
        // For example, t1 = 8000 followed by a reading of 7995 after the time is set back gives
        // the backwards message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // With t1 = 8000, a second reading of 8000 and a third of 8001, this branch runs even
            // though the second reading matched.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayServus(String[] args) {
        System.out.println("Hello");
    }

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

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so no throws clause is declared.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing the caught exception as the cause keeps its message, Failed, and its stack
            // trace reachable through getCause.
            throw new RuntimeException(e);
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

    /**
     * Behaves the same as raiseError: every call ends in a RuntimeException whose cause has the
     * message Failed.
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Repeats the three-read comparison, so which message prints depends only on the readings
     * taken during the call.
     */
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

    Date getEndDate() {
        return new Date();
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

    public static void sayNamaste(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time, so any comparison of this date with another getter's result
     * depends on which was called first.
     */
    Date getDueDate() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Code after a call to this method in the same block never runs, because the method cannot
     * return normally.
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

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The cause is a plain Exception, so a catch block for RuntimeException receives the wrapper,
     * not the original.
     */
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    Date getExpiryDate() {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages on each call; the readings are not stored.
     */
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

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two calls in quick succession may print different lines, because each call reads the clock
     * afresh.
     */
    void checkClockSync() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReleaseDate() {
        return new Date();
    }

    Date getModifiedDate() {
        return new Date();
    }

    Date getPublishDate() {
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With every reading at 9000, the equality test holds and the stood-still message prints.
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

    void emitFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stack trace of the inner Exception starts in this method, so logs show where the failure
     * began.
     */
    void explodeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        return new Date();
    }

    /**
     * The backwards branch needs a clock adjustment between the first two reads; without one, only
     * the other two messages can appear.
     */
    void verifyClockOrder() {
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
     * Throws on every call; a caller that needs to continue must catch RuntimeException.
     */
    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getArchiveDate() {
        return new Date();
    }

    /**
     * Counts a local from 0 to 10 and returns; no field or output changes.
     */
    void spinCycles() {
        int i = 0;
        // The loop stops after exactly ten increments; the fixed bound means the running time does
        // not depend on input.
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

    void spinLoop() {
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
     * Same ten-step count as spinCycles; because the counter is local, concurrent calls on shared
     * instances cannot affect each other.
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

    void pauseLoop() {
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

    /**
     * Ten iterations on every call; the method has no result and leaves no state behind.
     */
    void marchTen() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }
}
