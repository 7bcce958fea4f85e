/*
 * An Android screen whose onCreate inflates one layout resource as its whole view hierarchy, plus
 * many small helpers that share no state. The class declares no fields, so each helper works only
 * on locals, the system clock and standard output, and none of them depends on another having run
 * first. The helpers repeat a few shapes: returning a new Date for the current moment, reading
 * System.currentTimeMillis several times and printing one of three messages, printing "Hello" from
 * a static method, throwing a RuntimeException that wraps a checked Exception, and running an
 * empty ten-pass loop. Two more instance methods replace the content view with other layouts.
 */
package com.evdadex.ycmj.filler;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * Extends the framework's android.app.Activity, so the system creates the instance and drives its
 * lifecycle through the public no-argument constructor the class gets by default.
 */
public class FillerActivity extends Activity {
    /**
     * Runs when the framework creates the activity; savedInstanceState is null on a first launch
     * and non-null after a recreation such as a rotation, and here it is only handed on to the
     * superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first: the framework throws SuperNotCalledException if
        // an Activity's onCreate skips it, and it restores saved window state before this class
        // sets its own layout.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the entire view hierarchy of the window; a later
        // setContentView, as in showLayoutTwo or showLayoutThree, replaces this hierarchy rather
        // than adding to it.
        setContentView(R.layout.lxz_com_evdadex_ycmj_auluaxb49_activity_rakfphc59);
    }

    /**
     * Static, so it runs without an activity instance; args is never read, so null, an empty array
     * or any contents all give the same single line "Hello" on standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown as an unchecked RuntimeException, which is why the method needs no throws clause.
     * The outer exception's own message is built from the cause's toString(), so it reads
     * "java.lang.Exception: Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original exception and its stack trace in the
            // chain, so getCause() on the caught RuntimeException returns the Exception whose
            // message is "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time as milliseconds since the epoch, so
     * callers never share one mutable object; calling setTime on one result leaves every other
     * result unchanged.
     */
    Date getDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Same wrap-and-rethrow as throwFailure. The compiler cannot tell that it never returns, so a
     * caller in a method with a return value still needs its own return or throw after the call.
     */
    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like getDate; two calls in a row can give Dates with equal getTime() when both land in
     * the same millisecond, but they are still distinct objects, so == between them is false.
     */
    Date getDate2() {
        Date now = new Date();
        return now;
    }

