/*
 * Contract that turns one float array, two arrays, or a blend of two into a float[][].
 */
package app.search2;

public interface CurveSampler2 {
    float[][] sample(float[] input) throws UnsupportedOperationException;

    float[][] sample(float[] input, float[] other) throws UnsupportedOperationException;

    float[][] blend(float[] first, float[] second) throws UnsupportedOperationException;
}
