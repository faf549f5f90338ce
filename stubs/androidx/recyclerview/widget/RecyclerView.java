package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX RecyclerView, under the shrunk names the app calls: a vertical list that
 * creates, binds and shows one row per adapter item, and builds its rows again whenever the
 * adapter reports a change.
 */
public class RecyclerView extends LinearLayout {
    public e adapter;
    public m_2 layoutManager;
    public final ArrayList<o> decorations = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            showRows();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(e adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(observer);
        }
        showRows();
    }

    public e getAdapter() {
        return adapter;
    }

    public void setLayoutManager(m_2 layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Adds an item decoration. */
    public void g(o decoration) {
        decorations.add(decoration);
    }

    @SuppressWarnings("unchecked")
    private void showRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.a(); position++) {
            a0_2 holder = adapter.e(this, 0);
            holder.b = position;
            adapter.d(holder, position);
            ViewGroup.LayoutParams params = holder.a.getLayoutParams();
            addView(holder.a, new n(params != null ? params
                    : new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), holder));
        }
    }

    /** Layout params of a row, holding the row's view holder. */
    public static class n extends LinearLayout.LayoutParams {
        public final a0_2 holder;

        public n(ViewGroup.LayoutParams source, a0_2 holder) {
            super(source);
            this.holder = holder;
        }
    }

    /** Adapter: a() item count, b(position) item id, d(holder, position) bind, e(parent, type) create. */
    public abstract static class e<VH extends a0_2> {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int a();

        public long b(int position) {
            return -1;
        }

        public abstract void d(VH holder, int position);

        public abstract VH e(RecyclerView parent, int viewType);
    }

    /** Receives an adapter's change reports. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition) {
            onChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }
    }

    /** Hands an adapter's change reports to its observers; e reports an insertion. */
    public static final class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void e(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public void removed(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public void moved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition);
            }
        }

        public void changed(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }
    }

    /** View holder: a is the row's view, b its adapter position. */
    public abstract static class a0_2 {
        public final View a;
        public int b = -1;

        public a0_2(View itemView) {
            this.a = itemView;
        }
    }

    /** Layout manager; G gives a child's adapter position. */
    public abstract static class m_2 {
        public static int G(View child) {
            return ((n) child.getLayoutParams()).holder.b;
        }
    }
}
