// Stand-in for the shrunk name of androidx's CompositePageTransformer, which the app only creates.
package androidx.viewpager2.widget;

public final class c {
}
