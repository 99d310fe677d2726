package shared.spatial.codec;

import app.search5.PositionCodec;

/**
 * A position packed into one long (app.search5.PositionCodec), under the name this package
 * writes it by.
 */
public class PointCodec extends PositionCodec {
}
