/*
 * Converts Money values to and from JSON objects that hold an amount and a currency code. One
 * shared INSTANCE serves as both serializer and deserializer for the JSON library.
 */
package app.money;

import app.json.JsonObject;
import app.json.deserializer.ObjectDeserializer;
import jsonparser.JsonParser;
import app.json.serializer.JsonSerializer;
import app.json.serializer.ObjectSerializer;
import app.json.serializer.SerializeWriter;
import app.text.Strings;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

/**
 * Serializer and deserializer for Money objects.
 */
public final class MoneyAdapter implements ObjectSerializer, ObjectDeserializer {

    public static final MoneyAdapter INSTANCE = new MoneyAdapter();



    @Override
    public Object deserialize(JsonParser parser, Type type, Object fieldName) {

        JsonObject jsonObject = parser.parseObject();
        // The currency may be a nested object carrying the code under its own key, or a plain
        // string; any other form leaves the code null.
        Object currencyElement = jsonObject.get(Strings.decodeAlt("", ""));
        String currencyCode = null;
        if (currencyElement instanceof JsonObject) {
            currencyCode = ((JsonObject) currencyElement).getString(Strings.decode("", ""));
        } else if (currencyElement instanceof String) {
            currencyCode = (String) currencyElement;
        }
        Object amount = jsonObject.get(Strings.decode("", ""));
        // Only BigDecimal, Integer or BigInteger amounts are accepted. A missing amount, or a Long
        // or Double, throws UnsupportedOperationException.
        if ((amount instanceof BigDecimal) || (amount instanceof Integer) || (amount instanceof BigInteger)) {
            return Money.of((Number) amount, Monetary.getCurrency(currencyCode, new String[0]));
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getMatchToken() {
        return 0;
    }

    @Override
    public void write(JsonSerializer serializer, Object value, Object fieldName, Type type, int features) {

        // A null value is written as JSON null instead of an object.
        Money money = (Money) value;
        if (money == null) {
            serializer.writeNull();
            return;
        }

        SerializeWriter out = serializer.out;
        // The amount is written first with trailing zeros stripped, so 12.50 becomes 12.5. The
        // currency code follows after a comma, and the closing brace is written by hand below.
        out.writeFirstFieldValue(Strings.decode("", ""), money.getNumberStripped());
        out.writeFieldValue(',', Strings.decode("", ""), money.getCurrency().getCurrencyCode());
        // 125 is '}', closing the object
        out.write(125);
    }
}
