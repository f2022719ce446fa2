/*
 * Binds HighScoresActivity's three view fields. The constructor looks each id up under the source
 * view and assigns it, cast to the field's type; Utils.findRequiredViewAsType fails if one is
 * missing. unbind clears them.
 */
package com.dorraLin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraLin.R;

public class HighScoresActivity_ViewBinding<T extends HighScoresActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HighScoresActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.viewHighScores = Utils.findRequiredViewAsType(source, R.id.viewHighScores, "field 'viewHighScores'", RecyclerView.class);
        target.panelHiScores = Utils.findRequiredViewAsType(source, R.id.panelHiScores, "field 'panelHiScores'", LinearLayout.class);
        target.title_highscores = Utils.findRequiredViewAsType(source, R.id.title_highscores, "field 'title_highscores'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewHighScores = null;
        target.panelHiScores = null;
        target.title_highscores = null;

        // Dropping the reference here is what the check above relies on.
        this.target = null;
    }
}
