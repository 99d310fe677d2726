package render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One part of an entity model: the boxes drawn from its texture, its pivot and rotation, and the
 * parts hung on it, which move with it.
 */
public class ModelPart extends phases.ModelPart {
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public float rotationY;
    public float offsetX;
    public float offsetZ;
    public float posY;
    public float age;
    public boolean mirror;
    public boolean visible = true;

    private final Object model;
    private int textureWidth = 64;
    private int textureHeight = 32;
    private int textureOffsetX;
    private int textureOffsetY;
    private final List<Box> boxes = new ArrayList<>();
    private final List<ModelPart> children = new ArrayList<>();

    public ModelPart(Object model) {
        this.model = model;
    }

    public ModelPart(Object model, int textureOffsetX, int textureOffsetY) {
        this(model);
        this.setTextureOffset(textureOffsetX, textureOffsetY);
    }

    public ModelPart(int textureWidth, int textureHeight, int textureOffsetX, int textureOffsetY) {
        this(null, textureOffsetX, textureOffsetY);
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public Object getModel() {
        return this.model;
    }

    /** Sets where the next boxes take their texture from. */
    public ModelPart setTextureOffset(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelPart texOffset(int x, int y) {
        return this.setTextureOffset(x, y);
    }

    public ModelPart addBox(float x, float y, float z, float width, float height, float depth) {
        return this.addBox(x, y, z, width, height, depth, 0.0F);
    }

    public ModelPart addBox(float x, float y, float z, float width, float height, float depth, float inflate) {
        return this.addBoxWithMirror(x, y, z, width, height, depth, inflate, this.mirror);
    }

    /** Adds a box grown by inflate on every side, its texture flipped when mirrored. */
    public ModelPart addBoxWithMirror(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirrored) {
        this.boxes.add(new Box(this.textureOffsetX, this.textureOffsetY, x - inflate, y - inflate, z - inflate,
            x + width + inflate, y + height + inflate, z + depth + inflate, mirrored));
        return this;
    }

    public void setRotationPoint(float x, float y, float z) {
        this.rotationPointX = x;
        this.rotationPointY = y;
        this.rotationPointZ = z;
    }

    public void setPosition(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void addChild(ModelPart child) {
        this.children.add(child);
    }

    public List<ModelPart> getChildren() {
        return Collections.unmodifiableList(this.children);
    }

    public List<Box> getBoxes() {
        return Collections.unmodifiableList(this.boxes);
    }

    public int getTextureWidth() {
        return this.textureWidth;
    }

    public int getTextureHeight() {
        return this.textureHeight;
    }

    /**
     * Draws the part's boxes and then its children into buffer: moved to the pivot (model units are
     * sixteenths), turned by the part's angles (Z, then Y, then X), every corner lit by light and
     * tinted by the colour.
     */
    public void render(app7.PathBuilder matrices, app.search2.Brush buffer, int light, int overlay,
            float red, float green, float blue, float alpha) {
        if (!this.visible) {
            return;
        }
        matrices.push();
        matrices.translate(this.rotationPointX / 16.0F, this.rotationPointY / 16.0F, this.rotationPointZ / 16.0F);
        rotate(matrices, 0, 0, 1, this.rotateAngleZ);
        rotate(matrices, 0, 1, 0, this.rotateAngleY);
        rotate(matrices, 1, 0, 0, this.rotateAngleX);
        float[] m = matrices.peek().getMatrix();
        for (Box box : this.boxes) {
            float[] xs = {box.minX, box.maxX};
            float[] ys = {box.minY, box.maxY};
            float[] zs = {box.minZ, box.maxZ};
            // Each face is the four corners holding one coordinate at its min or max, wound in order.
            int[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
            for (int axis = 0; axis < 3; axis++) {
                for (int side = 0; side < 2; side++) {
                    for (int[] c : corners) {
                        float x = axis == 0 ? xs[side] : xs[c[0]];
                        float y = axis == 1 ? ys[side] : axis == 0 ? ys[c[0]] : ys[c[1]];
                        float z = axis == 2 ? zs[side] : zs[c[1]];
                        x /= 16.0F;
                        y /= 16.0F;
                        z /= 16.0F;
                        buffer.setPosition(m[0] * x + m[1] * y + m[2] * z + m[3],
                                m[4] * x + m[5] * y + m[6] * z + m[7],
                                m[8] * x + m[9] * y + m[10] * z + m[11])
                            .color(red, green, blue, alpha)
                            .lightmap(light);
                        buffer.endVertex();
                    }
                }
            }
        }
        for (ModelPart child : this.children) {
            child.render(matrices, buffer, light, overlay, red, green, blue, alpha);
        }
        matrices.pop();
    }

    private static void rotate(app7.PathBuilder matrices, float ax, float ay, float az, float angle) {
        if (angle != 0.0F) {
            float s = (float) Math.sin(angle / 2.0F);
            matrices.applyTransform(new float[] {ax * s, ay * s, az * s, (float) Math.cos(angle / 2.0F)});
        }
    }

    /** A box of the part, in the part's own coordinates, with the texture corner it is cut from. */
    public static final class Box {
        public final int textureX;
        public final int textureY;
        public final float minX;
        public final float minY;
        public final float minZ;
        public final float maxX;
        public final float maxY;
        public final float maxZ;
        public final boolean mirrored;

        Box(int textureX, int textureY, float minX, float minY, float minZ, float maxX, float maxY, float maxZ, boolean mirrored) {
            this.textureX = textureX;
            this.textureY = textureY;
            this.minX = minX;
            this.minY = minY;
            this.minZ = minZ;
            this.maxX = maxX;
            this.maxY = maxY;
            this.maxZ = maxZ;
            this.mirrored = mirrored;
        }
    }
}
