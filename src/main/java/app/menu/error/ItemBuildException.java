/*
 * Checked exception whose meaning is an integer code, not a message string: the constructor stores
 * the code, and getMessage maps it through a switch to fixed text. Codes 0 to 10 each have their
 * own text, and any other value gets the generic fallback.
 */
package app.menu.error;

public class ItemBuildException extends Exception {

    /**
     * The codes run consecutively from 0. A new code needs a matching case in getMessage,
     * otherwise it reports the default text.
     */
    public static final int LINE_ITEMS_NULL = 0;
    public static final int MENU_ITEM_NULL = 1;
    public static final int MENU_ITEM_INVALID = 2;
    public static final int COMPONENT_NULL = 3;
    public static final int GROUPS_INVALID = 4;
    public static final int ITEM_GROUP_NULL = 5;
    public static final int SALES_ITEM_NULL = 6;
    public static final int SALES_ITEM_INVALID = 7;
    public static final int MODIFIER_INVALID = 8;
    public static final int REQUIREMENTS_NOT_MET = 9;
    public static final int CANNOT_REORDER = 10;

    /**
     * The exception code
     */
    private int code;

    /**
     * The constructor
     *
     * @param code the exception code
     */
    public ItemBuildException(int code) {
        this.code = code;
    }

    /**
     * Gets the exception code
     *
     * @return the exception code
     */
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {

        // No message is passed to the superclass, so this switch is the only source of text. For
        // example, code 9 yields the requirements text, while code 42 or -1 lands on default.
        switch (code) {
            case LINE_ITEMS_NULL:
                return "Line items not found";
            case MENU_ITEM_NULL:
                return "Combo not found";
            case MENU_ITEM_INVALID:
                return "Invalid MenuItem";
            case COMPONENT_NULL:
                return "Component not found";
            case GROUPS_INVALID:
                return "Components amd sales groups don't match";
            case ITEM_GROUP_NULL:
                return "Item group not found";
            case SALES_ITEM_NULL:
                return "Sales Items not found";
            case SALES_ITEM_INVALID:
                return "Invalid Sales Item";
            case MODIFIER_INVALID:
                return "Invalid Modifier";
            case REQUIREMENTS_NOT_MET:
                return "Does not meet requirements";
            case CANNOT_REORDER:
                return "Reordering item not allowed";
            default:
                return "Item could not be built";
        }
    }
}
