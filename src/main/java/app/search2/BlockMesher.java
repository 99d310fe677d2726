package app.search2;

import app.animation.curve.BufferSource;

public class BlockMesher extends BufferSource {
}
