package bitmap;

/**
 * A picture's place in a texture: the corners of its area, in texture coordinates.
 */
public class Bitmap {
    public float minU;
    public float maxU;
    public float minV;
    public float maxV;

    public float getMinU() {
        return this.minU;
    }

    public float getMaxU() {
        return this.maxU;
    }

    public float getMinV() {
        return this.minV;
    }

    public float getMaxV() {
        return this.maxV;
    }

    /** The texture coordinate at a position across the picture, given from 0 to 16. */
    public float getU(double offset) {
        return this.minU + (this.maxU - this.minU) * (float) offset / 16.0F;
    }

    /** The texture coordinate at a position down the picture, given from 0 to 16. */
    public float getV(double offset) {
        return this.minV + (this.maxV - this.minV) * (float) offset / 16.0F;
    }

    /** The texture the picture lies in. */
    public Atlas atlas;

    public Atlas getTexture() {
        return this.atlas;
    }

    public Atlas getAtlas() {
        return this.getTexture();
    }

    /** A texture holding many pictures, named by where it is loaded from. */
    public static class Atlas {
        private final app.curve22.Input location;

        public Atlas(app.curve22.Input location) {
            this.location = location;
        }

        public app.curve22.Input getLocation() {
            return this.location;
        }

        /** The texture's name, as getLocation. */
        public app.curve22.Input getTextureId() {
            return this.getLocation();
        }
    }
}
