package pages;

public class PageItem extends app7.Creature {
}
