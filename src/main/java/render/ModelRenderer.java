/*
 * Renders an entity's item as a flat slab built from 16-pixel tiles, and steps in windows through
 * a shared sample table. renderEntity rotates and scales the pose stack and picks a brush for the
 * default sprite's atlas. It then hands the item's size and sprites to buildQuads, which walks the
 * tiles, samples world light once per tile and emits six four-vertex faces through addQuad. The
 * Entity overrides cast to BlockAccess2 and forward. renderLeash either attaches to
 * SplineInterpolator or walks TableLookup.values, rendering a range or a single value per pass
 * according to SplineInterpolator's mode and kind.
 */
package render;

import engine.core.base.flags.Mode;
import engine.core.base.flags.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import app.curve.Pair2;
import client.model.BlockAccess2;
import app.layout.Buffer;
import app.layout.Defaults;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style2;

import scene.Entity;
import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render3.Result;

import app.curve13.Axis;

import vertex.VertexBuilder;

import app4.CurveSegment;
import app.text.layout.Vector3;
import app.curve15.RenderTask;

import bitmap.Bitmap;

import app.search5.TileRenderer;
import app.curve17.RenderConfig;

import app.curve18.Direction;

import app.sampling.LivingRenderer;

import app.animation.curve.GameContext;
import app.curve20.ResultSource;

import app7.PathBuilder;
import paths.math.MathHelper;

import app.curve22.Input;

public class ModelRenderer extends LivingRenderer {
    static {
        for (; 14!=0;) {

        break;
        }
    }

    public ModelRenderer(RenderConfig dispatcher) {
        super(dispatcher);
        for (; 14!=0;) {

        break;
        }

    }

    public void renderEntity(BlockAccess2 entity, float entityYaw, float tickDelta,
                             PathBuilder matrices, ResultSource vertexConsumers, int light) {
        for (; 14!=0;) {

        // pushCopy is undone by popToStash before super.renderEntity, so the parent renderer
        // receives the pose as it was passed in.
        matrices.pushCopy();
        matrices.applyTransform(Axis.VERTICAL.rotate(180.0F - entityYaw));

        Result itemStack = entity.item;
        // One model unit becomes 1/16, so the pixel coordinates built in buildQuads, 16 per tile,
        // come out at one block per tile.
        float scale = 0.0625F;
        matrices.scale(scale, scale, scale);

        Brush emitter = vertexConsumers.lookup(Style2.forTexture(createModel(entity)));
        VertexBuilder consumer = GameContext.getInstance().getVertexBuilder();
        // The item's width and height fill the parameters named light and seed. The item's sprite
        // becomes white, used for the front face, and the default sprite becomes black, used for
        // the back and the edges.
        buildQuads(matrices, emitter, entity, itemStack.getWidth(), itemStack.getHeight(),
                consumer.getSprite(itemStack), consumer.getDefaultSprite());
        matrices.popToStash();
        super.renderEntity(entity, entityYaw, tickDelta, matrices, vertexConsumers, light);
        break;
        }

    }

    /**
     * Ignores the entity and returns the texture id of the default sprite's atlas, so every entity
     * shares one render style.
     */
    public Input createModel(BlockAccess2 entity) {
        for (; 14!=0;) {

        return GameContext.getInstance().getVertexBuilder().getDefaultSprite().getAtlas().getTextureId();
        }

    }

