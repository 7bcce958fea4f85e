/*
 * A plain Java class that uses nothing from Android and holds the same kinds of stateless helpers
 * as the activity. These are static Hello printers, checks that compare successive
 * System.currentTimeMillis readings, factories for a Date at the current instant, empty ten-step
 * loops and methods that always throw a wrapped failure. It has no fields and none of its methods
 * calls another, so each one can be used on its own and in any order.
 */
package com.evdadex.clockdemo;

import java.util.Date;

/**
 * The instance helpers need an object made through the implicit no-argument constructor, while the
 * static printers do not.
 */
public class TimeProbe {

  /**
   * Prints Hello followed by a line separator whatever its name suggests. args is never read, so
   * passing null gives the same output.
   */
  public static void greetQuietly(String[] args) {
    System.out.println("Hello");
  }

  public static void outputHello(String[] args) {
    System.out.println("Hello");
  }

  public static void shoutHello(String[] args) {
    System.out.println("Hello");
  }

  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void echoHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes start, then a second reading for the < test and, only if that test fails, a third
   * reading for the == test. For example, readings of 500, 500 and 500 print the still message,
   * and 500, 500 and 501 print the forward message.
   */
  void verifyClockOrder() {
    long start = System.currentTimeMillis();
    // Only a backward adjustment of the system clock between the first two readings can make this
    // condition true.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyTimeAdvance() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }

  public static void emitHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void repeatHello(String[] args) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  public static void broadcastHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new object on every call, set to the current wall-clock millisecond, so the result
   * is never shared between callers.
   */
  Date nowDate() {
    return new Date();
  }

  Date freshDate() {
    return new Date();
  }

  Date makeDate() {
    return new Date();
  }

  void compareClockTicks() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeStall() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date timestampNow() {
    return new Date();
  }

  Date createNowDate() {
    return new Date();
  }

  Date produceDate() {
    return new Date();
  }

  void inspectTimeSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeReversal() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The instant is fixed when new Date runs, not when the result is later used, so a caller that
   * keeps the object keeps that moment.
   */
  Date takeSnapshotDate() {
    return new Date();
  }

  void inspectTimeFlow() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void inspectTimeLapse() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate() {
    return new Date();
  }

  void checkClockMovement() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date generateDate() {
    return new Date();
  }

  Date currentDate() {
    return new Date();
  }

  Date fetchNow() {
    return new Date();
  }

  /**
   * Measures no amount of drift. It only reports the ordering of readings taken within one call,
   * printing one of three fixed messages.
   */
  void inspectClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The try always throws, so control always reaches the catch and then leaves by the new
   * RuntimeException. Its message is java.lang.Exception: Failed because the constructor uses the
   * cause's toString, and getCause() returns the original Exception with the message Failed.
   */
  void rethrowAsRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void propagateFailure() {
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

  void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwNested() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void forwardFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwChained() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void escalateFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortWithCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowNested() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithWrapped() {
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

  void reportFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Counts x from 0 to 9 with an empty body, so it reads and writes nothing outside the loop and
   * returns after ten iterations.
   */
  void stepQuietly() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void busyWait() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void idleCount() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void idleTicks() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void loopQuietly() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void spinIdle() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void waitLoop() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void stepTen() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void countToTen() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void tenStepLoop() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void delayLoop() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void iterateTen() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void pauseLoop() {
    for (int x = 0; x < 10; x++) {
    }
  }

  /**
   * Does not sleep or yield: the ten iterations run on the calling thread without blocking, so the
   * method sets no pause length.
   */
  void pauseBriefly() {
    for (int x = 0; x < 10; x++) {
    }
  }

  /**
   * Like the other failure helpers here, it never returns normally, and the unchecked wrapper lets
   * callers skip declaring or catching the checked Exception.
   */
  void throwRuntimeCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
