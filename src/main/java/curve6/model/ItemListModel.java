package curve6.model;

public class ItemListModel {
}
