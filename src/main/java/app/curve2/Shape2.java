package app.curve2;

import app.curve10.Mode2;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.search2.BlockEntity;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;

public interface Shape2 {
    BlockEntity resolve(SegmentSolver direction);

    boolean isEnabled(BlockState direction, SegmentSolver d, Vector3 allocation, Mode2 position);

    void layoutChildren(RenderTask task, CurveFitter2 fitter);
}
