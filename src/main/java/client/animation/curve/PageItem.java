package client.animation.curve;

public class PageItem extends app10.Entity {
}
