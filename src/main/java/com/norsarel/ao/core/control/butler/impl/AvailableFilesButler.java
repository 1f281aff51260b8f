/*
 * Caches, for each design id, the names of the files available for that design, stored in the
 * default SharedPreferences under "AvailableFilesState". setAvailableFiles replaces the list for
 * one design, drops every other design except id 1, and records the time. isAvailableFileListStale
 * uses that time to decide when a refresh is due. getFileName resolves a base image name to the
 * stored original-case name by lowercasing it, adding the "native_" prefix and looking it up in
 * the design's lowercase-keyed map.
 */
package com.norsarel.ao.core.control.butler.impl;

import kotlin.collections.CollectionsKt;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.base.BaseButler;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AvailableFilesButler extends BaseButler<AvailableFilesButler.AvailableFilesState> {

    @Override
    protected String getStateKey() {
        return "AvailableFilesState";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected AvailableFilesState getStateInstance() {
        return new AvailableFilesState();
    }

    @Override
    protected Boolean useEncryptedSharedPreferences() {
        return false;
    }

    /**
     * Keys {1, 5, 7} with keepThisKey 7 give [5]; a null set gives an empty list.
     */
    private List<Integer> getKeysToDelete(Set<Integer> keys, int keepThisKey) {
        if (keys != null) {
            ArrayList<Integer> keysToDelete = new ArrayList<>();
            for (Integer currentKey : keys) {
                // design id 1 is always kept
                if (currentKey != keepThisKey &&
                        currentKey != 1) {
                    keysToDelete.add(currentKey);
                }
            }
            return keysToDelete;
        }
        return CollectionsKt.emptyList();

    }

    public final void setAvailableFiles(int designId, List<String> availableFiles) {

        Set<Integer> designIdsCurrentlyLoaded = state.getAvailableFilesMap().keySet();
        // Ids are collected into a separate list first, because removing from the map while
        // iterating its live key set would throw ConcurrentModificationException.
        List<Integer> designIdsToDelete = getKeysToDelete(designIdsCurrentlyLoaded, designId);

        for (int menuIdToDelete : designIdsToDelete) {
            state.getAvailableFilesMap().remove(menuIdToDelete);
        }

        AvailableFileList availableFilesList = new AvailableFileList();
        if (availableFiles != null) {
            for (String availableFileName : availableFiles) {
                // Keys are lowercased so lookups ignore case while the original spelling is
                // returned; of two names differing only in case, the later one is kept.
                String lowercaseAvailableFileName = availableFileName.toLowerCase(Locale.getDefault());
                availableFilesList.getAvailableFileNamesMap().put(lowercaseAvailableFileName, availableFileName);
            }
        }
        availableFilesList.setFilesTimestamp(System.currentTimeMillis());

        // Replaces any earlier list for this design id.
        state.getAvailableFilesMap().put(designId, availableFilesList);
        saveStateToPersistence();
    }

    public final void clearCache() {
        state.getAvailableFilesMap().clear();
        saveStateToPersistence();
    }

    public final String getFileName(int designId, String baseImageName, boolean withExtension) {

        String lowercaseAvailableFileName = baseImageName.toLowerCase(Locale.getDefault());
        AvailableFileList availableFileList = state.getAvailableFilesMap().get(designId);
        String fileName = "";
        if (availableFileList != null) {
            HashMap<String, String> namesMap = availableFileList.getAvailableFileNamesMap();

            // Every lookup key carries this prefix, so only stored names starting with "native_"
            // can match; "Logo.PNG" with withExtension true becomes the key "native_logo.png".
            StringBuilder newFileName = new StringBuilder("native_");

            // Splits at the first dot, so "a.b.png" gives the name "a" and the extension ".b.png".
            int extensionDotIndex = StringsKt.indexOf(lowercaseAvailableFileName, '.', 0, false);
            // When an extension is expected but the name has no dot, the result is the empty
            // string.
            if (withExtension && extensionDotIndex < 0) {
                return fileName;
            }

            if (withExtension) {
                String nameWithoutExtension = lowercaseAvailableFileName.substring(0, extensionDotIndex);
                newFileName.append(nameWithoutExtension);
            } else {
                newFileName.append(lowercaseAvailableFileName);
            }

            if (withExtension) {
                String extensionWithDot = lowercaseAvailableFileName.substring(extensionDotIndex);

                newFileName.append(extensionWithDot);
                String key = newFileName.toString();

                String mapValue = namesMap.get(key);
                fileName = mapValue != null ? mapValue : "";

            } else {
                // Tried in this order and the first hit wins, so "native_logo.gif" is returned
                // ahead of "native_logo.png" when both exist.
                String[] possibleExtensions = new String[]{".gif", ".jpg", ".jpeg", ".png"};
                for (String possibleExtension : possibleExtensions) {
                    String fileNameWithExtension = newFileName.toString() + possibleExtension;
                    if (namesMap.containsKey(fileNameWithExtension)) {
                        String mapValue = namesMap.get(fileNameWithExtension);
                        fileName = mapValue != null ? mapValue : "";
                        return fileName;
                    }
                }
            }
        }

        // Also the empty string when the design id has no cached list.
        return fileName;
    }

    public final boolean isAvailableFileListStale(int designId) {

        AvailableFileList availableFileList = state.getAvailableFilesMap().get(designId);

        if (availableFileList == null) {
            return true;
        }

        // stale after 25 hours
        return System.currentTimeMillis() - 90000000L >= availableFileList.getFilesTimestamp();
    }

    public final Set<Integer> getCurrentLoadedDesignIds() {
        // A HashMap key set is a live view, so later setAvailableFiles or clearCache calls change
        // what the caller holds.
        Set<Integer> integers = state.getAvailableFilesMap().keySet();
        return integers;
    }


    /**
     * Holds one design's lowercase-to-original name map and the time it was set; Gson stores these
     * private fields by name.
     */
    public static final class AvailableFileList {
        public final HashMap<String, String> getAvailableFileNamesMap() {
            return this.availableFileNamesMap;
        }

        public final long getFilesTimestamp() {
            return this.filesTimestamp;
        }

        public final void setFilesTimestamp(long filesTimestamp) {
            this.filesTimestamp = filesTimestamp;
        }

        private HashMap<String, String> availableFileNamesMap = new HashMap<>();

        private long filesTimestamp;

    }

    public static final class AvailableFilesState {
        public final HashMap<Integer, AvailableFileList> getAvailableFilesMap() {
            return this.availableFilesMap;
        }

        private HashMap<Integer, AvailableFileList> availableFilesMap = new HashMap<>();

    }


}
