// Stand-in for androidx's CompositePageTransformer, which the app only creates.
package androidx.viewpager2.widget;

public final class CompositePageTransformer {
}
