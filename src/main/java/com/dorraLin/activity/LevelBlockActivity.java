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

/**
 * Dialog-style screen shown for a locked level.
 */
public class LevelBlockActivity extends BaseActivity {

    @BindView(R.id.btnVolverBloqueado)
    protected Button btnVolverBloqueado;
    @BindView(R.id.txtDescripcionNivelBloqueado)
    protected TextView txtDescripcionNivelBloqueado;
    @BindView(R.id.txtNivelBloqueado)
    protected TextView txtNivelBloqueado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** Se trata de un dialog al que se necesita dar un estilo
         *  sin title bar y transparente para que se pueda apreciar una vista normal
         *  del dialog.
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout show as a floating box.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(R.layout.level_block_activity);
        ButterKnife.bind(this);
        txtDescripcionNivelBloqueado.setTypeface(ApparenceUI.getFontTypeMedium(this));
        txtNivelBloqueado.setTypeface(ApparenceUI.getFontTypeBold(this));
        btnVolverBloqueado.setTypeface(ApparenceUI.getFontTypeBold(this));

    }

    /**
     * Both the button and the dialog area close the screen.
     */
    @OnClick({R.id.btnVolverBloqueado, R.id.btnBloqueado})
    public void onClick( View v){
        // No matter which you click, it will close the screen
        finish();
    }
}
