/*
 * Holds independent helpers and declares no fields, so every instance behaves alike and calls can
 * come in any order. The date helpers each return a new Date for the current instant, and the
 * announce helpers print one fixed line. The time-order checks read the wall clock once, compare
 * fresh readings with it and print one of three verdicts. The failure helpers always throw an
 * unchecked exception wrapping a checked one, and the idle cycles count to ten with nothing in the
 * loop body.
 */
package com.evdadex.timing.demo;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so construction does no work and cannot fail.
 */
public class DummyTasks {
    /**
     * Package-private like every instance helper in this class; only the static announce methods
     * are public.
     */
    Date makeDateFirst() {
        return new Date();
    }

    Date makeDateSecond() {
        return new Date();
    }

    Date makeDateThird() {
        return new Date();
    }

    Date makeDateFourth() {
        return new Date();
    }

    /**
     * Static and public with a main-style signature; cmdArgs is ignored, so any argument, null
     * included, prints the same "Hello".
     */
    public static void announceFirst(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose getCause() is a checked Exception with message
     * "Failed", so callers need no throws clause or catch for the checked type.
     */
    void raiseFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so the original message and the stack trace from the throw inside
            // the try stay reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new mutable Date each call; two calls within one millisecond give equal but separate
     * objects.
     */
    Date makeDateFifth() {
        return new Date();
    }

    public static void announceSecond(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Takes t1 first, and each following comparison makes its own new reading of the wall clock.
     */
    void checkTimeOrderFirst() {
        long t1 = System.currentTimeMillis();
        // The wall clock can be set back, which is the only way a later reading can come out below
        // t1.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Taken when both fresh readings fall in the same millisecond as t1, for example t1 =
            // 500 followed by readings of 500 and 500.
            System.out.println("Time stood still!");
        } else {
            // For example t1 = 500 with readings of 501 and 501: "<" fails, "==" fails, and
            // control reaches this branch.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceThird(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * The "==" test runs only after "<" fails, so a run makes two clock reads when "<" is true and
     * three otherwise.
     */
    void checkTimeOrderSecond() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateSixth() {
        return new Date();
    }

    void checkTimeOrderFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block exists only to produce the checked exception; the catch always turns it into
     * the unchecked one that leaves the method.
     */
    void raiseFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceFourth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    Date makeDateSeventh() {
        return new Date();
    }

    void raiseFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" with println, so a line separator follows, and returns without touching any
     * state.
     */
    public static void announceFifth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void raiseFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateEighth() {
        return new Date();
    }

    /**
     * Returns normally on every path; its result can be seen only as the printed line.
     */
    void checkTimeOrderFifth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceSixth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    Date makeDateNinth() {
        return new Date();
    }

    void checkTimeOrderSixth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderSeventh() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceSeventh(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void announceEighth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void raiseFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because the Date is captured at call time, two values from separate calls compare in call
     * order unless the clock was changed between them.
     */
    Date makeDateTenth() {
        return new Date();
    }

    public static void announceNinth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void raiseFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceTenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void announceEleventh(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void announceTwelfth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void announceThirteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void raiseFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateEleventh() {
        return new Date();
    }

    Date makeDateTwelfth() {
        return new Date();
    }

    /**
     * Each call makes a new Exception and a new wrapper; the message "Failed" is the same every
     * time.
     */
    void raiseFailureTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateThirteenth() {
        return new Date();
    }

    Date makeDateFourteenth() {
        return new Date();
    }

    void raiseFailureEleventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateFifteenth() {
        return new Date();
    }

    /**
     * A clock change between the two comparison reads can switch the branch; the checks are not
     * atomic together.
     */
    void checkTimeOrderEighth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureTwelfth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThirteenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateSixteenth() {
        return new Date();
    }

    public static void announceFourteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    Date makeDateSeventeenth() {
        return new Date();
    }

    public static void announceFifteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void announceSixteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    void checkTimeOrderNinth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderTenth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceSeventeenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Callers catching RuntimeException receive the wrapper; catching only Exception also works,
     * since RuntimeException is a subclass.
     */
    void raiseFailureFourteenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceEighteenth(String[] cmdArgs) {
        System.out.println("Hello");
    }

    Date makeDateEighteenth() {
        return new Date();
    }

    /**
     * Counts i from 0 up to 10, exclusive, doing nothing each pass, and returns; no state is read
     * or changed, and the JIT may remove the loop.
     */
    void idleCycleFirst() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycleSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycleThird() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The fixed bound of 10 means the cost never varies between calls.
     */
    void idleCycleFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycleFifth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycleSixth() {
        // Last of the idle cycles; i is local to the loop and is discarded when the method
        // returns.
        for (int i = 0; i < 10; i++) {

        }
    }
}