    Date getDate3() {
        Date now = new Date();
        return now;
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once into start, then again for each condition
     * tested. Because the second and third reads are separate calls, the chosen branch can mix
     * results: with start = 1000, a second read of 1000 fails the < test, a third read of 1001
     * fails the == test, and the last message prints even though the clock had not moved at the
     * first comparison.
     */
    void checkTime() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which a manual or network time change
        // can set back between two reads; that is the only way this branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third read differs from start, in either direction, so a clock
            // set back between the second and third reads also ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkTime; start is a local, so nothing carries over from one
     * call to the next.
     */
    void checkTime2() {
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
     * Works like sayHello; being public and static, it can be called as
     * FillerActivity.sayHello3(...) without creating an activity.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date getDate4() {
        Date now = new Date();
        return now;
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call, so a caller on the main thread has to catch the RuntimeException; left
     * uncaught there, it stops the app.
     */
    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate5() {
        Date now = new Date();
        return now;
    }

    Date getDate6() {
        Date now = new Date();
        return now;
    }

    Date getDate7() {
        Date now = new Date();
        return now;
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three lines; while the clock moves forward normally the output is
     * "Time stood still!" or "Ok, time still moving forward", depending on whether a millisecond
     * boundary passed between the reads.
     */
    void checkTime3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date holds a zone-independent millisecond count; only its toString() output uses the
     * default time zone.
     */
    Date getDate8() {
        Date now = new Date();
        return now;
    }

    void checkTime4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime6() {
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
     * println appends the platform line separator, so each call writes one complete line.
     */
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkTime7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkTime9() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constructing the Exception records the stack at that point, so the cause's trace starts
     * inside throwFailure14 rather than at the catch.
     */
    void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime10() {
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
     * Another fresh current-time Date; its value is fixed when it is constructed and does not
     * advance afterwards.
     */
    Date getDate9() {
        Date now = new Date();
        return now;
    }

    void throwFailure16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate10() {
        Date now = new Date();
        return now;
    }

    Date getDate11() {
        Date now = new Date();
        return now;
    }

    void checkTime11() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate12() {
        Date now = new Date();
        return now;
    }

    void checkTime12() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime13() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime14() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime15() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime16() {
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
     * Prints one "Hello" line per call and ignores its argument, like the other sayHello methods.
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; no field or output changes, so the only effect is
     * the time spent, and a JIT compiler may drop the loop entirely.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty passes as idleLoop1; i is scoped to the for statement and is gone once it
     * ends.
     */
    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical ten-pass empty loop; it takes no input, so every call does the same fixed work.
     */
    void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Replacing the content view discards the views inflated in onCreate along with their state,
     * so any view references fetched earlier then point at detached views.
     */
    void showLayoutTwo() {
        // The layout of the merged piece FillerActivity.2; nothing calls this method.
        setContentView(R.layout.lxz_com_evdadex_ycmj_owukofc57_activity_zyxicm12);
    }

	/**
	 * Returns new Date() directly, with the same result as getDate but no local variable; the
	 * value is the clock at the moment of construction.
	 */
	Date currentDate() {
		
		return new Date();
	}

	/**
	 * Same logic as checkTime with before in place of start; the brace-less if-else chain still
	 * binds each else to the nearest if, so exactly one message prints per call.
	 */
	void checkClockSkew() {
		
		long before = System.currentTimeMillis();
		// before is compared with fresh reads rather than a stored second sample, so the < and ==
		// tests can each see a different time.
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static and argument-independent, printing a single "Hello" line.
	 */
	public static void printHello(String[] args) {
		
		System.out.println("Hello");
	}

	/**
	 * Declares args with C-style brackets; String args[] is the same type as String[] args, so
	 * callers see no difference.
	 */
	public static void printHelloTwo(String args[]) {
		
		System.out.println("Hello");
	}

	public static void printHelloThree(String args[]) {
		
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing a RuntimeException around a checked Exception with message "Failed".
	 */
	void throwFailureTwo() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A new Date on each call, so the object may be changed by its caller without affecting later
	 * calls.
	 */
	Date currentDateTwo() {
		
		return new Date();
	}

	void throwFailureThree() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFour(String[] args) {
		
		System.out.println("Hello");
	}

	void throwFailureFour() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFive(String[] args) {
		
		System.out.println("Hello");
	}

	void throwFailureFive() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSix(String[] args) {
		
		System.out.println("Hello");
	}

	/**
	 * Like checkClockSkew, it reads the clock afresh for each test and prints one line.
	 */
	void checkClockSkewTwo() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkewThree() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureSix() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSeven() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureEight() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Fresh current-time Date, built at the moment of the call.
	 */
	Date currentDateThree() {
		
		return new Date();
	}

	public static void printHelloSeven(String[] args) {
		
		System.out.println("Hello");
	}

	Date currentDateFour() {
		
		return new Date();
	}

	void throwFailureNine() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkewFour() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkewFive() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkewSix() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateFive() {
		
		return new Date();
	}

	void checkClockSkewSeven() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureTen() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateSix() {
		
		return new Date();
	}

	/**
	 * Ignores args and prints "Hello".
	 */
	public static void printHelloEight(String[] args) {
		
		System.out.println("Hello");
	}

	void throwFailureEleven() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkewEight() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHelloNine(String[] args) {
		
		System.out.println("Hello");
	}

	void checkClockSkewNine() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkewTen() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateSeven() {
		
		return new Date();
	}

	Date currentDateEight() {
		
		return new Date();
	}

	void checkClockSkewEleven() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkewTwelve() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureTwelve() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloTen(String[] args) {
		
		System.out.println("Hello");
	}

	Date currentDateNine() {
		
		return new Date();
	}

	/**
	 * Three possible outputs depending on how later clock reads compare with before; nothing is
	 * returned or stored.
	 */
	void checkClockSkewThirteen() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureThirteen() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateTen() {
		
		return new Date();
	}

	Date currentDateEleven() {
		
		return new Date();
	}

	Date currentDateTwelve() {
		
		return new Date();
	}

	public static void printHelloEleven(String[] args) {
		
		System.out.println("Hello");
	}

	void checkClockSkewFourteen() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkewFifteen() {
		
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHelloTwelve(String[] args) {
		
		System.out.println("Hello");
	}

	void throwFailureFourteen() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a newly constructed Date for the current instant.
	 */
	Date currentDateThirteen() {
		
		return new Date();
	}

	Date currentDateFourteen() {
		
		return new Date();
	}

	/**
	 * Keeps the bound in a local count and gives the same ten passes, i = 0 through 9, as
	 * idleLoop1; a bound of zero or less would skip the body altogether.
	 */
	void loopTenTimes() {
		
        // count is set once and never changed inside the loop, so the bound stays at 10 for every
        // pass.
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesTwo() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesThree() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesFour() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesFive() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesSix() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesSeven() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesEight() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesNine() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	void loopTenTimesTen() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	/**
	 * Same fixed ten-pass empty loop with a local bound.
	 */
	void loopTenTimesEleven() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

    /**
     * Like showLayoutTwo, replaces the whole view hierarchy; whichever of onCreate, showLayoutTwo
     * or showLayoutThree ran last decides what the window shows.
     */
    void showLayoutThree() {
        // The layout of the merged piece FillerActivity.3; nothing calls this method.
        setContentView(R.layout.lxz_com_evdadex_ycmj_pdljhjc61_activity_agtnfkc62);
    }

    /**
     * Behaves exactly like throwFailure: every call ends in a thrown RuntimeException wrapping the
     * "Failed" Exception.
     */
    void throwFailureQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns new Date() directly; each call gives a separate object for the current moment.
     */
    Date createDate() {
        return new Date();
    }

    void throwFailureLoud() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStamp() {
        return new Date();
    }

    Date createMoment() {
        return new Date();
    }

    /**
     * Compares the first clock read with two later reads and prints one message; no difference
     * between the reads is computed.
     */
    void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEarly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createInstant() {
        return new Date();
    }

    /**
     * Public static helper that prints "Hello" whatever args holds.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTick() {
        return new Date();
    }

    Date createEpoch() {
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison, with only before kept as a local.
     */
    void verifyClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimeline() {
        return new Date();
    }

    void compareClockStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockPhase() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockTrend() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date of the current time, not tied to any earlier call.
     */
    Date createSnapshot() {
        return new Date();
    }

    Date createMarker() {
        return new Date();
    }

    Date createRecord() {
        return new Date();
    }

    void throwFailurePrimary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createSession() {
        return new Date();
    }

    void throwFailureSecondary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureDeferred() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of the same three messages depending on how the later reads compare with before.
     */
    void testClockGap() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureImmediate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createToken() {
        return new Date();
    }

    void throwFailureSudden() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createBeacon() {
        return new Date();
    }

    void throwFailureSilent() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" once per call, like the other sayHello and printHello methods.
     */
    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureForced() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createPulse() {
        return new Date();
    }

    Date createSignal() {
        return new Date();
    }

    void throwFailureBrief() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createFrame() {
        return new Date();
    }

    Date createAnchor() {
        return new Date();
    }

    /**
     * Reports only the ordering of the reads, not the size of any gap; nothing is measured or
     * returned.
     */
    void measureClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPlainly(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureRare() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison again; only the printed line reflects the outcome.
     */
    void checkClockSync() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailurePlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date for the current instant.
     */
    Date createTicket() {
        return new Date();
    }

    /**
     * All idleSpin methods share this shape: ten empty passes, so none of them runs any shorter,
     * longer, faster or slower than another.
     */
    void idleSpinBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinLong() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSteady() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinRapid() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinCalm() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinDeep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinLight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinMild() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinTight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinLoose() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinOpen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinWide() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes, like every other idleSpin method.
     */
    void idleSpinFlat() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
