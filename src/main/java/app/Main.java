package app;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The program's start. It plays the host's part: given a job's name and that job's input, it creates the
 * project's classes that serve the job, as the code itself joins them, runs them and returns what they produced.
 * With no name, or an unknown one, it lists its jobs.
 */
public class Main {

	private static final Map<String, Function<String[], String>> JOBS = new LinkedHashMap<>();

	static {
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