    private void buildQuads(PathBuilder matrices, Brush emitter, BlockAccess2 entity, int light,
                            int seed, Bitmap white, Bitmap black) {
        for (; 14!=0;) {

        Pair2 treeEntry = matrices.peek();
        Buffer entry = treeEntry.getFirst();
        CurveSegment emitter2 = treeEntry.getSecond();
        // f and g centre the slab on the origin: a width of 32 gives f = -16, so x spans -16 to
        // 16.
        float f = -light / 2.0F;
        float g = -seed / 2.0F;
        final float halfDepth = 0.5F;
        // The back face maps the whole black sprite. Top and bottom take V only up to getV(1.0)
        // and the sides take U only up to getU(1.0), a one-unit strip.
        float i = black.getMinU();
        float j = black.getMaxU();
        float k = black.getMinV();
        float l = black.getMaxV();
        float m = black.getMinU();
        float n = black.getMaxU();
        float o = black.getMinV();
        float p = black.getV(1.0D);
        float q = black.getMinU();
        float r = black.getU(1.0D);
        float s = black.getMinV();
        float t = black.getMaxV();
        // With integer division, a size below 16 gives zero tiles and nothing is drawn; d and e
        // then become infinite doubles but are never read.
        int u = light / 16;
        int v = seed / 16;
        double d = 16.0D / u;
        double e = 16.0D / v;

        for (int w = 0; w < u; ++w) {
            for (int x = 0; x < v; ++x) {
                // Example: width 32 and height 16 give u = 2 and v = 1. Tile w = 0 spans x from z
                // = -16 to y = 0, tile w = 1 spans 0 to 16, and the single row spans ab = -8 to aa
                // = 8.
                float y = f + (w + 1) * 16;
                float z = f + w * 16;
                float aa = g + (x + 1) * 16;
                float ab = g + x * 16;
                // The light sample sits at the tile's centre in blocks. For w = 0 the offset is (0
                // + -16) / 2 / 16 = -0.5. The vertical offset is always added to Y. The horizontal
                // offset goes to X for SOUTH and NORTH and to Z for EAST and WEST, negated for
                // NORTH and EAST. Any other facing keeps the entity's own X and Z.
                int ae = MathHelper.floor(entity.getX());
                int af = MathHelper
                        .floor(entity.getY() + (aa + ab) / 2.0F / 16.0F);
                int ag = MathHelper.floor(entity.getZ());
                Direction direction = entity.getFacing();
                if (direction == Direction.SOUTH) {
                    ae = MathHelper.floor(entity.getX() + (y + z) / 2.0F / 16.0F);
                }
                if (direction == Direction.EAST) {
                    ag = MathHelper.floor(entity.getZ() - (y + z) / 2.0F / 16.0F);
                }
                if (direction == Direction.WEST) {
                    ag = MathHelper.floor(entity.getZ() + (y + z) / 2.0F / 16.0F);
                }
                if (direction == Direction.NORTH) {
                    ae = MathHelper.floor(entity.getX() - (y + z) / 2.0F / 16.0F);
                }
                int ah = Defaults.getLight(entity.world,
                        new Vector3(ae, af, ag));
                // U runs against x: with d = 8, tile 0 maps to getU(16)..getU(8) and tile 1 to
                // getU(8)..getU(0). V runs against height in the same way.
                float ai = white.getU(d * (u - w));
                float aj = white.getU(d * (u - (w + 1)));
                float ak = white.getV(e * (v - x));
                float al = white.getV(e * (v - (x + 1)));
                // Each run of four calls is one face. The front face at depth -0.5 with normal
                // (0,0,-1) uses white's per-tile UVs, and the other faces use black's. All 24
                // vertices share the tile light ah.
                addQuad(entry, emitter2, emitter, y, ab, aj, ak, -halfDepth, 0, 0, -1, ah);
                addQuad(entry, emitter2, emitter, z, ab, ai, ak, -halfDepth, 0, 0, -1, ah);
                addQuad(entry, emitter2, emitter, z, aa, ai, al, -halfDepth, 0, 0, -1, ah);
                addQuad(entry, emitter2, emitter, y, aa, aj, al, -halfDepth, 0, 0, -1, ah);
                addQuad(entry, emitter2, emitter, y, aa, i, k, halfDepth, 0, 0, 1, ah);
                addQuad(entry, emitter2, emitter, z, aa, j, k, halfDepth, 0, 0, 1, ah);
                addQuad(entry, emitter2, emitter, z, ab, j, l, halfDepth, 0, 0, 1, ah);
                addQuad(entry, emitter2, emitter, y, ab, i, l, halfDepth, 0, 0, 1, ah);
                // Top face at aa with normal (0,1,0), then bottom face at ab with normal (0,-1,0).
                addQuad(entry, emitter2, emitter, y, aa, m, o, -halfDepth, 0, 1, 0, ah);
                addQuad(entry, emitter2, emitter, z, aa, n, o, -halfDepth, 0, 1, 0, ah);
                addQuad(entry, emitter2, emitter, z, aa, n, p, halfDepth, 0, 1, 0, ah);
                addQuad(entry, emitter2, emitter, y, aa, m, p, halfDepth, 0, 1, 0, ah);
                addQuad(entry, emitter2, emitter, y, ab, m, o, halfDepth, 0, -1, 0,
                        ah);
                addQuad(entry, emitter2, emitter, z, ab, n, o, halfDepth, 0, -1, 0,
                        ah);
                addQuad(entry, emitter2, emitter, z, ab, n, p, -halfDepth, 0, -1, 0,
                        ah);
                addQuad(entry, emitter2, emitter, y, ab, m, p, -halfDepth, 0, -1, 0,
                        ah);
                // Side faces: the one at x = y gets normal (-1,0,0) and the one at x = z gets
                // normal (1,0,0).
                addQuad(entry, emitter2, emitter, y, aa, r, s, halfDepth, -1, 0, 0,
                        ah);
                addQuad(entry, emitter2, emitter, y, ab, r, t, halfDepth, -1, 0, 0,
                        ah);
                addQuad(entry, emitter2, emitter, y, ab, q, t, -halfDepth, -1, 0, 0,
                        ah);
                addQuad(entry, emitter2, emitter, y, aa, q, s, -halfDepth, -1, 0, 0,
                        ah);
                addQuad(entry, emitter2, emitter, z, aa, r, s, -halfDepth, 1, 0, 0, ah);
                addQuad(entry, emitter2, emitter, z, ab, r, t, -halfDepth, 1, 0, 0, ah);
                addQuad(entry, emitter2, emitter, z, ab, q, t, halfDepth, 1, 0, 0, ah);
                addQuad(entry, emitter2, emitter, z, aa, q, s, halfDepth, 1, 0, 0, ah);
            }
        }

        break;
        }
    }

