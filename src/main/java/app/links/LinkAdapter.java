/*
 * Shows a list of Link items in a RecyclerView as cards, each with the link title and a background
 * color taken from the link's color resource. onCreateViewHolder inflates the item layout and
 * binds its two required child views by id, throwing a NullPointerException that names the first
 * one it cannot find. Each holder gives its root a LinkClickListener, which passes the tapped Link
 * to the adapter's clickListener.
 */
package app.links;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.databinding.ItemLinkBinding;
import app.model.Link;
import app.views.ViewFinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkAdapter extends RecyclerView.Adapter {
    public final List<Link> links;
    /**
     * Null until assigned; while it is null, taps on items are ignored.
     */
    public Function1<? super Link, Unit> clickListener;

    public LinkAdapter(List<Link> links) {
        this.links = links;
    }

    @Override
    public final int getItemCount() {
        return this.links.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LinkViewHolder viewHolder = (LinkViewHolder) holder;
        Link link = this.links.get(i);
        ItemLinkBinding binding = viewHolder.binding;
        binding.textTitle.setText(link.title);
        // colorRes is resolved as a color resource id through the item view's context; an id with
        // no matching resource throws Resources.NotFoundException.
        int color = binding.root.getContext().getColor(link.colorRes);
        binding.cardLayout.setBackgroundColor(color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427381, parent, false);
        MaterialCardView cardView = (MaterialCardView) view;
        // id of the child view being looked up, reported if it is missing
        int missingId = 2131230855;
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131230855);
        if (layout != null) {
            // The reported id is updated before the second lookup, so a failure at either step
            // names the view that is actually missing.
            missingId = 2131231206;
            MaterialTextView textView = (MaterialTextView) ViewFinder.findChildViewById(view, 2131231206);
            if (textView != null) {
                ItemLinkBinding binding = new ItemLinkBinding(cardView, layout, textView);
                return new LinkViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final ItemLinkBinding binding;

        public LinkViewHolder(ItemLinkBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Each holder gets its own listener, which reads the position at tap time, so a
            // recycled holder reports the link it currently shows.
            binding.root.setOnClickListener(new LinkClickListener(LinkAdapter.this, this));
        }
    }
}
