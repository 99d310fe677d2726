package app.search.sorted;

import org.lwjgl.glfw.GLFW;

public class SampleMode {
    /**
     * Whether the key is held down in the given window.
     */
    public static boolean isKeyDown(long window, int key) {
        return GLFW.glfwGetKey(window, key) == GLFW.GLFW_PRESS;
    }
}
