package app.render2;

import app.curve23.DestFactor;
import app3.BlendFactor;
import curve5.Stage;

/**
 * The render system as the host gives it. There is no graphics device here, so state calls
 * change nothing; tasks handed to the render thread run at once on the calling thread.
 */
public class RenderSystem {
    public static void alphaFunc(int i, float f) {
    }

    public static void beginDebug() {
    }

    public static void blendFuncSeparate(BlendFactor blendFactor, DestFactor destFactor, BlendFactor blendFactor2, DestFactor destFactor2) {
    }

    public static void clearColor(float f, float f2, float f3, float f4) {
    }

    public static void clearErrors() {
    }

    public static void color(int i, float f, int i2, float f2) {
    }

    public static void color4f(float f, float f2, float f3, float f4) {
    }

    public static void defaultBlendFunc() {
    }

    public static void disableAlphaTest() {
    }

    public static void disableBlend() {
    }

    public static void disableCull() {
    }

    public static void disableDepthTest() {
    }

    public static void disableTexture() {
    }

    public static void enableAlphaTest() {
    }

    public static void enableBlend() {
    }

    public static void enableDepthTest() {
    }

    public static void enableState() {
    }

    public static void enableTexture() {
    }

    public static void endDebug() {
    }

    public static Object execute(Runnable runnable) {
        runnable.run();
        return null;
    }

    public static void executeTask(Runnable runnable, int i) {
        runnable.run();
    }

    public static void finish() {
    }

    public static void flushState() {
    }

    public static void init() {
    }

    public static boolean isGlActive() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static void lineWidth(float f) {
    }

    public static void pollMonitors() {
    }

    public static void popColor() {
    }

    public static void popMatrix() {
    }

    public static void popState() {
    }

    public static void pushColor() {
    }

    public static void pushMatrix() {
    }

    public static void pushState() {
    }

    public static void register(Runnable runnable) {
        runnable.run();
    }

    public static void releaseMonitors() {
    }

    public static void reset() {
    }

    public static void resetAlphaFunc() {
    }

    public static void resetState() {
    }

    public static void restore() {
    }

    public static void restoreState() {
    }

    public static void runOnRenderThread(Runnable runnable) {
        runnable.run();
    }

    public static void scale(float f, float f2, float f3) {
    }

    public static void setCapability(int i) {
    }

    public static void setColor(float f, float f2, float f3) {
    }

    public static void setColor(float f, float f2, float f3, float f4) {
    }

    public static void setColor(float f, float f2, int i) {
    }

    public static void setColorParameter(int i, float f, float f2, float f3, float f4) {
    }

    public static void setDepthFunc(int i) {
    }

    public static void setDepthMask(boolean flag) {
    }

    public static void setFogDensity(float f) {
    }

    public static void setFogEnd(float f) {
    }

    public static void setFogMode(Stage stage) {
    }

    public static void setFogStart(float f) {
    }

    public static void setLineWidth(float f) {
    }

    public static void setParam(int i) {
    }

    public static void setShadeModel(int i) {
    }

    public static void setupFog() {
    }

    public static void setupShader() {
    }

    public static void shadeModel(int i) {
    }

    public static void translate(float f, float f2, float f3) {
    }

    public static void waitUntil(Runnable runnable) {
        runnable.run();
    }

    public static void withState(Runnable runnable) {
        runnable.run();
    }
}
