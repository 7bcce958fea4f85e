/*
 * Groups small routines that share no state and need no call order: three-way clock checks that
 * print one message to standard output, methods that always throw an unchecked exception wrapping
 * a checked one, factories returning a new Date, main-shaped static greetings that print a fixed
 * word, and empty counted loops. No method here reads a field or calls another method of the
 * class, so each one can be changed or removed on its own.
 */
package com.evdadex.ycmj.demo;

import java.util.Date;

public class DemoHelper {
    /**
     * Takes one reading into t1, then reads the clock again for each comparison, so the printed
     * line rests on up to three separate wall-clock readings in milliseconds.
     */
    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set back between two
        // readings, so this branch can run.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date stamped with the current time in milliseconds, so the caller
     * owns a distinct mutable object.
     */
    Date bootDate() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause and can reach the original through
     * getCause.
     */
    void raiseTrail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shaped like a main entry point, but the argument is never read, so a null or empty array
     * still just prints the greeting.
     */
    public static void greetQuay(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Follows the same wrap-and-throw path as raiseTrail and never returns normally.
     */
    void raiseNoted() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its array argument; the only effect is one line on standard output.
     */
    public static void greetDock(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetPier(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The single-argument RuntimeException constructor takes its message from the cause's
     * toString, so getMessage here returns java.lang.Exception: Failed.
     */
    void raiseBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call; the try block cannot complete, so the catch always runs.
     */
    void raiseHeld() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBay(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call; two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date seedDate() {
        return new Date();
    }

    public static void greetSlip(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetDeck(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Same branching as checkTimeOrder; exactly one of the three messages prints per call, chosen
     * by the first test whose fresh reading holds.
     */
    void checkClockSpan() {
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
     * Captures the time at the moment of the call, not at class load, since nothing is cached.
     */
    Date startDate() {
        return new Date();
    }

    public static void greetLanding(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetStation(String[] ss) {
        System.out.println("Hello");
    }

    Date originDate() {
        return new Date();
    }

    /**
     * The stack trace printed for this exception shows the wrapped Exception under a Caused by
     * section.
     */
    void raiseLogged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields its own Date; changing one with setTime leaves other returned values alone.
     */
    Date baseDate() {
        return new Date();
    }

    public static void greetJetty(String[] ss) {
        System.out.println("Hello");
    }

    void raiseSpare() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date epochDate() {
        return new Date();
    }

    public static void greetShelter(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetBerth(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once per test, so the else branch prints only when neither later reading was
     * below or equal to t1.
     */
    void checkClockPace() {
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
     * A reading taken in the same millisecond as t1 never reaches the else branch, since the
     * equality test catches it first.
     */
    void probeClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockOrder() {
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
     * Prints exactly one line per call and returns nothing, so callers see the outcome only on
     * standard output.
     */
    void gaugeClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDepot(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetStaffPort(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Throws unconditionally; any statement placed after a call to this method never runs.
     */
    void raiseRelayed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as the other clock methods; the comparison values are never stored or
     * returned.
     */
    void checkClockSpanRound() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCamp(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetTent(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date per call, so callers may mutate it without affecting later calls.
     */
    Date anchorDate() {
        return new Date();
    }

    Date marginDate() {
        return new Date();
    }

    void raiseDeferred() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOutpost(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * If the clock is set back between the first and second reading, the first branch prints even
     * though no time was measured as passing.
     */
    void confirmClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markDate() {
        return new Date();
    }

    public static void greetHarbor(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Wraps and throws; catching RuntimeException at the call site is enough to handle it.
     */
    void raisePassed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCarried() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result depends on clock resolution: a coarse clock makes the equality branch more likely
     * for the same code.
     */
    void examineClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPort(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each comparison uses its own clock call, so the three branches do not test a single shared
     * second reading.
     */
    void pollClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHut(String[] ss) {
        System.out.println("Hello");
    }

    void watchClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLodge(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetRamp(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetDocks(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetWharf(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it changes no state and returns after ten
     * iterations.
     */
    void idleOne() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleThree() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleFour() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * No effect visible outside the method; the loop variable stays local.
     */
    void idleFive() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSix() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleEight() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleNine() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other idle methods, runs ten empty iterations and returns.
     */
    void idleEleven() {
        for (int i = 0; i < 10; i++) {}
    }
}
