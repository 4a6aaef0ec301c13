/*
 * Wraps a token string by handing it unchanged to the registerForContextMenu constructor.
 */
package com.welrorel.protection.model;

public final class Protection extends registerForContextMenu {

    public Protection(String tokenAsString) {
        super(tokenAsString);
    }
}
