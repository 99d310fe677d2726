package app.layout.curve2;

/** The chart layout under the name the layout model binds it by. */
public class ChartLayout extends app.curve2.layout.ChartLayout {
    public ChartLayout(app.render6.ModuleLoader loader, app.TextLayoutRenderer owner) {
        super(loader, owner);
    }
}
