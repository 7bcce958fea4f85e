/*
 * Plain class with no fields and no Android ties, grouping independent methods that each do one
 * thing. Some make a new Date for the current moment, some always throw a RuntimeException
 * wrapping a checked Exception, some compare fresh clock reads and print one of three lines,
 * static ones print Hello, and the rest run empty ten-step loops. No method calls another and
 * nothing is stored, so instances are interchangeable and calls may come in any order.
 */
package com.evdadex.ycmj.filler2;

import java.util.Date;

public class TimeHelper {
  /**
   * Builds a new Date on each call from the current system time in milliseconds, so a caller
   * changing it affects no later result.
   */
  Date fetchDate() {
        return new Date();
  }
/**
 * Never completes normally: the thrown Exception is caught immediately and rethrown as a
 * RuntimeException carrying it as cause, so callers avoid a throws clause but still see Failed via
 * getCause().
 */
void raiseError() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
/**
 * Captures startTime once, then compares later reads against it, printing one line to standard
 * output.
 */
void checkClock() {
        long startTime = System.currentTimeMillis();
    // True only if the wall clock steps backward between reads, as currentTimeMillis can when
    // system time is set back.
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
void inspectClock() {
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
 * Static and ignores args entirely, so passing null works the same as any array; each call prints
 * Hello once.
 */
public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
  Date loadDate() {
        return new Date();
  }
  Date obtainDate() {
        return new Date();
  }
  Date queryDate() {
        return new Date();
  }
public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
  Date pickDate() {
        return new Date();
  }
/**
 * Throws on every invocation; the wrapper's message is the cause's toString, java.lang.Exception:
 * Failed.
 */
void failHard() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
  Date makeDate() {
        return new Date();
  }
/**
 * A third clock read happens in the else-if: startTime 2000, second read 2000, third read 2001
 * prints the forward-moving line rather than the still one.
 */
void judgeClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
void triggerFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
void abortWithFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
void crashOnFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
/**
 * Output depends only on timing, so the same call may print different lines from run to run.
 */
void monitorClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
void wrapFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
/**
 * Static, callable without an instance, and printing the same single line whatever args holds.
 */
public static void showHello(String[] args) {
        System.out.println("Hello");
    }
  Date buildDate() {
        return new Date();
  }
void probeClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
void escalateFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
/**
 * The catch block converts the checked Exception into an unchecked one, so the signature declares
 * nothing to handle.
 */
void propagateFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
void failWithException() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
void rethrowFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
/**
 * On quick hardware the equality branch is common, since consecutive reads often land in the same
 * millisecond.
 */
void verifyClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
  Date createDate() {
        return new Date();
  }
/**
 * Always ends by throwing; nothing inside catches the rethrown RuntimeException, so it reaches the
 * caller.
 */
void reportFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
  Date resolveDate() {
        return new Date();
  }
  Date provideDate() {
        return new Date();
  }
void throwWrapped() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
  Date generateDate() {
        return new Date();
  }
/**
 * Reads the clock two or three times, depending on which branch the first comparison picks.
 */
void testClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
  Date selectDate() {
        return new Date();
  }
public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
void examineClock() {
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
 * Each call allocates a new Exception and a new wrapping RuntimeException, each with its own stack
 * trace.
 */
void signalCrash() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
void watchClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
void signalFault() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
  /**
   * Two calls in one millisecond return Dates that compare equal yet are distinct objects, since
   * Date keeps millisecond precision.
   */
  Date acquireDate() {
        return new Date();
  }
  Date grabDate() {
        return new Date();
  }
void assessClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
  Date deriveDate() {
        return new Date();
  }
void abortFault() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
/**
 * With startTime 7000 and a later read of 6990 after the clock is set back, the first test holds
 * and the time-travelling line prints.
 */
void syncClock() {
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
 * Prints exactly one of the three lines per call and changes no state.
 */
void pollClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
  Date issueDate() {
        return new Date();
  }
/**
 * Iterates i from 0 to 9 with an empty body, leaving no result and no side effect behind.
 */
void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
void coolDown() {
        for (int i = 0; i < 10; i++) {
        }
    }
void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
void stallCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
void delayTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
/**
 * The fixed bound of 10 means the work never varies with input or state.
 */
void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
void yieldCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
void idleCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
void churnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
/**
 * The loop variable is local, so nothing survives the call.
 */
void runCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
void pulseCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
/**
 * Same empty ten-iteration loop; calling it any number of times leaves the object unchanged.
 */
void sleepCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
