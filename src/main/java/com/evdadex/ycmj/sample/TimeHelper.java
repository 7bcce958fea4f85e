/*
 * A plain class with no fields whose methods each stand alone. Some return a new Date for the
 * current moment and some print "Hello". Some read the clock three times and print how it seemed
 * to move. Some always throw a RuntimeException that wraps a checked Exception, and some count an
 * empty loop to ten. No method calls another or keeps state between calls, so they can be called
 * in any order on any instance.
 */
package com.evdadex.ycmj.sample;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so an instance needs no setup before its instance
 * methods are called.
 */
public class TimeHelper {
    /**
     * Returns a new Date for the current moment on each call, so results from separate calls are
     * separate mutable objects. A Date taken at 1000 ms and another taken at 1001 ms compare with
     * before and after in that order.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Static and never reads args, so it can be called without an instance and with null; it
     * prints "Hello" and a line separator.
     */
    public static void sayHello1( final String[] args ) {
        System.out.println( "Hello" );
    }

    Date getCurrentDate2() {
        return new Date();
    }

    Date getCurrentDate3() {
        return new Date();
    }

    Date getCurrentDate4() {
        return new Date();
    }

    Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Keeps the first clock read in startTime and compares two later reads against it. The first
     * branch needs the wall clock to be set back between reads. The second needs the third read to
     * equal startTime. Every other outcome prints the last message.
     */
    void checkTimeFlow1() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis can step backward when the system clock is adjusted, so this test can
        // pass even though it rarely does.
        if( System.currentTimeMillis() < startTime /* Unlikely? */ ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == startTime ) {
            System.out.println( "Time stood still!" );
        } else {
            // With startTime 7000, a second read of 7000 and a third of 7002 land here.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void sayHello2( final String[] args ) {
        System.out.println( "Hello" );
    }

    Date getCurrentDate6() {
        return new Date();
    }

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

    public static void sayHello3( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException. Its message is "java.lang.Exception: Failed", and getCause returns the
     * original Exception.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            // Wrapping instead of declaring lets the method signature stay free of a throws
            // clause.
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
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

    Date getCurrentDate7() {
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

    Date getCurrentDate8() {
        return new Date();
    }

    public static void sayHello4( final String[] args ) {
        System.out.println( "Hello" );
    }

    Date getCurrentDate9() {
        return new Date();
    }

    void throwWrappedFailure6() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate10() {
        return new Date();
    }

    /**
     * Prints exactly one of its three messages on each call, chosen only by the three clock reads.
     */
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

    public static void sayHello5( final String[] args ) {
        System.out.println( "Hello" );
    }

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

    void throwWrappedFailure7() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate11() {
        return new Date();
    }

    public static void sayHello6( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello7( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello8( final String[] args ) {
        System.out.println( "Hello" );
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

    /**
     * The wrapper's stack trace starts here, and the cause's stack trace starts at the throw
     * inside the try.
     */
    void throwWrappedFailure10() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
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

    public static void sayHello10( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * A new Date on each call, so a caller that changes it with setTime leaves later results
     * untouched.
     */
    Date getCurrentDate12() {
        return new Date();
    }

    public static void sayHello11( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure12() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello12( final String[] args ) {
        System.out.println( "Hello" );
    }

    void throwWrappedFailure13() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure14() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Three calls to currentTimeMillis happen in order, so the middle message prints only if the
     * first and third land in the same millisecond.
     */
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

    Date getCurrentDate13() {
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

    public static void sayHello13( final String[] args ) {
        System.out.println( "Hello" );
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

    Date getCurrentDate14() {
        return new Date();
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

    /**
     * Never completes normally, so a caller's statements after this call run only if the caller
     * catches the RuntimeException around it.
     */
    void throwWrappedFailure15() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate15() {
        return new Date();
    }

    /**
     * Runs ten empty steps with i from 0 to 9, then ends when i reaches 10. Its only effect is the
     * time those steps take.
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

    void spinLoop10() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop11() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoop12() {
        for( int i = 0; i < 10; i++ ) {

        }
    }

    /**
     * Like spinLoop1, the loop is bounded at ten steps, and i never leaves the method.
     */
    void spinLoop13() {
        for( int i = 0; i < 10; i++ ) {

        }
    }
}
