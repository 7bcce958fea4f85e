/*
 * Holds the same kinds of routines with no fields: three-way clock comparisons printed to standard
 * output, methods that always throw a RuntimeException wrapping a checked Exception, factories
 * returning a fresh Date, main-shaped static greetings, and empty ten-step loops. No method calls
 * another method of the class, so they can be invoked in any order or alone.
 */
package com.evdadex.ycmj.diagnostics;

import java.util.Date;

public class ClockProbe {
    /**
     * Always throws: the checked Exception is caught immediately and passed as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one reading in t1, then reads the clock anew for each test, so up to three readings
     * decide which message prints.
     */
    void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        // System.currentTimeMillis tracks the wall clock, which can be set back, so a later
        // reading can fall below t1.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads its array argument, so null or empty input prints the same greeting.
     */
    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetCrew(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds; the caller owns the
     * returned object.
     */
    Date currentDate() {
        return new Date();
    }

    public static void greetTeam(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * getMessage on the thrown exception is the cause's toString, java.lang.Exception: Failed,
     * because the one-argument constructor derives it from the cause.
     */
    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockDirection() {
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
     * Nothing is cached, so each call reflects the moment it runs.
     */
    Date systemDate() {
        return new Date();
    }

    void reportClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGroup(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] ss) {
        System.out.println("Hello");
    }

    Date nowDate() {
        return new Date();
    }

    public static void greetUsers(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Exactly one of the three messages prints per call; nothing is returned.
     */
    void printClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * Two calls in the same millisecond return equal but distinct Date objects.
     */
    Date snapshotDate() {
        return new Date();
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The try block cannot complete, so the catch always runs and the method never returns
     * normally.
     */
    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        return new Date();
    }

    Date eraDate() {
        return new Date();
    }

    void throwEncapsulated() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outcome depends on clock resolution: a coarse clock makes the equality branch likelier
     * for the same code.
     */
    void traceClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one fixed line to standard output and returns.
     */
    public static void greetGuests(String[] ss) {
        System.out.println("Hello");
    }

    Date stampDate() {
        return new Date();
    }

    void throwRelayed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitors(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetPlayers(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The original Exception stays reachable through getCause on the thrown RuntimeException.
     */
    void throwCaused() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLogged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison calls the clock separately, so the branches do not share a single second
     * reading.
     */
    void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMembers(String[] ss) {
        System.out.println("Hello");
    }

    void throwPassed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCarried() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date instantDate() {
        return new Date();
    }

    /**
     * A reading in the same millisecond as t1 is caught by the equality test and never reaches the
     * else branch.
     */
    void verifyClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeDate() {
        return new Date();
    }

    public static void greetFriends(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Any statement placed after a call to this method never runs.
     */
    void throwDeferred() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetStaff(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * If the clock is set back between readings, the first branch prints even though real time
     * passed.
     */
    void inspectClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwForwarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh mutable Date; changing it with setTime leaves other returned values alone.
     */
    Date clockDate() {
        return new Date();
    }

    public static void greetRoom(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetAgents(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetPartners(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetOthers(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Results are only printed, never returned, so callers cannot branch on which case occurred.
     */
    void auditClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date wallDate() {
        return new Date();
    }

    public static void greetEveryone(String[] ss) {
        System.out.println("Hello");
    }

    Date liveDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, changing no state outside the method.
     */
    void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseShort() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    void delayTick() {
        for (int i = 0; i < 10; i++) {}
    }

    void stallRound() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Runs ten empty iterations; the loop variable stays local and nothing is returned.
     */
    void holdPause() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void settleDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleRound() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseRound() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, returns after ten iterations with no visible effect.
     */
    void waitRound() {
        for (int i = 0; i < 10; i++) {}
    }
}
