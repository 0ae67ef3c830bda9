/*
 * Builds one of three log messages about product data for a purchases log batch, chosen by the
 * kind fixed at construction. Each message starts with the batch's tags joined with no separator
 * and then a space, followed by a formatted line about the map.
 */
package app.offers;

public final class OfferingsLogger extends kotlin.jvm.internal.Lambda implements functions.Producer {
    public final int kind;
    public final purchases.LogIntent batch;

    public OfferingsLogger(purchases.LogIntent batch, java.util.Map productData, int kind) {
        // The Kotlin Lambda superclass takes the function's arity, which is zero here to match the
        // no-argument buildLogMessage.
        super(0);
        this.batch = batch;
        this.productData = productData;
        this.kind = kind;
    }

    public final java.util.Map productData;

    @Override
    public final Object buildLogMessage() {
        // Kinds 0 and 1 put the whole map into the message, while any other kind reports only its
        // entry count.
        switch (this.kind) {
            case 0: {
                java.util.Map map = this.productData;
                int i = 1;
                // The space appended next separates the joined tags from the message text.
                StringBuilder sb = new StringBuilder(util.Utils.joinToString(this.batch.tags(), "", null, null, null, 62));
                sb.append(' ');
                String string = "Caching term skus for receipts: \n %s";
                return util.Utils.appendFormatted(new Object[]{map}, i, string, sb);
            }
            case 1: {
                java.util.Map map2 = this.productData;
                int i2 = 1;
                StringBuilder sb2 = new StringBuilder(util.Utils.joinToString(this.batch.tags(), "", null, null, null, 62));
                sb2.append(' ');
                String string = "Retrieved productData: %s";
                return util.Utils.appendFormatted(new Object[]{map2}, i2, string, sb2);
            }
            default: {
                java.util.Map map3 = this.productData;
                // For example, a map with three entries yields "Building offerings response with 3
                // products" after the tag prefix.
                int size = map3.size();
                int i3 = 1;
                StringBuilder sb3 = new StringBuilder(util.Utils.joinToString(this.batch.tags(), "", null, null, null, 62));
                sb3.append(' ');
                String string = "Building offerings response with %d products";
                return util.Utils.appendFormatted(new Object[]{Integer.valueOf(size)}, i3, string, sb3);
            }
        }
    }
}
