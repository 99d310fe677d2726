package app.text.layout;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWVidMode;

/** A monitor known to GLFW by its handle: where it stands on the desktop and the size of its current mode. */
public class Reader2 {
    private final long handle;
    private int x;
    private int y;
    private Size size = new Size(0, 0);

    /** The primary monitor. */
    public Reader2() {
        this(GLFW.glfwGetPrimaryMonitor());
    }

    public Reader2(long handle) {
        this.handle = handle;
        this.refresh();
    }

    /** Reads the monitor's position and current video mode again. */
    public void refresh() {
        int[] px = new int[1];
        int[] py = new int[1];
        GLFW.glfwGetMonitorPos(this.handle, px, py);
        this.x = px[0];
        this.y = py[0];
        GLFWVidMode mode = GLFW.glfwGetVideoMode(this.handle);
        if (mode != null) {
            this.size = new Size(mode.width(), mode.height());
        }
    }

    public long getHandle() {
        return this.handle;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public Size getSize() {
        return this.size;
    }

    /** The width and height of a video mode, in pixels. */
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return this.width;
        }

        public int getHeight() {
            return this.height;
        }
    }
}
