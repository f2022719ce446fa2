/*
 * Shows a dialog-like screen with no title bar over a transparent background, with two labels and
 * two buttons in custom fonts. A click on either button sets a result code and closes the screen,
 * so the screen that launched it can read which button was chosen.
 */
package com.dorraLin.activity;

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

public class ExitGame extends BaseActivity {

	 @BindView(R.id.txtDescripcionNivelBloqueado) protected TextView txtDescripcionNivelBloqueado;
	 @BindView(R.id.txtNivelBloqueado) protected TextView txtNivelBloqueado;
	 @BindView(R.id.btnSalirAplicacion) protected Button btnSalirAplicacion;
	 @BindView(R.id.btnContinuar) protected Button btnContinuar;


	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

		this.setContentView(R.layout.activity_exit_game);
		// Binding must follow setContentView so the views exist; the typeface calls below depend
		// on the bound fields being set.
		ButterKnife.bind(this);

		txtDescripcionNivelBloqueado.setTypeface(ApparenceUI.getFontTypeMedium(this));
		txtNivelBloqueado.setTypeface(ApparenceUI.getFontTypeBold(this));

		btnContinuar.setTypeface(ApparenceUI.getFontTypeMedium(this));
		btnSalirAplicacion.setTypeface(ApparenceUI.getFontTypeMedium(this));

    }


	/**
	 * Exit sets RESULT_OK and Continue sets RESULT_CANCELED. Either way the screen
	 * closes, and the caller reads the choice.
	 */
	@OnClick({R.id.btnContinuar, R.id.btnSalirAplicacion})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnSalirAplicacion:
				setResult(RESULT_OK);
				break;
			case R.id.btnContinuar:
				setResult(RESULT_CANCELED);
				this.finish();
				break;
		}
		// Both buttons close the screen here; leaving by Back instead keeps the default
		// RESULT_CANCELED.
		this.finish();
	}
}
