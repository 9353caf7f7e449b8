/*
 * Searches below a root view for an id, skipping the root itself, and returns the first match
 * found in child order.
 */
package app.views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /**
     * The first descendant of root with the given id, or null. Root itself is not matched, and a
     * root that is not a ViewGroup has no descendants.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child and then its own subtree, so the whole subtree of
            // child 0 is searched before child 1.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
