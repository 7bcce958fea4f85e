package com.evdadex.ycmj.filler;

import android.app.Activity;
import android.os.Bundle;

import com.evdadex.ycmj.R;

import java.util.Date;

/**
 * Activity that only inflates one layout; all other members are self-contained and touch no
 * activity state.
 */
public class FillerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set after super.onCreate so the window exists when content is
		// attached.
		setContentView(R.layout.lxz_com_evdadex_ycmj_owukofc57_activity_zyxicm12);
	}

	/**
	 * Each call builds a new Date holding the wall-clock time at the moment of the call, so two
	 * calls can differ.
	 */
	Date currentDate() {
		
		return new Date();
	}

	/**
	 * This method always throws. The checked Exception is wrapped in a RuntimeException, so
	 * callers need no throws clause and receive it as the cause.
	 */
	void throwFailure() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original "Failed" exception reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * The clock is read once into before and then again in each comparison. The second branch
	 * therefore compares against a newer read than the first one did.
	 */
	void checkClockSkew() {
		
		long before = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time and can move backwards if the system clock is set,
		// so the first branch is reachable.
		if(System.currentTimeMillis() < before)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Ignores args entirely. It prints "Hello" on each call, including when args is null or empty.
	 */
	public static void printHello(String[] args) {
		
		System.out.println("Hello");
	}

	/**
	 * The C-style array declaration is the same String[] type as in printHello.
	 */
	public static void printHelloTwo(String args[]) {
		
		System.out.println("Hello");
	}

	public static void printHelloThree(String args[]) {
		
		System.out.println("Hello");
	}

	/**
	 * Behaves the same as throwFailure: it always throws a RuntimeException wrapping "Failed".
	 */
	void throwFailureTwo() {
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as currentDate: a fresh Date per call.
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
	 * Same three-read comparison as checkClockSkew. Exactly one of the three messages is printed
	 * per call.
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

	Date currentDateThirteen() {
		
		return new Date();
	}

	Date currentDateFourteen() {
		
		return new Date();
	}

	/**
	 * The loop body is empty, so the ten iterations produce no observable effect. i stays inside
	 * the loop and count is never changed.
	 */
	void loopTenTimes() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

	/**
	 * Same as loopTenTimes: ten empty iterations and no side effects.
	 */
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

	void loopTenTimesEleven() {
		
        int count = 10;
        
        for (int i = 0; i < count; i++) {
        }
    }

}
