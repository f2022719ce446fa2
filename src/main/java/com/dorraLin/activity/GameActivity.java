/*
 * Runs one level of a pair-matching board. onCreate loads the level config and the stored level
 * number, then waits for the first global layout so that measured view sizes exist. It then builds
 * the resize manager, initialises the Game, and fills the GridView through AdapterPanel. Each
 * accepted click turns a ViewFlipper and switches on the status returned by Game.checkPosition.
 * Several fields carry state between clicks: the click flag blocks input, previusCell and
 * antViewFlipper hold the first pick of a pair, and flippers lists matched cards. The END status
 * waits TIEMPO_GIRO and then opens SuccessActivity with the level id and the move count.
 */
package com.dorraLin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.admob.AdmobUtils;
import com.base.BaseActivity;
import com.google.android.gms.ads.AdView;
import com.dorraLin.AppConstants;
import com.dorraLin.ObjectsResizeManager;
import com.dorraLin.R;
import com.dorraLin.adapter.AdapterPanel;
import com.dorraLin.data.Cell;
import com.dorraLin.data.ConfigData;
import com.dorraLin.data.Game;
import com.dorraLin.json.JsonProcessor;
import com.dorraLin.util.ApparenceUI;
import com.telecoming.programmatic.common.ProgrammaticHelper;
import com.telecoming.programmatic.mobileads.ProgrammaticAdView;

import java.util.ArrayList;

public class GameActivity extends BaseActivity implements AppConstants {

    private static final String TAG = GameActivity.class.getSimpleName();
    @BindView(R.id.txtGameLevel)
    protected TextView txtLevel;
    @BindView(R.id.txtGameMoves)
    protected TextView txtGameMoves;
    @BindView(R.id.panelGameActivity)
    protected LinearLayout panelGameActivity;
    @BindView(R.id.game_activity)
    protected LinearLayout fondo;
    @BindView(R.id.lytopgame)
    protected LinearLayout lyTopGame;
    @BindView(R.id.rl)
    protected GridView rl;
    @BindView(R.id.adView)
    protected AdView adView;
    @BindView(R.id.progarmmaticAdView)
    protected ProgrammaticAdView programmaticAdView;

    /**
     * Preferences stored under PREFS_NAME; they supply the stored level, the level count and the
     * sound flag.
     */
    private SharedPreferences settings;
    protected MediaPlayer mp;
    private ConfigData config;
    /**
     * Holds the current level and its cells; the status from its checkPosition decides every
     * click's outcome.
     */
    Game game;
    /**
     * The level number is 1-based, so it indexes config.getLevels() as currentLevel - 1, both here
     * and in launchSuccessActivity.
     */
    private int currentLevel;
    /**
     * actualViewFlipper is the view just clicked; antViewFlipper is the first card of the open
     * pair, set when the status is FIRST.
     */
    ViewFlipper actualViewFlipper, antViewFlipper;
    /**
     * The cell of the first pick, or null when no pair is open; its position stops the same card
     * from being counted twice.
     */
    Cell previusCell;
    /**
     * Flippers already matched; clicks on any of them are ignored.
     */
    ArrayList<ViewFlipper> flippers;
    Game.CheckResult lastStatus;
    /**
     * Counts each accepted click, so every pair costs two moves; shown on screen and sent to
     * SuccessActivity as "MOVES".
     */
    int moves = 0;
    /**
     * Cleared while a miss is on screen and after the game ends; the click listener returns at
     * once while it is false.
     */
    boolean click = true;
    /**
     * Side of one cell in pixels, computed in drawPanel.
     */
    private int size;
    private ObjectsResizeManager orm;
    /**
     * Spacing in dp added per column and per row; it is converted with dpToPx wherever it is used.
     */
    public static final int PX_SPACE = 2;
    public static final int SIN_MARGEN = 0;
    /**
     * Delay in milliseconds passed to Handler.postDelayed, both before missed cards turn back and
     * before the success screen opens.
     */
    static int TIEMPO_GIRO = 1000;

    private Runnable endLevel;
    private void initApparence(){
        fondo.setBackground(ApparenceUI.setColorBackground(this));
        txtGameMoves.setTypeface(ApparenceUI.getFontTypeMedium(this));
        txtLevel.setTypeface(ApparenceUI.getFontTypeMedium(this));
    }

    /**
     * Runs inside the layout listener, before drawPanel hands game to the adapter.
     */
    final void initGame() {
        game.initialize(this, "256");
    }

