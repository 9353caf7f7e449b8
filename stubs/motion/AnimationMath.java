// Stand-in for the library's animation helper: the rounded value between start and end.
package motion;

public final class AnimationMath {
    public static int lerp(float fraction, int start, int end) {
        return Math.round(start + fraction * (end - start));
    }
}
