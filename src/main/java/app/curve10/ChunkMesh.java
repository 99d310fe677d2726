/*
 * Keeps a small stack of packed block coordinates and fills extra slots of 16-int (64-byte)
 * vertices held in a BufferSource's int and float views. loadState copies the model's stride and
 * slot offsets into the mesh. The write methods then put the stack top into ints 13 and 14 of each
 * vertex, and buildQuad adds a normal, a packed tangent and a mean texture coordinate to each
 * completed quad. appendPacked and popState must be called in pairs, so the value written belongs
 * to the most recently pushed block. drawAttribs binds those slots as GL attributes around a draw,
 * and traverse walks a value table and hands windows of it to SplineInterpolator.
 */
package app.curve10;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL20;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.BlockMesher;

import app.curve12.Flags;
import app.curve12.Coords;

import app.curve14.Decoder2;

import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.animation.curve.BufferSource;

public class ChunkMesh {
    /**
     * Vertex size in ints or floats: the model's byte stride divided by 4. The write paths act
     * only when it is 16.
     */
    public int stride;
    /**
     * Int slot within a vertex where buildQuad writes the encoded normal; 0 unless the model is
     * visible.
     */
    public int baseOffset;
    /**
     * Float slot within a vertex of the two texture values buildQuad reads; 0 unless the model is
     * dirty.
     */
    public int rowOffset;
    public boolean visible;
    public boolean previouslyVisible;
    public boolean dirty;
    /**
     * Stack of packed coordinates. Index 0 holds a 0 entry, so reading at cursor 0 on an empty
     * stack yields 0.
     */
    public long[] data;
    /**
     * Index of the stack top. append pre-increments it, so the first pushed value lands at 1.
     */
    public int cursor;
    public int vertexCount;
    public boolean locked;

    public ChunkMesh() {
        // Ten slots: the 0 entry plus room for nine nested pushes. A tenth push without a pop runs
        // past the array.
        this.data = new long[0x2003 ^ 0x2009];
        this.cursor = 0x312 & ~0x312;
        this.data[this.cursor] = 0x0L;
    }

    /**
     * Gives the buffer a fresh, empty stack. stride starts at 0, so loadState must run before the
     * write methods do anything.
     */
    public static void init(final BufferSource buf) {
        buf.mesh = new ChunkMesh();
    }

    /**
     * Pushes onto the stack. Because of the pre-increment, slot 0 is not overwritten while pushes
     * and pops stay paired.
     */
    public void append(final long packed) {
        ++this.cursor;
        this.data[this.cursor] = packed;
    }

    /**
     * Clears the top slot before stepping down, so an old value can't reappear after a later push.
     * Callers must not pop more than they pushed: at cursor 0 this leaves cursor at -1, and the
     * next read of data[cursor] throws.
     */
    public void pop() {
        this.data[this.cursor] = 0x0L;
        --this.cursor;
    }

    /**
     * Each coordinate is masked to its low 16 bits, so negative values wrap: x = -1 is stored as
     * 0xFFFF. Example: x = 1, y = 2, z = 3 gives 0x0000_0002_0003_0001. Meshers that are not a
     * BufferSource are skipped.
     */
    public static void appendPacked(final BlockState state, final BlockMesher mesher) {
        if (mesher instanceof BufferSource) {
            final BufferSource buf = (BufferSource)mesher;
            final int cx = Coords.unpackX(state);
            final int cy = Coords.unpackY(state);
            final int cz = Coords.unpackZ(state);
            // 16 bits per coordinate: y in the high word, z and x in the low one
            buf.mesh.append(((long)(cy & 0xFFFF) << 32) + ((long)(cz & 0xFFFF) << 16) + (cx & 0xFFFF));
        }
    }

    /**
     * Uses the same instanceof test as appendPacked, so a push and its pop are either both done or
     * both skipped.
     */
    public static void popState(final BlockMesher buf) {
        if (buf instanceof BufferSource) {
            ((BufferSource)buf).mesh.pop();
        }
    }

    /**
     * Pops and returns value unchanged, so a caller can pop in the same expression that returns a
     * boolean. Unlike popState, it requires a BufferSource.
     */
    public static boolean popThen(final boolean value, final BufferSource buf) {
        buf.mesh.pop();
        return value;
    }

