/*
 * A plain class with no fields and no Android dependency that groups standalone helpers: ones that
 * return a new Date for the current time, print "Hello", compare successive
 * System.currentTimeMillis readings, throw a wrapped RuntimeException or run an empty ten-step
 * loop. Every instance method is package-private and every greeting method is public static, so
 * the greetings need no instance. No method calls another and no state is kept between calls, so
 * they can be called in any order.
 */
package com.evdadex.demo;

import java.util.Date;

/**
 * Declares no constructor, so Java supplies a public no-argument one; instances carry no data.
 */
public class TimeHelper {

	/**
	 * The returned Date is fixed at the moment it is constructed and does not update afterwards,
	 * so a stored result grows stale.
	 */
	Date getCurrentDate() {
		return new Date();
	}

	Date getNow() {
		return new Date();
	}

	/**
	 * Wraps the checked Exception so the method needs no throws clause; a caller that catches
	 * RuntimeException gets the Exception with message "Failed" from getCause().
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDate() {
		return new Date();
	}

	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Example: with start at 5000, a second read of 4990 after a clock adjustment prints the first
	 * message; reads of 5000, 5000, 5000 print the stood-still line, while 5000, 5000, 5001 print
	 * the forward line.
	 */
	void checkTimeDirection() {
		long start = System.currentTimeMillis();
		// This is a fresh call, not a saved value, so the test compares the second reading with
		// start.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareTimeNow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentInstant() {
		return new Date();
	}

	void checkTimeFlow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void abortWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDateTime() {
		return new Date();
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getToday() {
		return new Date();
	}

	/**
	 * Can be called as TimeHelper.printHello(null), because args is never read.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockMonotonic() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentTime() {
		return new Date();
	}

	void probeClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void testClockTick() {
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
	 * The cause's stack trace points at this method, since the Exception is created here, and the
	 * wrapper's trace also starts here at the rethrow.
	 */
	void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	void sampleClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void monitorClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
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

	void failOperation() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwException() {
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

	void reportFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void watchClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeStep() {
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
	 * Date is mutable, but a new one is built on each call, so calling setTime on a returned value
	 * leaves later calls unaffected.
	 */
	Date getDateValue() {
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date getStamp() {
		return new Date();
	}

	void fail() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void trackClock() {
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

	/**
	 * Sees only a clock change that happens between the reads inside this call; a clock set back
	 * earlier leaves all three reads consistent.
	 */
	void checkClockSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getInstant() {
		return new Date();
	}

	/**
	 * The chain has exactly two links: the RuntimeException wraps the Exception, whose own cause
	 * is null.
	 */
	void failWithChain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getClockTime() {
		return new Date();
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void examineClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTodayDate() {
		return new Date();
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * i goes from 0 through 9 and the test fails at 10, so the empty body runs ten times.
	 */
	void idleTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	void pause() {
		for (int i = 0; i < 10; i++) {}
	}

	void busyWait() {
		for (int i = 0; i < 10; i++) {}
	}

	void delayLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	void stall() {
		for (int i = 0; i < 10; i++) {}
	}

	void waitBriefly() {
		for (int i = 0; i < 10; i++) {}
	}

	void sleepBriefly() {
		for (int i = 0; i < 10; i++) {}
	}

	void spin() {
		for (int i = 0; i < 10; i++) {}
	}

	void loopIdle() {
		for (int i = 0; i < 10; i++) {}
	}

	void noop() {
		for (int i = 0; i < 10; i++) {}
	}

	void countToTen() {
		for (int i = 0; i < 10; i++) {}
	}

	void waitTicks() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * No value leaves the loop, so the work it does has no effect a caller can see.
	 */
	void burnCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	void yieldBriefly() {
		for (int i = 0; i < 10; i++) {}
	}

	void sleepLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	void idleCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * The bound is the literal 10 in each loop method, so changing the count means editing every
	 * method separately.
	 */
	void spinCount() {
		for (int i = 0; i < 10; i++) {}
	}

}
