package app6;

import app.curve20.SeededRandom;
import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Smooth two-dimensional noise summed over octaves. Octave 0 has period 1; octave -n is n times
 * halved in frequency and doubled in weight, so the lowest octave shapes the broad pattern. Each
 * octave is a gradient noise layer seeded from the given random, in order. The sum is scaled so
 * that it stays within about -1 to 1.
 */
public class NoiseGenerator {
	private final int[] octaves;
	private final Layer[] layers;

	public NoiseGenerator() {
		this((Random) new SeededRandom(0L), ImmutableList.of(0));
	}

	public NoiseGenerator(SeededRandom seededRandom, IntStream intStream) {
		this(seededRandom, intStream.boxed().collect(Collectors.toList()));
	}

	public NoiseGenerator(SeededRandom seededRandom, ImmutableList immutableList) {
		this(seededRandom, (List<?>) immutableList);
	}

	private NoiseGenerator(Random random, List<?> octaves) {
		this.octaves = new int[octaves.size()];
		this.layers = new Layer[octaves.size()];
		for (int i = 0; i < this.octaves.length; i++) {
			this.octaves[i] = ((Number) octaves.get(i)).intValue();
			this.layers[i] = new Layer(random);
		}
	}

	/**
	 * The noise at (x, z). With useOffset each octave reads its layer at its own random offset, so
	 * that the origin does not fall on a lattice point.
	 */
	public double noise(double x, double z, boolean useOffset) {
		double sum = 0.0;
		double weights = 0.0;
		for (int i = 0; i < this.layers.length; i++) {
			double frequency = Math.pow(2.0, this.octaves[i]);
			double weight = 1.0 / frequency;
			Layer layer = this.layers[i];
			double lx = x * frequency + (useOffset ? layer.offsetX : 0.0);
			double lz = z * frequency + (useOffset ? layer.offsetZ : 0.0);
			sum += layer.value(lx, lz) * weight;
			weights += weight;
		}
		return weights == 0.0 ? 0.0 : sum / weights;
	}

	public double sample(double x, double z, boolean useOffset) {
		return noise(x, z, useOffset);
	}

	public double integrate(double x, double z, boolean useOffset) {
		return noise(x, z, useOffset);
	}

	public double divide(double x, double z, boolean useOffset) {
		return noise(x, z, useOffset);
	}

	/** Gradient noise on the integer lattice, from a shuffled table of 256 gradient angles. */
	private static final class Layer {
		private final int[] permutation = new int[512];
		private final double offsetX;
		private final double offsetZ;

		Layer(Random random) {
			this.offsetX = random.nextDouble() * 256.0;
			this.offsetZ = random.nextDouble() * 256.0;
			int[] table = new int[256];
			for (int i = 0; i < 256; i++) {
				table[i] = i;
			}
			for (int i = 255; i > 0; i--) {
				int j = random.nextInt(i + 1);
				int swap = table[i];
				table[i] = table[j];
				table[j] = swap;
			}
			for (int i = 0; i < 512; i++) {
				this.permutation[i] = table[i & 255];
			}
		}

		double value(double x, double z) {
			int x0 = (int) Math.floor(x);
			int z0 = (int) Math.floor(z);
			double fx = x - x0;
			double fz = z - z0;
			double u = fade(fx);
			double v = fade(fz);
			double a = lerp(u, gradient(x0, z0, fx, fz), gradient(x0 + 1, z0, fx - 1.0, fz));
			double b = lerp(u, gradient(x0, z0 + 1, fx, fz - 1.0), gradient(x0 + 1, z0 + 1, fx - 1.0, fz - 1.0));
			// The gradients are unit vectors, so the corner terms stay within about +-0.71; the
			// factor brings the result to about +-1.
			return lerp(v, a, b) * 1.41;
		}

		private double gradient(int cx, int cz, double dx, double dz) {
			int hash = this.permutation[this.permutation[cx & 255] + (cz & 255)];
			double angle = hash * (Math.PI * 2.0 / 256.0);
			return Math.cos(angle) * dx + Math.sin(angle) * dz;
		}

		private static double fade(double t) {
			return t * t * t * (t * (t * 6.0 - 15.0) + 10.0);
		}

		private static double lerp(double t, double a, double b) {
			return a + t * (b - a);
		}
	}
}
