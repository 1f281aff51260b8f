/*
 * Holds the link between one order line and its combo: a sales item id and line-item number tied
 * to a group line number and a name. The public constructor sets all four once, and with no
 * setters the getters only read them back.
 */
package com.norsarel.engage.api.nolo.model.order;

/**
 * Links one order line to its place in a combo.
 */
public class NoloComboLineItemMapper {
    private int salesItemId;
    private int groupLineNumber;
    private int lineItemNumber;
    private String name;

    private NoloComboLineItemMapper() {
    }

    public NoloComboLineItemMapper(int salesItemId, int groupLineNumber, int lineItemNumber, String name) {
        this.salesItemId = salesItemId;
        this.groupLineNumber = groupLineNumber;
        this.lineItemNumber = lineItemNumber;
        this.name = name;
    }

    public int getSalesItemId() {
        return salesItemId;
    }

    public int getGroupLineNumber() {
        return groupLineNumber;
    }

    public int getLineItemNumber() {
        return lineItemNumber;
    }

    public String getName() {
        return name;
    }
}
