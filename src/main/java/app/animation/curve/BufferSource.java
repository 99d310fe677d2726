package app.animation.curve;

import app.curve10.ChunkMesh;
import app.curve10.ModelData;
import app.layout.Buffer;
import com.mojang.datafixers.util.Pair;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class BufferSource {
    public int value;

    public BufferSource() {
    }

    public BufferSource(int value) {
        this.value = value;
    }

    public ChunkMesh mesh;
    public ModelData model;
    public int vertexCount;
    public int primitiveMode;
    /** Bits still waiting to be handed on when the batch ends; null when nothing waits. */
    public BitSet pendingBits;
    /** The vertex format named at begin. */
    public Object format;
    public boolean building;
    /** Finished vertices, each x, y, z, red, green, blue, alpha, u, v, overlay, light. */
    public final List<float[]> vertices = new ArrayList<>();
    private float[] current;
    public int indexOffset;
    public int baseIndex;
    public IntBuffer intBuffer;
    public FloatBuffer floatBuffer;
    public Pair nextBatch;

    public ModelData getModel() {
        return this.model;
    }

    public int getVertexCount() {
        return this.vertexCount;
    }

    public int getPrimitiveMode() {
        return this.primitiveMode;
    }

    public int getIndexOffset() {
        return this.indexOffset;
    }

    public int getBaseIndex() {
        return this.baseIndex;
    }

    public IntBuffer getIntBuffer() {
        return this.intBuffer;
    }

    public FloatBuffer getFloatBuffer() {
        return this.floatBuffer;
    }

    public Pair nextBatch() {
        return this.nextBatch;
    }

    /** Starts a batch of vertices drawn as the given primitive mode (7 = quads) in the given format. */
    public void begin(int mode, Object format) {
        this.primitiveMode = mode;
        this.format = format;
        this.building = true;
        this.vertices.clear();
        this.vertexCount = 0;
        this.current = null;
    }

    /** Starts a vertex at the given position; colour, uv and light follow, endVertex closes it. */
    public BufferSource vertex(double x, double y, double z) {
        this.current = new float[] {(float) x, (float) y, (float) z, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F};
        return this;
    }

    /** Starts a vertex at the given position under the given pose. */
    public BufferSource vertex(Buffer pose, float x, float y, float z) {
        return this.vertex(x, y, z);
    }

    /** Starts a vertex at the given position under the given matrix. */
    public BufferSource vertex(graphics.layout.RenderMode2 matrix, float x, float y, float z) {
        return this.vertex(x, y, z);
    }

    /** Sets the packed light of the vertex being built. */
    public BufferSource light(int packedLight) {
        this.current[10] = packedLight;
        return this;
    }

    /** A whole vertex at once: position, colour, texture coordinates, overlay and light. */
    public void vertex(float x, float y, float z, int red, int green, int blue, int alpha, float u, float v, int overlay, int light) {
        this.vertex(x, y, z).color(red, green, blue, alpha).uv(u, v);
        this.current[9] = overlay;
        this.current[10] = light;
        this.endVertex();
    }

    public BufferSource color(int red, int green, int blue, int alpha) {
        return this.color(red / 255.0F, green / 255.0F, blue / 255.0F, alpha / 255.0F);
    }

    public BufferSource color(float red, float green, float blue, float alpha) {
        this.current[3] = red;
        this.current[4] = green;
        this.current[5] = blue;
        this.current[6] = alpha;
        return this;
    }

    public BufferSource uv(float u, float v) {
        this.current[7] = u;
        this.current[8] = v;
        return this;
    }

    public void endVertex() {
        this.vertices.add(this.current);
        this.current = null;
        this.vertexCount++;
    }

    /** Closes the batch; the vertices stay for the upload to read. */
    public void end() {
        this.building = false;
    }

    /** Ends the pending batch: what waited is now handed on. */
    public void endBatch() {
        this.end();
        this.pendingBits = null;
    }

    /** Ends what is being built so it is handed on, as at the end of a frame. */
    public void flush() {
        this.endBatch();
    }

    /** Drops everything built so far without handing it on. */
    public void clear() {
        this.vertices.clear();
        this.current = null;
        this.vertexCount = 0;
        this.building = false;
        this.pendingBits = null;
    }
}
