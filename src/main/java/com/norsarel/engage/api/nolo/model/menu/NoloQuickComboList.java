/*
 * Wraps a list of quick combos behind a getter; the list may be null.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.util.List;

public class NoloQuickComboList {
    private List<NoloQuickCombo> combos;

    public NoloQuickComboList() {
    }

    public List<NoloQuickCombo> getCombos() {
        return combos;
    }
}
