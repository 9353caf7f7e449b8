// Stand-in for Firebase's LibraryVersion: one library's version, as the container lists them.
package app.platform;

public final class VersionInfo {
}
