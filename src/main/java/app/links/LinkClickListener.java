/*
 * Forwards a tap on a link card to the adapter's clickListener, passing the Link at the holder's
 * current absolute adapter position. The listener is read from the adapter at tap time, so setting
 * or replacing it also affects holders that already exist.
 */
package app.links;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class LinkClickListener implements View.OnClickListener {
    public final LinkAdapter adapter;
    public final LinkAdapter.LinkViewHolder holder;

    public LinkClickListener(LinkAdapter adapter, LinkAdapter.LinkViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LinkAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Function1 listener = adapter.clickListener;
        if (listener != null) {
            // -1 when the holder is no longer attached to a RecyclerView; such a tap is ignored
            int position = holder.getAbsoluteAdapterPosition();
            if (position != -1) {
                listener.invoke(adapter.links.get(position));
            }
        }
    }
}
