/*
 * Empty class with no members, so it holds no state and runs nothing.
 */
package org.welraria.mobile.indexing.review;

public final class FSApplication_ComponentTreeDeps {
}
