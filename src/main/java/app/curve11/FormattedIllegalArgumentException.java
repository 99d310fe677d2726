package app.curve11;

import java.text.MessageFormat;
import java.util.Locale;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

import app.search4.Labeled;

/**
 * An illegal argument whose message is a labeled pattern filled in with its arguments.
 */
public class FormattedIllegalArgumentException extends IllegalArgumentException {
    private final Labeled pattern;
    private final Object[] arguments;

    public FormattedIllegalArgumentException(Labeled pattern, Object[] arguments) {
        this.pattern = pattern;
        this.arguments = arguments == null ? new Object[0] : arguments.clone();
    }

    @Override
    public String getMessage() {
        return getLocalizedMessage(Locale.US);
    }

    @Override
    public String getLocalizedMessage() {
        return getLocalizedMessage(Locale.getDefault());
    }

    private String getLocalizedMessage(Locale locale) {
        return new MessageFormat(pattern.getDisplayName(locale), locale).format(arguments);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
