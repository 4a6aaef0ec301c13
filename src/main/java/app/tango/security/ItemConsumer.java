/*
 * Adapts ItemProcessor.process to Consumer, binding the processor and context fixed at
 * construction; each accepted object is cast to ProcessedItem.
 */
package app.tango.security;

import java.util.function.Consumer;

final class ItemConsumer implements Consumer {
    private final ItemProcessor processor;
    private final ProcessingContext context;

    public ItemConsumer(ItemProcessor processor, ProcessingContext context) {
        this.processor = processor;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ItemProcessor.process(this.processor, this.context, (ProcessedItem) obj);
    }
}
