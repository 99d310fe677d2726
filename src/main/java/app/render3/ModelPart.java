package app.render3;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.animation.curve.ParticleParams;
import app.curve13.Brush;
import app7.MatrixStack;
import app7.PathBuilder;

/**
 * One part of an entity model: a set of boxes with a pivot, a rotation, a texture offset and
 * child parts that move with it. Angles are in radians; positions are in model units (sixteen to
 * a block).
 */
public class ModelPart {

    /** Rotation about each axis, under each of the names the models use. */
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public float xRot;
    public float yRot;
    public float zRot;
    public float angleX;
    public float angleY;
    public float angleZ;
    public float pitch;
    public float yaw;
    public float roll;
    public float rotationY;

    /** The pivot the part turns about. */
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float x;
    public float y;
    public float z;
    public float posY;

    /** Extra offset applied after the pivot. */
    public float offsetX;
    public float offsetY;
    public float offsetZ;

    public boolean mirror;
    public boolean visible = true;
    public boolean sneaking;
    public float thickness;
    public float age;

    private int textureWidth = 64;
    private int textureHeight = 32;
    private int textureOffsetX;
    private int textureOffsetY;

    /** Each box as x, y, z, width, height, depth, inflation, texture u, texture v, mirror. */
    private final List<float[]> boxes = new ArrayList<>();
    private final List<ModelPart> children = new ArrayList<>();

    public ModelPart() {
    }

    /** A part of the given model, its boxes textured from the offset u, v. */
    public ModelPart(Object model, int u, int v) {
        this.textureOffsetX = u;
        this.textureOffsetY = v;
        if (model instanceof app.search2.BaseLayout) {
            ((app.search2.BaseLayout<?>) model).registeredParts.add(this);
        }
    }

    public ModelPart(int textureWidth, int textureHeight, int u, int v) {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.textureOffsetX = u;
        this.textureOffsetY = v;
    }

    public ModelPart addBox(float x, float y, float z, float width, float height, float depth) {
        return this.addBoxWithMirror(x, y, z, width, height, depth, 0.0F, this.mirror);
    }

    public ModelPart addBox(float x, float y, float z, float width, float height, float depth, float inflate) {
        return this.addBoxWithMirror(x, y, z, width, height, depth, inflate, this.mirror);
    }

    public ModelPart addBox(float x, float y, float z, float width, int height, float depth) {
        return this.addBoxWithMirror(x, y, z, width, height, depth, 0.0F, this.mirror);
    }

    public ModelPart addBoxWithMirror(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
        this.boxes.add(new float[] {x, y, z, width, height, depth, inflate, this.textureOffsetX, this.textureOffsetY, mirror ? 1.0F : 0.0F});
        return this;
    }

    public void addChild(ModelPart child) {
        this.children.add(child);
    }

    public ModelPart getChild(int index) {
        return this.children.get(index);
    }

    /** Takes the other part's pivot and rotation. */
    public void copyFrom(ModelPart other) {
        this.rotateAngleX = other.rotateAngleX;
        this.rotateAngleY = other.rotateAngleY;
        this.rotateAngleZ = other.rotateAngleZ;
        this.xRot = other.xRot;
        this.yRot = other.yRot;
        this.zRot = other.zRot;
        this.rotationPointX = other.rotationPointX;
        this.rotationPointY = other.rotationPointY;
        this.rotationPointZ = other.rotationPointZ;
        this.pivotX = other.pivotX;
        this.pivotY = other.pivotY;
        this.pivotZ = other.pivotZ;
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    /** The bounds of one of the boxes, picked at random, for a particle to start in. */
    public ParticleParams createParams(Random random) {
        float[] box = this.boxes.get(random.nextInt(this.boxes.size()));
        return new ParticleParams(box[0], box[1], box[2], box[0] + box[3], box[1] + box[4], box[2] + box[5]);
    }

    public void render(PathBuilder builder) {
        if (!this.visible) {
            return;
        }
        builder.push();
        this.transform(builder);
        for (ModelPart child : this.children) {
            child.render(builder);
        }
        builder.pop();
    }

    public void render(PathBuilder builder, Brush brush, int light, int overlay) {
        this.render(builder);
    }

    public void render(PathBuilder builder, app.search2.Brush brush, int light, int overlay) {
        this.render(builder);
    }

    /** Another name for render. */
    public void draw(PathBuilder builder, app.search2.Brush brush, int light, int overlay) {
        this.render(builder, brush, light, overlay);
    }

    /** Draws the part tinted red, green, blue, alpha; the tint is applied by the host's drawing. */
    public void renderColored(PathBuilder builder, app.search2.Brush brush, int light, int overlay, float red, float green, float blue, float alpha) {
        this.render(builder, brush, light, overlay);
    }

    public void setOffset(float x, float y, float z) {
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }

    public void setPos(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.pivotX = x;
        this.pivotY = y;
        this.pivotZ = z;
    }

    public void setPivot(float x, float y, float z) {
        this.setPos(x, y, z);
    }

    public void setPosition(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void setRotationPoint(float x, float y, float z) {
        this.rotationPointX = x;
        this.rotationPointY = y;
        this.rotationPointZ = z;
    }

    public ModelPart setTextureOffset(int u, int v) {
        this.textureOffsetX = u;
        this.textureOffsetY = v;
        return this;
    }

    public ModelPart texOffs(int u, int v) {
        return this.setTextureOffset(u, v);
    }

    public ModelPart texOffset(int u, int v) {
        return this.setTextureOffset(u, v);
    }

    public ModelPart setTextureSize(int width, int height) {
        this.textureWidth = width;
        this.textureHeight = height;
        return this;
    }

    /** Moves to the pivot, in blocks. */
    public void transform(MatrixStack stack) {
        stack.translate((this.rotationPointX + this.pivotX) / 16.0F, (this.rotationPointY + this.pivotY) / 16.0F, (this.rotationPointZ + this.pivotZ) / 16.0F);
    }

    /** Applies this part's placement to the builder, as a model places its root before drawing on it. */
    public void applyTransform(PathBuilder builder) {
        this.transform(builder);
    }

    public void transform(PathBuilder builder) {
        builder.translate((this.rotationPointX + this.pivotX + this.offsetX) / 16.0F, (this.rotationPointY + this.pivotY + this.offsetY) / 16.0F, (this.rotationPointZ + this.pivotZ + this.offsetZ) / 16.0F);
    }
}
