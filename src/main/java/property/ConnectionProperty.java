package property;

/** The true/false property of a block telling whether it connects toward one side. */
public class ConnectionProperty extends app.render3.BlockFilter {
}
