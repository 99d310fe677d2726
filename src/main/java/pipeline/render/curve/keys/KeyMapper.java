package pipeline.render.curve.keys;

public class KeyMapper {
}
