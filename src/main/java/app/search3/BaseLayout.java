package app.search3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.DomNode;
import app.curve5.CurveFitter2;
import app.search2.Document;
import app.search5.Composite;

public class BaseLayout {
    private Document document;

    public BaseLayout() {
    }

    public BaseLayout(Document document) {
        this.document = document;
    }

    public void visitChildren(Composite composite, Object value) {}

    public void dispatch(DomNode node, Object object) {}

    public Object findNode(DomNode node) { return null; }

    public void computeLayout(RenderTask renderTask, CurveFitter2 curveFitter2) { SplineInterpolator.create(this, renderTask); }
}
