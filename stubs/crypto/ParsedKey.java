package crypto;

import com.google.crypto.tink.Key;

/** Stand-in for Tink's Key type as the parsers return it; key is Tink's own key object. */
public final class ParsedKey {
    public final Key key;

    public ParsedKey(Key key) {
        this.key = key;
    }
}
