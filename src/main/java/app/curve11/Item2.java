package app.curve11;

import app.curve21.Config;
import net.minecraft.util.text.ITextComponent;
import app.ValueHolder;
import app.cache.loader.NodeKey;
import app.cache.loader.PathPoint;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve20.ActionResult;
import app.curve5.CurveFitter2;
import app.search.sorted.BlockState;
import app.search2.BlockReader;
import app.text.layout.Vector3;
import app2.Context;
import app3.LayoutConfig;
import app6.Cursor;
import sampling.CurveResult;
import world.World4;
import curve.Spline;
import app.search2.SplineProvider;

import java.util.Random;

public class Item2 extends Spline implements SplineProvider {
    public Config config;

    public Item2() {
    }

    public Item2(Config config) {
        this.config = config;
    }

    /** The key the item's name is looked up by; whoever registers the item sets it. */
    public String descriptionKey;

    public String descriptionKey() {
        return this.descriptionKey;
    }

    /** An item provides itself. */
    public Item2 provideSpline() {
        return this;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
        SplineInterpolator.create(this, renderTask);
    }

    public boolean accepts(Cursor cursor) {
        return false;
    }

    public ValueHolder<Cursor> use(Context context, app.cache.loader.Entity entity, BlockReader reader) {
        return null;
    }

    /** The item used by the entity: what {@link #use} gives. */
    public ValueHolder<Cursor> compute(Context context, app.cache.loader.Entity entity, BlockReader reader) {
        return this.use(context, entity, reader);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void update(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public Cursor prepare(Cursor view, Context context, view.page.widget.PageItem item) {
        return null;
    }

    public int getPreferredHeight(Cursor view) {
        return 0;
    }

    public LayoutConfig getOrientation(Cursor view) {
        return null;
    }

    public CodecWrapper getBackground() {
        return null;
    }

    public CodecWrapper getForeground() {
        return null;
    }

    public ValueHolder<Cursor> measure(Context context, NodeKey parent, BlockReader view) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void paint(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public ValueHolder<Cursor> solve(Context context, PathPoint point, BlockReader reader) {
        return null;
    }

    /** findNearest, by the name the placing items call it. */
    protected app6.NearestSearch createSearch(Context context, app.cache.loader.Entity looker, app.curve10.Priority mode) {
        return this.findNearest(context, looker, mode);
    }

    /**
     * What the entity's look meets in the trace mode, as the world holds it; a miss at the
     * entity's place when the world traced nothing for it.
     */
    protected app6.NearestSearch findNearest(Context context, app.cache.loader.Entity looker, app.curve10.Priority mode) {
        app6.NearestSearch hit = context.hitsByKey.get(java.util.Arrays.asList(looker, mode));
        if (hit != null) {
            return hit;
        }
        return new app6.NearestSearch(new app.render5.Vec3(looker.getX(), looker.getY(), looker.getZ())) {
            @Override
            public app.render.curve.ArcStatus createRegion() {
                return app.render.curve.ArcStatus.EMPTY;
            }
        };
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void draw(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public boolean isActive() {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void apply(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public boolean canMoveTo(Cursor cursor, World4 world, BlockState auxBlockState, Vector3 vec, app.animation.curve.Entity entity) {
        return false;
    }

    public boolean isGoal(BlockState auxBlockState) {
        return false;
    }

    public float getCost(Cursor cursor, BlockState auxBlockState) {
        return 0.0F;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void computePath(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public Cursor moveWithCollision(Cursor stack, Context world, app12.animation.curve.Entity user) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawSegments(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public CurveResult<Cursor> renderEntity(Context context, app.cache.loader.Entity entity, BlockReader reader) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void applyMovement(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public Cursor resolveCursor(Cursor input, Context world, cursor.animation.curve.PageItem entity) {
        return null;
    }

    public int getPriority(Cursor input) {
        return 0;
    }

    public LayoutConfig getLayoutConfig(Cursor input) {
        return null;
    }

    public ValueHolder<Cursor> collectEntries(Context ctx, engine.cache.loader.Entity cursor, BlockReader reader) {
        return null;
    }

    public ValueHolder<Cursor> render(Context level, app.cache.loader.Entity pos, BlockReader entity) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderFrame(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public int getPriority() {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void process(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public ActionResult useOn(PlaybackConfig context) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void onLanded(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public CurveResult<Cursor> selectTargets(Context world, app.cache.loader.Entity entity, BlockReader reader) {
        return null;
    }

    public ActionResult computeMove(PlaybackConfig playback) {
        return null;
    }

    public boolean isActive(Cursor cursor) {
        return false;
    }

    public boolean item;
    public ITextComponent createTooltip;

    public boolean hasItem() {
        return this.item;
    }

    public ITextComponent createTooltip() {
        return this.createTooltip;
    }

    public ActionResult execute(PlaybackConfig record) {
        return null;
    }

    public ActionResult computeNextStep(PlaybackConfig ctx) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void moveAlongPath(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public boolean matches(Cursor cursor) {
        return false;
    }

    /** Whether this item carries the tag. */
    public boolean matches(app7.CursorTags tag) {
        return tag.contains(this);
    }

    public int getLayer() {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public boolean locked;

    public boolean isLocked() {
        return this.locked;
    }

    /** The chance every item draws from. */
    public static final Random random = new Random();
    /** The number the item is known by. */
    public int id;

    public int getId() {
        return this.id;
    }

    /** The items by id, an id being the place in this list. */
    public static final java.util.List<Item2> REGISTRY = new java.util.ArrayList<>();

    /** The item with the given id, or null when there is none. */
    public static Item2 of(int id) {
        return id >= 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null;
    }

    /** The item left behind once this one is used up, as an empty bucket is left by a full one; null for none. */
    public Item2 replacement;

    public Item2 getReplacement() {
        return this.replacement;
    }
}
