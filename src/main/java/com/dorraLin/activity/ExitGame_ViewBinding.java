/*
 * Wires ExitGame's annotated fields to the views under a given root, and sends clicks on both
 * buttons to target.onClick through debouncing listeners. It keeps the target and both button
 * views so that unbind can null the fields and detach the listeners, and unbind works only once.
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

public class ExitGame_ViewBinding<T extends ExitGame> implements Unbinder {
  protected T target;

  private View btnSalirAplicacionView;

  private View btnContinuarView;

  @UiThread
  public ExitGame_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type; the quoted text
    // names the field in that error.
    target.txtDescripcionNivelBloqueado = Utils.findRequiredViewAsType(source, R.id.txtDescripcionNivelBloqueado, "field 'txtDescripcionNivelBloqueado'", TextView.class);
    target.txtNivelBloqueado = Utils.findRequiredViewAsType(source, R.id.txtNivelBloqueado, "field 'txtNivelBloqueado'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSalirAplicacion, "field 'btnSalirAplicacion' and method 'onClick'");
    target.btnSalirAplicacion = Utils.castView(view, R.id.btnSalirAplicacion, "field 'btnSalirAplicacion'", Button.class);
    // The button view is kept so unbind can remove its listener later.
    btnSalirAplicacionView = view;
    // A debouncing listener drops rapid repeat clicks before calling doClick, so one tap cannot
    // run onClick twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinuar, "field 'btnContinuar' and method 'onClick'");
    target.btnContinuar = Utils.castView(view, R.id.btnContinuar, "field 'btnContinuar'", Button.class);
    btnContinuarView = view;
    // Both buttons share target.onClick, which uses the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled first so that a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescripcionNivelBloqueado = null;
    target.txtNivelBloqueado = null;
    target.btnSalirAplicacion = null;
    target.btnContinuar = null;

    // Removing the listeners stops the buttons from calling into an activity whose fields are now
    // null.
    btnSalirAplicacionView.setOnClickListener(null);
    btnSalirAplicacionView = null;
    btnContinuarView.setOnClickListener(null);
    btnContinuarView = null;
  }
}
