package app.curve13;

import app.curve5.CurveFitter2;
import app.render.curve.ResourceStore;
import app4.Partition.RenderTask;
import render.partition.Context;

public class AbstractLoader {
    /** The GL texture name, made on first asking; -1 while there is none. */
    protected int taskId = -1;

    /** The loader whose texture this one is registered under; the loader itself unless set. */
    protected AbstractLoader owner;

    public AbstractLoader getOwner() {
        return this.owner != null ? this.owner : this;
    }

    public int getTaskId() {
        if (this.taskId == -1) {
            this.taskId = org.lwjgl.opengl.GL11.glGenTextures();
        }
        return this.taskId;
    }

    /** Deletes the texture, if one was made. */
    public void stopTask() {
        if (this.taskId != -1) {
            org.lwjgl.opengl.GL11.glDeleteTextures(this.taskId);
            this.taskId = -1;
        }
    }

    /** Binds the texture, so the uploads and draws that follow use it. */
    public void scheduleRelease() {
        org.lwjgl.opengl.GL11.glBindTexture(org.lwjgl.opengl.GL11.GL_TEXTURE_2D, this.getTaskId());
    }

    public void doLoad(ResourceStore resourceStore) throws java.io.IOException {
    }

    public void renderMesh(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void layoutSegments(Context context, CurveFitter2 curveFitter2) {
    }
}
