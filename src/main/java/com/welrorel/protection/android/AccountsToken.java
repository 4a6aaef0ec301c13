/*
 * Builds a text token from the accounts the AccountManager reports. readToken maps each account to
 * its name and type parts, flattens those lists, combines them, encodes the result with default
 * settings and wraps it as text. create builds an instance and get delegates to readToken. Each
 * method also steps the static counters sequence and index, which all paths read and write without
 * locking.
 */
package com.welrorel.protection.android;

import android.accounts.Account;
import android.accounts.AccountManager;

import app.tango.common.Nulls;
import app.tango.common.Parts;
import app.tango.common.TokenEncoding;
import app.tango.common.TokenSettings;
import app.tango.common.TokenText;

import com.welrorel.protection.functional.Flattening;
import com.welrorel.protection.functional.Mappings;
import com.welrorel.protection.functional.ProtectionKeyProvider;

import java.util.Arrays;

final class AccountsToken implements ProtectionKeyProvider<String> {

    /**
     * Counters kept in 0..127: each step adds a positive constant to a non-negative value and then
     * takes % 128, and the parity of the sum picks a branch.
     */
    private static int sequence = 1;
    private static int index;

    private final AccountManager accountManager;

    static ProtectionKeyProvider<String> create(AccountManager accountManager) {
        AccountsToken token = new AccountsToken(accountManager);
        int current = sequence;
        int shared = current & 23;
        // This mix of masks works out to current + 23, so with sequence at 1, next is 24, index
        // becomes 24, and the even branch returns the token.
        int next = ((current | 23) & ~shared) - ~-(-(shared << 1)) - 1;
        index = next % 128;
        if ((next % 2 != 0 ? 34 : 42) != 34) {
            return token;
        }
        ((Object) null).hashCode();
        throw null;
    }

    private AccountsToken(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public final String get() {
        // The next line computes index + 37 (the AND plus the OR of current and 37); for index 24
        // that is 61, which is odd, so readToken's result is returned.
        int current = index;
        int shared = current & 37;
        int next = shared + (current ^ 37 | shared);
        sequence = next % 128;
        if ((next % 2 == 0 ? 72 : 41) != 72) {
            return readToken();
        }
        readToken();
        throw null;
    }

    private String readToken() {
        int current = index;
        // flipped plus carry equals current + 113, and the next two lines store that sum into
        // sequence mod 128.
        int flipped = current & ~113 | ~current & 113;
        int carry = -(-((current & 113) << 1));
        int next = (flipped & carry) + (carry | flipped);
        sequence = next % 128;
        Iterable parts = Flattening.flatten(Mappings.map(AccountPartsFunction.INSTANCE,
                Nulls.orElse(accountManager.getAccounts(), new Account[0])));
        String token = TokenText.of(TokenEncoding.encode(TokenSettings.DEFAULT,
                Parts.combine(parts)));
        int current2 = sequence;
        // Twice the OR minus the XOR equals current2 + 61.
        int last = ((current2 | 61) << 1) - (current2 ^ 61);
        index = last % 128;
        return token;
    }

    static Iterable accountParts(Account account) {
        int current = index;
        int step = ((current | 36) << 1) - (current ^ 36);
        // ~step + 2 * step equals step - 1, so next is index + 35.
        int next = ~step + ((step & ~0) << 1);
        sequence = next % 128;
        if ((next % 2 == 0 ? 89 : 34) != 89) {
            // The odd branch returns exactly two entries, name then type, with "" in place of any
            // null field.
            return Arrays.asList(new String[]{Nulls.orElse(account.name, ""),
                    Nulls.orElse(account.type, "")});
        }
        String[] parts = new String[5];
        parts[0] = Nulls.orElse(account.name, "");
        parts[0] = Nulls.orElse(account.type, "");
        return Arrays.asList(parts);
    }
}
