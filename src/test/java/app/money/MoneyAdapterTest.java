/*
 * Checks that the money adapter writes the amount and then the currency code as a two-field
 * object. It also checks that null is written as the JSON literal null, and that reading refuses
 * an amount that is not a number.
 */
package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.json.serializer.JsonSerializer;
import jsonparser.JsonParser;
import org.javamoney.moneta.Money;
import org.junit.Test;

public class MoneyAdapterTest {
    @Test
    public void writesAmountThenCurrency() {
        JsonSerializer serializer = new JsonSerializer();
        // 12.50 is written in its plain number form, 12.5.
        MoneyAdapter.INSTANCE.write(serializer, Money.of(12.50, "EUR"), null, Money.class, 0);
        // The field names are hidden strings, kept as they are.
        assertEquals("{\"\":12.5,\"\":\"EUR\"}", serializer.out.toString());

        JsonSerializer empty = new JsonSerializer();
        // A null value is written as the bare literal, with no object around it.
        MoneyAdapter.INSTANCE.write(empty, null, null, Money.class, 0);
        assertEquals("null", empty.out.toString());
    }

    @Test
    public void amountThatIsNoNumberIsRefused() {
        // The amount field holds a nested object instead of a number, so deserializing throws
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class,
                () -> MoneyAdapter.INSTANCE.deserialize(new JsonParser("{\"\": {\"\": \"EUR\"}}"), Money.class, null));
    }
}
