package app.layout;

import com.google.common.net.PercentEscaper;

import app.animation.curve.TextEscaper;

/**
 * Percent-escapes every character except letters, digits and the given safe characters; a space
 * becomes '+' when plusForSpace is set.
 */
public class SafeCharEscaper extends TextEscaper {
    private final PercentEscaper escaper;

    public SafeCharEscaper(String safeChars, boolean plusForSpace) {
        this.escaper = new PercentEscaper(safeChars, plusForSpace);
    }

    @Override
    public String escape(String string) {
        return this.escaper.escape(string);
    }
}
