package app.tags;

import androidx.work.impl.model.WorkTag;

import java.util.List;
import java.util.Set;

public interface TagRepository {

    void saveTag(WorkTag tag);

    List findTags(String id);

    void replaceTags(String id, Set<String> tags);

    abstract class TagRepositoryKt {

        // Default implementation: stores one tag entry per given tag for the id.
        public static void addTags(TagRepository tagRepository, String id, Set<String> tags) {
            // Saves one Tag per set entry, so an empty set saves nothing and existing tags are
            // left untouched.
            for (String tag : tags) {
                tagRepository.saveTag(new WorkTag(tag, id));
            }
        }
    }
}
