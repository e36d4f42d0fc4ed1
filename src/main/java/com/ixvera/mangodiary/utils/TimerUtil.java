package com.ixvera.mangodiary.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdowns on text views. timers(): a 60 s wait on a "get code" button. halfHourTimers() and
 * halfMillSecondTimers(): count down millisInFuture, which the caller sets before building the
 * timer, as "HH:mm:ss" (after the prefix, if one was given) or into hour / minute / second views.
 */
public class TimerUtil {

    /** Milliseconds the next halfHourTimers / halfMillSecondTimers counts down. */
    public static long millisInFuture;

    private static final long CODE_WAIT = 60 * 1000;

    private TextView mText;
    private String mPrefix;
    private TextView mHour;
    private TextView mMinute;
    private TextView mSecond;
    private TextView mTenth;
    private CountDownTimer mTimer;

    public TimerUtil(TextView text) {
        mText = text;
    }

    public TimerUtil(TextView text, String prefix) {
        mText = text;
        mPrefix = prefix;
    }

    public TimerUtil(TextView hour, TextView minute, TextView second, TextView tenth) {
        mHour = hour;
        mMinute = minute;
        mSecond = second;
        mTenth = tenth;
    }

    /** The code button: disabled, "60s" down to "1s", then "重新获取" and enabled again. */
    public void timers() {
        mText.setEnabled(false);
        start(CODE_WAIT, 1000, left -> mText.setText((left + 999) / 1000 + "s"), () -> {
            mText.setEnabled(true);
            mText.setText("重新获取");
        });
    }

    /** "prefix HH:mm:ss" counting down millisInFuture, ending at 00:00:00. */
    public void halfHourTimers() {
        start(millisInFuture, 1000, left -> mText.setText(withPrefix(format(left))),
                () -> mText.setText(withPrefix(format(0))));
    }

    /** Hours, minutes and seconds (and tenths, if a view was given) counting down millisInFuture. */
    public void halfMillSecondTimers() {
        start(millisInFuture, mTenth == null ? 1000 : 100, this::showParts, () -> showParts(0));
    }

    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /** "HH:mm:ss" for a number of milliseconds (hours may pass 24); whole seconds rounded up. */
    public static String format(long millis) {
        long s = Math.max(0, (millis + 999) / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private String withPrefix(String time) {
        return mPrefix == null ? time : mPrefix + " " + time;
    }

    private void showParts(long millis) {
        String[] parts = format(mTenth == null ? millis : Math.max(0, millis) / 1000 * 1000).split(":");
        mHour.setText(parts[0]);
        mMinute.setText(parts[1]);
        mSecond.setText(parts[2]);
        if (mTenth != null) {
            mTenth.setText(String.valueOf(Math.max(0, millis) / 100 % 10));
        }
    }

    private void start(long total, long step, Tick tick, Runnable done) {
        onDestroy();
        tick.show(Math.max(0, total));
        mTimer = new CountDownTimer(Math.max(0, total), step) {
            @Override
            public void onTick(long left) {
                tick.show(left);
            }

            @Override
            public void onFinish() {
                done.run();
            }
        }.start();
    }

    private interface Tick {
        void show(long left);
    }
}
