package render7;

import java.util.HashSet;

import app.animation.curve.Block;
import app.curve14.Feature;
import app.render.Generator;
import app.search.sorted.BlockState;
import java.util.Set;

public class Layout {
    private Generator generator;
    private Feature feature;
    private Set<Block> set = new HashSet<>();
    private Set<BlockState> set2 = new HashSet<>();
    private int i;
    private int i2;
    private int i3;
    private int i4;
    private boolean flag;
    private boolean flag2;
    private boolean flag3;
    private Object value;

    public Layout(Generator generator, Feature feature, Set<Block> set, Set<BlockState> set2, int i, int i2, int i3, int i4, boolean flag, boolean flag2, boolean flag3, Object value) {
        this.generator = generator;
        this.feature = feature;
        this.set = set;
        this.set2 = set2;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.value = value;
    }
}
