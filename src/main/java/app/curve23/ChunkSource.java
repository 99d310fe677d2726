package app.curve23;

import app.curve.Element2;

import app.cache.loader.BasePanel;

import app.search2.BlockEntity;

import app.text.layout.BlockPos2;
import app.search.sorted.BlockState;

import app.curve18.Direction;

import app.animation.curve.Bounds7;

import app.render7.Filter3;
import app.render7.CostKind;

/**
 * The world a path search reads its blocks, nodes and costs from.
 */
public interface ChunkSource {
    BlockState edgeOf(BlockPos2 pos);

    BasePanel createNode(BlockPos2 pos);

    BlockEntity locate(BlockPos2 pos, Filter3 filter);

    int computeDistance(CostKind kind, BlockPos2 pos);

    Element2 getCell(int x, int z);

    boolean isValid(BlockPos2 pos);

    int indexOf(BlockPos2 pos, PointLocator locator);

    Bounds7 getSource2();

    float computeScore(Direction direction, boolean flag);
}
