/*
 * Turns one raw setting string into typed values up front, so readers only pick the field that
 * matches the setting's data type. The constructor trims the raw text and gives every array and
 * list an empty value. The switch on the data type then replaces just one of them, using the
 * private split, toIntArray, parseInt and parseDouble helpers. The three-argument constructor sets
 * the device flag after all of that.
 */
package com.norsarel.ao.core.model.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * One setting as the server sends it: a raw string, read as the data type the app knows the
 * setting by. Every typed value is parsed once, when the setting is built; a value that does not
 * parse leaves that typed value at its empty default (0, false, empty array or list). Arrays and
 * lists are comma separated.
 */
public class Setting {

    /**
     * Chooses which typed field the constructor fills; STRING fills nothing extra, since
     * stringValue holds the trimmed raw text for every type.
     */
    public enum SettingDataType {
        INT,
        DOUBLE,
        BOOLEAN,
        STRING,
        INT_ARRAY,
        DOUBLE_ARRAY,
        STRING_ARRAY,
        LIST_INT
    }

    public SettingDataType dataType;

    public String rawValue;

    public int intValue;

    public double doubleValue;

    public boolean booleanValue;

    public String stringValue;

    public int[] intArrayValue;

    public double[] doubleArrayValue;

    public String[] stringArrayValue;

    public List<Integer> listIntegerValue;

    /**
     * True for a value set on the device (developer settings) rather than sent by the server.
     */
    public boolean isModified;

    public Setting(SettingDataType dataType, String rawValue) {
        this.dataType = dataType;
        // A null raw value becomes the empty string, so parsing below never sees null; " 12 "
        // becomes "12".
        this.rawValue = rawValue != null ? rawValue.trim() : "";
        this.stringValue = this.rawValue;
        // Empty arrays and list rather than null, so a caller can iterate them whatever the
        // setting's type.
        this.intArrayValue = new int[0];
        this.doubleArrayValue = new double[0];
        this.stringArrayValue = new String[0];
        this.listIntegerValue = new ArrayList<>();
        // With no data type, only rawValue and stringValue carry content.
        if (dataType == null) {
            return;
        }
        switch (dataType) {
            case INT:
                this.intValue = parseInt(this.rawValue);
                break;
            case DOUBLE:
                this.doubleValue = parseDouble(this.rawValue);
                break;
            case BOOLEAN:
                // The server sends "true"/"false" or "1"/"0".
                this.booleanValue = "true".equalsIgnoreCase(this.rawValue) || "1".equals(this.rawValue);
                break;
            case INT_ARRAY:
                this.intArrayValue = toIntArray(split(this.rawValue));
                break;
            case DOUBLE_ARRAY: {
                String[] parts = split(this.rawValue);
                double[] values = new double[parts.length];
                // Each element is parsed on its own, so a bad element becomes 0 in place: "1.5,x"
                // gives [1.5, 0.0].
                for (int i = 0; i < parts.length; i++) {
                    values[i] = parseDouble(parts[i]);
                }
                this.doubleArrayValue = values;
                break;
            }
            case STRING_ARRAY:
                this.stringArrayValue = split(this.rawValue);
                break;
            case LIST_INT:
                // Reuses the int array parsing and boxes each value, so "10, 25" gives the list
                // [10, 25].
                for (int value : toIntArray(split(this.rawValue))) {
                    this.listIntegerValue.add(value);
                }
                break;
            default:
                break;
        }
    }

    public Setting(SettingDataType dataType, String rawValue, boolean isModified) {
        this(dataType, rawValue);
        this.isModified = isModified;
    }

    public SettingDataType getDataType() {
        return dataType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public double getDoubleValue() {
        return doubleValue;
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * The array and list getters return the fields themselves, so changes made through them change
     * this setting.
     */
    public int[] getIntArrayValue() {
        return intArrayValue;
    }

    public double[] getDoubleArrayValue() {
        return doubleArrayValue;
    }

    public String[] getStringArrayValue() {
        return stringArrayValue;
    }

    public List<Integer> getListIntegerValue() {
        return listIntegerValue;
    }

    public boolean isModified() {
        return isModified;
    }

    @Override
    public String toString() {
        return dataType + ":" + rawValue + (isModified ? " (modified)" : "");
    }

    /**
     * Splits on commas, trims each piece and drops empty ones: " 1, ,2," gives ["1", "2"].
     */
    private static String[] split(String value) {
        if (value == null || value.isEmpty()) {
            return new String[0];
        }
        String[] parts = value.split(",");
        List<String> trimmed = new ArrayList<>();
        for (String part : parts) {
            if (!part.trim().isEmpty()) {
                trimmed.add(part.trim());
            }
        }
        return trimmed.toArray(new String[0]);
    }

    private static int[] toIntArray(String[] parts) {
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parseInt(parts[i]);
        }
        return values;
    }

    private static int parseInt(String value) {
        // On failure the value goes through parseDouble and is cast, which truncates toward zero
        // and saturates: "2.9" gives 2, "abc" gives 0 and "3000000000" gives Integer.MAX_VALUE.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Some integer settings arrive as decimals, e.g. "15.0".
            return (int) parseDouble(value);
        }
    }

    private static double parseDouble(String value) {
        try {
            // Any text Double.parseDouble rejects yields 0.
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
