/*
 * Binds MainActivity's logo, root layout, three navigation buttons and sound toggle by id from the
 * source view, and sends clicks on the play, choose-level and high-score buttons to its onClick.
 * Each lookup throws if the view is missing or has another type. The three clickable views are
 * also kept in this object's own fields, because unbind nulls the target's fields first and still
 * needs them to remove the listeners. A second unbind throws, since the first one clears target.
 */
package com.dorraLin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraLin.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View mainChooseLevelView;

  private View mainPlayView;

  private View mainHighScoreView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both bindings that needed it.
    view = Utils.findRequiredView(source, R.id.main_choose_level, "field 'main_choose_level' and method 'onClick'");
    target.main_choose_level = Utils.castView(view, R.id.main_choose_level, "field 'main_choose_level'", Button.class);
    mainChooseLevelView = view;
    // Debouncing ignores a repeat tap until the first has been handled, so a quick double tap
    // starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_play, "field 'main_play' and method 'onClick'");
    target.main_play = Utils.castView(view, R.id.main_play, "field 'main_play'", ImageButton.class);
    mainPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_high_score, "field 'main_high_score' and method 'onClick'");
    target.main_high_score = Utils.castView(view, R.id.main_high_score, "field 'main_high_score'", Button.class);
    mainHighScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSound gets only a field here and no click listener.
    target.btnSound = Utils.findRequiredViewAsType(source, R.id.btnSound, "field 'btnSound'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logo = null;
    target.rootView = null;
    target.main_choose_level = null;
    target.main_play = null;
    target.main_high_score = null;
    target.btnSound = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    mainChooseLevelView.setOnClickListener(null);
    mainChooseLevelView = null;
    mainPlayView.setOnClickListener(null);
    mainPlayView = null;
    mainHighScoreView.setOnClickListener(null);
    mainHighScoreView = null;

    this.target = null;
  }
}
