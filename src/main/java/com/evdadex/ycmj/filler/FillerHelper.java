/*
 * Groups unrelated helpers that share no state and never call one another, so they can run in any
 * order. Static methods print a greeting. Clock methods read System.currentTimeMillis repeatedly
 * and print how later readings compare with the first. Throw methods always end by throwing an
 * unchecked exception that wraps a checked one. The remaining methods either return a Date for the
 * current instant or run an empty counting loop.
 */
package com.evdadex.ycmj.filler;

import java.util.Date;

/**
 * Has no fields and only the implicit no-argument constructor, so every instance method depends
 * only on the system clock and standard output.
 */
public class FillerHelper {

    /**
     * Ignores args, so a null or empty array works. The main-like signature does not make this an
     * entry point, because the JVM only starts a method named main.
     */
    public static void sayHelloInitial(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one wall-clock sample in before and then compares fresh readings against it to pick
     * one of three messages; currentTimeMillis follows system time, so it can step backward if
     * that time is reset.
     */
    void observeClockTick() {
        long before = System.currentTimeMillis();
        // Each condition makes its own clock call, so the else-if below compares a third reading.
        // For example, with before = 1000, a second reading of 1000 fails this test and a third
        // reading of 1001 fails the equality test, so "moving forward" prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed only when the third reading lands in the same millisecond as before.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading is later than before, including the trace above.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding milliseconds since the epoch, so a caller that
     * changes the returned object does not affect later calls.
     */
    Date makeNowStamp() {
        return new Date();
    }

    /**
     * Runs the same three-way comparison as observeClockTick, with a separate clock read for each
     * condition.
     */
    void readClockSpan() {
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
     * Always throws: the checked Exception is caught at once and rethrown unchecked, so the method
     * needs no throws clause.
     */
    void throwFaultEarly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor makes its own message the cause's
            // toString, here "java.lang.Exception: Failed", and getCause returns the original
            // exception with the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEast(String[] args) {
        System.out.println("Hello");
    }

    void readClockOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockEdge() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFaultLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFaultMiddle() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only back-to-back calls separate before from the later readings, so the millisecond
     * resolution of currentTimeMillis largely decides which branch runs.
     */
    void trackClockPeriod() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordClockShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSouth(String[] args) {
        System.out.println("Hello");
    }

    Date makeNowCycle() {
        return new Date();
    }

    public static void sayHelloWest(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloUp(String[] args) {
        System.out.println("Hello");
    }

    void throwFaultOuter() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFaultInner() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloDown(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLeft(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloRight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call prints exactly one of the three lines, because the if, else-if and else branches
     * cover every outcome of the comparisons.
     */
    void sampleClockWindow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFaultAbrupt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void weighClockDelta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeNowTick() {
        return new Date();
    }

    Date makeNowEpoch() {
        return new Date();
    }

    void throwFaultCrude() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloBack(String[] args) {
        System.out.println("Hello");
    }

    void throwFaultBlunt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes through System.out, so when several threads call these methods at once, their
     * lines may interleave with each other's.
     */
    void gaugeClockRun() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClockMark() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFaultRaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeClockHold() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFront(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMid(String[] args) {
        System.out.println("Hello");
    }

    void throwFaultBare() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEdge(String[] args) {
        System.out.println("Hello");
    }

    Date makeNowRecord() {
        return new Date();
    }

    public static void sayHelloTop(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBase(String[] args) {
        System.out.println("Hello");
    }

    void seekClockPoint() {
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
     * A caller that wants to handle this must catch RuntimeException or Exception, because the
     * thrown type is the wrapper, not the checked Exception created inside.
     */
    void throwFaultTerse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeNowSession() {
        return new Date();
    }

    void stepClockGrid() {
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
     * Prints the same single line whatever args holds, so its output cannot show which greeting
     * method was called.
     */
    public static void sayHelloCore(String[] args) {
        System.out.println("Hello");
    }

    void mapClockLevel() {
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
     * Two calls within the same millisecond return distinct objects that are still equal under
     * Date.equals, because equals compares getTime values.
     */
    Date makeNowMoment() {
        return new Date();
    }

    public static void sayHelloRim(String[] args) {
        System.out.println("Hello");
    }

    Date makeNowBeacon() {
        return new Date();
    }

    public static void sayHelloNear(String[] args) {
        System.out.println("Hello");
    }

    Date makeNowPulse() {
        return new Date();
    }

    public static void sayHelloFar(String[] args) {
        System.out.println("Hello");
    }

    Date makeNowSignal() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. It returns nothing, touches no state and waits no
     * set time, so its only effect is the few cycles the loop takes.
     */
    void idleWaitFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitTenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitEleventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The counter i is local to each call, so repeated or concurrent calls cannot affect one
     * another.
     */
    void idleWaitTwelfth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
