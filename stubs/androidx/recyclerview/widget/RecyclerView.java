// Stand-in for AndroidX RecyclerView, under the member names the app calls: a vertical list that
// creates and binds one row per adapter item, and rebuilds its rows when the adapter is notified.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private f_2<c0> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(f_2<? extends c0> adapter) {
        this.adapter = (f_2<c0>) adapter;
        this.adapter.list = this;
        rebuild();
    }

    public f_2<? extends c0> getAdapter() {
        return adapter;
    }

    void rebuild() {
        removeAllViews();
        for (int position = 0; position < adapter.c(); position++) {
            int viewType = adapter.e(position);
            c0 holder = adapter.l(this, viewType);
            holder.viewType = viewType;
            adapter.j(holder, position);
            addView(holder.a);
        }
    }

    /** Adapter: j binds, l creates, c counts, e gives the view type, h notifies a change. */
    public abstract static class f_2<VH extends c0> {
        RecyclerView list;

        public abstract void j(VH holder, int position);

        public abstract VH l(ViewGroup parent, int viewType);

        public abstract int c();

        public int e(int position) {
            return 0;
        }

        public final void h() {
            if (list != null) {
                list.rebuild();
            }
        }
    }

    /** Row holder: a is the row's view, l() the view type it was created for. */
    public abstract static class c0 {
        public final View a;
        int viewType;

        public c0(View view) {
            this.a = view;
        }

        public final int l() {
            return viewType;
        }
    }
}
