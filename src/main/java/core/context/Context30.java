package core.context;

/** An entity of a group that a tweened model draws; the model is bound to this kind of entity. */
public abstract class Context30 extends app.curve9.AbstractEntityGroup {
}