    /**
     * Turns the model's byte measures into int or float indexes by dividing by 4; a 64-byte stride
     * becomes 16. Each offset stays 0 when its flag is off.
     */
    public static void loadState(final BufferSource buf) {
        final ChunkMesh mesh = buf.mesh;
        final ModelData data = buf.getModel();
        mesh.stride = data.getStride() / (0x11D ^ 0x119);
        mesh.visible = data.isVisible();
        mesh.previouslyVisible = mesh.visible;
        mesh.dirty = data.isDirty(0x29E5 & ~0x29E5);
        int baseOffset = 0x1377 ^ 0x1377;
        if (mesh.visible) {
            baseOffset = data.getBaseOffset() / 4;
        }
        int rowOffset = 0x1FD6 & ~0x1FD6;
        if (mesh.dirty) {
            rowOffset = data.getNextIndex(0x1653 & ~0x1653) / 4;
        }
        mesh.baseOffset = baseOffset;
        mesh.rowOffset = rowOffset;
        mesh.vertexCount = 8;
    }

    /**
     * A vertex count of 0 marks the start of a batch, so the model layout is read once per batch
     * instead of once per vertex.
     */
    public static void ensureLoaded(final BufferSource buf) {
        if (buf.getVertexCount() == 0) {
            loadState(buf);
        }
    }

    /**
     * Runs after a vertex is added. When primitive mode 7 (quads in OpenGL numbering) has a full
     * quad, it first rebuilds the last four vertices, which start 4 × stride ints before the index
     * offset.
     */
    public static void writeVertices(final BufferSource buf) {
        final ChunkMesh mesh = buf.mesh;
        if (mesh.stride != (0x15 ^ 0x5)) {
            return;
        }
        if (buf.getPrimitiveMode() == 7 && buf.getVertexCount() % 4 == 0) {
            mesh.buildQuad(buf, buf.getIndexOffset() - (0x8F5 ^ 0x8F1) * mesh.stride);
        }
        final long packedVerts = mesh.data[mesh.cursor];
        // The index offset minus 16 plus 13 points at ints 13 and 14 of the vertex just written.
        // Example: index offset 32 and base index 0 put the low word (x and z) at 29 and the high
        // word (y) at 30, inside the vertex that spans 16 to 31.
        final int headIdx = buf.getIndexOffset() - 0x10 + 0xD + buf.getBaseIndex();
        buf.getIntBuffer().put(headIdx, (int)packedVerts);
        buf.getIntBuffer().put(headIdx + (0x3B1 ^ 0x3B0), (int)(packedVerts >> 32));
    }

    /**
     * Writes the same stack top into ints 13 and 14 of every 16-int vertex in verts. The loop
     * stops before a pair would pass the end; a 32-int array gets writes at 13/14 and 29/30.
     */
    public static void writeToArray(final BufferSource buf, final int[] verts) {
        if (buf.getVertexCount() == 0) {
            loadState(buf);
        }
        final ChunkMesh mesh = buf.mesh;
        if (mesh.stride != (0xDF ^ 0xCF)) {
            return;
        }
        final long packedVerts = mesh.data[mesh.cursor];
        for (int i = 13; i + (0x8925 ^ 0x8924) < verts.length; i += 16) {
            verts[i] = (int)packedVerts;
            verts[i + 1] = (int)(packedVerts >> 32);
        }
    }

    /**
     * Byte-buffer form of writeToArray. limit / 4 gives the int count, and each int index is
     * multiplied by 4 for absolute putInt calls, so the buffer's position does not move.
     */
    public static void writeToBuffer(final BufferSource buf, final ByteBuffer verts) {
        if (buf.getVertexCount() == 0) {
            loadState(buf);
        }
        final ChunkMesh mesh = buf.mesh;
        if (mesh.stride != (0x47C ^ 0x46C)) {
            return;
        }
        final long packedVerts = mesh.data[mesh.cursor];
        for (int limit = verts.limit() / 4, i = 13; i + 1 < limit; i += 16) {
            final int v1 = (int)packedVerts;
            final int v2 = (int)(packedVerts >> 32);
            verts.putInt((i + 0) * (0x34D ^ 0x349), v1);
            verts.putInt((i + 1) * (0x598 ^ 0x59C), v2);
        }
    }

