package com.norsarel.engage.api.nolo.model.order;

/**
 * An instruction a site gives its customers (parking, pick-up point).
 */
public class NoloSiteInstruction {
    private int instructionId;
    private int orderMode;
    private String text;

    public NoloSiteInstruction() {
    }

    public int getInstructionId() {
        return instructionId;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public String getText() {
        return text;
    }
}
