/*
 * For kind 2, OfferingsLogger.buildLogMessage gives the DEBUG intent's tags joined with no
 * separator, then the offerings sentence with the map's size, 3 here.
 */
package app.offers;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class OfferingsLoggerTest {
    @Test
    public void otherKindsLogTheProductCount() {
        Map<String, String> products = new LinkedHashMap<>();
        products.put("a", "1");
        products.put("b", "2");
        products.put("c", "3");
        Object line = new OfferingsLogger(purchases.LogIntent.DEBUG, products, 2).buildLogMessage();
        assertEquals(String.join("", purchases.LogIntent.DEBUG.tags()) + " Building offerings response with 3 products", line);
    }
}
