/*
 * Displays a single fixed layout, and besides onCreate holds only independent helpers that touch
 * no shared state. They compare successive clock readings and print a message, throw a wrapped
 * exception, spin through empty ten-step loops, return new dates or print a greeting. Nothing in
 * the class calls any of them, and none depends on another, so their order in the source and any
 * call order make no difference.
 */
package com.evdadex.ycmj.xabxch7;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * No fields are declared, so each helper's result depends only on its own locals and the current
 * time.
 */
public class Asjpxp15Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting this layout is the only work done when the activity is created.
        setContentView(R.layout.lxz_com_evdadex_ycmj_xabxch7_activity_asjpxp15);
    }

    /**
     * Throws and immediately catches a checked Exception, then rethrows it wrapped in a
     * RuntimeException, so every call ends with an unchecked exception carrying the original as
     * its cause.
     */
    void rethrowFailure0() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so any array, including null, gives the same output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder3() {
        // Only this first reading is stored, and each test below takes a new reading to compare
        // against it.
        long then = System.currentTimeMillis();
        // Holds only if system time moved backwards between the two reads, for example after a
        // manual clock change.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date with the current millisecond time is created on every call.
     */
    Date currentDate4() {
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        return new Date();
    }

    void checkTimeOrder8() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop10() {
        // Ten passes with an empty body; the counter is local and discarded afterwards.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Declared after emptyLoop10 despite its lower number; source order has no effect on
     * behaviour.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        return new Date();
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

    void checkTimeOrder13() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder14() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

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

    void emptyLoop19() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder20() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop21() {
        // Starts at zero and increments before each test, so the empty body runs for i = 0 to 9
        // before ++i reaches 10 and ends the loop.
        int i = 0;
        do {

        } while (++i < 10);
    }

    Date currentDate22() {
        return new Date();
    }

    void emptyLoop23() {
        int i = 0;
        do {

        } while (++i < 10);
    }

    void emptyLoop24() {
        int i = 0;
        do {

        } while (++i < 10);
    }

    Date currentDate25() {
        return new Date();
    }

    void checkTimeOrder26() {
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
     * There is no return path; each call leaves through the thrown RuntimeException.
     */
    void rethrowFailure27() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    void emptyLoop30() {
        int i = 0;
        do {

        } while (++i < 10);
    }

    void rethrowFailure29() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure32() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate33() {
        return new Date();
    }

    /**
     * Same three clock reads as checkTimeOrder3; the printed line depends only on timing between
     * the calls.
     */
    void checkTimeOrder34() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop35() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop36() {
        int i = 0;
        do {

        } while (++i < 10);
    }

    void rethrowFailure37() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure38() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate39() {
        return new Date();
    }

    void emptyLoop40() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop41() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate42() {
        return new Date();
    }

    void checkTimeOrder43() {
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
     * Loop bound is fixed at 10, so the work does not vary with any input.
     */
    void emptyLoop45() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new object per call; callers can modify it without affecting later results.
     */
    Date currentDate44() {
        return new Date();
    }

    Date currentDate46() {
        return new Date();
    }

    void checkTimeOrder47() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop48() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure50() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello51(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello52(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The do-while form matches the for loops here: ten passes, since the first pass runs before
     * the condition is checked.
     */
    void emptyLoop49() {
        int i = 0;
        do {

        } while (++i < 10);
    }

    Date currentDate53() {
        return new Date();
    }

    void emptyLoop54() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop55() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop56() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate57() {
        return new Date();
    }

    public static void printHello58(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello59(String[] args) {
        System.out.println("Hello");
    }

    void emptyLoop60() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The wrapped cause keeps the message "Failed", reachable through getCause on the thrown
     * exception.
     */
    void rethrowFailure61() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop62() {
        int i = 0;
        do {

        } while (++i < 10);
    }

    Date currentDate63() {
        return new Date();
    }

    void rethrowFailure64() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other date helpers, this returns the time at the moment of the call, not the time
     * the activity was created.
     */
    Date currentDate65() {
        return new Date();
    }


}
