package curve8;

/** The kind of group a TreeNode pairs with to make a ROOT offspring. */
public abstract class RootNode extends app.curve9.AbstractEntityGroup {
}
