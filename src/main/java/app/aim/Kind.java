package app.aim;

/** Which step of drawing a spline a recorded frame stands for. */
public enum Kind {
    EVALUATE_AT,
    DRAW_SEGMENT,
    ADD_QUAD,
    SET_ORDER,
    SELECT_INDEX;
}
