package app.animation.curve;

import com.google.common.escape.Escaper;

/** Turns text into a form safe for some context, through its escape(String). */
public abstract class TextEscaper extends Escaper {
}