    /**
     * Creamos entorno, recuperamos el valor del nivel y actualizamos el título
     * del mismo en pantalla.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        ButterKnife.bind(this);
        initApparence();
        game = new Game();
        flippers = new ArrayList<ViewFlipper>();
        config = JsonProcessor.readConfig(this);
        // Must be set before getLevel on the next line, which reads from these preferences.
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        currentLevel = getLevel();

        txtLevel.setText(getString(R.string.nivel) + ": " + currentLevel);
        // Stored level 1 selects list index 0.
        game.setLevel(config.getLevels().get(currentLevel - 1));
        // View sizes are still zero during onCreate, so sizing and drawing wait for the first
        // layout pass. createObjectResizerManager has to run before drawPanel, because drawPanel
        // reads orm.getBoxSize().
        adView.getViewTreeObserver().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener () {

            @Override
            public void onGlobalLayout() {
                createObjectResizerManager();
                setMoves();
                initGame();
                drawPanel();
                // removeOnGlobalLayoutListener exists only from API 16; older versions use the
                // earlier method name. Removing the listener keeps the board from being rebuilt on
                // later layouts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    adView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }});
    }

    /**
     * Quita el padding y el fondo de los dos flippers seleccionados.
     */
    final void eliminarPadding() {
        // Applied to both cards of a pair, either when they match or after a miss turns them back.
        actualViewFlipper.setPadding(SIN_MARGEN, SIN_MARGEN, SIN_MARGEN,
                SIN_MARGEN);
        antViewFlipper.setPadding(SIN_MARGEN, SIN_MARGEN, SIN_MARGEN,
                SIN_MARGEN);
        actualViewFlipper.setBackgroundColor(Color.TRANSPARENT);
        antViewFlipper.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Run from the delayed task after a miss; it calls showPrevious on both cards, the same call
     * that turned each one on click.
     */
    final void closeAnteriores() {
        antViewFlipper.showPrevious();
        actualViewFlipper.showPrevious();
        eliminarPadding();
    }

    /**
     * Dibuja el panel de juego: calcula el tamaño de las casillas, configura
     * el GridView con su adaptador y el listener de clicks.
     */
    final void drawPanel() {
        // Worked example: with 4 columns, 5 rows and dpToPx(2) = 4, a top bar 1080 wide gives
        // (1080 - 16) / 4 = 266. A panel 1800 high with a top bar 200 high and dpToPx(100) = 200
        // gives (1800 - 200 - 200) / 5 = 280. The cell size is then 266.
        int columns = game.getLevel().getColumns();
        int rows = game.getLevel().getRows();

        //calculate size of cells
        int totalPaddingWidth = dpToPx(PX_SPACE)*columns;
        int totalWithWidth = (lyTopGame.getWidth()) - totalPaddingWidth;
        //size of cell
        int totalRowHeight = (panelGameActivity.getHeight() - lyTopGame.getHeight() - dpToPx(100)) / rows;
        totalWithWidth = totalWithWidth / columns;
        size = Math.min(totalRowHeight, totalWithWidth);


        //distribute grid
        rl.setNumColumns(columns);
        rl.setColumnWidth(size);
        //set adapter
        AdapterPanel adapter = new AdapterPanel(this, game, orm.getBoxSize());
        rl.setAdapter(adapter);

        //set size of grid
        ViewGroup.LayoutParams params = rl.getLayoutParams();
        // Continuing the example: the width is 266 * 4 + 16 = 1080, and the height is 266 * 5 + 20
        // + 6 = 1356.
        int rlWidth = size * columns;
        rlWidth = rlWidth + (columns*dpToPx(PX_SPACE));
        int rlHeight = size * rows;
        rlHeight = rlHeight + (rows * dpToPx(PX_SPACE));
        params.width = rlWidth;
        params.height = rlHeight + 6;
        rl.setLayoutParams(params);

        //set on click listener
        rl.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Drops clicks while a missed pair is still face up or once the game has ended.
                if (!click) {
                    return;
                }

                actualViewFlipper = (ViewFlipper) view;

                // A click counts only if its card is not already matched and is not the open first
                // pick.
                if ((!flippers.contains(actualViewFlipper))
                        && (previusCell == null || position != previusCell.getPosition())) {
                    moves++;
                    setMoves();
                    actualViewFlipper.showPrevious();

                    lastStatus = game.checkPosition(position);
                    switch (lastStatus.getStatus()) {
                        // Input stays blocked for TIEMPO_GIRO, so both cards remain visible and
                        // the two flipper fields cannot change before closeAnteriores uses them.
                        // previusCell is cleared so that the next click starts a new pair.
                        case Game.CheckResult.MISS:
                            // pareja incorrecta: se vuelven a tapar las cartas
                            playSoundSuccess(false);
                            click = false;
                            previusCell = null;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    closeAnteriores();
                                    click = true;

                                }
                            }, TIEMPO_GIRO);
                            break;
                        // Links this cell to the first pick, and adds both flippers to flippers so
                        // that later clicks on them are ignored.
                        case Game.CheckResult.MATCH:
                            // pareja correcta
                            game.getCells().get(position)
                                    .setPair(previusCell);
                            eliminarPadding();
                            playSoundSuccess(true);
                            flippers.add(actualViewFlipper);
                            flippers.add(antViewFlipper);
                            break;
                        // Stores the cell, its position and its flipper so the second click can be
                        // checked against them.
                        case Game.CheckResult.FIRST:
                            // primera carta de la pareja
                            previusCell = game.getCells().get(position);
                            previusCell.setPosition(position);
                            antViewFlipper = actualViewFlipper;
                            break;
                        // Blocks further input before the delayed move to the success screen.
                        case Game.CheckResult.END:
                            // fin de la partida
                            click = false;
                            successGame();
                            break;
                    }
                }
            }
        });

    }

    /**
     * Scales by the horizontal dpi over DisplayMetrics.DENSITY_DEFAULT (160) and rounds; for
     * example, 2 dp at xdpi 320 gives 4 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * The inverse of dpToPx with the same factor; for example, 4 px at xdpi 320 gives 2 dp.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    final void successGame() {
        // Waits TIEMPO_GIRO so the last card can be seen, then runs returnRes on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(returnRes);
            }
        }, TIEMPO_GIRO);
    }

    final void playSoundSuccess(boolean success) {
        // Plays a sound only when SOUND_SETTING is true; it defaults to false. Each call creates
        // its own MediaPlayer, which releases itself when playback completes.
        if (settings.getBoolean(SOUND_SETTING, false)) {
            int son = (success) ? R.raw.clik : R.raw.incorrecto;

            mp = MediaPlayer.create(getContext(), son);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The programmatic ad is set up first; AdMob loads into adView only when onResult reports
        // it inactive.
        ProgrammaticHelper.setupProgrammaticAdView(this, programmaticAdView, new ProgrammaticHelper.ProgrammaticListener() {
            @Override
            public void onResult(boolean awActive) {
                if (!awActive) {
                    AdmobUtils.setupAdview(GameActivity.this, adView);
                }
            }
        });
    }

    Runnable returnRes = new Runnable() {
        @Override
        public void run() {
            launchSuccessActivity();
        }
    };

    final void launchSuccessActivity(){
        Intent intent = new Intent(getContext(), SuccessActivity.class);
        // Uses the same currentLevel - 1 index as onCreate to look up the level id.
        intent.putExtra("ID", config.getLevels().get(currentLevel - 1).getId());
        intent.putExtra("MOVES", moves);
        startActivity(intent);
    }

    protected Context getContext() {
        return this;
    }

    /**
     * Reads measured sizes, so it is only valid after layout. The width removes dpToPx(4) per
     * column from the grid width, and the height removes 50 px from the panel.
     */
    final void createObjectResizerManager() {
        Log.d(TAG, "create ObjectsResizerManager");
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        int height = (panelGameActivity.getHeight() - 50);
        int width = (rl.getWidth() - dpToPx(PX_SPACE * 2) * game.getLevel().getColumns());
        orm = new ObjectsResizeManager(width, height, densityDpi);
        // The level is set before the two calculate calls that use it.
        orm.setLevel(game.getLevel());
        orm.calculateAditionalLayoutsHeight();
        orm.calculateBoardDimensions();
    }

    /**
     * Metodo que lee y devuelve el valor del nivel. Es una forma
     * más controlada de manejar el nivel.
     *
     * @return int position
     */
    public int getLevel() {
        // Defaults to level 1. NO_LEVELS defaults to -1, meaning the count is unknown and the
        // stored value is returned as it is. With a count of 5, stored 3 returns 3 and stored 7
        // returns 1.
        int position = settings.getInt(LEVEL, 1);
        int maxLevels = settings.getInt(NO_LEVELS, -1);
        // if maxLevels is unknown, return the stored level
        if (maxLevels >= 0) {
            // if it is less than max levels return current, otherwise return
            // first
            position = (position <= maxLevels) ? position : 1;
        }
        return position;
    }

    final void setMoves(){
        // Formats the R.string.movements resource with the current move count.
        txtGameMoves.setText(getString(R.string.movements, moves));
    }


    @Override
    public void onBackPressed() {
        // super is not called, so this activity stays open underneath ExitPartida.
        startActivity(new Intent(getContext(), ExitPartida.class));
    }


}
