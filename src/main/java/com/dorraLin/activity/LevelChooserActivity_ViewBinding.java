/*
 * Assigns the title text, background panel and level list of a LevelChooserActivity by id from the
 * source view, throwing if a view is missing or has another type, and nulls those fields again on
 * unbind. There are no click listeners to detach. Calling unbind twice throws because the first
 * call nulls target.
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

public class LevelChooserActivity_ViewBinding<T extends LevelChooserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LevelChooserActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", LinearLayout.class);
    target.viewChooseLevel = Utils.findRequiredViewAsType(source, R.id.viewChooseLevel, "field 'viewChooseLevel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.panel = null;
    target.viewChooseLevel = null;

    this.target = null;
  }
}
