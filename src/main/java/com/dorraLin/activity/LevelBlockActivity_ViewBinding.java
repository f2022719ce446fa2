/*
 * Wires a LevelBlockActivity's two text views and the return button to its fields, sends clicks on
 * both buttons to its onClick, and undoes all of it on unbind. The constructor looks each view up
 * by id in the source view and throws if one is missing or has another type. It also keeps its own
 * reference to each clickable view so unbind can detach the listeners. unbind is meant to run
 * once; a second call throws.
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

public class LevelBlockActivity_ViewBinding<T extends LevelBlockActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so its listener can still be cleared after unbind has
   * nulled that field.
   */
  private View btnVolverBloqueadoView;

  private View btnBloqueadoView;

  @UiThread
  public LevelBlockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtDescripcionNivelBloqueado = Utils.findRequiredViewAsType(source, R.id.txtDescripcionNivelBloqueado, "field 'txtDescripcionNivelBloqueado'", TextView.class);
    target.txtNivelBloqueado = Utils.findRequiredViewAsType(source, R.id.txtNivelBloqueado, "field 'txtNivelBloqueado'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVolverBloqueado, "field 'btnVolverBloqueado' and method 'onClick'");
    target.btnVolverBloqueado = Utils.castView(view, R.id.btnVolverBloqueado, "field 'btnVolverBloqueado'", Button.class);
    btnVolverBloqueadoView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnBloqueado only gets a click handler and no field, so btnBloqueadoView is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.btnBloqueado, "method 'onClick'");
    btnBloqueadoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so this guard makes any later call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtDescripcionNivelBloqueado = null;
    target.txtNivelBloqueado = null;
    target.btnVolverBloqueado = null;

    // The listeners are cleared so the views stop holding the anonymous listeners, which capture
    // target.
    btnVolverBloqueadoView.setOnClickListener(null);
    btnVolverBloqueadoView = null;
    btnBloqueadoView.setOnClickListener(null);
    btnBloqueadoView = null;

    this.target = null;
  }
}
