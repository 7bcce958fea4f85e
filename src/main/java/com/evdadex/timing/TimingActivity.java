/*
 * An Android Activity whose only lifecycle work is inflating one layout when it is created; it
 * holds no fields, so nothing is carried between callbacks or method calls. Beside onCreate sit
 * standalone helpers of the same kinds as elsewhere in the package: Date factories capturing the
 * current instant, methods that always throw a RuntimeException wrapping a checked Exception,
 * clock checks printing one of three messages, static methods printing "Hello", and empty ten-pass
 * loops. None of them is invoked from onCreate, so they run only when called directly.
 */
package com.evdadex.timing;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

public class TimingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires onCreate overrides to call through to the superclass, and without
        // it the Activity fails with SuperNotCalledException when it starts; savedInstanceState is
        // null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout named by the generated resource id and makes it the window content;
        // view lookups must come after this call, since before it there is no view hierarchy.
        setContentView(R.layout.lxz_com_evdadex_ycmj_xdrtqu20_activity_shsczm12);
    }

    /**
     * Static, so it can be called without an Activity instance; prints "Hello" and ignores args,
     * which may be null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline reading against two later readings, each taken fresh in its own
     * condition, and prints the matching message.
     */
    void checkClockDirection() {
        long startTime = System.currentTimeMillis();

        // Smaller only if the system clock was set back after the baseline was taken, since
        // currentTimeMillis tracks wall time and not a monotonic counter.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the second reread equals the baseline; with a baseline of 2000 and
            // rereads of 2000 and 2000, this line is the one printed.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call; the RuntimeException carries the "Failed" Exception as its cause.
     */
    void throwWrappedError() {
        try {
            // Caught immediately below, which is what lets the method omit a throws clause for the
            // checked Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception to an unchecked one, so callers are not forced by the
            // compiler to handle it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds.
     */
    Date dateNow() {
        return new Date();
    }

    /**
     * Does not return a delta; it only prints one of three messages based on how rereads of the
     * clock compare with the first reading.
     */
    void measureClockDelta() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimestamp() {
        return new Date();
    }

    void verifyTimeOrder() {
        long startTime = System.currentTimeMillis();

        // A new reading is taken here and another in the else-if, so the two tests may see
        // different times.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeProgress() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * Output does not depend on args; each call writes the same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The RuntimeException thrown here has the message "java.lang.Exception: Failed", taken from
     * the wrapped cause's toString.
     */
    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a separate object, so changing one result with setTime leaves the others as
     * they were.
     */
    Date dateSnapshot() {
        return new Date();
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one line per call; which line depends on clock readings taken within the same
     * method call.
     */
    void monitorClock() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void traceClock() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockShift() {
        long clockStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClock() {
        long clockStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Evaluated when called, so the result reflects the moment of the call rather than when the
     * Activity was created.
     */
    Date timeNow() {
        return new Date();
    }

    void checkClockSkew() {
        long clockStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        return new Date();
    }

    Date systemDate() {
        return new Date();
    }

    /**
     * Cannot finish normally; a try block around a call to it is the only way for the caller to
     * continue.
     */
    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void breakWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorPropagate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        return new Date();
    }

    void throwIllegalState() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtNow() {
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the clock is set back between the baseline and the first reread, the first message prints
     * even though real time moved on.
     */
    void inspectTimeFlow() {
        long beginTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        long clockStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockDate() {
        return new Date();
    }

    void measureClockDrift() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        return new Date();
    }

    /**
     * Counts from 0 through 9 with an empty body; nothing outside the loop changes.
     */
    void spinOnce() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void countLoop() {
        for (int tmp = 0; tmp < 10; tmp++) {
        }
    }

    void pauseLoop() {
        for (int ticksLimit = 0; ticksLimit < 10; ticksLimit++) {
        }
    }

    void sleepLoop() {
        for (int q = 0; q < 10; q++) {
        }
    }

    void busyWait() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
        }
    }

    void stallLoop() {
        for (int kk = 0; kk < 10; kk++) {
        }
    }

    void idleSpin() {
        for (int kk = 0; kk < 10; kk++) {
        }
    }

    void delayLoop() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Exactly ten passes: the counter starts at 0 and the loop stops once it reaches 10.
     */
    void countToTen() {
        for (int tmp = 0; tmp < 10; tmp++) {
        }
    }

    void spinCount() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void cycleTen() {
        for (int nRep = 0; nRep < 10; nRep++) {
        }
    }

    void loopTenTimes() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTen() {
        for (int N = 0; N < 10; N++) {
        }
    }

    /**
     * Ten empty passes; despite the counter's name, the bound is the fixed literal 10.
     */
    void runTenTimes() {
        for (int limit = 0; limit < 10; limit++) {
        }
    }

}
