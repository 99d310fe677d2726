package app4;

import org.newdawn.slick.svg.ParsingException;
import org.w3c.dom.Element;

import app.aim.ElementParser;

import app7.Transform;
import app.curve21.CurveLoader;

/**
 * Processes one kind of SVG element; a caller uses accepts to pick the processor before calling
 * process.
 */
public interface ElementProcessor
{
    /**
     * Adds the shape's geometry through the loader, with elementTransform applied; throws
     * ParsingException on bad input.
     */
    public void process(ElementParser elementParser, final Element shape, final CurveLoader shapeBuilderDelegate, final Transform elementTransform) throws ParsingException;

    /**
     * True when this processor handles the given element.
     */
    public boolean accepts(final Element element);
}
