/*
 * Default methods that write one vertex attribute's components through the setters, then call
 * flush. Each method first checks the current Bound. Floats go at byte offsets 0, 4 and 8, bytes
 * at 0 to 3, and shorts at 0 and 2. Every method but rgb returns this unchanged when the Bound's
 * mode (or index) doesn't match. A matching element of the wrong kind throws
 * IllegalStateException.
 */
package app.curve12;

import app10.text.RenderBuffer;

import app.curve11.Kind;

import app6.Mode;

import app.render6.MathUtil;

import app.render7.Bound;

public interface ColorBuilder extends RenderBuffer {

	Bound getBound();

	void flush();

	void setByte(int offset, byte value);

	void setShort(int offset, short value);

	void setFloat(int offset, float value);

	@Override
	default RenderBuffer rgb(double red, double green, double blue) {
		// Only the kind is checked here, not the mode, so any non-FLOAT element throws.
		if (getBound().getKind() == Kind.FLOAT) {
			setFloat(0x12b0 & ~0x12b0, (float) red);
			setFloat(0x2210 ^ 0x2214, (float) green);
			setFloat(8, (float) blue);
			flush();
			return this;
		}
		throw new IllegalStateException();
	}

	@Override
	default RenderBuffer rgba(int r, int g, int b, int a) {
		Bound b0 = getBound();
		// A non-COLOR element is skipped and returns this; only a COLOR element must be
		// UNSIGNED_BYTE.
		if (b0.getMode() == Mode.COLOR) {
			if (b0.getKind() == Kind.UNSIGNED_BYTE) {
				setByte(0x34c & ~0x34c, (byte) r);
				setByte(0x4001 & 0x2017, (byte) g);
				setByte(0x816 & 0x7422, (byte) b);
				setByte(0x1983 & 0x607, (byte) a);
				flush();
				return this;
			}
			throw new IllegalStateException();
		}
		return this;
	}

	@Override
	default RenderBuffer lumaAlpha(float m, float a) {
		Bound b1 = getBound();
		// Only UV element 0 takes this pair. Any other element returns this without writing.
		if (b1.getMode() != Mode.UV || b1.getOffset() != (0x6c ^ 0x6c)) {
			return this;
		}
		if (b1.getKind() == Kind.FLOAT) {
			setFloat(~0x636a & 0x636a, m);
			setFloat(0x2004 & 0xe4, a);
			flush();
			return this;
		}
		throw new IllegalStateException();
	}

	@Override
	default RenderBuffer setShortsAt1(int s0, int s1) {
		// Passes element index 1 to setShorts.
		return setShorts((short) s0, (short) s1, 0x1064 ^ 0x1065);
	}

	@Override
	default RenderBuffer setShortsAt2(int s0, int s1) {
		// Passes element index 2 to setShorts.
		return setShorts((short) s0, (short) s1, 0x4082 ^ 0x4080);
	}

	// Writes the pair only when the current element is the UV element with the given index.
	default RenderBuffer setShorts(short s0, short s1, int idx0) {
		Bound b2 = getBound();
		// The getOffset check matches the idx0 passed by setShortsAt1 or setShortsAt2.
		if (b2.getMode() != Mode.UV || b2.getOffset() != idx0) {
			return this;
		}
		if (b2.getKind() == Kind.SHORT) {
			setShort(~0x35ba & 0x3198, s0);
			setShort(0x41c1 ^ 0x41c3, s1);
			flush();
			return this;
		}
		throw new IllegalStateException();
	}

	@Override
	default RenderBuffer rgbFloats(float r, float g, float b) {
		Bound b3 = getBound();
		// Non-NORMAL elements are skipped. Components are written as signed bytes at offsets 0, 1
		// and 2.
		if (b3.getMode() == Mode.NORMAL) {
			if (b3.getKind() == Kind.BYTE) {
				setByte(~0x30cf & 0x30c7, toByte(r));
				setByte(0x629 & 0x4893, toByte(g));
				setByte(0x222 & 0x2013, toByte(b));
				flush();
				return this;
			}
			throw new IllegalStateException();
		}
		return this;
	}

	// Packs a value clamped to [-1, 1] into a signed byte.
	static byte toByte(float v) {
		// The combined mask equals 0xFF. For example, -1 gives -127, which becomes 0x81 and casts
		// back to -127; 0.5 gives 63.5, which truncates to 63.
		return (byte) ((int) (MathUtil.clamp(v, -1f, 1f) * 127f) & 0x40FF & 0x19FF);
	}
}
