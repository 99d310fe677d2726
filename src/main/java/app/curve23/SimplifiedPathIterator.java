package app.curve23;

import app.text.layout.Vector3;
import app3.SegmentList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Goes through every whole position in the box between a segment list's start and end, x fastest, then y, then z. */
public class SimplifiedPathIterator implements Iterator<Vector3> {
    private final int minX;
    private final int minY;
    private final int minZ;
    private final int sizeX;
    private final int sizeY;
    private final long total;
    private long index;

    public SimplifiedPathIterator(SegmentList list) {
        this.minX = Math.min(list.start.getX(), list.end.getX());
        this.minY = Math.min(list.start.getY(), list.end.getY());
        this.minZ = Math.min(list.start.getZ(), list.end.getZ());
        this.sizeX = Math.abs(list.end.getX() - list.start.getX()) + 1;
        this.sizeY = Math.abs(list.end.getY() - list.start.getY()) + 1;
        int sizeZ = Math.abs(list.end.getZ() - list.start.getZ()) + 1;
        this.total = (long) this.sizeX * this.sizeY * sizeZ;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.total;
    }

    @Override
    public Vector3 next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        long i = this.index++;
        int x = (int) (i % this.sizeX);
        int y = (int) (i / this.sizeX % this.sizeY);
        int z = (int) (i / this.sizeX / this.sizeY);
        return new Vector3(this.minX + x, this.minY + y, this.minZ + z);
    }
}
