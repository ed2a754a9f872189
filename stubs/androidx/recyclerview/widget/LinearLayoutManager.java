// Stand-in for androidx's LinearLayoutManager: the RecyclerView stand-in always lays its rows out
// in one vertical column, which is what this manager asks for.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Ignores the context and lays out nothing, unlike androidx's, which positions the
     * RecyclerView's children.
     */
    public LinearLayoutManager(Context context) {
    }
}
