package app.search;

import app.curve15.RenderTask;
import app.curve17.CurveSerializer;
import app.curve22.Input;
import app.curve5.CurveFitter2;
import app.render6.JsonConverter;
import app.sampling.JsonHelper;
import app4.Partition;
import com.google.gson.JsonObject;
import java.util.Locale;

public abstract class AbstractCriterionInstance implements JsonConverter {
    /** The criterion this instance belongs to, and the player predicate it was read with. */
    private CriterionKind kind;
    private JsonHelper player;

    public AbstractCriterionInstance() {
    }

    public AbstractCriterionInstance(CriterionKind criterionKind, JsonHelper jsonHelper) {
        this.kind = criterionKind;
        this.player = jsonHelper;
    }

    /** The player predicate this instance was read with. */
    public JsonHelper getDefinition() {
        return this.player;
    }

    /** The id of the criterion, from its kind. */
    @Override
    public Input getSource() {
        return this.kind == null ? null : new Input(this.kind.name().toLowerCase(Locale.ROOT));
    }

    /** The instance as JSON: the criterion it belongs to. */
    @Override
    public JsonObject toJson(CurveSerializer serializer) {
        JsonObject json = new JsonObject();
        if (this.kind != null) {
            json.addProperty("criterion", this.getSource().toText());
        }
        return json;
    }

    public void apply(Partition.RenderTask s, CurveFitter2 native_code) {
    }

    public void partitionAndSelect(RenderTask task, CurveFitter2 fitter) {
    }
}
