/*
 * Android activity whose onCreate shows a single layout, plus many small methods that share no
 * state and never call one another. They fall into five kinds: methods returning a new Date of the
 * current moment, methods that throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, methods that read the system clock and print one of three lines, static
 * methods printing Hello, and loops with empty bodies. The class has no fields, so apart from the
 * Android lifecycle reaching onCreate before the screen appears, no call order matters.
 */
package com.evdadex.ycmj.filler2;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

public class StubActivity extends Activity {
    /**
     * Calls super first, which Android requires of every onCreate override, then inflates the one
     * layout as the whole screen content; no views are looked up from it afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lxz_com_evdadex_ycmj_cboidbc53_activity_aaftfyb50);
    }

  /**
   * Makes a new Date from the current time on each call, so changing one returned Date has no
   * effect on any other.
   */
  Date fetchDate() {
        return new Date();
  }
/**
 * Never returns normally: the Exception thrown in the try is caught at once and rethrown
 * unchecked, so callers need no throws clause; the cause's message is Failed, and the wrapper's
 * own message becomes the cause's toString, java.lang.Exception: Failed.
 */
void raiseError() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
/**
 * Prints exactly one line to standard output per call, chosen by comparing later clock reads
 * against startTime.
 */
void checkClock() {
        long startTime = System.currentTimeMillis();
    // Each condition reads the clock anew: with startTime 1000, a read of 1000 here fails the
    // less-than test, then a read of 1001 in the else-if fails the equality, so the forward-moving
    // line prints.
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
  Date provideDate() {
        return new Date();
  }
/**
 * Static, so it needs no activity instance; args is never read, so a null or empty array gives the
 * same single Hello line.
 */
public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
void signalFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
/**
 * Reached only on a backward step, which currentTimeMillis can take when the system time is set
 * back between the two reads.
 */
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
   * Date uses the same millisecond clock as currentTimeMillis, so two calls in one millisecond
   * give equal but distinct objects.
   */
  Date loadDate() {
        return new Date();
  }
  Date obtainDate() {
        return new Date();
  }
  Date queryDate() {
        return new Date();
  }
  Date pickDate() {
        return new Date();
  }
  Date stampDate() {
        return new Date();
  }
/**
 * Throws on every call, the wrapped Exception available through getCause().
 */
void triggerFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
  Date buildDate() {
        return new Date();
  }
  Date createDate() {
        return new Date();
  }
void abortWithFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
  Date resolveDate() {
        return new Date();
  }
/**
 * Most runs on a fast device take the equality branch, since successive reads often fall within
 * one millisecond.
 */
void compareClock() {
        long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
    System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
    System.out.println("Time stood still!");
    } else {
    System.out.println("Ok, time still moving forward");
    }
    }
void crashOnFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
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
 * Takes and ignores an argument array, printing the same text however it is called.
 */
public static void showHello(String[] args) {
        System.out.println("Hello");
    }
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
public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
  Date generateDate() {
        return new Date();
  }
/**
 * Reads the clock at least twice and at most three times, depending on which branch the first
 * comparison selects.
 */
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
public static void announceHello(String[] args) {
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
 * Ends in a thrown RuntimeException on every call; nothing in the method catches the rethrown
 * exception.
 */
void failQuietly() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
  Date selectDate() {
        return new Date();
  }
  Date acquireDate() {
        return new Date();
  }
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
/**
 * The catch exists only to turn the checked Exception into an unchecked one, so the method
 * signature declares nothing.
 */
void failWithException() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
  Date grabDate() {
        return new Date();
  }
void rethrowFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
public static void printHello(String[] args) {
        System.out.println("Hello");
    }
public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
void forceFailure() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
  Date deriveDate() {
        return new Date();
  }
/**
 * Output depends purely on clock timing, so repeated calls may print different lines.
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
public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }
public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }
  /**
   * Each returned Date is independent; the class keeps no reference to it.
   */
  Date issueDate() {
        return new Date();
  }
void throwWrapped() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
void raiseFault() {
        try {
    throw new Exception("Failed");
    } catch (Exception e) {
    throw new RuntimeException(e);
    }
    }
public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }
  Date produceDate() {
        return new Date();
  }
  Date supplyDate() {
        return new Date();
  }
/**
 * With startTime 5000 and both later reads 5000, the first test fails and the equality holds,
 * printing the still line.
 */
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
/**
 * Counts i from 0 to 9 with an empty body, touching no field and returning nothing, so a call
 * leaves the activity unchanged.
 */
void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
/**
 * Ten iterations with no body; the loop variable is local and gone once the method returns.
 */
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
 * The bound of 10 is fixed, so the work done never depends on any input or state.
 */
void warmUp() {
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
void pollCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
/**
 * Same empty ten-step loop; callers get no result and no side effect.
 */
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
/**
 * Finishes after i reaches 10, the bound being exclusive, so the body, empty here, would run for 0
 * through 9.
 */
void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
