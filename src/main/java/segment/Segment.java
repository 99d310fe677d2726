package segment;

/** What a curve factory makes, under the name the particles extend: a segment with no extent of its own. */
public class Segment extends app.search4.Segment {
    public Segment() {
        super(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
