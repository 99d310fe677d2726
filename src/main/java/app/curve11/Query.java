package app.curve11;

import app.curve22.Point7;

/** A request for the items kept under one key, up to a limit. */
public class Query {
    public Point7 itemKey;
    public int limit;

    public Point7 getItemKey() {
        return this.itemKey;
    }

    public int getLimit() {
        return this.limit;
    }

    /** The texture this query draws with, when it stands for a material; null for none. */
    public app.curve22.Input texture;
    /** The layer the material is drawn in, when it stands for one. */
    public app.search2.RenderLayer layer;

    public Query() {
    }

    /** A material: the layer it is drawn in and its texture. */
    public Query(app.search2.RenderLayer layer, app.curve22.Input texture) {
        this.layer = layer;
        this.texture = texture;
    }

    /** The buffer the source gives for this material's texture in the style the mapper picks for it. */
    public app.search2.Brush create(app.curve20.ResultSource source,
            java.util.function.Function<app.curve22.Input, color.ColorKey> styles) {
        return source.lookup(styles.apply(this.texture));
    }

    /** The same buffer as create gives. */
    public app.search2.Brush buildBuffer(app.curve20.ResultSource source,
            java.util.function.Function<app.curve22.Input, color.ColorKey> styles) {
        return this.create(source, styles);
    }

    /** The same buffer as create gives. */
    public app.search2.Brush getBuffer(app.curve20.ResultSource source,
            java.util.function.Function<app.curve22.Input, color.ColorKey> styles) {
        return this.create(source, styles);
    }

    /**
     * The same buffer; flagged asks the host to draw its sheen over the material as well, which
     * is the host's drawing and not done here.
     */
    public app.search2.Brush getFlaggedBuffer(app.curve20.ResultSource source,
            java.util.function.Function<app.curve22.Input, color.ColorKey> styles, boolean flagged) {
        return this.create(source, styles);
    }

    /** The buffer the source gives for this material's texture in the style the mapper picks for it. */
    public app.search2.Brush buildBrush(app.curve20.ResultSource source,
            java.util.function.Function<app.curve22.Input, app.curve8.Style> styles) {
        return source.lookup(app.curve8.ColorUtil3.toKey(styles.apply(this.texture).getTexture()));
    }
}