    /**
     * Same quad step as writeVertices, but without writing the stack top.
     */
    public static void writeIfReady(final BufferSource buf) {
        final ChunkMesh mesh = buf.mesh;
        if (mesh.stride != (0x155 ^ 0x145)) {
            return;
        }
        if (buf.getPrimitiveMode() == 7 && buf.getVertexCount() % 4 == 0) {
            mesh.buildQuad(buf, buf.getIndexOffset() - 4 * mesh.stride);
        }
    }

    /**
     * mark is the int index of the quad's first vertex, relative to the base index. Vertices b, a,
     * c, d are the four vertices in buffer order. Positions come from slots 0 to 2, and texture
     * values from rowOffset and rowOffset + 1.
     */
    public void buildQuad(final BufferSource buf, final int mark) {
        final int base = mark + buf.getBaseIndex();
        final FloatBuffer floatBuffer = buf.getFloatBuffer();
        final IntBuffer intBuffer = buf.getIntBuffer();
        final float bx = floatBuffer.get(base);
        final float by = floatBuffer.get(base + 1);
        final float bz = floatBuffer.get(base + 2);
        final float bu = floatBuffer.get(base + this.rowOffset);
        final float bv = floatBuffer.get(base + this.rowOffset + 1);
        final float ax = floatBuffer.get(base + this.stride);
        final float ay = floatBuffer.get(base + this.stride + 1);
        final float az = floatBuffer.get(base + this.stride + 2);
        final float au = floatBuffer.get(base + this.stride + this.rowOffset);
        final float av = floatBuffer.get(base + this.stride + this.rowOffset + 1);
        final float cx = floatBuffer.get(base + 2 * this.stride);
        final float cy = floatBuffer.get(base + 2 * this.stride + 1);
        final float cz = floatBuffer.get(base + 2 * this.stride + 2);
        final float cu = floatBuffer.get(base + 2 * this.stride + this.rowOffset);
        final float cv = floatBuffer.get(base + 2 * this.stride + this.rowOffset + 1);
        final float dx = floatBuffer.get(base + 3 * this.stride);
        final float dy = floatBuffer.get(base + 3 * this.stride + 1);
        final float dz = floatBuffer.get(base + 3 * this.stride + 2);
        final float du = floatBuffer.get(base + 3 * this.stride + this.rowOffset);
        final float dv = floatBuffer.get(base + 3 * this.stride + this.rowOffset + 1);
        // face normal from the two diagonals
        final float abx = cx - bx;
        final float aby = cy - by;
        final float abz = cz - bz;
        final float acx = dx - ax;
        final float acy = dy - ay;
        final float acz = dz - az;
        float nx = aby * acz - abz * acy;
        float ny = abz * acx - abx * acz;
        float nz = abx * acy - aby * acx;
        // A degenerate quad gives a zero vector. Using 1 as its inverse length keeps it zero
        // instead of dividing by zero.
        float len = nx * nx + ny * ny + nz * nz;
        if (len == 0.0) {
            len = 1.0f;
        }
        else {
            len = (float)(1.0 / Math.sqrt(len));
        }
        nx *= len;
        ny *= len;
        nz *= len;
        // tangent and bitangent from the position and texture deltas
        float dU1 = ax - bx;
        float dV1 = ay - by;
        final float dPX1 = az - bz;
        float dU2 = au - bu;
        float dV2 = av - bv;
        float dPX2 = cx - bx;
        final float dPY2 = cy - by;
        final float dPZ2 = cz - bz;
        final float dPWU = cu - bu;
        final float dPWV = cv - bv;
        // Inverse of the texture-space determinant. When the two texture steps are parallel it is
        // 0 and is replaced by 1, which leaves tangent and bitangent unscaled.
        float denom = dU2 * dPWV - dPWU * dV2;
        if (denom == 0.0f) {
            denom = 1.0f;
        }
        else {
            denom = 1.0f / denom;
        }
        // The tangent is the edge combination whose v change cancels, giving a u change of 1. The
        // bitangent is the one whose u change cancels.
        float tx = (dPWV * dU1 - dV2 * dPX2) * denom;
        float ty = (dPWV * dV1 - dV2 * dPY2) * denom;
        float tz = (dPWV * dPX1 - dV2 * dPZ2) * denom;
        float bx2 = (dU2 * dPX2 - dPWU * dU1) * denom;
        float by2 = (dU2 * dPY2 - dPWU * dV1) * denom;
        float bz2 = (dU2 * dPZ2 - dPWU * dPX1) * denom;
        float tLen = tx * tx + ty * ty + tz * tz;
        if (tLen == 0.0) {
            tLen = 1.0f;
        }
        else {
            tLen = (float)(1.0 / Math.sqrt(tLen));
        }
        tx *= tLen;
        ty *= tLen;
        tz *= tLen;
        // Only the bitangent's inverse length is needed. It scales the handedness test, and the
        // bitangent itself is never stored.
        float btLen = bx2 * bx2 + by2 * by2 + bz2 * bz2;
        if (btLen == 0.0) {
            btLen = 1.0f;
        }
        else {
            btLen = (float)(1.0 / Math.sqrt(btLen));
        }
        // handedness of the tangent frame
        final float sign = (bx2 * btLen * (nz * ty - ny * tz) + by2 * btLen * (nx * tz - nz * tx) + bz2 * btLen * (ny * tx - nx * ty) < 0.0f) ? -1.0f : 1.0f;
        // Each component is scaled to -127..127 and truncated. Its low byte is packed as x in bits
        // 0-7, y in 8-15 and z in 16-23, with a zero top byte. Examples: (0, -1, 0) gives 0x8100
        // and (0, 0, 1) gives 0x7F0000.
        final int nxi = (int)(nx * 127.0f);
        final int nyi = (int)(ny * 127.0f);
        final int nzi = (int)(nz * 127.0f);
        final int encodedNormal = ((nzi & 0xFF) << 16) + ((nyi & 0xFF) << 8) + (nxi & 0xFF);
        intBuffer.put(base + this.baseOffset, encodedNormal);
        intBuffer.put(base + this.stride + this.baseOffset, encodedNormal);
        intBuffer.put(base + 2 * this.stride + this.baseOffset, encodedNormal);
        intBuffer.put(base + 3 * this.stride + this.baseOffset, encodedNormal);
        // The tangent is packed as signed 16-bit values at fixed slots 11 and 12 of each vertex.
        // Int 11 holds y high and x low; int 12 holds the handedness (±32767) high and z low.
        final int qtx = (int)(tx * 32767.0f);
        final int qty = (int)(ty * 32767.0f);
        final int qtz = (int)(tz * 32767.0f);
        final int packedT1 = ((qty & 0xFFFF) << 16) + (qtx & 0xFFFF);
        final int packedT2 = (((int)(sign * 32767.0f) & 0xFFFF) << 16) + (qtz & 0xFFFF);
        intBuffer.put(base + 0xB, packedT1);
        intBuffer.put(base + 0xB + 1, packedT2);
        intBuffer.put(base + this.stride + 0xB, packedT1);
        intBuffer.put(base + this.stride + 0xB + 1, packedT2);
        intBuffer.put(base + 2 * this.stride + 0xB, packedT1);
        intBuffer.put(base + 2 * this.stride + 0xB + 1, packedT2);
        intBuffer.put(base + 3 * this.stride + 0xB, packedT1);
        intBuffer.put(base + 3 * this.stride + 0xB + 1, packedT2);
        // All four vertices receive the quad's mean texture coordinate in floats 9 and 10; u
        // values 0, 1, 1, 0 give 0.5.
        final float u = (bu + au + cu + du) / 4.0f;
        final float v = (bv + av + cv + dv) / 4.0f;
        floatBuffer.put(base + 9, u);
        floatBuffer.put(base + 9 + 1, v);
        floatBuffer.put(base + this.stride + 9, u);
        floatBuffer.put(base + this.stride + 9 + 1, v);
        floatBuffer.put(base + 2 * this.stride + 9, u);
        floatBuffer.put(base + 2 * this.stride + 9 + 1, v);
        floatBuffer.put(base + 3 * this.stride + 9, u);
        floatBuffer.put(base + 3 * this.stride + 9 + 1, v);
    }

