package level.access.world.gen;

import app5.Renderer;

/** The world a feature is generated into, read and written as a renderer is. */
public interface Canvas extends Renderer {
}
