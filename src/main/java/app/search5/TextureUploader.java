/*
 * Wraps texture work and a segment walk over a shared value table. The static helpers bind, query,
 * allocate and fill textures through Decoder2 and raw GL11 calls, each first queuing a
 * RenderSystem reset or error-clear step; readToBuffer and readString load a stream into native
 * memory. render reads TableLookup.values in windows set by SplineInterpolator's static scale,
 * mode and kind, and hands each window or value to a SplineInterpolator.create overload.
 */
package app.search5;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import static org.lwjgl.opengl.GL11.GL_RGBA;
import static org.lwjgl.opengl.GL11.GL_TEXTURE_2D;
import static org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE;
import static org.lwjgl.opengl.GL12.GL_TEXTURE_MAX_LEVEL;
import static org.lwjgl.opengl.GL12.GL_TEXTURE_MAX_LOD;
import static org.lwjgl.opengl.GL12.GL_TEXTURE_MIN_LOD;
import static org.lwjgl.opengl.GL14.GL_TEXTURE_LOD_BIAS;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;
import org.lwjgl.system.MemoryUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.TextureTarget;

import app.render2.RenderSystem;

import app.curve14.Decoder2;

import app.curve15.RenderTask;

public class TextureUploader {

	private static final Logger logger = LogManager.getLogger();
	private static String[] cachedNames;

	public TextureUploader() {}

	public static int fetchState() {
		RenderSystem.execute(RenderSystem::resetState);
		return Decoder2.getStatus();
	}

	public static void bindTexture(int name) {
		RenderSystem.execute(RenderSystem::resetState);
		Decoder2.bind(name);
	}

	/**
	 * Overloads fill in TEXTURE_2D as target and 0 as level.
	 */
	public static void uploadTexture(int name, int w, int h) {
		uploadTexture(TextureTarget.TEXTURE_2D, name, 0, w, h);
	}

	public static void uploadTexture(TextureTarget target, int name, int w, int h) {
		uploadTexture(target, name, 0, w, h);
	}

	public static void uploadTexture(int name, int level, int w, int h) {
		uploadTexture(TextureTarget.TEXTURE_2D, name, level, w, h);
	}

	/**
	 * Level is the highest mip level, so level 2 with 256x128 allocates 256x128, 128x64 and 64x32;
	 * a negative level skips the parameters and allocates nothing.
	 */
	public static void uploadTexture(TextureTarget target, int name, int level, int w, int h) {
        RenderSystem.execute(RenderSystem::resetState);
        bindTexture(name);
        if (level >= 0) {
            Decoder2.setParam(GL_TEXTURE_2D, GL_TEXTURE_MAX_LEVEL, level);
            Decoder2.setParam(GL_TEXTURE_2D, GL_TEXTURE_MIN_LOD, 0);
            Decoder2.setParam(GL_TEXTURE_2D, GL_TEXTURE_MAX_LOD, level);
            Decoder2.setParam(GL_TEXTURE_2D, GL_TEXTURE_LOD_BIAS, 0.0f);
        }
        for(int i = 0; i <= level; ++i) {
            // A null pixel buffer reserves storage for each level without filling it.
            Decoder2.texImage(GL_TEXTURE_2D, i, target.getFormat(), w >> i, h >> i, 0, GL_RGBA, GL_UNSIGNED_BYTE, (IntBuffer)null);
        }
    }

	/**
	 * Returns the buffer with its position at the end of the data, not flipped; the caller frees
	 * it with memFree.
	 */
	public static ByteBuffer readToBuffer(InputStream in) throws IOException {
		ByteBuffer buffer;
		if (!(in instanceof FileInputStream)) {
			// Stream reads start at 8192 bytes and double when full: a 10000-byte stream fills
			// 8192, grows to 16384 and ends at position 10000.
			buffer = MemoryUtil.memAlloc(0x2000);
			ReadableByteChannel channel = Channels.newChannel(in);
			while (true) {
				if (channel.read(buffer) == -1) {
					break;
				}
				if (buffer.remaining() == 0) {
					buffer = MemoryUtil.memRealloc(buffer, buffer.capacity() * 2);
				}
			}
		} else {
			FileChannel channel = ((FileInputStream)in).getChannel();
			// The spare byte leaves room in the buffer when the file's last byte has been read, so
			// the next read can report end of file.
			buffer = MemoryUtil.memAlloc((int)channel.size() + 1);
			while (true) {
				if (channel.read(buffer) == -1) {
					break;
				}
			}
		}
		return buffer;
	}

	public static String readString(InputStream in) {
		RenderSystem.execute(RenderSystem::clearErrors);
		ByteBuffer buffer = null;
		try {
			buffer = readToBuffer(in);
			// The write position equals the byte count, needed because rewind resets it.
			int n = buffer.position();
			buffer.rewind();
			return MemoryUtil.memASCII(buffer, n);
		}
		catch (IOException iOException) {
			// A failed read yields null; the finally block frees whatever was allocated.
			return null;
		}
		finally {
			if (buffer != null) {
				MemoryUtil.memFree(buffer);
			}
		}
	}

	/**
	 * Nothing is bound here, so the upload and parameters apply to the texture already bound.
	 */
	public static void configureTexture(IntBuffer image, int w, int h) {
		RenderSystem.execute(RenderSystem::clearErrors);
		GL11.glPixelStorei(0xCF0, 0);
		GL11.glPixelStorei(0xCF1, 0);
		GL11.glPixelStorei(0xCF2, 0);
		GL11.glPixelStorei(0xCF3, 0);
		GL11.glPixelStorei(0xCF4, 0);
		GL11.glPixelStorei(0xCF5, 4);
		GL11.glTexImage2D(3553, 0, 6408, w, h, 0, 32993, 33639, image);
		GL11.glTexParameteri(3553, 10242, 10497);
		GL11.glTexParameteri(3553, 10243, 10497);
		GL11.glTexParameteri(3553, 10240, 9728);
		GL11.glTexParameteri(3553, 10241, 9729);
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task over and skips the walk.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = first - SplineInterpolator.scale * 0.001;
				end = start;
				// Extends the window while the next entry is below the first table value.
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				value = first;
			} else {
				// The window spans floor(scale) entries, at least one: scale 3.7 from start 0
				// gives end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}
			boolean partial = false;
			if (end < count) {
				// CURRENT keeps value, PREVIOUS uses previous, any other kind takes the midpoint,
				// so 2 and 6 give 4.
				if (SplineInterpolator.kind != Mode.CURRENT) {
					if (SplineInterpolator.kind != Mode.PREVIOUS) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// the start index advances in the none phase or for a partial match; otherwise start
			// moves on by one entry
			start = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
			// A window running past the table makes no call but still advances start, so the loop
			// ends.
			if (start > count - 1) {
				return;
			}
		}
	}
}
