package app.search4;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public interface ChatSender {
    void sendComponent(ITextComponent component);

    /**
     * Wraps the raw string in a plain text component and hands it to sendComponent, so
     * implementers only supply sendComponent. The message is passed as is, with no formatting
     * codes parsed.
     */
    public default void sendText(String msg) {
        while (true) {
            // The condition is a constant and always true, so the outer loop runs exactly once and
            // exits through the return below.
            if (14 != 0) {
                // constant-false guard: this block is never entered
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue retry;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The masked value is stored in a local that is never read, so removing it does
                // not change what is sent.
                // A null msg is passed straight into the component constructor; this method does
                // not check for it.
                sendComponent(new StringTextComponent(msg));
                return;
            }
        }
    }
}
