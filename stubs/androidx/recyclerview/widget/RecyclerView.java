// Stand-in for androidx's RecyclerView: a vertical scrolling list that creates, binds and shows
// one item view per adapter position, each spaced by the offsets of the item decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position in the adapter, or -1 while the holder is not in a list. */
        public final int getAbsoluteAdapterPosition() {
            return position;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
            outRect.setEmpty();
        }
    }

    private final LinearLayout items;
    private final List<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Every item is laid out once, so a fixed size changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        items.removeAllViews();
        // Every position gets its own holder at once, always with view type 0. The AndroidX
        // RecyclerView creates holders only for visible rows, recycles them, and asks the adapter
        // for each view type.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            holder.position = position;
            items.addView(holder.itemView);
        }
        applyOffsets();
    }

    /** Adds an item decoration. */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        applyOffsets();
    }

    private void applyOffsets() {
        Rect offsets = new Rect();
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) item.getLayoutParams();
            // Offsets become the item's margins here. The AndroidX RecyclerView keeps decoration
            // offsets apart from margins, as insets it adds during layout.
            params.setMargins(0, 0, 0, 0);
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, item, this);
                params.setMargins(params.leftMargin + offsets.left, params.topMargin + offsets.top,
                        params.rightMargin + offsets.right, params.bottomMargin + offsets.bottom);
            }
            item.setLayoutParams(params);
        }
    }
}
