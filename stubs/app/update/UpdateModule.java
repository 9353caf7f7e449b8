// Stand-in for Play's update module: the context the update manager works in.
package app.update;

import android.content.Context;

public final class UpdateModule {
    public final Context context;

    public UpdateModule(Context context) {
        this.context = context;
    }
}
