package app.curve15;

public enum CurveBounds {
    CONTEXT,
    INPUT_HANDLER,
    SAMPLER_CONFIG,
    SCENE_HOST,
    RANGE_SORTER,
    KEYFRAME_CURVE,
    PAGE_RENDERER;
}
