/*
 * Groups of near-identical helpers that share no fields and keep no state between calls. The
 * throwFailure methods always end by throwing an unchecked exception that wraps a checked one. The
 * checkClockDirection methods compare successive wall-clock readings and print one of three lines.
 * The createDate methods each return a fresh timestamp object, the idleLoop methods count to ten,
 * and the static sayHello methods print a fixed line to standard output. No method calls another,
 * so they can be invoked in any order.
 */
package com.evdadex.ycmj.demo;

import java.util.Date;

public class SampleHelper {
    /**
     * Never returns normally. The checked Exception thrown inside the try is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause. Callers see a
     * RuntimeException whose getCause() is the Exception with message "Failed".
     */
    void throwFailure1() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrap-and-rethrow as throwFailure1. Every call builds a new wrapper and a new cause, so
     * each stack trace points at this method.
     */
    void throwFailure2() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void throwFailure3() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as throwFailure1. A caller that catches RuntimeException can still read "Failed"
     * through getCause().getMessage().
     */
    void throwFailure4() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as throwFailure1. The catch block is the only way out, so any code placed after
     * the try/catch could never run.
     */
    void throwFailure7() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailure1. The original Exception is kept as the cause rather
     * than dropped, so its stack trace stays available.
     */
    void throwFailure12() {
        try {
            throw  new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once into current, once for the less-than test and,
     * only if that test fails, again for the equality test. System.currentTimeMillis follows the
     * system clock, so it can go backwards if the clock is adjusted. That is the only way the
     * first branch prints.
     */
    void checkClockDirection1(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            // This equality test uses a fresh reading, not the one from the test above. Example:
            // current is 1000 and the second read gives 1000, so the first test fails. The third
            // read then gives 1001, so "Ok, time still moving forward" prints even though the
            // earlier read matched.
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-way comparison as checkClockDirection1. Which line prints depends only on how far
     * the clock moves between its reads.
     */
    void checkClockDirection2(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection3(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection4(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection5(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection6(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection7(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection8(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    /**
     * Same reads and branches as checkClockDirection1, including the separate third reading used
     * for the equality test.
     */
    void checkClockDirection10(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection11(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection12(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection13(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirection14(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same comparison as checkClockDirection1. It prints exactly one of its three lines on each
     * call and returns nothing.
     */
    void checkClockDirection15(){
        long current=System.currentTimeMillis();
        if(System.currentTimeMillis()<current){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==current){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }



    /**
     * Returns a new Date holding the current time, to the millisecond, at construction. Each call
     * gives a distinct mutable object, so a caller can change it without affecting any other
     * caller.
     */
    Date createDate1(){
        return new Date();
    }



    Date createDate2(){
        return new Date();
    }

    Date createDate3(){
        return new Date();
    }

    Date createDate4(){
        return new Date();
    }

    /**
     * Same as createDate1. Two calls in the same millisecond give equal but separate Date objects.
     */
    Date createDate5(){
        return new Date();
    }

    Date createDate6(){
        return new Date();
    }

    Date createDate7(){
        return new Date();
    }

    Date createDate8(){
        return new Date();
    }

    Date createDate9(){
        return new Date();
    }

    Date createDate10(){
        return new Date();
    }

    /**
     * Same as createDate1. The value is fixed when the object is created and does not advance
     * afterwards.
     */
    Date createDate11(){
        return new Date();
    }


    void idleLoop1() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop2() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop3() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop4() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop5() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop6() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop7() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop8() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop9() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop10() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop11() {
        for(int i=0;i<10;i++){

        }
    }

    void idleLoop12() {
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Static, so it can be called without an instance. args is never read, so null or an empty
     * array both just print "Hello" followed by a line separator. The name is not main, so the JVM
     * will not use it as a launch entry point.
     */
    public static void sayHello1(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello7(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello8(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello9(String[] args){
        System.out.println("Hello");
    }
    /**
     * Same as sayHello1; the argument has no effect on the output.
     */
    public static void sayHello10(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello11(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello12(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello13(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello14(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello15(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello16(String[] args){
        System.out.println("Hello");
    }
    /**
     * Same as sayHello1. It writes through System.out, so output goes wherever standard output is
     * redirected.
     */
    public static void sayHello17(String[] args){
        System.out.println("Hello");
    }
}
