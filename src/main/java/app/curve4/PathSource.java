/*
 * Resolver that also looks up model parts and glyphs by name.
 */
package app.curve4;

import app.layout.Resolver;

import app.render3.ModelPart;

import app.curve16.render.curve.Glyph;

public interface PathSource extends Resolver
{
    ModelPart findModelPart(String name);

    Glyph findGlyph(String name);
}
