package app10.text;

public interface RenderBuffer {
    default RenderBuffer rgb(double red, double green, double blue) {
        return null;
    }

    default RenderBuffer rgba(int r, int g, int b, int a) {
        return null;
    }

    default RenderBuffer lumaAlpha(float m, float a) {
        return null;
    }

    default RenderBuffer setShortsAt1(int s0, int s1) {
        return null;
    }

    default RenderBuffer setShortsAt2(int s0, int s1) {
        return null;
    }

    default RenderBuffer rgbFloats(float r, float g, float b) {
        return null;
    }
}
