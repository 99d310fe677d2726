package app.text.layout;

import app.curve10.ModelData;

/**
 * The vertex formats that buffers are begun with: each gives the vertex size in ints and the byte
 * offset of each of its attributes.
 */
public class CurveSampler {
    /** Position and colour. */
    public static final ModelData pairSpecs = specs(4, 0, 12);
    /** Position, texture and colour. */
    public static final ModelData outerSpecs = specs(6, 0, 12, 20);
    /** Position only. */
    public static final ModelData soloSpecs = specs(3, 0);
    /** Position, colour, texture and light. */
    public static final ModelData allSpecs = specs(7, 0, 12, 16, 24);

    private static ModelData specs(int stride, int... offsets) {
        ModelData specs = new ModelData();
        specs.stride = stride;
        specs.attributeOffsets = offsets;
        return specs;
    }
}
