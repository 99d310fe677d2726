/*
 * Contract for drawing a scene and glyph layout into a destination image.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import app.text.layout.GlyphLayout;

import app.curve6.Scene;

public interface Renderer {
	void render(BufferedImage dest, Graphics2D g, Scene scene, GlyphLayout layout);
}
