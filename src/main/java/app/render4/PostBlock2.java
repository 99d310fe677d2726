package app.render4;

import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.text.layout.Vector3;
import app13.BlockPlaceContext2;
import app13.rotation.Rotation2;
import app2.cache.loader.Resolver;
import app3.VoxelShape;
import app5.Renderer;
import curve6.alignment.Alignment4;
import render4.Properties;
import search.BlockProperties;
import app.search.sorted.BlockState;

public abstract class PostBlock2 extends app.animation.curve.Block {
    /** Whether the block stands on solid material. */
    public static final app.curve4.BlockProperty<Boolean> MATERIAL = new app.curve4.BlockProperty<>();

    /** The kind of post this block is, which picks the material its sign is drawn with. */
    public TileKind variant = TileKind.DEFAULT;

    public PostBlock2() {
    }

    public TileKind getVariant() {
        return this.variant;
    }

    public PostBlock2(BlockProperties blockProperties, Properties properties) {
    }

    public boolean canSurvive(BlockState state, PathGraph level, Vector3 pos) {
        return false;
    }

    public void createBlockStateDefinition(app.curve7.StateBuilder<app.animation.curve.Block, BlockState> builder) {
    }

    public BlockState defaultBlockState() {
        return this.defaultState;
    }

    /** The item this block is placed from, which holds the block's description. */
    public app.curve11.Item2 descriptionHolder() {
        return this.asItem();
    }

    public VoxelShape getBoundingBox(BlockState state, SegmentSolver level, Vector3 pos, Resolver resolver) {
        return null;
    }

    public String getDescriptionId() {
        return null;
    }

    public BlockState getStateForPlacement(BlockPlaceContext2 ctx) {
        return null;
    }

    public BlockState harvestBlock(BlockState state, Direction dir, BlockState other, Renderer level, Vector3 pos, Vector3 other2) {
        return null;
    }

    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
    }

    public BlockState mirror(BlockState state, Alignment4 mirror) {
        return null;
    }

    public BlockState rotate(BlockState state, Rotation2 rotation) {
        return null;
    }
}
