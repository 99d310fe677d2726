package app;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import app.curve.CompactList;
import app.curve3.TableLookup;
import app.curve5.Clamp;
import app.curve5.CurveFitter2;
import app.curve6.ColorUtil2;
import app.curve10.SplineInterpolator;
import app.render5.Mdct;
import app4.Partition;
import engine.core.common.types.Phase;

/**
 * The program's start. It plays the host's part: given a job's name and that job's input, it creates the
 * project's classes that serve the job, as the code itself joins them, runs them and returns what they produced.
 * With no name, or an unknown one, it lists its jobs.
 */
public class Main {

	private static final Map<String, Function<String[], String>> JOBS = new LinkedHashMap<>();

	static {
		JOBS.put("walk", Main::walk);
		JOBS.put("clamp", Main::clamp);
		JOBS.put("colour", Main::colour);
		JOBS.put("fft", Main::fft);
		JOBS.put("grid", Main::grid);
		JOBS.put("compact", Main::compact);
	}

	/**
	 * Walks the shared table: the first number is the tolerance (segment width, 0 hands the whole table on at
	 * once), the others fill the table. Prints what the walk's task received.
	 */
	static String walk(String[] input) {
		double[] numbers = new double[input.length - 1];
		for (int i = 1; i < input.length; i++) {
			numbers[i - 1] = Double.parseDouble(input[i]);
		}
		TableLookup.fill(numbers);
		SplineInterpolator.setTolerance(Double.parseDouble(input[0]));
		SplineInterpolator.phase = Phase.FIXED;
		Partition.RenderTask task = new Partition.RenderTask();
		CurveFitter2 fitter = new CurveFitter2();
		fitter.interpolate(task, fitter);
		return task.describe();
	}

	/** Bounds each value to [min, max]: the input is min, max, then the values. */
	static String clamp(String[] input) {
		Clamp clamp = Clamp.of(Integer.parseInt(input[0]), Integer.parseInt(input[1]));
		StringBuilder out = new StringBuilder();
		for (int i = 2; i < input.length; i++) {
			out.append(clamp.applyAsInt(Integer.parseInt(input[i]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Multiplies two ARGB colours given in hex. */
	static String colour(String[] input) {
		int argb = ColorUtil2.multiply((int) Long.parseLong(input[0], 16), (int) Long.parseLong(input[1], 16));
		return Integer.toHexString(argb);
	}

	/** Fourier transform of the real values given (a power of two of them), printed as re,im pairs. */
	static String fft(String[] input) {
		float[][] data = new float[input.length][2];
		for (int i = 0; i < input.length; i++) {
			data[i][0] = Float.parseFloat(input[i]);
		}
		Mdct.butterfly(data, data.length);
		StringBuilder out = new StringBuilder();
		for (float[] value : data) {
			out.append(value[0]).append(',').append(value[1]).append(' ');
		}
		return out.toString().trim();
	}

	/** Fills a region of a grid: rows, cols, then the corners x1 y1 x2 y2 and the value; prints the rows. */
	static String grid(String[] input) {
		int[] n = new int[input.length];
		for (int i = 0; i < n.length; i++) {
			n[i] = Integer.parseInt(input[i]);
		}
		Grid grid = new Grid(n[0], n[1], -1);
		grid.fill(n[2], n[3], n[4], n[5], n[6]);
		StringBuilder out = new StringBuilder();
		for (int x = 0; x < n[0]; x++) {
			for (int y = 0; y < n[1]; y++) {
				out.append(y == 0 ? "" : " ").append(grid.get(x, y));
			}
			out.append('\n');
		}
		return out.toString();
	}

	/** Compacts a sparse list: capacity, load factor, then the items ("null" for an empty slot). */
	static String compact(String[] input) {
		CompactList list = new CompactList(Integer.parseInt(input[0]), Float.parseFloat(input[1]));
		for (int i = 2; i < input.length; i++) {
			list.add(input[i].equals("null") ? null : input[i]);
		}
		list.compact();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			out.append(list.get(i)).append(' ');
		}
		return out.append("| ").append(list.getNonNullCount()).toString();
	}

	public static String run(String... args) {
		Function<String[], String> job = args.length == 0 ? null : JOBS.get(args[0]);
		if (job == null) {
			return "jobs: " + String.join(", ", JOBS.keySet());
		}
		String[] input = new String[args.length - 1];
		System.arraycopy(args, 1, input, 0, input.length);
		return job.apply(input);
	}

	public static void main(String[] args) {
		System.out.println(run(args));
	}
}
