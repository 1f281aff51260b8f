/*
 * Mutable holder for a URL, its title, an index, an integer key and a map of deep-link query
 * strings. The no-argument constructor passes mask 31 (1|2|4|8|16) to the mask constructor, so
 * every field takes its default: empty url and title, -1 for index and key, and a new empty
 * HashMap. The String and Map fields are checked for null at construction and in their setters,
 * and a null argument throws at once.
 */
package com.norsarel.ao.core.model.link;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class DynamicUrl {
    private String url;
    private String title;
    private int index;

    private int dynamicKey;

    private Map<String, String> deepLinkQuery;

    public DynamicUrl() {
        this(null, null, 0, 0, null, 31, null);
    }

    public DynamicUrl(String url, String title, int index, int dynamicKey, Map<String, String> deepLinkQuery) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(deepLinkQuery, "deepLinkQuery");
        this.url = url;
        this.title = title;
        this.index = index;
        this.dynamicKey = dynamicKey;
        this.deepLinkQuery = deepLinkQuery;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public DynamicUrl(String url, String title, int index, int dynamicKey, Map map, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1|4) replaces only url with "" and index with -1, and keeps the given
        // title, dynamicKey and map. The chosen values then pass through the five-argument
        // constructor, so a null given for a non-defaulted String or Map still fails the null
        // check there.
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? -1 : index, (mask & 8) != 0 ? -1 : dynamicKey, (mask & 16) != 0 ? new HashMap() : map);
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it show up in this object.
     */
    public final Map<String, String> getDeepLinkQuery() {
        return this.deepLinkQuery;
    }

    public final int getDynamicKey() {
        return this.dynamicKey;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setDeepLinkQuery(Map<String, String> deepLinkQuery) {
        Intrinsics.checkNotNullParameter(deepLinkQuery, "<set-?>");
        this.deepLinkQuery = deepLinkQuery;
    }

    public final void setDynamicKey(int dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
