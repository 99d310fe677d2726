package app.curve9;

import app.render5.Surface;

public enum FrameParts {
    DEFAULT,
    KNOB,
    TEXTURE;

    // Surface drawn for a card that names no owner of its own.
    public static Surface defaultSurface;
}
