package com.evdadex.ycmj.sample;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is inflating its layout. Every other member is a standalone
 * helper with no shared state, so each can be called in any order.
 */
public class SampleActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first, so the Activity is initialised before the content view
		// is attached.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lxz_com_evdadex_ycmj_favpgsb44_activity_srvowkc62);
	}

	/**
	 * The args array is never read, so null or empty input has the same effect. The method always
	 * prints one line to standard output.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a fresh Date at the current wall-clock time. Callers may mutate the result
	 * without affecting any other call.
	 */
	Date dateBase() {
		return new java.util.Date();
	}

	/**
	 * Reads the clock up to three times. The reading kept in time is compared against fresh
	 * readings, so the two tests can see different values.
	 */
	void checkClockFirst() {
		long time = System.currentTimeMillis();
		// If the system clock is set backwards between the two reads, this branch is taken.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSecond() {
		// Same three-way clock check as checkClockFirst, with the same per-comparison reads.
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally. The checked Exception is caught and rethrown unchecked, so callers
	 * need no throws clause.
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			// The original Exception, with message "Failed", stays reachable through getCause() on
			// the thrown RuntimeException.
			throw new RuntimeException(oops);
		}
	}

	/**
	 * Returns a new Date on every call. Two calls in the same millisecond give equal but distinct
	 * objects.
	 */
	Date dateNow() {
		return new java.util.Date();
	}

	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same wrap-and-rethrow as throwFailureA. It always ends in a RuntimeException.
	 */
	void throwFailureB() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	Date dateCurrent() {
		return new java.util.Date();
	}

	void throwFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void checkClockThird() {
		// Same clock comparison as checkClockFirst. The outcome depends only on the clock, not on
		// object state.
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFourth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFifth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateToday() {
		return new java.util.Date();
	}

	void checkClockSixth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateStamp() {
		return new java.util.Date();
	}

	void checkClockSeventh() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void checkClockEighth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockNinth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	Date dateNew() {
		return new java.util.Date();
	}

	Date dateValue() {
		return new java.util.Date();
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	Date dateInstance() {
		return new java.util.Date();
	}

	Date dateMoment() {
		return new java.util.Date();
	}

	Date dateOfNow() {
		return new java.util.Date();
	}

	/**
	 * Always throws a RuntimeException whose cause is the "Failed" Exception.
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void checkClockTenth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws. The cause chain keeps the checked Exception.
	 */
	void throwChained() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	Date dateSnapshot() {
		return new java.util.Date();
	}

	void checkClockEleventh() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateSecond() {
		return new java.util.Date();
	}

	void checkClockTwelfth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockThirteenth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws. Nothing runs after the catch block.
	 */
	void throwLater() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void checkClockFourteenth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}

	Date dateCreated() {
		return new java.util.Date();
	}

	void checkClockFifteenth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateAgain() {
		return new java.util.Date();
	}

	Date dateFinal() {
		return new java.util.Date();
	}

	public static void sayHelloNine(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTen(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureE() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body. No state changes and nothing is returned, so
	 * calling it has no observable effect.
	 */
	void emptyLoopA() {
		// The lone semicolon on the next line is the whole loop body.
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopB() {
		// Ten empty iterations, the same as emptyLoopA.
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopC() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopD() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopE() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopF() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopG() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopH() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopI() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopJ() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopK() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopL() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopM() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopN() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopO() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopP() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopQ() {
		for (int i = 0; i < 10; i++)
			;
	}
}
