package world.data.item;

public class Item extends app.animation.curve.PageItem {
}
