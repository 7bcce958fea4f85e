/*
 * Holds independent helper methods with no fields or shared state: clock comparisons that print
 * one of three messages, methods returning the current time as a Date, methods that always throw
 * an unchecked exception, static greeting printers and empty ten-step loops. Each method is
 * complete on its own, so they can be called in any order and from any instance without affecting
 * one another. The instance methods are package-private, so only code in this package can reach
 * them, while the greeting methods are public and static.
 */
package com.evdadex.sample;

import java.util.Date;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and instances carry no
 * state.
 */
public class TimeHelper {
	
	/**
	 * Compares a recorded time with later clock reads and prints one line. The equality test makes
	 * its own read, so the three branches are not tested against a single value.
	 */
	void checkTimeA() {
		long createTime = System.currentTimeMillis();
		// True only if the wall clock was set back after createTime was taken, for example by a
		// time sync.
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			// Covers every remaining case, including a third read that is lower than createTime.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Each call builds a new mutable Date, so changing a returned object never affects another
	 * caller's.
	 */
	Date getDateA() {
		return new Date();
	}
	
	void checkTimeB() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateB() {
		return new Date();
	}
	
	void checkTimeC() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateC() {
		return new Date();
	}
	
	void checkTimeD() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateD() {
		return new Date();
	}
	
	void checkTimeE() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateE() {
		return new Date();
	}
	
	void checkTimeF() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateF() {
		return new Date();
	}
	
	void checkTimeG() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateG() {
		return new Date();
	}
	
	void checkTimeH() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateH() {
		return new Date();
	}
	
	void checkTimeI() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateI() {
		return new Date();
	}
	
	void checkTimeJ() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateJ() {
		return new Date();
	}
	
	void checkTimeK() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateK() {
		return new Date();
	}
	
	void checkTimeL() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateL() {
		return new Date();
	}
	
	void checkTimeM() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeN() {
		long createTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Always ends by throwing. The checked Exception cannot escape the try because the matching
	 * catch clause wraps it at once.
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// The RuntimeException keeps the Exception as its cause. Its message becomes
			// "java.lang.Exception: Failed", taken from the cause's toString().
			throw new RuntimeException(e);
		}
	}
	
	void throwFailureB() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailureC() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailureD() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailureE() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailureF() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailureG() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * args is never read; any argument, null included, prints "Hello" followed by the line
	 * separator.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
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
	
	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloI(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloJ(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloK(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloL(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloM(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloN(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloO(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloP(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloQ(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloR(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloS(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloT(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloU(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Counts i from 0 to 9 with an empty body. It does ten comparisons that pass and one that
	 * fails, then returns with no effect.
	 */
	void countToTenA() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenB() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenC() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenD() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenE() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenF() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenG() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenH() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenI() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenJ() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void countToTenK() {
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * Same empty loop; there is no result or side effect to depend on.
	 */
	void countToTenL() {
		for (int i = 0; i < 10; i++) {}
	}
}
