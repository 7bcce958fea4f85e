/*
 * Shows one fixed layout and otherwise holds only standalone helper methods that share no state.
 * The helpers fall into a few kinds: ones that compare repeated clock readings and print a line,
 * ones that always throw an unchecked exception, empty counting loops, fresh-date getters and
 * static print methods. onCreate calls none of them, and nothing in this class calls another
 * member, so each one behaves the same whenever and in whatever order it is invoked.
 */
package com.evdadex.ycmj.xabxch7;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * The class has no fields, so every method below works only on local variables and the system
 * clock.
 */
public class Akpobg6Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating this layout is the whole lifecycle behaviour, and no helper is reached from
        // here.
        setContentView(R.layout.lxz_com_evdadex_ycmj_xabxch7_activity_akpobg6);
    }

    /**
     * Static, so no activity instance is needed to call it, and args is never read, so a null or
     * empty array changes nothing.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder1() {
        // The start time is read once, but each comparison below makes its own clock call, so the
        // two tests can see different times.
        long then = System.currentTimeMillis();
        // This is true only if the wall clock is set back between reads, because currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure2() {
        try {
            // The checked exception is caught at once by the block below, so this method never
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, and callers need no throws
            // clause because the result is unchecked.
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop4() {
        // Exactly ten passes with an empty body; i is local, so nothing is left behind when the
        // loop ends.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder5() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder9() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        // Each call builds a new Date holding the current time to the millisecond, so two calls
        // never return the same object.
        return new Date();
    }

    void rethrowFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder12() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop8() {
        int i = 0;
        // The body runs before the test, and ++i increments before comparing, so passes happen for
        // i = 0 to 9 and the loop stops when i becomes 10, the same count as the for loops.
        do {

        } while (++i < 10);
    }

    void emptyLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate14() {
        return new Date();
    }

    void emptyLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate16() {
        return new Date();
    }

    /**
     * Same three clock reads as checkTimeOrder1; which message prints depends only on timing
     * between the calls.
     */
    void checkTimeOrder17() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop18() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args like printHello0 and prints the same single line on every call.
     */
    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder21() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder22() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder24() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder25() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate26() {
        return new Date();
    }

    void checkTimeOrder27() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like emptyLoop8, the do-while form still makes ten passes, because the first pass happens
     * before any test.
     */
    void emptyLoop29() {
        int i = 0;
        do {

        } while (++i < 10);
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate32() {
        return new Date();
    }

    /**
     * Always ends by throwing; there is no path that completes without an exception.
     */
    void rethrowFailure33() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure34() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate35() {
        return new Date();
    }

    void rethrowFailure36() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop37() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop38() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop39() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The equality branch needs two of the clock reads to land in the same millisecond, so on a
     * fast call it is the likeliest message.
     */
    void checkTimeOrder40() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate41() {
        return new Date();
    }

    public static void printHello42(String[] args) {
        System.out.println("Hello");
    }

    void emptyLoop43() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure44() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello45(String[] args) {
        System.out.println("Hello");
    }

    void emptyLoop46() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello47(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure48() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date at call time; nothing is cached between calls.
     */
    Date currentDate49() {
        return new Date();
    }

    public static void printHello50(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder51() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder52() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure53() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate54() {
        return new Date();
    }

    void rethrowFailure55() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no observable effect besides the time spent.
     */
    void emptyLoop56() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder57() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello58(String[] args) {
        System.out.println("Hello");
    }

    void emptyLoop59() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The message "Failed" stays on the wrapped cause, and getCause on the thrown RuntimeException
     * returns it.
     */
    void rethrowFailure60() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder61() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop62() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder63() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock three times in a row; if it is set back between the first two reads, the
     * first branch prints.
     */
    void checkTimeOrder64() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The final helper has the same throwing behaviour as rethrowFailure2: a checked Exception
     * wrapped in a RuntimeException.
     */
    void rethrowFailure65() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
