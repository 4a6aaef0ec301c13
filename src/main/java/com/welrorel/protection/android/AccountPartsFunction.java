/*
 * Adapts AccountsToken.accountParts to the Function interface so Mappings.map can turn each
 * Account into its string parts; INSTANCE is one shared instance.
 */
package com.welrorel.protection.android;

import android.accounts.Account;

import com.welrorel.protection.functional.Function;

final class AccountPartsFunction implements Function<Account, Iterable<String>> {
    public static final AccountPartsFunction INSTANCE = new AccountPartsFunction();

    public AccountPartsFunction() {}

    @Override
    public Iterable<String> apply(final Account input) {
        return AccountsToken.accountParts(input);
    }
}
