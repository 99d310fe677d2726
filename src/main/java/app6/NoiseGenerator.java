package app6;

import app.curve20.SeededRandom;
import com.google.common.collect.ImmutableList;
import java.util.stream.IntStream;

public class NoiseGenerator {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public double noiseResult;
	public double sampleResult;

	public NoiseGenerator() {
		this.arguments = new Object[0];
	}

	public NoiseGenerator(SeededRandom seededRandom, IntStream intStream) {
		this.arguments = new Object[] {seededRandom, intStream};
	}

	public NoiseGenerator(SeededRandom seededRandom, ImmutableList immutableList) {
		this.arguments = new Object[] {seededRandom, immutableList};
	}

	public double noise(double value, double second, boolean flag) {
		return this.noiseResult;
	}

	public double sample(double value, double second, boolean flag) {
		return this.sampleResult;
	}
}
