package com.evdadex.ycmj.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 发送验证码按钮的倒计时。
 * The button shows the counting text (the format gets the remaining seconds) and stays disabled while
 * counting; when the count ends or is cancelled it shows the idle text and is enabled again.
 * Built without a Context, so it can be a field initialised before onCreate; the button is attached
 * later with autoHandleWhenActivityCreate.
 */
public class MyCountDownTimer {

    private final int seconds;
    private final String countingFormat;
    private final String idleText;
    /** Text colour while counting; 0 keeps the button's own colour. */
    private final int countingColor;
    /** Text colour when idle; 0 keeps the button's own colour. */
    private final int idleColor;

    private TextView button;
    private CountDownTimer timer;
    private boolean counting = false;
    private int defaultColor;
    private boolean hasDefaultColor = false;

    public MyCountDownTimer(int seconds, String countingFormat, String idleText, int countingColor, int idleColor) {
        this.seconds = seconds;
        this.countingFormat = countingFormat;
        this.idleText = idleText;
        this.countingColor = countingColor;
        this.idleColor = idleColor;
    }

    /**
     * 自动处理所有倒数计时器生命周期: attaches the button once the layout exists and shows the idle state.
     */
    public void autoHandleWhenActivityCreate(TextView button) {
        this.button = button;
        if (button == null) {
            return;
        }
        defaultColor = button.getCurrentTextColor();
        hasDefaultColor = true;
        if (!counting) {
            showIdle();
        }
    }

    /**
     * Stops the count and lets go of the button (call from onDestroy).
     */
    public void autoHandleWhenActivityDestroy() {
        stopTimer();
        button = null;
    }

    /**
     * Starts counting before the send request goes out, so repeated taps are refused at once.
     */
    public void autoHandleRequestStartTimer() {
        if (counting) {
            return;
        }
        stopTimer();
        counting = true;
        showCounting(seconds);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the first tick shows the full count, e.g. 60 then 59 ... 1.
                showCounting((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                counting = false;
                timer = null;
                showIdle();
            }
        };
        timer.start();
    }

    /**
     * Cancels the count after a failed send and restores the idle text, so a code can be asked for
     * again at once.
     */
    public void autoHandleRequestCancelTimer() {
        stopTimer();
        showIdle();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        counting = false;
    }

    private void showCounting(int left) {
        if (button == null) {
            return;
        }
        button.setEnabled(false);
        button.setText(String.format(countingFormat, left));
        if (countingColor != 0) {
            button.setTextColor(countingColor);
        }
    }

    private void showIdle() {
        if (button == null) {
            return;
        }
        button.setEnabled(true);
        button.setText(idleText);
        if (idleColor != 0) {
            button.setTextColor(idleColor);
        } else if (countingColor != 0 && hasDefaultColor) {
            button.setTextColor(defaultColor);
        }
    }
}
