/*
 * Shows a title-less, transparent dialog-like screen with two labels and two buttons in custom
 * fonts. The Exit button starts MainActivity and closes this screen, while Continue only closes
 * it; neither sets a result code.
 */
package com.dorraLin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.BaseActivity;
import com.dorraLin.R;
import com.dorraLin.util.ApparenceUI;

public class ExitPartida extends BaseActivity {

	 @BindView(R.id.txtDescripcionNivelBloqueado) protected TextView txtDescripcionNivelBloqueado;
	 @BindView(R.id.txtNivelBloqueado) protected TextView txtNivelBloqueado;
	 @BindView(R.id.btnSalir) protected Button btnSalir;
	 @BindView(R.id.btnContinuar) protected Button btnContinuar;


	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

		this.setContentView(R.layout.activity_exit_partida);
		// Binding runs after setContentView so the views exist before the typeface calls use them.
		ButterKnife.bind(this);

		txtDescripcionNivelBloqueado.setTypeface(ApparenceUI.getFontTypeMedium(this));
		txtNivelBloqueado.setTypeface(ApparenceUI.getFontTypeBold(this));

		btnContinuar.setTypeface(ApparenceUI.getFontTypeMedium(this));
		btnSalir.setTypeface(ApparenceUI.getFontTypeMedium(this));

    }


	@OnClick({R.id.btnContinuar, R.id.btnSalir})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnSalir:
				// Starts the main screen with a plain intent and no flags before this screen
				// finishes.
				startActivity(new Intent(this, MainActivity.class));
				break;
		}
		// Reached for both buttons, so Continue simply returns to whatever screen lies beneath.
		this.finish();
	}
}
