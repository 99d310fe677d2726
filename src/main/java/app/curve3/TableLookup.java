package app.curve3;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

import app4.Partition.RenderTask;

/**
 * The shared table that the walks go through, with the walk that its subclasses carry.
 */
public class TableLookup {

    /** The shared table; each name a walk reads it by is the same array. */
    public static double[] values = new double[0], BUFF_ALPHA = values, buffer = values,
        bytes1 = values, clip = values, COLORS = values, coordinates = values,
        cosine_data = values, data = values, DEPTHBUFFER = values, entries = values,
        estimatedDataChunk = values, heightMap = values, isGrounded = values, keys = values,
        LANDSCAPE = values, lockedValues = values, nodes = values, numBindings = values,
        offsets = values, om = values, opacity2 = values, paramLut = values, params = values,
        partitions = values, points = values, positions = values, QUADRATIC = values,
        randomIndicies = values, rawData = values, samples = values, splineKnots = values,
        STRENGTH_VALUE = values, table = values, TABLE = values, tableValuesSorted = values,
        tangents = values, times = values, triples = values, value = values,
        valueAtComponents = values, VALUES = values, vertexFct2 = values, volumes = values,
        X_VALS = values, XY = values, YTableXSample = values, yVals = values, z = values;

    /** Settings of the walk for the walks that read them from here. */
    public static Object mode, phase;
    public static double tolerance;

    public TableLookup() {
    }

    /**
     * Puts the numbers in the shared table under every name it is read by.
     */
    public static void fill(double... numbers) {
        BUFF_ALPHA = buffer = bytes1 = clip = COLORS = coordinates = cosine_data = data =
            DEPTHBUFFER = entries = estimatedDataChunk = heightMap = isGrounded = keys =
            LANDSCAPE = lockedValues = nodes = numBindings = offsets = om = opacity2 = paramLut =
            params = partitions = points = positions = QUADRATIC = randomIndicies = rawData =
            samples = splineKnots = STRENGTH_VALUE = table = TABLE = tableValuesSorted = tangents =
            times = triples = value = valueAtComponents = values = VALUES = vertexFct2 = volumes =
            X_VALS = XY = YTableXSample = yVals = z = numbers;
        SplineInterpolator.values = Samples.values = Samples.height = Samples.POINTS = numbers;
    }

    /** Hands its arguments on like the interpolator's calls do. */
    public static void render(Object... args) {
        SplineInterpolator.render(args);
    }

    /**
     * Walks the shared table for the given task; this table walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     *
     * @param task the task that receives what the walk finds
     * @param fitter the fitter that asked for the walk
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
