package app.curve19;

import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve22.AbstractSolver;
import app.curve5.CurveFitter2;
import app.render6.AbstractSession;
import app.search2.SearchConfig;
import app.search5.Config;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SearchBase extends AbstractSolver {
    private static final Map<Object, AbstractSolver> createMap = new HashMap<>();
    private SearchConfig searchConfig;
    private int i;
    private Random random;
    private int i2;
    private int i3;
    private Config config;

    public SearchBase(SearchConfig searchConfig, int i, Random random, int i2, int i3) {
        super(searchConfig, i);
        this.searchConfig = searchConfig;
        this.i = i;
        this.random = random;
        this.i2 = i2;
        this.i3 = i3;
    }

    public SearchBase(SearchConfig searchConfig, Config config) {
        super(searchConfig, config);
        this.searchConfig = searchConfig;
        this.config = config;
    }

    public static AbstractSolver create(List<AbstractSession> list, Random random, int i, int i2, int i3, Direction direction, int i4) {
        return createMap.get(list);
    }

    public void update(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
