package app.curve10;

public class ModelData {
    public int stride;
    public int baseOffset;
    public long address;

    public int getStride() {
        return this.stride;
    }

    public int getBaseOffset() {
        return this.baseOffset;
    }

    public void setAddress(long value) {
        this.address = value;
    }

    /** Lets go of the address set for the last draw. */
    public void release() {
        this.address = 0L;
    }

    public boolean visible;

    public boolean isVisible() {
        return this.visible;
    }

    /** Byte offsets of the optional attributes, in order; -1 where the model lacks one. */
    public int[] attributeOffsets = new int[0];

    /** Whether the model carries the optional attribute at the given index. */
    public boolean isDirty(int index) {
        return index < this.attributeOffsets.length && this.attributeOffsets[index] >= 0;
    }

    /** The byte offset of the optional attribute at the given index. */
    public int getNextIndex(int index) {
        return this.attributeOffsets[index];
    }

    /** The byte offset of the attribute at the given index. */
    public int getOffset(int index) {
        return this.attributeOffsets[index];
    }
}
