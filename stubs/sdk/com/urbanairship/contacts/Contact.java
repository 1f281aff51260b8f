// Stand-in for com.urbanairship.contacts.Contact (Airship SDK, not served by Maven Central): the
// named user the app identifies and the tag groups it edits, kept in memory.
package com.urbanairship.contacts;

import com.urbanairship.channel.TagGroupsEditor;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Contact {

    private String namedUserId;
    private final Map<String, Set<String>> tagGroups = new HashMap<>();

    public synchronized void identify(String externalId) {
        namedUserId = externalId;
    }

    /** Forgets the named user and the tags written for it. */
    public synchronized void reset() {
        namedUserId = null;
        tagGroups.clear();
    }

    /**
     * Edits are applied at once to this in-memory map: whole groups set first, then additions,
     * then removals. The Airship SDK instead queues contact tag updates and sends them to its
     * servers.
     */
    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor() {
            @Override
            protected void onApply(Map<String, Set<String>> set, Map<String, Set<String>> add,
                    Map<String, Set<String>> remove) {
                synchronized (Contact.this) {
                    for (Map.Entry<String, Set<String>> entry : set.entrySet()) {
                        tagGroups.put(entry.getKey(), new LinkedHashSet<>(entry.getValue()));
                    }
                    for (Map.Entry<String, Set<String>> entry : add.entrySet()) {
                        Set<String> group = tagGroups.get(entry.getKey());
                        if (group == null) {
                            group = new LinkedHashSet<>();
                            tagGroups.put(entry.getKey(), group);
                        }
                        group.addAll(entry.getValue());
                    }
                    for (Map.Entry<String, Set<String>> entry : remove.entrySet()) {
                        Set<String> group = tagGroups.get(entry.getKey());
                        if (group != null) {
                            group.removeAll(entry.getValue());
                        }
                    }
                }
            }
        };
    }
}
