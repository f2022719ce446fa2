/*
 * Binds GameActivity's view fields. The constructor looks up each id under the source view and
 * assigns it, cast to the field's type, into the target; Utils.findRequiredViewAsType fails when a
 * view is missing. unbind clears every field and the target reference.
 */
package com.dorraLin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.dorraLin.R;
import com.telecoming.programmatic.mobileads.ProgrammaticAdView;

public class GameActivity_ViewBinding<T extends GameActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GameActivity_ViewBinding(T target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txtGameLevel, "field 'txtLevel'", TextView.class);
        target.txtGameMoves = Utils.findRequiredViewAsType(source, R.id.txtGameMoves, "field 'txtGameMoves'", TextView.class);
        target.panelGameActivity = Utils.findRequiredViewAsType(source, R.id.panelGameActivity, "field 'panelGameActivity'", LinearLayout.class);
        target.fondo = Utils.findRequiredViewAsType(source, R.id.game_activity, "field 'fondo'", LinearLayout.class);
        target.lyTopGame = Utils.findRequiredViewAsType(source, R.id.lytopgame, "field 'lyTopGame'", LinearLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", GridView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.programmaticAdView = Utils.findRequiredViewAsType(source, R.id.progarmmaticAdView, "field 'programmaticAdView'", ProgrammaticAdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtLevel = null;
        target.txtGameMoves = null;
        target.panelGameActivity = null;
        target.fondo = null;
        target.lyTopGame = null;
        target.rl = null;
        target.adView = null;
        target.programmaticAdView = null;

        // Clearing the reference is what makes the check above reject another call.
        this.target = null;
    }
}