    /**
     * Rebuilds every quad of a finished batch. loadState runs first because the loop bound and
     * step both use stride. Example: 8 vertices with stride 16 give a bound of 128 and quads at 0
     * and 64. There is no stride check here.
     */
    public static void buildAll(final BufferSource buf) {
        if (buf.getModel().isVisible() && buf.getPrimitiveMode() == 7 && buf.getVertexCount() % 4 == 0) {
            final ChunkMesh mesh = buf.mesh;
            loadState(buf);
            for (int verticesLength = buf.getVertexCount() * mesh.stride, i = 0; i < verticesLength; i += mesh.stride * 4) {
                mesh.buildQuad(buf, i);
            }
        }
    }

    /**
     * Does nothing when indexBuf is 0. For the 64-byte layout, byte offsets 36, 44 and 52 are ints
     * 9, 11 and 13. These hold the mean texture coordinate (2 GL_FLOAT values), the packed tangent
     * (4 GL_SHORT values) and the packed coordinates (3 GL_SHORT values).
     */
    public static void drawAttribs(final int attr, final int offset, final int indexBuf, final ModelData buf, final ByteBuffer attribBuf) {
        if (indexBuf != 0) {
            final int stride = buf.getStride();
            if (stride != 64) {
                Decoder2.decode(attr, offset, indexBuf);
                return;
            }
            // the 64-byte layout carries three extra attributes after the standard ones
            attribBuf.position(36);
            GL20.glVertexAttribPointer(Flags.POSITION, 2, 0x1406, false, stride, attribBuf);
            attribBuf.position(44);
            GL20.glVertexAttribPointer(Flags.NORMAL, 4, 0x1402, false, stride, attribBuf);
            attribBuf.position(52);
            GL20.glVertexAttribPointer(Flags.TEXCOORD, 3, 0x1402, false, stride, attribBuf);
            // Resets the position so later users of attribBuf start at byte 0. The pointers above
            // were already taken at their own positions.
            attribBuf.position(0);
            GL20.glEnableVertexAttribArray(Flags.POSITION);
            GL20.glEnableVertexAttribArray(Flags.NORMAL);
            GL20.glEnableVertexAttribArray(Flags.TEXCOORD);
            Decoder2.decode(attr, offset, indexBuf);
            // The attributes are enabled only around the decode call, so draws with other layouts
            // do not read them.
            GL20.glDisableVertexAttribArray(Flags.POSITION);
            GL20.glDisableVertexAttribArray(Flags.NORMAL);
            GL20.glDisableVertexAttribArray(Flags.TEXCOORD);
        }
    }

