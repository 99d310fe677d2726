package layout.render.text;

public class BlockPos3 {
}
