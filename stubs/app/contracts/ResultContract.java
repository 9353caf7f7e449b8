// Stand-in for the activity-result contract that starts an activity for a result: the result
// that comes back is its result code.
package app.contracts;

import android.content.Intent;

public final class ResultContract {
    public Integer parseResult(int resultCode, Intent intent) {
        // Only the code is kept. The AndroidX StartActivityForResult contract returns an
        // ActivityResult that also carries the intent.
        return resultCode;
    }
}
