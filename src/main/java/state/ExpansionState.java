package state;

/**
 * Whether a group of an expandable list is open.
 */
public enum ExpansionState {
    EXPANDED,
    NOT_EXPANDED
}
