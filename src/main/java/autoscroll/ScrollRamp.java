package autoscroll;

/**
 * The speed ramp of an auto-scroll. valueAt rises from 0 to 0.5 over rampUpDuration after
 * startTime; after stopTime it goes from stopValue to 1 over rampDownDuration. A stopTime of -1
 * means no stop has been requested.
 */
public final class ScrollRamp {
    public long startTime;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    /** Pixels per millisecond at the ramp's peak; its sign is the scroll direction. */
    public float scrollSpeed;

    public float valueAt(long time) {
        if (time < startTime) {
            return 0.0f;
        }
        if (stopTime < 0L || time < stopTime) {
            return 0.5f * Math.min(1.0f, (time - startTime) / (float) rampUpDuration);
        }
        return stopValue + (1.0f - stopValue) * Math.min(1.0f, (time - stopTime) / (float) rampDownDuration);
    }
}
