/*
 * Connects SuccessActivity's views and clicks. The constructor looks up each required view by id,
 * stores it in the activity's field, and gives each of the three buttons a listener that forwards
 * to onClick. unbind reverses this by nulling the fields and detaching the listeners, and it works
 * only once.
 */
package com.dorraLin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraLin.R;

public class SuccessActivity_ViewBinding<T extends SuccessActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept so that unbind can remove their click listeners after the activity's
     * fields are cleared.
     */
    private View btnContinuarView;
    private View btnPlayAgainView;
    private View btnChooseLevelView;

    @UiThread
    public SuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description names the
        // field and the method in that error.
        view = Utils.findRequiredView(source, R.id.btnContinuar, "field 'btnContinuar' and method 'onClick'");
        target.btnContinuar = Utils.castView(view, R.id.btnContinuar, "field 'btnContinuar'", Button.class);
        btnContinuarView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a quick double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPlayAgain, "field 'btnPlayAgain' and method 'onClick'");
        target.btnPlayAgain = Utils.castView(view, R.id.btnPlayAgain, "field 'btnPlayAgain'", Button.class);
        btnPlayAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnChooseLevel, "field 'btnChooseLevel' and method 'onClick'");
        target.btnChooseLevel = Utils.castView(view, R.id.btnChooseLevel, "field 'btnChooseLevel'", Button.class);
        btnChooseLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.txtNivelCompletado = Utils.findRequiredViewAsType(source, R.id.txtNivelCompletado, "field 'txtNivelCompletado'", TextView.class);
        target.txtMensaje = Utils.findRequiredViewAsType(source, R.id.txtMensaje, "field 'txtMensaje'", TextView.class);
        target.txtMovimientos = Utils.findRequiredViewAsType(source, R.id.txtMovimientos, "field 'txtMovimientos'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnContinuar = null;
        target.btnPlayAgain = null;
        target.btnChooseLevel = null;
        target.txtNivelCompletado = null;
        target.txtMensaje = null;
        target.txtMovimientos = null;

        btnContinuarView.setOnClickListener(null);
        btnContinuarView = null;
        btnPlayAgainView.setOnClickListener(null);
        btnPlayAgainView = null;
        btnChooseLevelView.setOnClickListener(null);
        btnChooseLevelView = null;

        // Cleared last; this is what makes a repeated unbind fail the check above.
        this.target = null;
    }
}
