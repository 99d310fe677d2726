package app.curve13;

import app.search.CriterionKind;

/** The trigger whose criteria are keyframe tracks; now names the kind of criterion it makes. */
public class Clock3 {
    private static final CriterionKind now = CriterionKind.KEYFRAME_TRACK;

    public static CriterionKind now() {
        return now;
    }
}
