// Stand-in for the library's colour helper: a colour with another alpha.
package colors;

public final class ColorTools {
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
