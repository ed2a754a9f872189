// Stand-in for androidx's MarginPageTransformer: keeps `margin` pixels between neighbouring
// pages, so a page `position` pages away from the current one moves by that many margins.
package androidx.viewpager2.widget;

import android.view.View;

public final class MarginPageTransformer implements ViewPager2.PageTransformer {
    private final int margin;

    /**
     * Accepts a negative margin, unlike androidx's, which throws IllegalArgumentException.
     */
    public MarginPageTransformer(int margin) {
        this.margin = margin;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * margin);
    }
}
