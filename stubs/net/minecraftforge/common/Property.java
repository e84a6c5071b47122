// Stand-in for Forge's config Property, written from the mod's calls; not the real code.
package net.minecraftforge.common;

/** One config value, kept as text with a type letter (I, B, D or S) and an optional comment. */
public class Property {
    public enum Type {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        private final char id;
        Type(char id) { this.id = id; }
        public char getID() { return id; }

        public static Type tryParse(char id) {
            for (Type t : values()) if (t.id == id) return t;
            return STRING;
        }
    }

    private final String name;
    /**
     * Holds a single text value; Forge's Property can also hold a list of values, which this stub
     * has no way to store.
     */
    private String value;
    private Type type;
    public String comment;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() { return name; }
    public Type getType() { return type; }
    void setType(Type type) { this.type = type; }

    public String getString() { return value; }

    /** The value as an int, or -1 if it is not one. */
    public int getInt() { return getInt(-1); }

    public int getInt(int _default) {
        try { return Integer.parseInt(value.trim()); } catch (NumberFormatException e) { return _default; }
    }

    public boolean isIntValue() {
        try { Integer.parseInt(value.trim()); return true; } catch (NumberFormatException e) { return false; }
    }

    public boolean getBoolean(boolean _default) {
        if (isBooleanValue()) return Boolean.parseBoolean(value.trim());
        return _default;
    }

    public boolean isBooleanValue() {
        String v = value.trim();
        return "true".equalsIgnoreCase(v) || "false".equalsIgnoreCase(v);
    }

    public double getDouble(double _default) {
        try { return Double.parseDouble(value.trim()); } catch (NumberFormatException e) { return _default; }
    }

    public boolean isDoubleValue() {
        try { Double.parseDouble(value.trim()); return true; } catch (NumberFormatException e) { return false; }
    }

    public void set(String value) { this.value = value; }
    public void set(int value) { this.value = Integer.toString(value); }
    public void set(boolean value) { this.value = Boolean.toString(value); }
    public void set(double value) { this.value = Double.toString(value); }

    public String toString() { return type.getID() + ":" + name + "=" + value; }
}
