/*
 * An Android activity that shows one layout when it is created and otherwise holds independent
 * helpers with no shared state. The helpers are of five kinds: some return a new Date for the
 * current time, some print "Hello" to standard output, some read System.currentTimeMillis up to
 * three times and print which way the clock moved, some throw a wrapped exception, and some run an
 * empty ten-step loop. None of them is called from onCreate or from another method in the class,
 * so there is no call order to keep.
 */
package com.evdadex.demo;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * Extends the platform Activity directly, so the framework handles the lifecycle and only onCreate
 * is overridden; the class declares no fields.
 */
public class DisplayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call is required by Activity, which throws SuperNotCalledException if it
		// is skipped; savedInstanceState is null on a first launch.
		super.onCreate(savedInstanceState);
		// Inflates the layout named by the generated R constant and makes it the window content;
		// the identifier comes from the com.evdadex.ycmj R class, not from this package.
		setContentView(R.layout.lxz_com_evdadex_ycmj_ompggfb31_activity_jmhmvub46);
	}

	/**
	 * Builds a new Date from the current wall-clock millisecond count, so each call returns a
	 * distinct object that a caller can change without affecting later results.
	 */
	Date getNowDate() {
		return new Date();
	}

	/**
	 * Built the same way as getNowDate; two calls made back to back can differ by a millisecond or
	 * more, so equals between their results is not guaranteed.
	 */
	Date getSystemDate() {
		return new Date();
	}

	/**
	 * Never returns normally: the checked Exception with message "Failed" is caught at once and
	 * rethrown unchecked, so callers need no throws clause and can reach the original through
	 * getCause().
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException(Throwable) takes the cause's toString as its own message, so the
			// outer message reads "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate() {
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
	 * Static and shaped like a main entry point, but not named main, so the runtime never starts
	 * here; args is not read, so a null or empty array still prints one line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads the clock once into start and then again for each comparison, so it can take up to
	 * three readings. Example: if start is 1000, the second read is 1000 and fails the less-than
	 * test, and the third read is 1001 and fails equality, the forward message prints even though
	 * the second read matched.
	 */
	void compareClockReadings() {
		long start = System.currentTimeMillis();
		// This is true only if the wall clock is set back between the two reads, because
		// currentTimeMillis follows system time and is not monotonic.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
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

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Follows compareClockReadings step for step, writes its result only through System.out and
	 * returns nothing, so a caller cannot check which branch ran.
	 */
	void verifyClockOrder() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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

	Date getTimestamp() {
		return new Date();
	}

	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void sendHello(String[] args) {
		System.out.println("Hello");
	}

	Date getDateTime() {
		return new Date();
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

	Date getToday() {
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

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The exception is created and caught inside the same try, so the catch block runs on every
	 * call and has no other exit.
	 */
	void abortWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Once a read exceeds start, the third read can equal start again only if the clock is set
	 * back, so the forward message is the usual outcome.
	 */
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

	void failOperation() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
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

	void throwException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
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

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The Date holds milliseconds since the epoch in UTC; a time zone matters only when the value
	 * is formatted.
	 */
	Date getCurrentTime() {
		return new Date();
	}

	void signalFailure() {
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

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void reviewClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	void failWithCause() {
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

	Date getInstantDate() {
		return new Date();
	}

	void fail() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * println adds the platform line separator after "Hello", so each call writes exactly one
	 * line.
	 */
	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	void crash() {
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

	Date getStamp() {
		return new Date();
	}

	public static void emitHello(String[] args) {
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

	void throwAndWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * i runs from 0 to 9 with an empty body and changes no state; the loop gives no fixed or
	 * measured delay.
	 */
	void idleTenTimes() {
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait() {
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

	void idle() {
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

	/**
	 * Counts ten iterations but keeps no result, because i is scoped to the loop and discarded
	 * when it ends.
	 */
	void countToTen() {
		for (int i = 0; i < 10; i++) {}
	}

	}
