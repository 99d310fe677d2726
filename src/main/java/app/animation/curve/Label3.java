package app.animation.curve;

public enum Label3 {
    BODY,
    BRANCH,
    LABEL_A,
    LABEL_B,
    LABEL_C,
    MAIN,
    MAIN_LABEL,
    PATH_A,
    PATH_B,
    PATH_C,
    PRIMARY,
    SIDE_LABEL,
    TEXT,
    TITLE,
    TOP,
    TRUNK;
}