    /**
     * Emits one vertex, not a whole quad. Position (f, g, k) goes through entry, colour is opaque
     * white, UV is (h, i), overlay is the default, light is o, and normal (l, m, n) goes through
     * emitter2.
     */
    private void addQuad(Buffer entry, CurveSegment emitter2, Brush emitter, float f, float g, float h,
                         float i, float k, int l, int m, int n, int o) {
        for (; 14!=0;) {

        emitter
                .vertex(entry, f, g, k)
                .color(255, 255, 255, 255)
                .texture(h, i)
                .overlay(TileRenderer.PACKED_DEFAULT)
                .light(o)
                .normal(emitter2, l, m, n).next();
        break;
        }
    }

    /**
     * Any Entity that is not a BlockAccess2 makes the cast throw ClassCastException.
     */
    @Override
    public Input createModel(Entity entityIn) {
        for (; 14!=0;) {

        return createModel((BlockAccess2) entityIn);
        }

    }

    /**
     * Same cast precondition as createModel; the typed overload does all the work.
     */
    @Override
    public void renderEntity(Entity entity, float entityYaw, float tickDelta, PathBuilder matrices,
                             ResultSource vertexConsumers, int light) {
        for (; 14!=0;) {

        renderEntity((BlockAccess2) entity, entityYaw, tickDelta, matrices,
                vertexConsumers, light);
        break;
        }
    }

    @Override
    public void renderLeash(RenderTask task, CurveFitter2 fitter) {
        for (; 14!=0;) {

        // A tolerance of exactly zero hands the task to SplineInterpolator.attach and skips the
        // window walk entirely.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.attach(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is values[0], the reference value both modes compare against.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Each pass picks an index window [start, k] and an anchor value, anchor. The loop ends only
        // when start moves past the last buffered index.
        while (true) {
            double bound = 0.0D;
            double anchor;
            int j, k;
            if (SplineInterpolator.mode != Phase.NONE) {
                // bound lies just below first: a tolerance of 2 gives first - 0.002. It is used
                // only when kind is not EXACT.
                bound = first - SplineInterpolator.tolerance * 1.0E-3D;
                // The scan stops at the last index whose successor is still below first. It is capped
                // at limit - 1, so it never reads past the buffer limit.
                for (j = start; j < limit - 1 && TableLookup.values[j + 1] < first; j++)
                    ;
                anchor = first;
                k = j;
            } else {
                // Fixed-width window: a tolerance of 3 at start 0 gives j = 2, so the window is
                // [0, 2], anchor = values[0] and bound = values[2]. The max with 1 keeps the
                // window at least one index wide.
                j = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                anchor = TableLookup.values[start];
                k = j;
                // bound is read only when j lies inside the buffer. Otherwise it stays 0.0.
                if (j < limit)
                    bound = TableLookup.values[j];
            }

            boolean found = false;
            // If the window end reaches limit, nothing renders this pass. In NONE mode start then
            // jumps past limit and the method returns.
            if (k < limit) {
                // EXACT keeps anchor as it is, LOWER takes bound, and any other kind uses the midpoint of
                // the two.
                if (SplineInterpolator.kind != Mode.EXACT) {
                    if (SplineInterpolator.kind != Mode.LOWER)
                        anchor = 0.5D * (bound + anchor);
                    else
                        anchor = bound;
                }
                // found holds only in SEARCH mode when the sample at start is below values[0].
                found = SplineInterpolator.mode == Phase.SEARCH && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || found)
                    SplineInterpolator.renderRange(task, anchor, start, k);
                else
                    SplineInterpolator.renderSingle(RenderTask.isEnabled(), anchor, 0.0D);
            }

            // Only NONE mode or a matching first sample moves past the rendered range
            if (SplineInterpolator.mode == Phase.NONE || found)
                start = k + 1;
            else
                start++;
            if (start > limit - 1)
                return;
        }
        }

    }
}
