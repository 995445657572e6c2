/*
 * Drives a resend-code button from a CountDownTimer: while counting it disables the TextView and
 * shows the remaining seconds through a format string, and on finish it restores the plain resend
 * text and re-enables the view. Callers start it with start(). Both texts are read afresh on every
 * tick, so setters take effect even mid-countdown.
 */
package cn.brimetec.chat.app.update;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTextTimer extends CountDownTimer {

    private TextView view;

    /**
     * 重新发送提示
     */
    private String resendText = "重新发送";

    /**
     * 倒计时中的重新发送提示格式
     */
    private String resendTextFormat = "重新发送(%ss)";

    /**
     * @param millisInFuture   从开始调用#start()到倒计时完成和{@link #onFinish()}被调用的毫秒数
     * @param countDownInterval {@link #onTick(long)}回调的时间间隔
     */
    public CountDownTextTimer(long millisInFuture, long countDownInterval,
                              TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    /**
     * 60秒，每秒更新
     *
     * @param view
     */
    public CountDownTextTimer(TextView view) {
        super(60000, 1000);
        this.view = view;
    }

    /**
     * @return the resendText
     */
    public String getResendText() {
        return resendText;
    }

    /**
     * @return the resendTextFormat
     */
    public String getResendTextFormat() {
        return resendTextFormat;
    }

    /**
     * @param resendText the resendText to set
     */
    public void setResendText(String resendText) {
        this.resendText = resendText;
    }

    /**
     * @param resendTextFormat the resendTextFormat to set
     */
    public void setResendTextFormat(String resendTextFormat) {
        this.resendTextFormat = resendTextFormat;
    }

    @Override
    public void onFinish() {
        // A null view turns both callbacks into no-ops while the timer itself keeps running.
        if (this.view == null)
            return;
        this.view.setText(getResendText());
        this.view.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.view == null)
            return;
        // Integer division floors the seconds: with 59,500 ms left, 59500 / 1000 gives 59, which
        // the default format shows in place of %s.
        this.view.setText(String.format(getResendTextFormat(),
                millisUntilFinished / 1000));
        this.view.setEnabled(false);

    }

}
