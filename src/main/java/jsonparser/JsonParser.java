/*
 * Parses JSON text by recursive descent over the scanner's current token. The constructor loads
 * the first token; parse switches on it, consumes it and returns a value, calling parseObject for
 * '{' and itself for array elements and member values. Every branch leaves the scanner on the
 * token after the value, so the caller's comma and closing-bracket checks see the right token.
 */
package jsonparser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.json.JsonObject;
import json.JsonParseException;

/**
 * Recursive-descent parser over a {@link JsonScanner}: objects become {@link JsonObject}s, arrays
 * lists, integers Integer, Long or BigInteger, and decimals BigDecimal.
 */
public class JsonParser {
    public final JsonScanner lexer;
    public final ParserConfig config = new ParserConfig();
    /** 2 while a reference is being resolved. */
    public int resolveStatus;

    public JsonParser(String text) {
        this.lexer = new JsonScanner(text);
        // Without this first read, token would still be 0, and parse would fail with "unexpected
        // token 0".
        lexer.advance();
    }

    /** Checks that the current token is {@code token} and reads the next one. */
    public void accept(int token) {
        if (lexer.token != token) {
            // The message shows both token codes, plus the scanner's position and the whole text.
            throw new JsonParseException("expect " + token + ", actual " + lexer.token + ", " + lexer.info());
        }
        lexer.advance();
    }

    /** Reads one value of any kind. */
    public Object parse(Object fieldName) {
        switch (lexer.token) {
            case 2: {
                BigInteger value = new BigInteger(lexer.numberText);
                lexer.advance();
                // bitLength leaves out the sign. 2147483647 and -2147483648 both have 31 bits and
                // become Integer, but 2147483648 has 32 bits and becomes Long.
                if (value.bitLength() < 32) {
                    return value.intValue();
                }
                // Values of 64 bits or more stay BigInteger, for example 9223372036854775808.
                return value.bitLength() < 64 ? (Object) value.longValue() : value;
            }
            case 3: {
                BigDecimal value = new BigDecimal(lexer.numberText);
                lexer.advance();
                return value;
            }
            case 4: {
                String value = lexer.stringValue();
                lexer.advance();
                return value;
            }
            case 6: lexer.advance(); return Boolean.TRUE;
            case 7: lexer.advance(); return Boolean.FALSE;
            case 8: lexer.advance(); return null;
            case 12: return parseObject();
            case 14: {
                List<Object> list = new ArrayList<>();
                lexer.advance();
                // "[]" skips the loop. An unclosed array reaches end of text (token 20), and the
                // element parse then throws.
                while (lexer.token != 15) {
                    // The element's index takes the place of the key that parseObject passes.
                    list.add(parse(list.size()));
                    if (lexer.token != 15) {
                        accept(16);
                    }
                }
                lexer.advance();
                return list;
            }
            default:
                throw new JsonParseException("unexpected token " + lexer.token + ", " + lexer.info());
        }
    }

    /** Reads the object that starts at the current '{'. */
    public JsonObject parseObject() {
        JsonObject object = new JsonObject();
        accept(12);
        while (lexer.token != 13) {
            // Only string keys are allowed, so {1:2} throws here.
            if (lexer.token != 4) {
                throw new JsonParseException("expect a field name, " + lexer.info());
            }
            String key = lexer.stringValue();
            // The ':' must come right after the key, with only whitespace between them.
            lexer.nextTokenWithColon();
            object.put(key, parse(key));
            if (lexer.token != 13) {
                accept(16);
            }
        }
        lexer.advance();
        return object;
    }
}