    /**
     * With a zero tolerance, the whole task goes to SplineInterpolator in one call. Otherwise
     * traverse walks TableLookup.values from index 0 up to the task's buffer limit, comparing
     * against the first value.
     */
    public void traverse(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int idx = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double next = 0.0;
            double cur;
            int nextIdx;
            // Outside Phase.NONE, the window starts at idx and grows while the next value is below
            // the first one. cur is the first value, and next lies tolerance / 1000 below it:
            // first 10 and tolerance 500 give next 9.5.
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.tolerance * 0.001;
                nextIdx = idx;
                while (nextIdx < limit - 1 && TableLookup.values[nextIdx + 1] < first) {
                    ++nextIdx;
                }
                cur = first;
            }
            else {
                // In Phase.NONE, the window spans floor(tolerance) entries, at least one.
                // Tolerance 3.7 at idx 0 gives nextIdx 2; tolerance 0.5 gives nextIdx = idx.
                nextIdx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + idx - 1;
                cur = TableLookup.values[idx];
                // next stays 0 when the window runs past the limit. That case is handled below
                // without reading next.
                if (nextIdx < limit) {
                    next = TableLookup.values[nextIdx];
                }
            }
            boolean advance;
            // If the window runs past the end, only Phase.NONE still advances. Otherwise idx
            // moves on by one entry.
            if (nextIdx >= limit) {
                advance = SplineInterpolator.mode == Phase.NONE;
            }
            else {
                // pick the start value, the end value or their mean
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        // With next 9.5 and cur 10, the mean is 9.75.
                        cur = 0.5 * (next + cur);
                    }
                    else {
                        cur = next;
                    }
                }
                // PARTIAL advances only where the value at idx is below the first value. An
                // advancing step passes the window bounds to create; any other step passes cur
                // with 0.0.
                advance = SplineInterpolator.mode == Phase.NONE
                        || (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[idx] < first);
                if (advance) {
                    SplineInterpolator.create(task, cur, idx, nextIdx);
                }
                else {
                    SplineInterpolator.create(RenderTask.isEnabled(), cur, 0.0);
                }
            }
            // An advancing step moves idx past the window; any other step moves it on by one
            // entry.
            if (advance) {
                idx = nextIdx + 1;
            }
            else {
                idx = idx + 1;
            }
            // nextIdx is never below idx, so each pass moves idx forward by at least one, and the
            // loop ends.
            if (idx > limit - 1) {
                return;
            }
        }
    }

}
