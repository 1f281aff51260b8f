/*
 * Holds an immutable name and version pair, such as the ones InfoProvider keeps in its set. The
 * private constructor means that of is the only way to build one, and equality, hashing and the
 * text form all read both fields.
 */
package app.versions;

/**
 * A library name and its version. Two libraries are equal when both name and version match, so a
 * set holds each pair once.
 */
public final class Library {
    private final String name;
    private final String version;

    private Library(String name, String version) {
        // Both fields are checked up front, so equals and hashCode can call methods on them
        // without null checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.name = name;
        this.version = version;
    }

    public static Library of(String name, String version) {
        return new Library(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Library)) return false;
        Library that = (Library) other;
        return name.equals(that.name) && version.equals(that.version);
    }

    @Override
    public int hashCode() {
        // Mixes both hashes, so the hash agrees with equals, which reads both fields.
        return name.hashCode() * 31 + version.hashCode();
    }

    @Override
    public String toString() {
        return "Library{name=" + name + ", version=" + version + "}";
    }
}
