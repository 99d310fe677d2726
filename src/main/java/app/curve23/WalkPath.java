package app.curve23;

public class WalkPath extends app.search2.BlockEntity {
}
