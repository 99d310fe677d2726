package app.curve18;

import app.Interval;

public interface TextSource {
    Interval getBounds();
}
