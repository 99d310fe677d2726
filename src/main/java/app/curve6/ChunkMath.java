package app.curve6;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.text.layout.Vector3;

public class ChunkMath extends VoxelBox {
    public ChunkMath(int x, int y, int z) {
        super(x, y, z, null);
    }

    public static ChunkMath fromVec(Vector3 pos) {
        return new ChunkMath(sectionCoord(pos.getX()), sectionCoord(pos.getY()), sectionCoord(pos.getZ()));
    }

    public static ChunkMath fromPacked(long packed) {
        return new ChunkMath(unpackX(packed), unpackY(packed), unpackZ(packed));
    }

    public static int unpackX(long packed) {
        return Vector3.unpackX(packed);
    }

    public static int unpackY(long packed) {
        return Vector3.unpackY(packed);
    }

    public static int unpackZ(long packed) {
        return Vector3.unpackZ(packed);
    }

    public static Stream<ChunkMath> streamAround(ChunkMath center, int radius) {
        int size = 2 * radius + 1;
        return IntStream.range(0, size * size * size).mapToObj(i -> new ChunkMath(
                center.x + i % size - radius,
                center.y + i / size % size - radius,
                center.z + i / (size * size) - radius));
    }

    /** The box of blocks this section covers, 16 on each side. */
    public math.BoundingBox inflate() {
        return new math.BoundingBox(this.x * 16, this.y * 16, this.z * 16, this.x * 16 + 16, this.y * 16 + 16, this.z * 16 + 16);
    }
}
