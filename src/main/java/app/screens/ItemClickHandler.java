/*
 * Turns a card tap into navigation: for type 0 it wraps the tapped Link in an intent and starts
 * the web screen from the main activity, and other types start nothing; every type returns Unit.
 */
package app.screens;

import android.content.Intent;

import com.talratia.keralalotteryguessing.presentation.ui.MainActivity;
import com.talratia.keralalotteryguessing.presentation.ui.WebActivity;

import app.model.Link;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's card tap, picked by type. Type 0 opens the tapped Link in WebActivity.
 */
public final class ItemClickHandler implements Function1<Link, Unit> {
    public final int type;
    public final MainActivity activity;

    public ItemClickHandler(int type, MainActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Link link) {
        switch (this.type) {
            case 0:
                Intent intent = new Intent(this.activity, WebActivity.class);
                // Link is Serializable, so the whole object travels under the key "link", and the
                // screen that receives it must read that same key.
                intent.putExtra("link", link);
                this.activity.startActivity(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}
