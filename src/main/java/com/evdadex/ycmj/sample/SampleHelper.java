/*
 * Groups small routines that share no fields and never call one another, so any of them can be
 * invoked alone and in any order. Some return a new Date stamped with the current time. Some
 * always end by throwing an unchecked exception that wraps a checked one. The static ones print a
 * fixed greeting. Others compare successive clock readings and print one of three messages, and
 * the rest run a counting loop with no body.
 */
package com.evdadex.ycmj.sample;

import java.util.Date;

public class SampleHelper {
	/**
	 * Each call builds a fresh Date holding the current time to the millisecond, so two calls a
	 * moment apart can return different values, and a caller that mutates the result does not
	 * affect later calls.
	 */
	Date currentDateA() {
		return new java.util.Date();
	}

	Date currentDateB() {
		return new java.util.Date();
	}

	void throwFailureF() {
		try {
			// A checked Exception is thrown and caught inside the same method, so the signature
			// needs no throws clause.
			throw new Exception("Failed");
		} catch (Exception oops) {
			// Wrapping keeps the checked exception as the cause, so the caller sees a
			// RuntimeException whose getCause() carries the message Failed; the method never
			// returns normally.
			throw new RuntimeException(oops);
		}
	}

	/**
	 * The args parameter is never read. Because the name is not main, the JVM will not use this as
	 * an entry point. Each call writes one line to standard output.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureG() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	Date currentDateC() {
		return new java.util.Date();
	}

	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureH() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void checkClockA() {
		// This reading is the baseline; each later comparison takes its own fresh reading instead
		// of reusing one.
		long time = System.currentTimeMillis();
		// The wall clock can be set backwards, and that is the only way this branch is taken.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockB() {
		// Behaves like checkClockA: the message chosen depends on two separate later readings, not
		// on one.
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
	 * Like the other throwFailure methods, this always throws an unchecked wrapper around a fresh
	 * checked Exception.
	 */
	void throwFailureI() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureJ() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureK() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureL() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureM() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}

	void checkClockC() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureN() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloI(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureO() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureP() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	/**
	 * Each call returns a distinct object, so comparing two results with == is always false even
	 * when their times are equal.
	 */
	Date currentDateD() {
		return new java.util.Date();
	}

	void checkClockD() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureQ() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureR() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureS() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	Date currentDateE() {
		return new java.util.Date();
	}

	void throwFailureT() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureU() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void checkClockE() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureV() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	Date currentDateF() {
		return new java.util.Date();
	}

	void throwFailureW() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureX() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureY() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void checkClockF() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateG() {
		return new java.util.Date();
	}

	public static void sayHelloJ(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloK(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * To reach the original Exception and its Failed message, a caller must catch the
	 * RuntimeException and call getCause().
	 */
	void throwFailureZ() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	public static void sayHelloL(String[] args) {
		System.out.println("Hello");
	}

	void checkClockG() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureAa() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	void throwFailureAb() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	/**
	 * The loop counts i from 0 to 9 with an empty statement as its body, so apart from running
	 * those iterations the method changes no state and returns nothing.
	 */
	void emptyLoopA() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoopB() {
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

	/**
	 * Identical to the other emptyLoop methods: i is local and discarded on return, so repeated
	 * calls never affect each other.
	 */
	void emptyLoopQ() {
		for (int i = 0; i < 10; i++)
			;
	}
}
