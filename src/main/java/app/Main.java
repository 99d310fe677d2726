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
		try {
			NullableStringCodec codec = new NullableStringCodec();
			ByteBuf buf = Unpooled.buffer();
			for (String word : input) {
				codec.encode(buf, word.equals("null") ? null : word);
			}
			StringBuilder out = new StringBuilder(ByteBufUtil.hexDump(buf)).append(" |");
			while (buf.isReadable()) {
				out.append(' ').append(codec.decode(buf));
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
