package matrix;

import java.awt.geom.AffineTransform;

/**
 * The affine transform that curve points are mapped through.
 */
public class Transform extends AffineTransform {
}
