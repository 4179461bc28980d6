/*
 * Holds two static floats that every reader shares; the private constructor means the class is
 * never instantiated.
 */
package recorder;

/** The decibel meter's last shown value and its last step, kept between readings. */
public final class DecibelSmoother {
    public static float lastDecibel;
    public static float delta;

    private DecibelSmoother() {
    }
}
