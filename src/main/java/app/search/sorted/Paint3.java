package app.search.sorted;

/** The paint a chart part is drawn with: its colors, width and alignment, as a color set holds them. */
public class Paint3 extends ColorSet {
}
