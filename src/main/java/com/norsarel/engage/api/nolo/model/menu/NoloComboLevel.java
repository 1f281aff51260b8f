package com.norsarel.engage.api.nolo.model.menu;

import java.math.BigDecimal;

/**
 * A combo level (0 = base) and the price of the combo at it.
 */
public class NoloComboLevel {
    private int comboLevelId;
    private String name;
    private BigDecimal price;

    public NoloComboLevel() {
    }

    public int getComboLevelId() {
        return comboLevelId;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
