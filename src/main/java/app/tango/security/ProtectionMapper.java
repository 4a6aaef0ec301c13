/*
 * Implements Protection. ErrorHandler casts its two arguments to a lambda$handleToken$5 and a byte
 * array, then builds a Protection model from one composed string, which also carries the
 * TokenProvider given at construction.
 */
package app.tango.security;

import com.welrorel.protection.functional.Protection;
import com.welrorel.protection.model.lambda$handleToken$5;

public final class ProtectionMapper implements Protection {
    private static int cursor = 1;
    private static int cursorB = 0;
    private final TokenProvider provider;

    @Override
    public final Object ErrorHandler(Object obj, Object obj2) {
        int i = cursor + 7 - 1;
        // (i & -1) + (i | -1) equals i + (-1), so i1 is cursor + 5.
        int i1 = (i & -1) + (i | -1);
        cursorB = i1 % 128;
        int i2 = i1 % 2;
        lambda$handleToken$5 source = (lambda$handleToken$5) obj;
        byte[] bArr = (byte[]) obj2;
        char c = 27;
        if (i2 == 0) {
            c = 'X';
        }
        if (c != 'X') {
            buildProtection(source, bArr);
            throw null;
        } else {
            com.welrorel.protection.model.Protection buildProtection = buildProtection(source, bArr);
            int i3 = cursorB;
            int i4 = (((i3 ^ 105) | (i3 & 105)) << 1) - (((~i3) & 105) | (i3 & ~105));
            cursor = i4 % 128;
            return buildProtection;
        }
    }

    public ProtectionMapper(TokenProvider provider) {
        this.provider = provider;
    }

    private com.welrorel.protection.model.Protection buildProtection(lambda$handleToken$5 source, byte[] bArr) {
        // The outer payload holds, in order, the encoded bytes, then a nested payload of the
        // source's BuildConfig and ErrorHandler fields, then the serialized provider as an extra
        // entry.
        com.welrorel.protection.model.Protection protection = new com.welrorel.protection.model.Protection(PayloadBuilder.create().append(ByteEncoder.encode(bArr)).append(PayloadBuilder.create().append(FieldEncoder.encode(source.BuildConfig)).append(FieldFormatter.format(source.ErrorHandler)).build()).appendExtra(ProviderSerializer.serialize(this.provider)).build().toString());
        int i = cursor;
        int i2 = (i & 55) + (i | 55);
        cursorB = i2 % 128;
        if ((i2 % 2 != 0 ? '.' : '3') == '3') {
            return protection;
        }
        int i3 = 25 / 0;
        return protection;
    }
}
