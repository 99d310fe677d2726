package app.animation.curve;

/**
 * Element-free annotation with default class retention, so runtime reflection cannot see it.
 */
public @interface Marker {
}
