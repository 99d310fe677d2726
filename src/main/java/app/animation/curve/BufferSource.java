package app.animation.curve;

import app.curve10.ChunkMesh;
import app.curve10.ModelData;
import com.mojang.datafixers.util.Pair;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class BufferSource {
    public int value;

    public BufferSource() {
    }

    public BufferSource(int value) {
        this.value = value;
    }

    public ChunkMesh mesh;
    public ModelData model;
    public boolean vertexCount;
    public boolean primitiveMode;
    public int indexOffset;
    public int baseIndex;
    public IntBuffer intBuffer;
    public FloatBuffer floatBuffer;
    public Pair nextBatch;

    public ModelData getModel() {
        return this.model;
    }

    public boolean getVertexCount() {
        return this.vertexCount;
    }

    public boolean getPrimitiveMode() {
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
}
