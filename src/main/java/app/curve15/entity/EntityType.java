package app.curve15.entity;

public enum EntityType {
    TITLE,
    SUBTITLE,
    BODY,
    CAPTION,
    DIVIDER,
    BORDER,
    HEADING,
    FOOTNOTE,
    LEGEND,
    AXIS,
    GRID,
    TICK,
    HIGHLIGHT;
}
