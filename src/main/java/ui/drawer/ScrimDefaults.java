/*
 * Holds the drawer scrim's default alpha as a shared constant.
 */
package ui.drawer;

public final class ScrimDefaults {
    /**
     * The alpha of the default scrim colour 0x99000000, that is 153.
     */
    public static final int scrimAlpha = -1728053248 >>> 24;
}
