// Stand-in for Firebase's GlobalLibraryVersionRegistrar: the one shared registry, made by its
// first user.
package app.platform;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
}
