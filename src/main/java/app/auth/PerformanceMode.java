/*
 * Performance mode enum whose getValue returns each constant's fixed numeric code: 0, 1 or 2.
 */
package app.auth;

public enum PerformanceMode implements Sizeable {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);

    public final int value;

    PerformanceMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
