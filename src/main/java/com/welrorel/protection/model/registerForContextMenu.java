/*
 * Immutable holder for one token string, exposed through the public final field getToken.
 */
package com.welrorel.protection.model;

/**
 * Holds the token string that Protection passes up.
 */
public class registerForContextMenu {
    public final String getToken;

    public registerForContextMenu(String getToken) {
        this.getToken = getToken;
    }
}
