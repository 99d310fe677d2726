package renderer;

public class Samples extends app.curve3.Samples {
}
