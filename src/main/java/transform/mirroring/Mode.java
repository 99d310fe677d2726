package transform.mirroring;

/**
 * Modes used by FacingShapeBlock.
 */
public enum Mode {
}
