// Stand-in for com.urbanairship.channel.TagGroupsEditor (Airship SDK, not served by Maven Central):
// collects tag group edits and hands them over together on apply().
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Airship's editor, which trims group names and skips empty groups and empty tag sets, this
 * stub keeps every edit as given, merged per group into three maps.
 */
public abstract class TagGroupsEditor {

    private final Map<String, Set<String>> set = new HashMap<>();
    private final Map<String, Set<String>> add = new HashMap<>();
    private final Map<String, Set<String>> remove = new HashMap<>();

    public TagGroupsEditor setTag(String tagGroup, String tag) {
        Set<String> tags = new LinkedHashSet<>();
        tags.add(tag);
        return setTags(tagGroup, tags);
    }

    public TagGroupsEditor setTags(String tagGroup, Set<String> tags) {
        add.remove(tagGroup);
        remove.remove(tagGroup);
        set.put(tagGroup, new LinkedHashSet<>(tags));
        return this;
    }

    public TagGroupsEditor addTags(String tagGroup, Set<String> tags) {
        group(add, tagGroup).addAll(tags);
        if (remove.containsKey(tagGroup)) {
            remove.get(tagGroup).removeAll(tags);
        }
        return this;
    }

    public TagGroupsEditor removeTags(String tagGroup, Set<String> tags) {
        group(remove, tagGroup).addAll(tags);
        if (add.containsKey(tagGroup)) {
            add.get(tagGroup).removeAll(tags);
        }
        return this;
    }

    public void apply() {
        onApply(set, add, remove);
    }

    protected abstract void onApply(Map<String, Set<String>> set, Map<String, Set<String>> add,
            Map<String, Set<String>> remove);

    private static Set<String> group(Map<String, Set<String>> map, String tagGroup) {
        Set<String> tags = map.get(tagGroup);
        if (tags == null) {
            tags = new LinkedHashSet<>();
            map.put(tagGroup, tags);
        }
        return tags;
    }
}
