// Stand-in for androidx's ViewPager2 (served only from Google's repository, not reachable here),
// with the members the app calls. It shows the adapter's page at the current position, selects
// page 0 once the adapter has items, and moves one page on a swipe along its orientation.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = 0;

    private int orientation = ORIENTATION_HORIZONTAL;
    private PageTransformer transformer;
    private RecyclerView.Adapter<?> adapter;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int current = -1;
    private float downX, downY;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Throws on a null adapter here, unlike androidx's, which accepts null to clear the pager.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                show(current < 0 ? 0 : Math.min(current, ViewPager2.this.adapter.getItemCount() - 1));
            }
        });
        show(0);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void show(int position) {
        RecyclerView.Adapter a = adapter;
        if (position < 0 || position >= a.getItemCount()) {
            return;
        }
        removeAllViews();
        RecyclerView.ViewHolder holder = a.onCreateViewHolder(this, 0);
        a.onBindViewHolder(holder, position);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (transformer != null) {
            // Called only for the one shown page and always with 0, unlike androidx, which calls
            // it during scrolling for every attached page with fractional positions.
            transformer.transformPage(holder.itemView, 0f);
        }
        if (position != current) {
            current = position;
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(position);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes every touch, so page children never receive touch events, unlike androidx's, which
        // intercepts only once a drag begins.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && adapter != null) {
            float moved = orientation == ORIENTATION_HORIZONTAL ? event.getX() - downX : event.getY() - downY;
            if (Math.abs(moved) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                // Jumps straight to the neighbouring page with no scroll animation. Past either
                // end, show returns without changing anything.
                show(moved < 0 ? current + 1 : current - 1);
            }
        }
        return true;
    }

    /** Transforms the shown page (setPageTransformer's argument type). */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /** Told of page changes; this stand-in reports only page selection. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }
    }
}
