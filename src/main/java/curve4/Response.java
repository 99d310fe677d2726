package curve4;

import app.curve4.AbstractDraft;
import java.util.List;

public class Response {
    private AbstractDraft abstractDraft;
    private Item item;
    private List list;

    public Response(AbstractDraft abstractDraft, Item item) {
        this.abstractDraft = abstractDraft;
        this.item = item;
    }

    public Response(AbstractDraft abstractDraft, List list) {
        this.abstractDraft = abstractDraft;
        this.list = list;
    }
}
