package top.sunhy.countdownview;

/**
 * Stands in for CountDownView's listener (top.sunhy.countdownview, not served by Maven Central):
 * told the time left each second, and the end.
 */
public interface CountDownViewListener {
    void onTick(CountDownView countDownView, long millisUntilFinished);

    void onFinish(CountDownView countDownView);
}
