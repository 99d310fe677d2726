package render;

/** The top block of a growing plant, under the name the plant bodies import. */
public class Highlighter extends app.render2.Highlighter {
}
