package app;

import app.aim.Color2;
import app.animation.curve.KeyframeCurve;
import app.curve11.SizeNode;
import app.curve17.JsonFieldReader;
import app.curve17.RateLimiter2;
import app.curve19.SmoothedVector3;
import app.curve3.NumberText;
import app.curve4.SlotAllocator;
import app.curve14.Easings;
import app.curve15.HullEdge;
import app.curve6.IndexReader;
import app.curve6.PaletteWriter;
import app.layout.AffineTransform2;
import app.layout.Point2;
import app.render.Base64Decoder;
import app.render5.PriorityTaskQueue;
import app.render6.PackNode;
import app.search4.NibbleReader;
import app.timeline.StringKeyComparator;
import app2.DelayedTask;
import app2.ImageData;
import app4.TrimmedMeanWindow;
import app5.PolygonRing;
import app6.MatrixMath;
import app6.app.curve20.RandomSource2;
import app7.RangeSearch;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import navigation.TreeStats;
import app.render3.Resampler;
import app.render7.VoxelGrid;
import app.sampling.WeightedRandom;
import app.render6.EnumTypeAdapterFactory;
import app.search2.ConcatDoubleList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import it.unimi.dsi.fastutil.doubles.DoubleArrayList;
import java.time.DayOfWeek;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import app.curve.CompactList;
import app.curve12.ArrayReverser;
import app.curve13.PerlinNoise;
import app.curve20.BitReader;
import app.curve20.RecordOrderComparator;
import app.curve22.Input;
import app.curve22.PrefixIndex;
import app.curve9.NullableStringCodec;
import app.render.curve.Source;
import app2.Record;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;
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
		JOBS.put("sort", Main::sort);
		JOBS.put("pack", Main::pack);
		JOBS.put("queue", Main::queue);
		JOBS.put("base64", Main::base64);
		JOBS.put("tga", Main::tga);
		JOBS.put("keyframes", Main::keyframes);
		JOBS.put("ease", Main::ease);
		JOBS.put("invert", Main::invert);
		JOBS.put("nibble", Main::nibble);
		JOBS.put("crosses", Main::crosses);
		JOBS.put("trimmed", Main::trimmed);
		JOBS.put("sizes", Main::sizes);
		JOBS.put("letters", Main::letters);
		JOBS.put("syncsafe", Main::syncsafe);
		JOBS.put("box", Main::box);
		JOBS.put("seed", Main::seed);
		JOBS.put("slots", Main::slots);
		JOBS.put("number", Main::number);
		JOBS.put("json", Main::json);
		JOBS.put("throttle", Main::throttle);
		JOBS.put("smooth", Main::smooth);
		JOBS.put("interleave", Main::interleave);
		JOBS.put("voxel", Main::voxel);
		JOBS.put("randint", Main::randint);
		JOBS.put("enumjson", Main::enumjson);
		JOBS.put("concat", Main::concat);
		JOBS.put("reverse", Main::reverse);
		JOBS.put("noise", Main::noise);
		JOBS.put("nullstring", Main::nullstring);
		JOBS.put("bits", Main::bits);
		JOBS.put("records", Main::records);
		JOBS.put("prefix", Main::prefix);
		JOBS.put("mixseed", Main::mixseed);
		JOBS.put("complex", Main::complex);
		JOBS.put("cubic", Main::cubic);
		JOBS.put("triple", Main::triple);
		JOBS.put("rename", Main::rename);
		JOBS.put("transpose", Main::transpose);
		JOBS.put("url", Main::url);
		JOBS.put("column", Main::column);
		JOBS.put("rank", Main::rank);
		JOBS.put("damp", Main::damp);
		JOBS.put("packlongs", Main::packlongs);
		JOBS.put("longarray", Main::longarray);
		JOBS.put("range", Main::range);
		JOBS.put("backwards", Main::backwards);
		JOBS.put("rotate", Main::rotate);
		JOBS.put("angles", Main::angles);
		JOBS.put("offset", Main::offset);
		JOBS.put("replay", Main::replay);
		JOBS.put("frame", Main::frame);
		JOBS.put("vec3", Main::vec3);
		JOBS.put("steps", Main::steps);
		JOBS.put("mirror", Main::mirror);
		JOBS.put("angle", Main::angle);
		JOBS.put("channels", Main::channels);
		JOBS.put("argb", Main::argb);
		JOBS.put("vectors", Main::vectors);
		JOBS.put("stack", Main::stack);
		JOBS.put("manhattan", Main::manhattan);
		JOBS.put("hash", Main::hash);
		JOBS.put("array", Main::array);
		JOBS.put("uuid", Main::uuid);
		JOBS.put("packpos", Main::packpos);
		JOBS.put("titles", Main::titles);
		JOBS.put("nullvarint", Main::nullvarint);
		JOBS.put("dashes", Main::dashes);
		JOBS.put("ubyte", Main::ubyte);
		JOBS.put("gradient", Main::gradient);
		JOBS.put("smoothdamp", Main::smoothdamp);
		JOBS.put("distance", Main::distance);
		JOBS.put("filename", Main::filename);
		JOBS.put("bidi", Main::bidi);
		JOBS.put("seeded", Main::seeded);
		JOBS.put("truth", Main::truth);
		JOBS.put("fields", Main::fields);
		JOBS.put("nbt", Main::nbt);
		JOBS.put("cipher", Main::cipher);
		JOBS.put("prefetch", Main::prefetch);
		JOBS.put("copyrange", Main::copyrange);
		JOBS.put("regions", Main::regions);
		JOBS.put("release", Main::release);
		JOBS.put("profile", Main::profile);
		JOBS.put("scale", Main::scale);
		JOBS.put("kernel", Main::kernel);
		JOBS.put("cfftcols", Main::cfftcols);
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

	/** Sorts the words by what follows their first four characters (a four-character prefix is not compared). */
	static String sort(String[] input) {
		String[] words = input.clone();
		Arrays.sort(words, new StringKeyComparator());
		return String.join(" ", words);
	}

	/** Packs rectangles into an atlas: its width and height, then each rectangle's; prints where each went (x,y) or - . */
	static String pack(String[] input) {
		PackNode atlas = new PackNode(0, 0, Integer.parseInt(input[0]), Integer.parseInt(input[1]), null);
		StringBuilder out = new StringBuilder();
		for (int i = 2; i + 1 < input.length; i += 2) {
			ImageData image = new ImageData();
			image.count = Integer.parseInt(input[i]);
			image.limit = Integer.parseInt(input[i + 1]);
			PackNode node = atlas.insert(image);
			out.append(node == null ? "-" : PackNode.getX(node) + "," + PackNode.getY(node)).append(' ');
		}
		return out.toString().trim();
	}

	/** Queues named tasks by level and runs them, lowest level first: the number of levels, then level and name pairs. */
	static String queue(String[] input) {
		PriorityTaskQueue queue = new PriorityTaskQueue(Integer.parseInt(input[0]));
		StringBuilder out = new StringBuilder();
		for (int i = 1; i + 1 < input.length; i += 2) {
			String name = input[i + 1];
			queue.offerTask(new DelayedTask(Integer.parseInt(input[i]), () -> out.append(name).append(' ')));
		}
		for (Runnable task = queue.pollTask(); task != null; task = queue.pollTask()) {
			task.run();
		}
		return out.toString().trim();
	}

	/** Decodes base64 text (standard alphabet, '=' padding) and prints the bytes as text. */
	static String base64(String[] input) {
		return new String(Base64Decoder.decode(input[0].getBytes(StandardCharsets.US_ASCII)), StandardCharsets.ISO_8859_1);
	}

	/** Writes an uncompressed TGA image: width, height, then each pixel's r,g,b (0 to 1) row by row; prints the bytes in hex. */
	static String tga(String[] input) {
		AffineTransform2 image = new AffineTransform2(Integer.parseInt(input[0]), Integer.parseInt(input[1]), null);
		for (int i = 2; i < input.length; i++) {
			String[] rgb = input[i].split(",");
			Color2 pixel = image.getPixel((i - 2) % image.getWidth(), (i - 2) / image.getWidth());
			pixel.red = Double.parseDouble(rgb[0]);
			pixel.green = Double.parseDouble(rgb[1]);
			pixel.blue = Double.parseDouble(rgb[2]);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			new PaletteWriter().write(image, "image.tga", bytes, false);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return HexFormat.of().formatHex(bytes.toByteArray());
	}

	/** Maps x through linear keyframes: x, then the keyframes as x y pairs in ascending x (outside them gives 0). */
	static String keyframes(String[] input) {
		ArrayList<Point2> frames = new ArrayList<>();
		for (int i = 1; i + 1 < input.length; i += 2) {
			frames.add(new Point2(Float.parseFloat(input[i]), Float.parseFloat(input[i + 1])));
		}
		return String.valueOf(new KeyframeCurve(null, frames, 0, frames.size()).map(Float.parseFloat(input[0])));
	}

	/** Eases in and out with a back overshoot: start, change and duration, then the times. */
	static String ease(String[] input) {
		float b = Float.parseFloat(input[0]), c = Float.parseFloat(input[1]), d = Float.parseFloat(input[2]);
		StringBuilder out = new StringBuilder();
		for (int i = 3; i < input.length; i++) {
			out.append(Easings.easeInOutBack(Float.parseFloat(input[i]), b, c, d)).append(' ');
		}
		return out.toString().trim();
	}

	/** Inverts a 4x4 matrix given as 16 numbers, row by row (a singular one gives zeros). */
	static String invert(String[] input) {
		float[] matrix = new float[16];
		for (int i = 0; i < 16; i++) {
			matrix[i] = Float.parseFloat(input[i]);
		}
		float[] inverse = new float[16];
		MatrixMath.invert(inverse, matrix);
		StringBuilder out = new StringBuilder();
		for (float value : inverse) {
			out.append(value).append(' ');
		}
		return out.toString().trim();
	}

	/** Reads 4-bit values packed two a byte: the number of y bits, the bytes in hex, then x y z triples. */
	static String nibble(String[] input) {
		NibbleReader reader = new NibbleReader(HexFormat.of().parseHex(input[1]), Integer.parseInt(input[0]));
		StringBuilder out = new StringBuilder();
		for (int i = 2; i + 2 < input.length; i += 3) {
			out.append(reader.getNibble(Integer.parseInt(input[i]), Integer.parseInt(input[i + 1]), Integer.parseInt(input[i + 2]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Tells whether a segment crosses a polygon's edges: x1 y1 x2 y2, then the polygon's corners as x y pairs. */
	static String crosses(String[] input) {
		PolygonRing ring = new PolygonRing(null);
		for (int i = 4; i + 1 < input.length; i += 2) {
			ring.insert(new HullEdge(new Point2(Float.parseFloat(input[i]), Float.parseFloat(input[i + 1]))));
		}
		return String.valueOf(ring.intersectsEdge(new Point2(Float.parseFloat(input[0]), Float.parseFloat(input[1])),
				new Point2(Float.parseFloat(input[2]), Float.parseFloat(input[3]))));
	}

	/** Running mean of the last samples without the smallest and the largest: the window length, then the samples. */
	static String trimmed(String[] input) {
		TrimmedMeanWindow window = new TrimmedMeanWindow(Integer.parseInt(input[0]));
		StringBuilder out = new StringBuilder();
		for (int i = 1; i < input.length; i++) {
			out.append(window.addAndTrimmedMean(Long.parseLong(input[i]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Adds up file sizes along their paths: path and bytes pairs; prints the total, then each top entry's total. */
	static String sizes(String[] input) {
		SizeNode root = new SizeNode(null);
		for (int i = 0; i + 1 < input.length; i += 2) {
			root.add(Arrays.asList(input[i].split("/")).iterator(), Long.parseLong(input[i + 1]));
		}
		StringBuilder out = new StringBuilder().append(SizeNode.getTotalBytes(root));
		for (Object child : SizeNode.getChildren(root).entrySet()) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) child;
			out.append(' ').append(entry.getKey()).append('=').append(SizeNode.getTotalBytes((SizeNode) entry.getValue()));
		}
		return out.toString();
	}

	/** Encodes each number's low 15 bits as three letters, five bits each. */
	static String letters(String[] input) {
		StringBuilder out = new StringBuilder();
		for (String number : input) {
			out.append(RangeSearch.toAlphaString(Long.parseLong(number))).append(' ');
		}
		return out.toString().trim();
	}

	/** Reads a tag size stored seven bits a byte in four bytes, given in hex. */
	static String syncsafe(String[] input) {
		try {
			return String.valueOf(IndexReader.readVarInt(new DataInputStream(new ByteArrayInputStream(HexFormat.of().parseHex(input[0])))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Visits the cells of a box given by two corners (x0 y0 z0 x1 y1 z1), x fastest; prints each with the number of axes on which it lies on a face. */
	static String box(String[] input) {
		TreeStats cells = new TreeStats(Integer.parseInt(input[0]), Integer.parseInt(input[1]), Integer.parseInt(input[2]),
				Integer.parseInt(input[3]), Integer.parseInt(input[4]), Integer.parseInt(input[5]));
		StringBuilder out = new StringBuilder();
		while (cells.hasNext()) {
			out.append(cells.getX()).append(',').append(cells.getY()).append(',').append(cells.getZ()).append(':').append(cells.countSteps()).append(' ');
		}
		return out.toString().trim();
	}

	/** Seeds a random from a position and draws numbers from it: x, z, the bound, how many. */
	static String seed(String[] input) {
		RandomSource2 random = new RandomSource2();
		StringBuilder out = new StringBuilder().append(random.seedFrom(Integer.parseInt(input[0]), Integer.parseInt(input[1])));
		for (int i = 0; i < Integer.parseInt(input[3]); i++) {
			out.append(' ').append(random.nextInt(Integer.parseInt(input[2])));
		}
		return out.toString();
	}

	/** Allocates runs of slots first-fit: each number asks for a run that long, "free:start:length" gives one back. */
	static String slots(String[] input) {
		SlotAllocator slots = new SlotAllocator();
		StringBuilder out = new StringBuilder();
		for (String step : input) {
			if (step.startsWith("free:")) {
				String[] run = step.split(":");
				slots.markFree(Integer.parseInt(run[1]), Integer.parseInt(run[2]));
			} else {
				out.append(slots.allocate(Integer.parseInt(step))).append(' ');
			}
		}
		return out.toString().trim();
	}

	/** Reads each text as a number: whether it is one, then its int and double values. */
	static String number(String[] input) {
		StringBuilder out = new StringBuilder();
		for (String text : input) {
			NumberText number = new NumberText(text);
			out.append(text).append(' ').append(number.checkNumber()).append(' ').append(number.toInt()).append(' ')
					.append(number.toDouble()).append("; ");
		}
		return out.toString().trim();
	}

	/** Reads fields of a JSON object with defaults: the object, then type:key:default (type int, long, bool or str). */
	static String json(String[] input) {
		JsonObject object = JsonParser.parseString(input[0]).getAsJsonObject();
		StringBuilder out = new StringBuilder();
		for (int i = 1; i < input.length; i++) {
			String[] field = input[i].split(":", 3);
			switch (field[0]) {
				case "int": out.append(JsonFieldReader.readInt(field[1], object, Integer.parseInt(field[2]))); break;
				case "long": out.append(JsonFieldReader.readLong(field[1], object, Long.parseLong(field[2]))); break;
				case "bool": out.append(JsonFieldReader.readBoolean(field[1], object, Boolean.parseBoolean(field[2]))); break;
				default: out.append(JsonFieldReader.readString(field[1], object, field[2]));
			}
			out.append(' ');
		}
		return out.toString().trim();
	}

	/** Asks the rate limiter for each id in turn: the interval in ms, then the ids. */
	static String throttle(String[] input) {
		long interval = Long.parseLong(input[0]);
		StringBuilder out = new StringBuilder();
		for (int i = 1; i < input.length; i++) {
			out.append(input[i]).append('=').append(RateLimiter2.tryAcquire(input[i], interval)).append(' ');
		}
		return out.toString().trim();
	}

	/** Eases a value toward each target in turn: the rate, the start, then the targets. */
	static String smooth(String[] input) {
		SmoothedVector3 vector = new SmoothedVector3(Float.parseFloat(input[1]), 0F, 0F, Float.parseFloat(input[0]));
		StringBuilder out = new StringBuilder();
		for (int i = 2; i < input.length; i++) {
			out.append(vector.smoothX(Float.parseFloat(input[i]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Interleaves 16-bit samples: the channel count, then each channel's samples in turn. */
	static String interleave(String[] input) {
		int channels = Integer.parseInt(input[0]);
		int frames = (input.length - 1) / channels;
		Resampler resampler = new Resampler(0, channels);
		for (int c = 0; c < channels; c++) {
			for (int f = 0; f < frames; f++) {
				resampler.writeSample(c, Short.parseShort(input[1 + c * frames + f]));
			}
		}
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < channels * frames; i++) {
			out.append(resampler.getSamples()[i]).append(' ');
		}
		return out.toString().trim();
	}

	/** Stores bytes in a 4x4x4 grid placed at an origin: the origin x y z, then x y z value for each cell; prints them back. */
	static String voxel(String[] input) {
		VoxelGrid grid = new VoxelGrid(4, 4, 4);
		grid.setOrigin(Integer.parseInt(input[0]), Integer.parseInt(input[1]), Integer.parseInt(input[2]));
		for (int i = 3; i + 3 < input.length; i += 4) {
			grid.get(Integer.parseInt(input[i]), Integer.parseInt(input[i + 1]), Integer.parseInt(input[i + 2]));
			grid.store(Byte.parseByte(input[i + 3]));
		}
		StringBuilder out = new StringBuilder();
		for (int i = 3; i + 3 < input.length; i += 4) {
			out.append(grid.get(Integer.parseInt(input[i]), Integer.parseInt(input[i + 1]), Integer.parseInt(input[i + 2]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Draws seeded random integers in [start, end): the seed, start, end and how many. */
	static String randint(String[] input) {
		WeightedRandom random = new WeightedRandom();
		random.setSeed(Long.parseLong(input[0]));
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < Integer.parseInt(input[3]); i++) {
			out.append(random.nextInt(Integer.parseInt(input[1]), Integer.parseInt(input[2]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Writes upper-case day names as JSON and reads lower-case ones back, through the enum adapter factory. */
	static String enumjson(String[] input) {
		Gson gson = new GsonBuilder().registerTypeAdapterFactory(new EnumTypeAdapterFactory()).create();
		StringBuilder out = new StringBuilder();
		for (String day : input) {
			out.append(day.equals(day.toUpperCase()) ? gson.toJson(DayOfWeek.valueOf(day))
					: gson.fromJson("\"" + day + "\"", DayOfWeek.class)).append(' ');
		}
		return out.toString().trim();
	}

	/** Joins two lists of numbers into one view: the split point, then the numbers. */
	static String concat(String[] input) {
		int split = Integer.parseInt(input[0]);
		double[] values = new double[input.length - 1];
		for (int i = 1; i < input.length; i++) {
			values[i - 1] = Double.parseDouble(input[i]);
		}
		return new ConcatDoubleList(DoubleArrayList.wrap(Arrays.copyOfRange(values, 0, split)),
				DoubleArrayList.wrap(Arrays.copyOfRange(values, split, values.length)), false).toString();
	}

	/** Reverses a slice of the values in place: offset, length of the slice, then the values. */
	static String reverse(String[] input) {
		int offset = Integer.parseInt(input[0]);
		int length = Integer.parseInt(input[1]);
		float[] values = new float[input.length - 2];
		for (int i = 2; i < input.length; i++) {
			values[i - 2] = Float.parseFloat(input[i]);
		}
		new ArrayReverser(new Source(length), offset, 0, length / 2, values).run();
		StringBuilder out = new StringBuilder();
		for (float value : values) {
			out.append(value).append(' ');
		}
		return out.toString().trim();
	}

	/** Samples 3-D gradient noise: the seed, then x y z per point; one value per point. */
	static String noise(String[] input) {
		PerlinNoise noise = new PerlinNoise(new Random(Long.parseLong(input[0])));
		StringBuilder out = new StringBuilder();
		for (int i = 1; i + 2 < input.length; i += 3) {
			double value = noise.noise(Double.parseDouble(input[i]), Double.parseDouble(input[i + 1]),
					Double.parseDouble(input[i + 2]), 0.0, 0.0);
			out.append(String.format("%.4f", value)).append(' ');
		}
		return out.toString().trim();
	}

	/** Writes each word ("null" for none) with the nullable-string codec; the bytes in hex, then what reads back. */
	static String nullstring(String[] input) {
		NullableStringCodec codec = new NullableStringCodec();
		return roundTrip(input, (buf, word) -> codec.encode(buf, word.equals("null") ? null : word), codec::decode);
	}

	/** Writes one word onto the buffer; the codecs may throw. */
	interface WordWriter {
		void write(ByteBuf buf, String word) throws Exception;
	}

	/** Reads one value back from the buffer; the codecs may throw. */
	interface ValueReader {
		Object read(ByteBuf buf) throws Exception;
	}

	/** The codec jobs' round trip: writes each word, then prints the bytes in hex, " |", and each value read back while bytes remain. */
	static String roundTrip(String[] input, WordWriter writer, ValueReader reader) {
		try {
			ByteBuf buf = Unpooled.buffer();
			for (String word : input) {
				writer.write(buf, word);
			}
			StringBuilder out = new StringBuilder(ByteBufUtil.hexDump(buf)).append(" |");
			while (buf.isReadable()) {
				out.append(' ').append(reader.read(buf));
			}
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Reads groups of bits from a bit string of up to 64 bits: the bits, then each group's width; -1 once they run out. */
	static String bits(String[] input) {
		BitReader reader = new BitReader();
		long value = Long.parseUnsignedLong(input[0], 2);
		reader.low = (int) value;
		reader.high = (int) (value >>> 32);
		reader.position = input[0].length();
		StringBuilder out = new StringBuilder();
		for (int i = 1; i < input.length; i++) {
			out.append(reader.readBitsChecked(Integer.parseInt(input[i]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Sorts records given as order:name:key, higher order first, then by name, then by key. */
	static String records(String[] input) {
		List<Record> records = new ArrayList<>();
		for (String field : input) {
			String[] part = field.split(":");
			Record record = new Record();
			record.order = Integer.parseInt(part[0]);
			record.name = part[1];
			record.key = part[2];
			records.add(record);
		}
		records.sort(new RecordOrderComparator());
		StringBuilder out = new StringBuilder();
		for (Record record : records) {
			out.append(record.order).append(':').append(record.name).append(':').append(record.key).append(' ');
		}
		return out.toString().trim();
	}

	/** Indexes ids (namespace:path) and finds those whose words hold the query: the query, then the ids. */
	static String prefix(String[] input) {
		PrefixIndex<String> index = new PrefixIndex<>(id -> Stream.of(id.split("[:_/]")), id -> Stream.of(new Input(id)));
		for (String id : Arrays.copyOfRange(input, 1, input.length)) {
			index.onItem(id);
		}
		index.onFinish();
		return String.join(" ", index.findAll(input[0]));
	}

	/** Mixes a seed with a salt, one step of the 64-bit linear congruential mix: the seed, then the salts. */
	static String mixseed(String[] input) {
		long seed = Long.parseLong(input[0]);
		StringBuilder out = new StringBuilder();
		for (int i = 1; i < input.length; i++) {
			seed = app.RangeSearcher.nextSeed(seed, Long.parseLong(input[i]));
			out.append(seed).append(' ');
		}
		return out.toString().trim();
	}

	/** Multiplies complex numbers pairwise: the direction (0 or less conjugates the first), then re,im of the first list and of the second. */
	static String complex(String[] input) {
		int n = (input.length - 1) / 2;
		double[] kernel = new double[2 * n];
		double[] weights = new double[2 * n];
		for (int i = 0; i < n; i++) {
			String[] a = input[1 + i].split(",");
			String[] b = input[1 + n + i].split(",");
			kernel[2 * i] = Double.parseDouble(a[0]);
			kernel[2 * i + 1] = Double.parseDouble(a[1]);
			weights[2 * i] = Double.parseDouble(b[0]);
			weights[2 * i + 1] = Double.parseDouble(b[1]);
		}
		double[] product = new double[2 * n];
		new particle.ComplexMultiplyTask(new app.curve20.Kernel2(kernel), Integer.parseInt(input[0]), 0, n, product, 0, weights).run();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < n; i++) {
			out.append(product[2 * i]).append(',').append(product[2 * i + 1]).append(' ');
		}
		return out.toString().trim();
	}

	/** Flattens a cubic curve into points: the start x y, the end x y, the two control points' x y, and the number of steps. */
	static String cubic(String[] input) {
		float[] n = new float[8];
		for (int i = 0; i < 8; i++) {
			n[i] = Float.parseFloat(input[i]);
		}
		app.aim.PolyPath path = new app.aim.PolyPath(n[0], n[1]);
		path.cubicTo(n[2], n[3], n[4], n[5], n[6], n[7], Integer.parseInt(input[8]));
		path.recompute();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i + 1 < path.points.length; i += 2) {
			out.append(path.points[i]).append(',').append(path.points[i + 1]).append(' ');
		}
		return out.toString().trim();
	}

	/** Writes int triples (origin,length,step) with the triple codec; the bytes in hex, then what reads back. */
	static String triple(String[] input) {
		app.animation.curve.TripleIntCodec codec = new app.animation.curve.TripleIntCodec();
		return roundTrip(input, (buf, triple) -> {
			String[] part = triple.split(",");
			codec.writeTriple(buf, new shared.search.Interpolator(Integer.parseInt(part[0]), Integer.parseInt(part[1]), Integer.parseInt(part[2])));
		}, buf -> {
			shared.search.Interpolator triple = codec.readTriple(buf);
			return triple.getOrigin() + "," + triple.getLength() + "," + triple.getStep();
		});
	}

	/** Maps old names to new: old=new pairs, those marked + in a second mapping merged over the first; prints each old=new. */
	static String rename(String[] input) {
		app.curve.NameMapping mapping = new app.curve.NameMapping("first");
		app.curve.NameMapping second = new app.curve.NameMapping("second");
		for (String pair : input) {
			String[] name = pair.replace("+", "").split("=");
			(pair.startsWith("+") ? second : mapping).addMapping(name[0], name[1]);
		}
		mapping.mergeFrom(second);
		StringBuilder out = new StringBuilder();
		for (String old : mapping.getMappedNames()) {
			out.append(old).append('=').append(mapping.lookup(old)).append(' ');
		}
		return out.toString().trim();
	}

	/** Moves each input row's value pairs into an output column, rows stride apart: the stride, then the input rows (numbers joined by commas). */
	static String transpose(String[] input) {
		int stride = Integer.parseInt(input[0]);
		double[][] rows = new double[input.length - 1][];
		for (int i = 1; i < input.length; i++) {
			rows[i - 1] = java.util.Arrays.stream(input[i].split(",")).mapToDouble(Double::parseDouble).toArray();
		}
		int pairs = rows[0].length / 2;
		double[] output = new double[pairs * stride];
		new app.curve.StridedCopyTask(null, 0, pairs, rows.length, stride, output, rows).run();
		StringBuilder out = new StringBuilder();
		for (double value : output) {
			out.append(value).append(' ');
		}
		return out.toString().trim();
	}

	/** Encodes each text for a URL path (reserved path characters kept), then decodes it back. */
	static String url(String[] input) {
		StringBuilder out = new StringBuilder();
		for (String text : input) {
			String encoded = app.curve11.UrlCodec.encode(text);
			out.append(encoded).append(' ').append(app.curve11.UrlCodec.decode(encoded)).append("; ");
		}
		return out.toString().trim();
	}

	/** Finds the 16x16 column of each block position (x z): the column, its packed key in hex and its block bounds. */
	static String column(String[] input) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i + 1 < input.length; i += 2) {
			app.curve13.Point2 column = new app.curve13.Point2(new app.text.layout.Vector3(Integer.parseInt(input[i]), 0, Integer.parseInt(input[i + 1])));
			out.append(column.getX()).append(',').append(column.getZ()).append(' ').append(Long.toHexString(column.asLong())).append(' ')
					.append(column.getMinX()).append("..").append(column.getMaxX()).append(',').append(column.getMinZ()).append("..").append(column.getMaxZ()).append("; ");
		}
		return out.toString().trim();
	}

	/** Sorts records given as primary:secondary:label:name, primary ascending, then secondary descending, then label, then name. */
	static String rank(String[] input) {
		java.util.List<app2.Record> records = new java.util.ArrayList<>();
		for (String field : input) {
			String[] part = field.split(":");
			app2.Record record = new app2.Record();
			record.primaryKey = Integer.parseInt(part[0]);
			record.secondaryKey = Integer.parseInt(part[1]);
			record.label = part[2];
			record.name = part[3];
			records.add(record);
		}
		records.sort(new app.curve12.ValueOrderComparator());
		StringBuilder out = new StringBuilder();
		for (app2.Record record : records) {
			out.append(record.primaryKey).append(':').append(record.secondaryKey).append(':').append(record.label).append(':').append(record.name).append(' ');
		}
		return out.toString().trim();
	}

	/** Smooths accumulated movement: the factor, then the deltas; prints the step applied for each. */
	static String damp(String[] input) {
		app.curve14.SmoothedAccumulator accumulator = new app.curve14.SmoothedAccumulator();
		double factor = Double.parseDouble(input[0]);
		StringBuilder out = new StringBuilder();
		for (int i = 1; i < input.length; i++) {
			out.append(accumulator.advance(Double.parseDouble(input[i]), factor)).append(' ');
		}
		return out.toString().trim();
	}

	/** Packs values of a given bit width into longs, none straddling two words, and unpacks them again (bits v1 v2 ...). */
	static String packlongs(String[] input) {
		int bits = Integer.parseInt(input[0]);
		long[] words = app.curve16.BitPacker.packLongs(bits, input.length - 1, i -> Long.parseLong(input[i + 1]));
		StringBuilder out = new StringBuilder();
		for (long word : words) {
			out.append(Long.toHexString(word)).append(' ');
		}
		out.append('|');
		app.curve16.BitPacker.unpackLongsTo(bits, input.length - 1, words, (i, v) -> out.append(' ').append(v));
		return out.toString();
	}

	/** Writes a long array in its binary form (int count, then each long) and reads it back (v1 v2 ...). */
	static String longarray(String[] input) {
		long[] values = new long[input.length];
		for (int i = 0; i < input.length; i++) {
			values[i] = Long.parseLong(input[i]);
		}
		try {
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			new app.curve16.LongArrayValue("values", values).writeFields(new java.io.DataOutputStream(bytes));
			app.curve16.LongArrayValue read = new app.curve16.LongArrayValue("values");
			read.readFields(new java.io.DataInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())));
			return java.util.HexFormat.of().formatHex(bytes.toByteArray()) + " " + java.util.Arrays.toString(read.copyValues());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	/** Reads a float range from JSON (a number, or an object with optional "min" and "max") and tells which values fall in it (json v1 v2 ...). */
	static String range(String[] input) {
		app.curve19.FloatRange range = app.curve19.FloatRange.fromJson(com.google.gson.JsonParser.parseString(input[0]));
		StringBuilder out = new StringBuilder(range.getMin() + ".." + range.getMax());
		for (int i = 1; i < input.length; i++) {
			out.append(' ').append(input[i]).append('=').append(range.matches(Float.parseFloat(input[i])));
		}
		return out.toString();
	}

	/** Walks a list from its end to its start (v1 v2 ...). */
	static String backwards(String[] input) {
		java.util.List<String> list = java.util.Arrays.asList(input);
		java.util.Iterator<?> it = new app.curve18.ReverseListIterator(null, list.listIterator(list.size()));
		StringBuilder out = new StringBuilder();
		while (it.hasNext()) {
			out.append(it.next()).append(' ');
		}
		return out.toString().trim();
	}

	/** Rotates complex samples (re,im pairs) by a phase, each multiplied by cos(a) - i sin(a) (degrees re im re im ...). */
	static String rotate(String[] input) {
		double angle = Math.toRadians(Double.parseDouble(input[0]));
		double[] samples = new double[input.length - 1];
		double[] table = new double[samples.length];
		for (int i = 0; i < samples.length; i++) {
			samples[i] = Double.parseDouble(input[i + 1]);
			table[i] = i % 2 == 0 ? Math.cos(angle) : Math.sin(angle);
		}
		new app.curve2.PhaseRotator(new app.curve20.Kernel2(table), 0, samples.length / 2, samples).run();
		StringBuilder out = new StringBuilder();
		for (double sample : samples) {
			out.append(Math.round(sample * 1000) / 1000.0).append(' ');
		}
		return out.toString().trim();
	}

	/** Wraps pitch, yaw and roll angles into (-360, 360), NaN and infinity becoming 0 (pitch yaw roll). */
	static String angles(String[] input) {
		app.curve20.Vec3 angles = new app.curve20.Vec3(Float.parseFloat(input[0]), Float.parseFloat(input[1]), Float.parseFloat(input[2]));
		return angles.getPitch() + " " + angles.getYaw() + " " + angles.getRoll();
	}

	/** Adds a fixed offset to every value of a list, read through a view: the offset, then the values. */
	static String offset(String[] input) {
		double[] values = new double[input.length - 1];
		for (int i = 1; i < input.length; i++) {
			values[i - 1] = Double.parseDouble(input[i]);
		}
		return new app.curve21.OffsetDoubleList(it.unimi.dsi.fastutil.doubles.DoubleArrayList.wrap(values), Double.parseDouble(input[0])).toString();
	}

	/** Reads a stream that can be read once as often as wanted: how many items the first read takes, then the items; prints both reads. */
	static String replay(String[] input) {
		app.curve22.StreamBuffer<String> buffer = new app.curve22.StreamBuffer<>(java.util.Arrays.stream(input, 1, input.length));
		String first = String.join(" ", buffer.asStream().limit(Integer.parseInt(input[0])).toArray(String[]::new));
		return first + " | " + String.join(" ", buffer.asStream().toArray(String[]::new));
	}

	/** Frames each message with its type tag, the digits of its length and a -1 end mark; "hex:" before a message sends it as bytes. Prints each frame in hex. */
	static String frame(String[] input) {
		StringBuilder out = new StringBuilder();
		app.curve3.DigitWriter writer = new app.curve3.DigitWriter(message -> out.append(java.util.HexFormat.of().formatHex((byte[]) message)).append(' '));
		for (String message : input) {
			writer.write(message.startsWith("hex:") ? java.util.HexFormat.of().parseHex(message.substring(4)) : message);
		}
		return out.toString().trim();
	}

	/** Writes a vector x y z as three floats and reads it back: prints the bytes in hex, then the vector read. */
	static String vec3(String[] input) {
		try {
			app.curve3.Vec3Codec codec = new app.curve3.Vec3Codec();
			io.netty.buffer.ByteBuf buf = io.netty.buffer.Unpooled.buffer();
			codec.writeVec3(buf, new app.render.curve.Vector3(Float.parseFloat(input[0]), Float.parseFloat(input[1]), Float.parseFloat(input[2])));
			String hex = io.netty.buffer.ByteBufUtil.hexDump(buf);
			app.render.curve.Vector3 vector = codec.readVec3(buf);
			return hex + " | " + vector.getX() + " " + vector.getY() + " " + vector.getZ();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Splits [0, 1] into equal steps: the number of steps; prints the points. */
	static String steps(String[] input) {
		return new app.curve4.ScaledDoubleList(Integer.parseInt(input[0])).toString();
	}

	/** Copies complex values (re im pairs) to their mirrored slots as conjugates: the first pair index and the one after the last, then the pairs' numbers. */
	static String mirror(String[] input) {
		app.curve13.Buffer2 table = new app.curve13.Buffer2(input.length - 2);
		for (int i = 2; i < input.length; i++) {
			table.set(i - 2, Float.parseFloat(input[i]));
		}
		new app.curve5.TwiddleTableFiller(null, Long.parseLong(input[0]), Long.parseLong(input[1]), 0, input.length - 2, table).run();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < input.length - 2; i++) {
			out.append(table.get(i)).append(' ');
		}
		return out.toString().trim();
	}

	/** Turns from one angle toward another (radians) the short way round: start, end, then the fractions. */
	static String angle(String[] input) {
		float start = Float.parseFloat(input[0]), end = Float.parseFloat(input[1]);
		StringBuilder out = new StringBuilder();
		for (int i = 2; i < input.length; i++) {
			out.append(app.curve7.CurveSampler3.lerpAngle(start, end, Float.parseFloat(input[i]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Splits ARGB colours given in hex into their alpha, red, green and blue channels (0 to 255). */
	static String channels(String[] input) {
		StringBuilder out = new StringBuilder();
		for (String colour : input) {
			int argb = (int) Long.parseLong(colour, 16);
			out.append(app.curve6.ColorUtil2.alpha(argb)).append(',').append(app.curve6.ColorUtil2.red(argb)).append(',')
					.append(app.curve6.ColorUtil2.green(argb)).append(',').append(app.curve6.ColorUtil2.blue(argb)).append(' ');
		}
		return out.toString().trim();
	}

	/** Packs colour components into ARGB: each colour is r,g,b or r,g,b,a (0 to 255), or one grey level; prints them in hex. */
	static String argb(String[] input) {
		StringBuilder out = new StringBuilder();
		for (String colour : input) {
			String[] c = colour.split(",");
			int argb = c.length == 1 ? app.curve8.SplinePainter.packArgb(Integer.parseInt(c[0]))
					: c.length == 3 ? app.curve8.SplinePainter.packArgb(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]))
					: app.curve8.SplinePainter.packArgb(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]), Integer.parseInt(c[3]));
			out.append(Integer.toHexString(argb)).append(' ');
		}
		return out.toString().trim();
	}

	/** Measures two 2-D vectors (x1 y1 x2 y2): their dot product, both lengths and the angle between them in radians. */
	static String vectors(String[] input) {
		app.layout.Vector2D a = new app.layout.Vector2D(Double.parseDouble(input[0]), Double.parseDouble(input[1]));
		app.layout.Vector2D b = new app.layout.Vector2D(Double.parseDouble(input[2]), Double.parseDouble(input[3]));
		return a.dot(b) + " " + a.length() + " " + b.length() + " " + a.angleTo(b);
	}

	/** Pushes words onto a fixed-capacity stack (the capacity, then the words); prints its size and the items from the bottom. */
	static String stack(String[] input) {
		app.layout.FixedStack<String> stack = new app.layout.FixedStack<>(Integer.parseInt(input[0]));
		for (int i = 1; i < input.length; i++) {
			stack.push(input[i]);
		}
		StringBuilder out = new StringBuilder().append(stack.getSize());
		for (int i = 0; i < stack.getSize(); i++) {
			out.append(' ').append(stack.get(i));
		}
		return out.toString();
	}

	/** Weighs the grid distance between two points, weight x (|x1 - x2| + |y1 - y2|): the weight, then x1 y1 x2 y2 for each pair. */
	static String manhattan(String[] input) {
		app.render.ManhattanCost cost = new app.render.ManhattanCost(Integer.parseInt(input[0]));
		StringBuilder out = new StringBuilder();
		for (int i = 1; i + 3 < input.length; i += 4) {
			out.append(cost.interpolate(null, null, Integer.parseInt(input[i]), Integer.parseInt(input[i + 1]),
					Integer.parseInt(input[i + 2]), Integer.parseInt(input[i + 3]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Combines the hashes of pairs of words as 31 * first + second ("null" is an absent value, which hashes to 0). */
	static String hash(String[] input) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i + 1 < input.length; i += 2) {
			out.append(app.render.curve.HashUtil.hash(input[i].equals("null") ? null : input[i],
					input[i + 1].equals("null") ? null : input[i + 1])).append(' ');
		}
		return out.toString().trim();
	}

	/** Writes the numbers as an array of VarInts, count first; prints the bytes in hex and the array read back. */
	static String array(String[] input) {
		try {
			Integer[] values = new Integer[input.length];
			for (int i = 0; i < input.length; i++) {
				values[i] = Integer.parseInt(input[i]);
			}
			app.render3.ArrayCodec<Integer> codec = new app.render3.ArrayCodec<>(app.TypeDescriptor.VAR_INT);
			io.netty.buffer.ByteBuf buf = io.netty.buffer.Unpooled.buffer();
			codec.encodeArray(buf, values);
			StringBuilder out = new StringBuilder(io.netty.buffer.ByteBufUtil.hexDump(buf)).append(" |");
			for (Integer value : codec.decodeArray(buf)) {
				out.append(' ').append(value);
			}
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Writes UUIDs ("null" for none) onto a buffer, each a presence flag and two longs; prints the bytes in hex and what is read back. */
	static String uuid(String[] input) {
		app.render5.UuidCodec codec = new app.render5.UuidCodec();
		return roundTrip(input, (buf, text) -> codec.writeUuid(buf, text.equals("null") ? null : java.util.UUID.fromString(text)), codec::readUuid);
	}

	/** Packs x y z positions into one long (26, 12 and 26 bits) and reads them back; prints the hex and the point. */
	static String packpos(String[] input) {
		app.search5.PositionCodec codec = new app.search5.PositionCodec();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i + 2 < input.length; i += 3) {
			io.netty.buffer.ByteBuf buf = io.netty.buffer.Unpooled.buffer();
			codec.writePoint(buf, new app.aim.AttributeKey2(Integer.parseInt(input[i]), Integer.parseInt(input[i + 1]), Integer.parseInt(input[i + 2])));
			String hex = io.netty.buffer.ByteBufUtil.hexDump(buf);
			app.aim.AttributeKey2 point = codec.readPoint(buf);
			out.append(hex).append(' ').append(point.getFirst()).append(',').append(point.getSecond()).append(',').append(point.getThird()).append('\n');
		}
		return out.toString();
	}

	/** Sorts titles by name (case ignored) and puts those starting with the query first, then those holding it: query, then titles. */
	static String titles(String[] input) {
		java.util.List<app.curve4.Item> items = new java.util.ArrayList<>();
		for (int i = 1; i < input.length; i++) {
			app.curve4.Item item = new app.curve4.Item();
			item.title = input[i];
			items.add(item);
		}
		StringBuilder out = new StringBuilder();
		for (app.curve4.Item item : app.search5.ItemSorter.searchItems(items, options.Mode.NAME, "", input[0])) {
			out.append(item.getTitle()).append(' ');
		}
		return out.toString().trim();
	}

	/** Writes integers, some absent ("null"), as var-ints shifted up by one (0 is null) and reads them back. */
	static String nullvarint(String[] input) {
		app2.VarIntCodec codec = new app2.VarIntCodec();
		return roundTrip(input, (buf, text) -> codec.encodeInt(buf, text.equals("null") ? null : Integer.valueOf(text)), codec::decodeInt);
	}

	/** Puts the dashes into 32-digit hex ids, 8-4-4-4-12. */
	static String dashes(String[] input) {
		StringBuilder out = new StringBuilder();
		for (String text : input) {
			out.append(app2.SessionUuid.insertDashes(text)).append('\n');
		}
		return out.toString();
	}

	/** Writes numbers as unsigned bytes (keeping the low 8 bits; true is 1, false 0) and reads them back as 0..255. */
	static String ubyte(String[] input) {
		app4.UnsignedByteCodec codec = new app4.UnsignedByteCodec();
		return roundTrip(input, (buf, text) -> codec.encode(buf, text.equals("true") || text.equals("false") ? (Object) Boolean.valueOf(text) : (Object) Integer.valueOf(text)), codec::decode);
	}

	/** Picks the entry of a 256x256 table for an elevation and a ratio (0..1); the table holds each entry's row and column, so it prints row,col. */
	static String gradient(String[] input) {
		int[] table = new int[256 * 256];
		for (int i = 0; i < table.length; i++) {
			table[i] = i;
		}
		app5.GradientTable.setTable(table);
		StringBuilder out = new StringBuilder();
		for (int i = 0; i + 1 < input.length; i += 2) {
			int entry = app5.GradientTable.lookup(Double.parseDouble(input[i]), Double.parseDouble(input[i + 1]));
			out.append(entry >> 8).append(',').append(entry & 0xff).append(' ');
		}
		return out.toString().trim();
	}

	/** Steps a value from toward to over a time step (seconds) with a smoothing time: from, to, smoothing time, then the steps. */
	static String smoothdamp(String[] input) {
		float value = Float.parseFloat(input[0]);
		float to = Float.parseFloat(input[1]);
		float smoothTime = Float.parseFloat(input[2]);
		StringBuilder out = new StringBuilder();
		for (int i = 3; i < input.length; i++) {
			value = app7.SmoothDamper.smoothDampStep(value, to, Float.parseFloat(input[i]), smoothTime);
			out.append(value).append(' ');
		}
		return out.toString().trim();
	}

	/** Distances between two points (x1 y1 x2 y2): straight, Manhattan and Chebyshev. */
	static String distance(String[] input) {
		app7.Point2 a = new app7.Point2(Float.parseFloat(input[0]), Float.parseFloat(input[1]));
		app7.Point2 b = new app7.Point2(Float.parseFloat(input[2]), Float.parseFloat(input[3]));
		return a.distanceTo(b) + " " + a.manhattanDistanceTo(b) + " " + a.chebyshevDistanceTo(b);
	}

	/** Strips the characters a file name may not hold (section sign, control characters, delete) from the words given. */
	static String filename(String[] input) {
		return app.render7.FileNameSanitizer.sanitize(String.join(" ", input));
	}

	/** Shapes Arabic letters and reorders right-to-left runs for display, mirroring brackets, in the words given. */
	static String bidi(String[] input) {
		return new app.render7.TextRenderer(key -> null).reorderBidi(String.join(" ", input));
	}

	/** Seeded picks in [0, n): bound, world seed, salt, cell x, cell z, n, then how many picks. */
	static String seeded(String[] input) {
		app.sampling.SeededSampler sampler = new app.sampling.SeededSampler(Integer.parseInt(input[0]),
				Long.parseLong(input[1]), Long.parseLong(input[2]));
		sampler.adjustRange(Long.parseLong(input[3]), Long.parseLong(input[4]));
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < Integer.parseInt(input[6]); i++) {
			out.append(sampler.indexAt(Integer.parseInt(input[5]))).append(' ');
		}
		return out.toString().trim();
	}

	/** Writes each value (true/false, or a number: only 1 is true) as a boolean byte; prints the hex, then reads them back. */
	static String truth(String[] input) {
		app.search.sorted.BooleanCodec codec = new app.search.sorted.BooleanCodec();
		io.netty.buffer.ByteBuf buffer = io.netty.buffer.Unpooled.buffer();
		for (String value : input) {
			codec.encodeBoolean(buffer, codec.asBoolean(value.matches("-?[0-9.]+") ? (Object) Double.valueOf(value) : Boolean.valueOf(value)));
		}
		StringBuilder out = new StringBuilder(io.netty.buffer.ByteBufUtil.hexDump(buffer));
		while (buffer.isReadable()) {
			out.append(' ').append(codec.decodeBoolean(buffer));
		}
		return out.toString();
	}

	/** Lists the fields a class declares of one type: the class name, then the type (a primitive or a class name). */
	static String fields(String[] input) {
		java.util.Map<String, Class<?>> primitives = java.util.Map.of("int", int.class, "long", long.class,
				"float", float.class, "double", double.class, "boolean", boolean.class);
		try {
			Class<?> type = primitives.containsKey(input[1]) ? primitives.get(input[1])
					: Class.forName(input[1], false, Main.class.getClassLoader());
			StringBuilder out = new StringBuilder();
			for (java.lang.reflect.Field field : app.search4.FieldFinder.getFieldsByType(
					Class.forName(input[0], false, Main.class.getClassLoader()), type)) {
				out.append(field.getName()).append(' ');
			}
			return out.toString().trim();
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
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

	/** Writes a compound tag of the values (name:type:value; type int, long, double, str, ints or longs, arrays joined by commas) with the NBT codec; prints the bytes in hex, then the tag read back. */
	static String nbt(String[] input) {
		app.search3.CompoundTag tag = new app.search3.CompoundTag("");
		for (String field : input) {
			String[] part = field.split(":", 3);
			tag.put(switch (part[1]) {
				case "int" -> new app.curve18.CountedName(part[0], Integer.parseInt(part[2]));
				case "long" -> new app.animation.curve.LongTag(part[0], Long.parseLong(part[2]));
				case "double" -> new app.render.DoubleHolder(part[0], Double.parseDouble(part[2]));
				case "str" -> new app.curve16.LayoutRequest(part[0], part[2]);
				case "ints" -> new app.curve8.IntArrayTag(part[0], Arrays.stream(part[2].split(",")).mapToInt(Integer::parseInt).toArray());
				case "longs" -> new app.curve16.LongArrayValue(part[0], Arrays.stream(part[2].split(",")).mapToLong(Long::parseLong).toArray());
				default -> throw new IllegalArgumentException("unknown type: " + part[1]);
			});
		}
		try {
			NbtCodec codec = new NbtCodec();
			ByteBuf buf = Unpooled.buffer();
			codec.encodeTag(buf, tag);
			return ByteBufUtil.hexDump(buf) + " | " + codec.decodeTag(buf);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Encrypts the text (the words after the key and the IV, both in hex) with AES/CFB8 through the cipher encoder; prints the bytes in hex. */
	static String cipher(String[] input) {
		try {
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CFB8/NoPadding");
			cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(HexFormat.of().parseHex(input[0]), "AES"),
					new javax.crypto.spec.IvParameterSpec(HexFormat.of().parseHex(input[1])));
			ByteBuf out = Unpooled.buffer();
			new app.curve19.CipherEncoder(cipher).encode(null, Unpooled.copiedBuffer(String.join(" ", Arrays.copyOfRange(input, 2, input.length)), StandardCharsets.UTF_8), out);
			return ByteBufUtil.hexDump(out);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Reads the text (the words, joined by spaces) through the prefetch stream, which its pump thread fills; prints what was read, what was read again after a reset, and what reached the sink. */
	static String prefetch(String[] input) {
		ByteArrayOutputStream sink = new ByteArrayOutputStream();
		try (app.curve23.PrefetchInputStream stream = new app.curve23.PrefetchInputStream(
				new ByteArrayInputStream(String.join(" ", input).getBytes(StandardCharsets.UTF_8)), sink::write)) {
			String first = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
			stream.reset();
			return first + " | " + new String(stream.readAllBytes(), StandardCharsets.UTF_8) + " | " + sink.toString(StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the words into one channel at positions 0 on, then copies positions start..end (end excluded) into another, shifted; prints position=word for each copied (start, end, shift, then the words). */
	static String copyrange(String[] input) {
		long start = Long.parseLong(input[0]);
		long end = Long.parseLong(input[1]);
		long shift = Long.parseLong(input[2]);
		app.search.sorted.Channel2 source = new app.search.sorted.Channel2();
		app.search.sorted.Channel2 target = new app.search.sorted.Channel2();
		new app.curve11.RangeWriter(0, input.length - 3, source, 0, input, 3).run();
		new app6.RangeCopyTask(start, end, target, shift, source, 0).run();
		StringBuilder out = new StringBuilder();
		for (long i = start; i < end; i++) {
			out.append(i + shift).append('=').append(target.read(i + shift)).append(' ');
		}
		return out.toString().trim();
	}

	/** Splits a width x height map (the blocked cells given as x,y) into free rectangles; prints each as x,y wxh. */
	static String regions(String[] input) {
		int width = Integer.parseInt(input[0]);
		int height = Integer.parseInt(input[1]);
		List<String> blocked = Arrays.asList(input).subList(2, input.length);
		app.curve9.Sampler map = new app.curve9.Sampler() {
			public int getStart() { return 0; }
			public int getEnd() { return 0; }
			public void setRange(int start, int end) { }
			public boolean accepts(app.curve.SearchRange range, int start, int end) { return false; }
			public float weight(app.curve.SearchRange range, int start, int end) { return 0; }
			public int getWidth() { return width; }
			public int getHeight() { return height; }
			public boolean isBlocked(app.curve9.RegionSplitter splitter, int x, int y) { return blocked.contains(x + "," + y); }
		};
		StringBuilder out = new StringBuilder();
		for (app.search3.ModeScope.Cell cell : new app.curve9.RegionSplitter().split(map).getCells()) {
			out.append((int) cell.getX()).append(',').append((int) cell.getY()).append(' ')
					.append((int) cell.getWidth()).append('x').append((int) cell.getHeight()).append("  ");
		}
		return out.toString().trim();
	}

	/** Allocates count x size bytes off the heap and releases them twice with the release task; prints the bytes counted as held, then after each release. */
	static String release(String[] input) {
		long count = Long.parseLong(input[0]);
		long size = Long.parseLong(input[1]);
		long before = org.visnow.jlargearrays.MemoryCounter.getCounter();
		org.visnow.jlargearrays.MemoryCounter.increaseCounter(count * size);
		app6.MemoryReleaseTask task = new app6.MemoryReleaseTask(org.visnow.jlargearrays.LargeArrayUtils.UNSAFE.allocateMemory(count * size), count, size);
		String held = (org.visnow.jlargearrays.MemoryCounter.getCounter() - before) + " ";
		task.run();
		String first = (org.visnow.jlargearrays.MemoryCounter.getCounter() - before) + " ";
		task.run();
		return held + first + (org.visnow.jlargearrays.MemoryCounter.getCounter() - before);
	}

	/** Reads a profile as app.search.ProfilePacket does, its UUID as four ints, and writes it back; prints the ints in hex and the name (UUID, name). */
	static String profile(String[] input) {
		app4.DataStream in = new app4.DataStream();
		for (int part : util.codec.UuidCodec.toIntArray(java.util.UUID.fromString(input[0]))) {
			in.writeInt(part);
		}
		in.writeString(input[1]);
		app4.DataStream out = new app4.DataStream();
		try {
			app.search.ProfilePacket packet = new app.search.ProfilePacket();
			packet.write(in);
			packet.writeFooter(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			text.append(String.format("%08x ", out.readInt()));
		}
		return text.append(out.readString(Integer.MAX_VALUE)).toString();
	}

	/** Scales the samples from start to end (end excluded) in place (scale, start, end, then the samples). */
	static String scale(String[] input) {
		buffer.SampleBuffer samples = new buffer.SampleBuffer(input.length - 3);
		for (int i = 3; i < input.length; i++) {
			samples.write(i - 3, Double.parseDouble(input[i]));
		}
		new app.task.ScaleTask(Long.parseLong(input[1]), Long.parseLong(input[2]), samples, Double.parseDouble(input[0])).run();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < input.length - 3; i++) {
			out.append(samples.sample(i)).append(' ');
		}
		return out.toString().trim();
	}

	/** Transforms each column of a rows x columns table of complex values forward (rows, columns, then re,im pairs row by row). */
	static String cfftcols(String[] input) {
		int rows = Integer.parseInt(input[0]), columns = Integer.parseInt(input[1]);
		double[] data = new double[2 * rows * columns];
		for (int i = 0; i < rows * columns; i++) {
			String[] pair = input[2 + i].split(",");
			data[2 * i] = Double.parseDouble(pair[0]);
			data[2 * i + 1] = Double.parseDouble(pair[1]);
		}
		new app.search4.BlockCopyTask(new dsp.Grid(rows, columns), 0, 1, 0, 2 * columns, data).run();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < rows * columns; i++) {
			out.append(data[2 * i]).append(',').append(data[2 * i + 1]).append(' ');
		}
		return out.toString().trim();
	}

	/** Multiplies each complex sample by the kernel factor at its place, or by its conjugate when the count is above 0 (count, then re,im of the samples, then of the factors). */
	static String kernel(String[] input) {
		int n = (input.length - 1) / 2;
		buffers.Sink4 samples = new buffers.Sink4(2L * n, false);
		double[] factors = new double[2 * n];
		for (int i = 0; i < n; i++) {
			String[] a = input[1 + i].split(",");
			String[] b = input[1 + n + i].split(",");
			samples.set(2 * i, Double.parseDouble(a[0]));
			samples.set(2 * i + 1, Double.parseDouble(a[1]));
			factors[2 * i] = Double.parseDouble(b[0]);
			factors[2 * i + 1] = Double.parseDouble(b[1]);
		}
		new app.layout.RangeSumTask(new app.curve20.Kernel2(factors), Long.parseLong(input[0]), 0, n, samples).run();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < n; i++) {
			out.append(samples.get(2 * i)).append(',').append(samples.get(2 * i + 1)).append(' ');
		}
		return out.toString().trim();
	}
}
