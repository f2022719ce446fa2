/*
 * Supplies the board grid with one flipper per cell, rows times columns in all. Each flipper's
 * first image is the cell's asset, scaled to a square and given rounded corners. Every flipper
 * created is kept in a list indexed by position, and getItem returns entries from that list.
 */
package com.dorraLin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.dorraLin.R;
import com.dorraLin.data.Game;
import com.dorraLin.util.ApparenceUI;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AdapterPanel extends BaseAdapter {

    protected Context context;
    protected Game game;
    protected ArrayList<ViewFlipper> flippers;
    protected int size;
    protected int filas;
    protected int columnas;
    protected int totalCeldas;

    public AdapterPanel(Context context, Game game, int size) {
        this.context = context;
        this.game = game;
        // Side of each tile in pixels: the given size less 4 dp, e.g. 200 with a factor of 2.0
        // gives 192.
        this.size = size - dpToPx(4);
        this.flippers = new ArrayList<>();
        this.filas = game.getLevel().getRows();
        this.columnas = game.getLevel().getColumns();
        this.totalCeldas = filas * columnas;
    }

    @Override
    public int getCount() {
        return totalCeldas;
    }

    @Override
    public Object getItem(int position) {
        // Only positions already passed to getView hold a flipper; a position past the list end
        // throws, and a padded slot returns null.
        return flippers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    /**
     * A new flipper is inflated on every call and view is never reused. Each flipper is stored at
     * its position, in place of any earlier one, so getItem can return it.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewFlipper flipper = (ViewFlipper) LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.item_panel, viewGroup, false);
        ImageView img1 = flipper.findViewById(R.id.firstText);
        ImageView img2 = flipper.findViewById(R.id.secondText);
        try {
            Bitmap scaledBitmap = getBitmapFromAsset(game.getCells().get(position).getImagePath());
            Bitmap bitmapFinal = Bitmap.createScaledBitmap(scaledBitmap, size, size, true);
            img1.setImageBitmap(ApparenceUI.getRoundedCornerBitmap(bitmapFinal));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The second image takes the first one's layout params, so both faces of the flipper match
        // in size.
        img2.setLayoutParams(img1.getLayoutParams());
        flipper.setTag(position);
        // Pads with null so set works at any position; position 5 with 2 entries adds nulls at 2
        // through 5, then stores the flipper at 5.
        while (flippers.size() <= position) {
            flippers.add(null);
        }
        flippers.set(position, flipper);
        return flipper;
    }

    public int dpToPx(int dp) {
        // The factor comes from the horizontal physical dpi divided by 160; with xdpi 320, 4 dp
        // gives 8 px.
        float density = context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
        return Math.round(density * dp);
    }

    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        // strName is a path inside the app's assets; a missing file throws IOException, which
        // getView catches, leaving the first image empty.
        InputStream inputStream = context.getAssets().open(strName);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        inputStream.close();
        return bitmap;
    }
}
