// Stand-in for Material's CarouselLayoutManager: T0 works out its keylines again, counted here.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int keylineUpdates;

    public void T0() {
        keylineUpdates++;
    }
}
