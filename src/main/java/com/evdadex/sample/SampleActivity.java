/*
 * Defines an Android activity whose only lifecycle work is to show one layout when the system
 * creates it. Every other method stands alone and touches no fields, so the methods can be called
 * in any order and share no state. They come in five kinds: static methods that print a fixed
 * greeting, methods that always throw an unchecked exception, methods that compare successive
 * clock readings and print which case held, methods that return the current time as a Date, and
 * methods that run an empty ten-step loop.
 */
package com.evdadex.sample;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * Extends the platform Activity so the system creates it and drives it through its lifecycle. It
 * declares no fields, so each instance method below depends only on the clock and standard output.
 */
public class SampleActivity extends Activity {
	/**
	 * The system calls this on creation. savedInstanceState is null on a first launch and holds
	 * saved state on re-creation, but here it is only passed on to the superclass.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must run: the platform throws SuperNotCalledException if an onCreate
		// override skips it.
		super.onCreate(savedInstanceState);
		
		// Inflates the layout resource and makes it the window's content view. R is generated from
		// the project's resources, so renaming or deleting that layout breaks compilation here.
		setContentView(R.layout.lxz_com_evdadex_ycmj_xhvgic2_activity_ppfozfc57);
	}
	
	/**
	 * Static, so it needs no activity instance. args is never read, so null, an empty array or any
	 * array gives the same single line.
	 */
	public static void sayHelloA(String[] args) {
		// On Android, System.out goes to the system log, not to a console.
		System.out.println("Hello");
	}
	
	/**
	 * Never returns normally. The checked Exception is thrown and caught inside this method and
	 * rethrown wrapped, so callers need no throws clause yet always receive a RuntimeException.
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// The original stays attached as the cause, so getCause() returns the Exception whose
			// message is "Failed". The wrapper's own message is the cause's toString(),
			// "java.lang.Exception: Failed".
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
	
	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Like every throwFailure method here, it cannot complete normally, so any statement after a
	 * call to it in the same block never runs.
	 */
	void throwFailureC() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns a new Date holding the wall-clock milliseconds at the moment of the call. Two calls
	 * give two distinct objects, which may hold equal times if both fall in the same millisecond.
	 */
	Date getDateA() {
		return new Date();
	}
	
	Date getDateB() {
		return new Date();
	}
	
	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureD() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Reads the clock up to three times: once for createTime, once for the less-than test, and,
	 * only if that test fails, once more for the equality test. Each branch therefore compares
	 * against a different reading.
	 */
	void checkTimeA() {
		long createTime = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time and can move backwards when the system clock is set
		// back; that is the only way this branch is taken.
		if (System.currentTimeMillis() < createTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == createTime) {
			System.out.println("Time stood still!");
		}
		else {
			// Reached when the third reading is above createTime, and also when it is below
			// because the clock was set back between the second and third reads.
			System.out.println("Ok, time still moving forward");
		}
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
	
	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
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
	
	void throwFailureE() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getDateC() {
		return new Date();
	}
	
	Date getDateD() {
		return new Date();
	}
	
	void throwFailureF() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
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
	
	Date getDateF() {
		return new Date();
	}
	
	void throwFailureG() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeF() {
		// createTime is a local, so each call makes its own comparison and nothing carries over
		// between calls.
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
	
	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloI(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureH() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getDateG() {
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
	
	public static void sayHelloJ(String[] args) {
		System.out.println("Hello");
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
	
	public static void sayHelloK(String[] args) {
		System.out.println("Hello");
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
	
	void throwFailureI() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailureJ() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwFailureK() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeO() {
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
	
	void checkTimeP() {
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
	
	void checkTimeQ() {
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
	
	void checkTimeR() {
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
	
	void throwFailureL() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeS() {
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
	
	public static void sayHelloL(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloM(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailureM() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeT() {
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
	
	/**
	 * Runs exactly ten iterations, with i going from 0 to 9, and has an empty body. It returns
	 * nothing, changes no state and produces no output.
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
	 * i exists only inside the for statement and is gone when the method returns.
	 */
	void countToTenL() {
		for (int i = 0; i < 10; i++) {}
	}
}
