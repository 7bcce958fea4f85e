/*
 * An Android activity that, when the system creates it, shows one layout resource as its screen.
 * It declares no fields, and each of its other methods stands alone. Some static ones print
 * "Hello". Some read the system clock and print which way it seems to have moved. Some return a
 * new Date, some always throw an unchecked exception that wraps a checked one, and some run an
 * empty loop ten times. No method calls another member of this class, and only onCreate is reached
 * through the activity lifecycle, so the rest may run in any order.
 */
package com.evdadex.ycmj.sample;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * With no fields, every method works only with locals, the clock and standard output, so none
 * depends on an earlier call having set anything up.
 */
public class SampleActivity extends Activity {
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        // Activity requires subclasses to call through to super.onCreate, and fails the launch if
        // they don't, so this must stay before any other work here.
        super.onCreate( savedInstanceState );
        // Inflates the layout resource and makes it the window's content. savedInstanceState is
        // null on a first launch and is not read here, so restoring saved state is left entirely
        // to the superclass.
        setContentView( R.layout.lxz_com_evdadex_ycmj_avdwed3_activity_ovnsut19 );
    }

    /**
     * Static and never reads args, so null or an empty array both work; each call writes "Hello"
     * and a line separator to standard output.
     */
    public static void sayHello1( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Reads the clock once into startTime and then reads it again for each comparison, so the two
     * tests look at different instants. For example, with startTime 1000, a second read of 1000
     * fails the < test; if the third read returns 1001, the == test fails too and the last message
     * prints, even though the clock had not moved at the second read.
     */
    void checkTimeFlow1() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock rather than a monotonic counter, so if the
        // clock is set back between the two reads, this value can be smaller than startTime.
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            // Also reached if the clock is set back between the second and third reads, because
            // this branch only means the third read differed from startTime.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Prints the same text as sayHello1, and like it keeps no state between calls.
     */
    public static void sayHello2( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Never returns normally. The Exception thrown in the try is caught by the clause right after
     * it and rethrown as an unchecked RuntimeException, which lets the method leave out a throws
     * clause. Callers get a RuntimeException whose getCause is the original Exception with message
     * "Failed".
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            // RuntimeException(Throwable) uses cause.toString() as its own message, so the wrapper
            // reads "java.lang.Exception: Failed" and keeps the original stack trace as its cause.
            throw new RuntimeException( e );
        }
    }

    public static void sayHello3( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Behaves exactly as throwWrappedFailure1; a caller that catches RuntimeException can unwrap
     * the cause with getCause.
     */
    void throwWrappedFailure2() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds since the epoch, so two
     * calls a moment apart give distinct objects. Date is mutable, and changing the returned one
     * has no effect on any later call.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure5() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Two calls within the same millisecond return Dates that are equal under equals but are still
     * separate objects.
     */
    Date getCurrentDate2() {
        return new Date();
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * If all three clock reads return 2000, the < test fails and the == test passes, so the middle
     * message prints; this needs the whole method to finish within one millisecond.
     */
    void checkTimeFlow2() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getCurrentDate3() {
        return new Date();
    }

    public static void sayHello4( final String[] args ) {
        System.out.println( "Hello" );
    }

    void checkTimeFlow3() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void sayHello5( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Any code after the try/catch here would be unreachable, because both the try and the catch
     * end by throwing.
     */
    void throwWrappedFailure8() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * The value is taken at construction time, so a Date kept for later still shows when this
     * method ran, not when it is read.
     */
    Date getCurrentDate4() {
        return new Date();
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void checkTimeFlow4() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getCurrentDate5() {
        return new Date();
    }

    /**
     * The RuntimeException propagates out of the method with nothing caught on the way, so a
     * caller that does not catch it ends its own call with this exception.
     */
    void throwWrappedFailure10() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate6() {
        return new Date();
    }

    public static void sayHello6( final String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello7( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Uses the same three-read comparison as checkTimeFlow1, so which message prints depends only
     * on the clock values at each read.
     */
    void checkTimeFlow5() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void sayHello8( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure11() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello9( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure12() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void checkTimeFlow6() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkTimeFlow7() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getCurrentDate7() {
        return new Date();
    }

    Date getCurrentDate8() {
        return new Date();
    }

    void checkTimeFlow8() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void sayHello10( final String[] args ) {
        System.out.println( "Hello" );
    }

    Date getCurrentDate9() {
        return new Date();
    }

    public static void sayHello11( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Throwing from inside catch discards nothing: the checked Exception stays reachable as the
     * wrapper's cause.
     */
    void throwWrappedFailure13() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void checkTimeFlow9() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void sayHello12( final String[] args ) {
        System.out.println( "Hello" );
    }

    void checkTimeFlow10() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getCurrentDate10() {
        return new Date();
    }

    void checkTimeFlow11() {
        long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void sayHello13( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure14() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello14( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure15() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure16() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate11() {
        return new Date();
    }

    void throwWrappedFailure17() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello15( final String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello16( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure18() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate12() {
        return new Date();
    }

    /**
     * Runs ten empty steps, with i taking 0 through 9 and the loop ending once i reaches 10.
     * Because i is local and the body is empty, the loop changes nothing a caller can see.
     */
    void spinLoop1() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop2() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop3() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop4() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop5() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop6() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop7() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop8() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop9() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    /**
     * Calling this replaces the window's current content, including the layout set in onCreate,
     * with a second layout resource, and the views from the earlier layout are removed from the
     * window.
     */
    void showLayoutTwo() {
        // The layout of the merged piece SampleActivity.2; nothing calls this method.
        setContentView(R.layout.lxz_com_evdadex_ycmj_favpgsb44_activity_srvowkc62);
    }

	/**
	 * Static and never reads args; prints "Hello" with a line separator, like the sayHello1
	 * through sayHello16 methods above.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * java.util.Date written out in full is the same class the import names, so this returns the
	 * same kind of value as getCurrentDate1.
	 */
	Date dateBase() {
		return new java.util.Date();
	}

	/**
	 * Reads the clock into time, then compares two later reads against it. With time 5000, a
	 * second read of 5001 fails the < test, and a third read of 5001 fails the == test, so the
	 * last message prints.
	 */
	void checkClockFirst() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSecond() {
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
	 * Always ends by throwing a RuntimeException that wraps a checked Exception with message
	 * "Failed". The catch variable oops is only passed on as the cause.
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	Date dateNow() {
		return new java.util.Date();
	}

	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureB() {
		try {
			throw new Exception("Failed");
		} catch (Exception oops) {
			throw new RuntimeException(oops);
		}
	}

	/**
	 * The returned Date is built fresh on each call, so callers may change it freely.
	 */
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
	 * The unchecked wrapper means callers need neither a throws clause nor a try block to compile,
	 * but it still ends the call unless caught.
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
	 * The chain is one level deep: the RuntimeException's cause is the Exception, whose own cause
	 * is null.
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
	 * The exception is thrown at once on each call; nothing is deferred.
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

	/**
	 * Like the other clock checks, it prints exactly one of the three messages on each call.
	 */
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
	 * The semicolon on the next line is the loop's whole body. Without it the for would have no
	 * statement after it and the file would not compile.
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
	 * Counts i from 0 to 10 with an empty body and returns; i goes out of scope when the method
	 * ends.
	 */
	void emptyLoopQ() {
		for (int i = 0; i < 10; i++)
			;
	}

}
