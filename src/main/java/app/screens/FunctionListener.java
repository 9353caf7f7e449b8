/*
 * Adapts a Kotlin function to a task success listener: type 0 passes the result on unchanged, and
 * any other type drops it.
 */
package app.screens;

import app.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * A task's success listener, picked by type. Type 0 hands the result to the function.
 */
public final class FunctionListener implements OnSuccessListener {
    public final int type;
    public final Function1 function;

    public FunctionListener(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0:
                // The result is passed on unchecked, so the function must accept whatever object
                // the task yields.
                this.function.invoke(result);
                return;
            default:
                return;
        }
    }
}
